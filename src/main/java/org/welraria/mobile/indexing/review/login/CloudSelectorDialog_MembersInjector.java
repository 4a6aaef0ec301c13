/*
 * Fills the cloudDataStore field of an already created CloudSelectorDialog. The provider given at
 * construction is kept, and every injectMembers call takes one CloudDataStore from it and writes
 * it into the dialog through a static setter.
 */
package org.welraria.mobile.indexing.review.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.welraria.mobile.client.retrofit.datastore.CloudDataStore;

public final class CloudSelectorDialog_MembersInjector implements MembersInjector<CloudSelectorDialog> {
  private final Provider<CloudDataStore> cloudDataStoreProvider;

  public CloudSelectorDialog_MembersInjector(Provider<CloudDataStore> cloudDataStoreProvider) {
    this.cloudDataStoreProvider = cloudDataStoreProvider;
  }

  public static MembersInjector<CloudSelectorDialog> create(
      Provider<CloudDataStore> cloudDataStoreProvider) {
    return new CloudSelectorDialog_MembersInjector(cloudDataStoreProvider);
  }

  @Override
  public void injectMembers(CloudSelectorDialog instance) {
    // The provider is queried on each call, so injecting the same dialog twice replaces the field
    // with whatever the provider returns the second time.
    injectCloudDataStore(instance, cloudDataStoreProvider.get());
  }

  /**
   * Direct, unchecked field assignment; usable without a provider.
   */
  public static void injectCloudDataStore(CloudSelectorDialog instance,
      CloudDataStore cloudDataStore) {
    instance.cloudDataStore = cloudDataStore;
  }
}
