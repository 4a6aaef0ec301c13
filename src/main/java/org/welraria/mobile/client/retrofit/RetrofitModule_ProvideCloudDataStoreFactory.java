/*
 * Dagger factory for CloudDataStore, built by the RetrofitModule singleton from the Application
 * alone. get resolves the Application provider on each call and passes it to the static
 * provideCloudDataStore.
 */
package org.welraria.mobile.client.retrofit;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.welraria.mobile.client.retrofit.datastore.CloudDataStore;

public final class RetrofitModule_ProvideCloudDataStoreFactory implements Factory<CloudDataStore> {
  private final Provider<Application> applicationProvider;

  public RetrofitModule_ProvideCloudDataStoreFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CloudDataStore get() {
    return provideCloudDataStore(applicationProvider.get());
  }

  public static RetrofitModule_ProvideCloudDataStoreFactory create(
      Provider<Application> applicationProvider) {
    return new RetrofitModule_ProvideCloudDataStoreFactory(applicationProvider);
  }

  public static CloudDataStore provideCloudDataStore(Application application) {
    // checkNotNullFromProvides turns a null module result into an exception instead of returning
    // it.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideCloudDataStore(application));
  }
}
