/*
 * Dagger factory for AuthenticationDataStore, built by the RetrofitModule singleton from the
 * Application and the AppDatabase. get resolves both providers on each call and passes them to the
 * static provideAuthenticationDataStore.
 */
package org.welraria.mobile.client.retrofit;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.welraria.mobile.client.retrofit.datastore.AuthenticationDataStore;
import org.welraria.mobile.data.persistence.AppDatabase;

public final class RetrofitModule_ProvideAuthenticationDataStoreFactory implements Factory<AuthenticationDataStore> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppDatabase> dbProvider;

  public RetrofitModule_ProvideAuthenticationDataStoreFactory(
      Provider<Application> applicationProvider, Provider<AppDatabase> dbProvider) {
    this.applicationProvider = applicationProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public AuthenticationDataStore get() {
    // The Application provider is resolved first, then the database provider. Any failure in
    // either one propagates out of get.
    return provideAuthenticationDataStore(applicationProvider.get(), dbProvider.get());
  }

  public static RetrofitModule_ProvideAuthenticationDataStoreFactory create(
      Provider<Application> applicationProvider, Provider<AppDatabase> dbProvider) {
    return new RetrofitModule_ProvideAuthenticationDataStoreFactory(applicationProvider, dbProvider);
  }

  public static AuthenticationDataStore provideAuthenticationDataStore(Application application,
      AppDatabase db) {
    // checkNotNullFromProvides throws on a null module result, so a data store is always returned.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideAuthenticationDataStore(application, db));
  }
}
