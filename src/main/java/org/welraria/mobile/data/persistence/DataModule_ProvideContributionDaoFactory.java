/*
 * Supplies ContributionDao by asking the DataModule singleton to derive it from the AppDatabase.
 * get() resolves the database provider on each call and passes the result to
 * provideContributionDao. The database must therefore be obtainable before any ContributionDao is
 * requested.
 */
package org.welraria.mobile.data.persistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.welraria.mobile.data.persistence.contributions.place.ContributionDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideContributionDaoFactory implements Factory<ContributionDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvideContributionDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ContributionDao get() {
    return provideContributionDao(appDatabaseProvider.get());
  }

  public static DataModule_ProvideContributionDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideContributionDaoFactory(appDatabaseProvider);
  }

  public static ContributionDao provideContributionDao(AppDatabase appDatabase) {
    // A null from the module becomes a NullPointerException at this point rather than a null
    // injected downstream.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideContributionDao(appDatabase));
  }
}
