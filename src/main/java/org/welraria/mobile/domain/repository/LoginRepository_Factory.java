/*
 * Supplies LoginRepository instances by pulling an authentication data store, a cloud data store
 * and a login client from their providers. It hands them to the repository's constructor in that
 * order.
 */
package org.welraria.mobile.domain.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welraria.mobile.client.login.LoginClient;
import org.welraria.mobile.client.retrofit.datastore.AuthenticationDataStore;
import org.welraria.mobile.client.retrofit.datastore.CloudDataStore;

/** Dagger-generated factory for {@link LoginRepository}. */
public final class LoginRepository_Factory implements Factory<LoginRepository> {
  /**
   * Held as providers rather than instances, so nothing is created until get() runs.
   */
  private final Provider<AuthenticationDataStore> authenticationDataStoreProvider;

  private final Provider<CloudDataStore> cloudDataStoreProvider;

  private final Provider<LoginClient> loginClientProvider;

  public LoginRepository_Factory(
      Provider<AuthenticationDataStore> authenticationDataStoreProvider,
      Provider<CloudDataStore> cloudDataStoreProvider,
      Provider<LoginClient> loginClientProvider) {
    this.authenticationDataStoreProvider = authenticationDataStoreProvider;
    this.cloudDataStoreProvider = cloudDataStoreProvider;
    this.loginClientProvider = loginClientProvider;
  }

  @Override
  public LoginRepository get() {
    // Arguments are evaluated left to right, so the authentication store is obtained first and the
    // login client last; each call yields a new repository.
    return newInstance(
        authenticationDataStoreProvider.get(),
        cloudDataStoreProvider.get(),
        loginClientProvider.get());
  }

  public static LoginRepository_Factory create(
      Provider<AuthenticationDataStore> authenticationDataStoreProvider,
      Provider<CloudDataStore> cloudDataStoreProvider,
      Provider<LoginClient> loginClientProvider) {
    return new LoginRepository_Factory(
        authenticationDataStoreProvider, cloudDataStoreProvider, loginClientProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the repository without any
   * providers; the argument order must match the constructor's.
   */
  public static LoginRepository newInstance(
      AuthenticationDataStore authenticationDataStore,
      CloudDataStore cloudDataStore,
      LoginClient loginClient) {
    return new LoginRepository(authenticationDataStore, cloudDataStore, loginClient);
  }
}
