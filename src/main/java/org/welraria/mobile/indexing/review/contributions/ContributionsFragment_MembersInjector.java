/*
 * Fills the authenticationDataStore field of a ContributionsFragment through Dagger's
 * MembersInjector contract. The constructor and create only store the provider. Each injectMembers
 * call then asks the provider for a value and hands it to the static setter, which callers may
 * also use directly with any value.
 */
package org.welraria.mobile.indexing.review.contributions;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.welraria.mobile.client.retrofit.datastore.AuthenticationDataStore;

public final class ContributionsFragment_MembersInjector implements MembersInjector<ContributionsFragment> {
  private final Provider<AuthenticationDataStore> authenticationDataStoreProvider;

  public ContributionsFragment_MembersInjector(
      Provider<AuthenticationDataStore> authenticationDataStoreProvider) {
    this.authenticationDataStoreProvider = authenticationDataStoreProvider;
  }

  public static MembersInjector<ContributionsFragment> create(
      Provider<AuthenticationDataStore> authenticationDataStoreProvider) {
    return new ContributionsFragment_MembersInjector(authenticationDataStoreProvider);
  }

  @Override
  public void injectMembers(ContributionsFragment instance) {
    // Calls get() on every injection, so whether fragments share one data store depends on the
    // provider's scoping.
    injectAuthenticationDataStore(instance, authenticationDataStoreProvider.get());
  }

  public static void injectAuthenticationDataStore(ContributionsFragment instance,
      AuthenticationDataStore authenticationDataStore) {
    // Assigns the field directly, which compiles only while the field is not private.
    instance.authenticationDataStore = authenticationDataStore;
  }
}
