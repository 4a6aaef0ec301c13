/*
 * Supplies PlaceContributionDao by giving the AppDatabase to
 * DataModule.INSTANCE.providePlaceContributionDao. The database provider is kept from create and
 * read only inside get(). Building the database is therefore deferred until a PlaceContributionDao
 * is first requested through this factory.
 */
package org.welraria.mobile.data.persistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.welraria.mobile.data.persistence.contributions.place.PlaceContributionDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvidePlaceContributionDaoFactory implements Factory<PlaceContributionDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvidePlaceContributionDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PlaceContributionDao get() {
    return providePlaceContributionDao(appDatabaseProvider.get());
  }

  public static DataModule_ProvidePlaceContributionDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvidePlaceContributionDaoFactory(appDatabaseProvider);
  }

  public static PlaceContributionDao providePlaceContributionDao(AppDatabase appDatabase) {
    // Rejects a null module result with NullPointerException, so an injected PlaceContributionDao
    // is never null.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providePlaceContributionDao(appDatabase));
  }
}
