/*
 * Supplies StatisticsDao from the AppDatabase through the DataModule singleton. create stores the
 * database provider, and get() resolves it per call before calling the static
 * provideStatisticsDao. No StatisticsDao is cached by this factory.
 */
package org.welraria.mobile.data.persistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.welraria.mobile.data.persistence.statistics.StatisticsDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideStatisticsDaoFactory implements Factory<StatisticsDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvideStatisticsDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public StatisticsDao get() {
    return provideStatisticsDao(appDatabaseProvider.get());
  }

  public static DataModule_ProvideStatisticsDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideStatisticsDaoFactory(appDatabaseProvider);
  }

  public static StatisticsDao provideStatisticsDao(AppDatabase appDatabase) {
    // If DataModule yields null, NullPointerException is thrown here instead of passing null
    // downstream.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideStatisticsDao(appDatabase));
  }
}
