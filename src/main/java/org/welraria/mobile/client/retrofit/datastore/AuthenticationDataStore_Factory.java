/*
 * Builds AuthenticationDataStore instances from an Application and the AppDatabase. Both come from
 * providers that create stores and that are consulted only inside get(). get() resolves them and
 * passes them to newInstance, which just calls the constructor. So each get() returns a newly
 * constructed store.
 */
package org.welraria.mobile.client.retrofit.datastore;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welraria.mobile.data.persistence.AppDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticationDataStore_Factory implements Factory<AuthenticationDataStore> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppDatabase> dbProvider;

  public AuthenticationDataStore_Factory(Provider<Application> applicationProvider,
      Provider<AppDatabase> dbProvider) {
    this.applicationProvider = applicationProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public AuthenticationDataStore get() {
    // Application is resolved before the database, in the same order as the constructor arguments.
    return newInstance(applicationProvider.get(), dbProvider.get());
  }

  public static AuthenticationDataStore_Factory create(Provider<Application> applicationProvider,
      Provider<AppDatabase> dbProvider) {
    return new AuthenticationDataStore_Factory(applicationProvider, dbProvider);
  }

  public static AuthenticationDataStore newInstance(Application application, AppDatabase db) {
    return new AuthenticationDataStore(application, db);
  }
}
