/*
 * Sets the cloudDataStore field of a PeopleContributionsFragment through Dagger's MembersInjector
 * contract. The constructor and create only store the provider. Each injectMembers call fetches a
 * value from it and passes that to the static setter, which can also be called directly.
 */
package org.welraria.mobile.indexing.review.contributions;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.welraria.mobile.client.retrofit.datastore.CloudDataStore;

public final class PeopleContributionsFragment_MembersInjector implements MembersInjector<PeopleContributionsFragment> {
  private final Provider<CloudDataStore> cloudDataStoreProvider;

  public PeopleContributionsFragment_MembersInjector(
      Provider<CloudDataStore> cloudDataStoreProvider) {
    this.cloudDataStoreProvider = cloudDataStoreProvider;
  }

  public static MembersInjector<PeopleContributionsFragment> create(
      Provider<CloudDataStore> cloudDataStoreProvider) {
    return new PeopleContributionsFragment_MembersInjector(cloudDataStoreProvider);
  }

  @Override
  public void injectMembers(PeopleContributionsFragment instance) {
    injectCloudDataStore(instance, cloudDataStoreProvider.get());
  }

  public static void injectCloudDataStore(PeopleContributionsFragment instance,
      CloudDataStore cloudDataStore) {
    // Assigns the field directly, which compiles only while the field is not private.
    instance.cloudDataStore = cloudDataStore;
  }
}
