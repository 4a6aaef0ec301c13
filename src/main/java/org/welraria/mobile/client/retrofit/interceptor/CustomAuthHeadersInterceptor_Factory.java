/*
 * Builds CustomAuthHeadersInterceptor instances from the Application and an
 * AuthenticationDataStore, both held as providers since create. get() resolves them in constructor
 * order and calls newInstance, which constructs the interceptor directly. The data store provider
 * is itself resolved on every get(). Whether separate interceptors share one store therefore
 * depends on how that provider is bound, not on this factory.
 */
package org.welraria.mobile.client.retrofit.interceptor;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welraria.mobile.client.retrofit.datastore.AuthenticationDataStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomAuthHeadersInterceptor_Factory implements Factory<CustomAuthHeadersInterceptor> {
  private final Provider<Application> applicationProvider;

  // Resolved lazily in get(), so building the data store, and the database it needs, is deferred
  // until an interceptor is requested.
  private final Provider<AuthenticationDataStore> dataStoreProvider;

  public CustomAuthHeadersInterceptor_Factory(Provider<Application> applicationProvider,
      Provider<AuthenticationDataStore> dataStoreProvider) {
    this.applicationProvider = applicationProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public CustomAuthHeadersInterceptor get() {
    return newInstance(applicationProvider.get(), dataStoreProvider.get());
  }

  public static CustomAuthHeadersInterceptor_Factory create(
      Provider<Application> applicationProvider,
      Provider<AuthenticationDataStore> dataStoreProvider) {
    return new CustomAuthHeadersInterceptor_Factory(applicationProvider, dataStoreProvider);
  }

  public static CustomAuthHeadersInterceptor newInstance(Application application,
      AuthenticationDataStore dataStore) {
    return new CustomAuthHeadersInterceptor(application, dataStore);
  }
}
