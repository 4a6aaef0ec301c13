/*
 * Supplies a TempleRewardCardDao for dependency injection. On each get() it takes an AppDatabase
 * from the provider and passes it to DataModule.INSTANCE.provideTempleRewardCardDao, rejecting a
 * null result.
 */
package org.welraria.mobile.data.persistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.welraria.mobile.data.persistence.contributions.temple.TempleRewardCardDao;

public final class DataModule_ProvideTempleRewardCardDaoFactory implements Factory<TempleRewardCardDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvideTempleRewardCardDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TempleRewardCardDao get() {
    // Fetches the database on every call, so this factory caches no DAO; any reuse depends on the
    // provider passed in.
    return provideTempleRewardCardDao(appDatabaseProvider.get());
  }

  public static DataModule_ProvideTempleRewardCardDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideTempleRewardCardDaoFactory(appDatabaseProvider);
  }

  /**
   * The static form needs no factory instance; checkNotNullFromProvides throws if the module
   * method returns null, so callers never receive null.
   */
  public static TempleRewardCardDao provideTempleRewardCardDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(
        DataModule.INSTANCE.provideTempleRewardCardDao(appDatabase));
  }
}
