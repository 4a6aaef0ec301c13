/*
 * Supplies the AppDataStore by calling the DataModule singleton with an Application resolved from
 * a provider. get() reads that provider and calls provideAppDataStore, which invokes
 * DataModule.INSTANCE and rejects a null result. The factory holds no module object of its own and
 * reaches the module only through its static INSTANCE field.
 */
package org.welraria.mobile.data.persistence;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.welraria.mobile.data.persistence.datastore.AppDataStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideAppDataStoreFactory implements Factory<AppDataStore> {
  private final Provider<Application> applicationProvider;

  public DataModule_ProvideAppDataStoreFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDataStore get() {
    return provideAppDataStore(applicationProvider.get());
  }

  public static DataModule_ProvideAppDataStoreFactory create(
      Provider<Application> applicationProvider) {
    return new DataModule_ProvideAppDataStoreFactory(applicationProvider);
  }

  public static AppDataStore provideAppDataStore(Application application) {
    // A null from the module turns into a NullPointerException here instead of an injected null.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideAppDataStore(application));
  }
}
