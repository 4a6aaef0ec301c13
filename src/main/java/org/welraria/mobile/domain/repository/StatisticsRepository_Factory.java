/*
 * Produces StatisticsRepository from the app database, the statistics DAO and the user client,
 * resolving each provider only when get() is called.
 */
package org.welraria.mobile.domain.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welraria.mobile.client.user.UserClient;
import org.welraria.mobile.data.persistence.AppDatabase;
import org.welraria.mobile.data.persistence.statistics.StatisticsDao;

/** Dagger-generated factory for {@link StatisticsRepository}. */
public final class StatisticsRepository_Factory implements Factory<StatisticsRepository> {
  private final Provider<AppDatabase> dbProvider;

  private final Provider<StatisticsDao> statisticsDaoProvider;

  private final Provider<UserClient> userClientProvider;

  public StatisticsRepository_Factory(
      Provider<AppDatabase> dbProvider,
      Provider<StatisticsDao> statisticsDaoProvider,
      Provider<UserClient> userClientProvider) {
    this.dbProvider = dbProvider;
    this.statisticsDaoProvider = statisticsDaoProvider;
    this.userClientProvider = userClientProvider;
  }

  @Override
  public StatisticsRepository get() {
    // Database, DAO and client are fetched in that order and passed straight to a new repository
    // on each call.
    return newInstance(dbProvider.get(), statisticsDaoProvider.get(), userClientProvider.get());
  }

  /**
   * Wraps the three providers without reading them.
   */
  public static StatisticsRepository_Factory create(
      Provider<AppDatabase> dbProvider,
      Provider<StatisticsDao> statisticsDaoProvider,
      Provider<UserClient> userClientProvider) {
    return new StatisticsRepository_Factory(dbProvider, statisticsDaoProvider, userClientProvider);
  }

  /**
   * Constructs the repository from objects the caller already holds, skipping the providers.
   */
  public static StatisticsRepository newInstance(
      AppDatabase db, StatisticsDao statisticsDao, UserClient userClient) {
    return new StatisticsRepository(db, statisticsDao, userClient);
  }
}
