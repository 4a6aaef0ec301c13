/*
 * Fills two fields of a LoginFragment, authenticationDataStore and cloudDataStore, from providers
 * kept since construction. injectMembers takes one value from each provider and hands it to the
 * matching static setter. The setters work independently, so either field can also be set on its
 * own.
 */
package org.welraria.mobile.indexing.review.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.welraria.mobile.client.retrofit.datastore.AuthenticationDataStore;
import org.welraria.mobile.client.retrofit.datastore.CloudDataStore;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<AuthenticationDataStore> authenticationDataStoreProvider;

  private final Provider<CloudDataStore> cloudDataStoreProvider;

  public LoginFragment_MembersInjector(
      Provider<AuthenticationDataStore> authenticationDataStoreProvider,
      Provider<CloudDataStore> cloudDataStoreProvider) {
    this.authenticationDataStoreProvider = authenticationDataStoreProvider;
    this.cloudDataStoreProvider = cloudDataStoreProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<AuthenticationDataStore> authenticationDataStoreProvider,
      Provider<CloudDataStore> cloudDataStoreProvider) {
    return new LoginFragment_MembersInjector(authenticationDataStoreProvider, cloudDataStoreProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The authentication store is assigned before the cloud store. If the cloud provider throws,
    // the fragment is left with only the first field updated.
    injectAuthenticationDataStore(instance, authenticationDataStoreProvider.get());
    injectCloudDataStore(instance, cloudDataStoreProvider.get());
  }

  /**
   * Plain field assignment with no null check; a null argument leaves the field null.
   */
  public static void injectAuthenticationDataStore(LoginFragment instance,
      AuthenticationDataStore authenticationDataStore) {
    instance.authenticationDataStore = authenticationDataStore;
  }

  public static void injectCloudDataStore(LoginFragment instance, CloudDataStore cloudDataStore) {
    instance.cloudDataStore = cloudDataStore;
  }
}
