/*
 * Supplies TempleImageDao by giving the AppDatabase to DataModule.INSTANCE.provideTempleImageDao.
 * The database provider is captured by create and resolved on every get(). The static method also
 * serves callers that already hold a database instance.
 */
package org.welraria.mobile.data.persistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.welraria.mobile.data.persistence.contributions.temple.TempleImageDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideTempleImageDaoFactory implements Factory<TempleImageDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvideTempleImageDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TempleImageDao get() {
    return provideTempleImageDao(appDatabaseProvider.get());
  }

  public static DataModule_ProvideTempleImageDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideTempleImageDaoFactory(appDatabaseProvider);
  }

  public static TempleImageDao provideTempleImageDao(AppDatabase appDatabase) {
    // Null from the module raises NullPointerException at this point, so an injected
    // TempleImageDao is never null.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideTempleImageDao(appDatabase));
  }
}
