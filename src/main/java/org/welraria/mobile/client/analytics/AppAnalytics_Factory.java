/*
 * Dagger factory that builds AppAnalytics by calling its constructor directly rather than a module
 * method. It passes the constructor a CloudDataStore and an AuthenticationDataStore drawn from
 * providers. get resolves both providers on each call and hands them to newInstance, which can
 * also be used with ready instances.
 */
package org.welraria.mobile.client.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welraria.mobile.client.retrofit.datastore.AuthenticationDataStore;
import org.welraria.mobile.client.retrofit.datastore.CloudDataStore;

public final class AppAnalytics_Factory implements Factory<AppAnalytics> {
  private final Provider<CloudDataStore> cloudDataStoreProvider;

  private final Provider<AuthenticationDataStore> authenticationDataStoreProvider;

  public AppAnalytics_Factory(Provider<CloudDataStore> cloudDataStoreProvider,
      Provider<AuthenticationDataStore> authenticationDataStoreProvider) {
    this.cloudDataStoreProvider = cloudDataStoreProvider;
    this.authenticationDataStoreProvider = authenticationDataStoreProvider;
  }

  @Override
  public AppAnalytics get() {
    return newInstance(cloudDataStoreProvider.get(), authenticationDataStoreProvider.get());
  }

  public static AppAnalytics_Factory create(Provider<CloudDataStore> cloudDataStoreProvider,
      Provider<AuthenticationDataStore> authenticationDataStoreProvider) {
    return new AppAnalytics_Factory(cloudDataStoreProvider, authenticationDataStoreProvider);
  }

  public static AppAnalytics newInstance(CloudDataStore cloudDataStore,
      AuthenticationDataStore authenticationDataStore) {
    // No null check wraps this result, because a constructor call cannot return null.
    return new AppAnalytics(cloudDataStore, authenticationDataStore);
  }
}
