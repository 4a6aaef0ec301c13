/*
 * Supplies OtherAppDao by passing the AppDatabase to DataModule.INSTANCE.provideOtherAppDao. The
 * database provider is stored by create and resolved afresh on each get(). The static method
 * serves callers that already hold a database.
 */
package org.welraria.mobile.data.persistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.welraria.mobile.data.persistence.otherapps.OtherAppDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideOtherAppDaoFactory implements Factory<OtherAppDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvideOtherAppDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public OtherAppDao get() {
    return provideOtherAppDao(appDatabaseProvider.get());
  }

  public static DataModule_ProvideOtherAppDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideOtherAppDaoFactory(appDatabaseProvider);
  }

  public static OtherAppDao provideOtherAppDao(AppDatabase appDatabase) {
    // The module result is checked here, and null raises NullPointerException before it reaches
    // any consumer.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideOtherAppDao(appDatabase));
  }
}
