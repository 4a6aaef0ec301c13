/*
 * Builds HostInterceptor instances from the Application and a CloudDataStore. get() resolves both
 * providers, Application first, and passes them to newInstance, which constructs the interceptor
 * directly. The CloudDataStore is obtained through its own provider during that same get() call.
 */
package org.welraria.mobile.client.retrofit.interceptor;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welraria.mobile.client.retrofit.datastore.CloudDataStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostInterceptor_Factory implements Factory<HostInterceptor> {
  private final Provider<Application> applicationProvider;

  // Read on each get(), so a HostInterceptor receives whatever CloudDataStore this provider yields
  // at that moment.
  private final Provider<CloudDataStore> cloudDataStoreProvider;

  public HostInterceptor_Factory(Provider<Application> applicationProvider,
      Provider<CloudDataStore> cloudDataStoreProvider) {
    this.applicationProvider = applicationProvider;
    this.cloudDataStoreProvider = cloudDataStoreProvider;
  }

  @Override
  public HostInterceptor get() {
    return newInstance(applicationProvider.get(), cloudDataStoreProvider.get());
  }

  public static HostInterceptor_Factory create(Provider<Application> applicationProvider,
      Provider<CloudDataStore> cloudDataStoreProvider) {
    return new HostInterceptor_Factory(applicationProvider, cloudDataStoreProvider);
  }

  public static HostInterceptor newInstance(Application application,
      CloudDataStore cloudDataStore) {
    return new HostInterceptor(application, cloudDataStore);
  }
}
