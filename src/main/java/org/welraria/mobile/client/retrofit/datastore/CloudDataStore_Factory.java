/*
 * Supplies CloudDataStore instances built from the Application alone. get() reads the single
 * provider and hands the value to newInstance, which calls the constructor. Nothing is cached, so
 * each get() yields a fresh object.
 */
package org.welraria.mobile.client.retrofit.datastore;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CloudDataStore_Factory implements Factory<CloudDataStore> {
  private final Provider<Application> applicationProvider;

  public CloudDataStore_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CloudDataStore get() {
    return newInstance(applicationProvider.get());
  }

  public static CloudDataStore_Factory create(Provider<Application> applicationProvider) {
    return new CloudDataStore_Factory(applicationProvider);
  }

  public static CloudDataStore newInstance(Application application) {
    return new CloudDataStore(application);
  }
}
