/*
 * Creates ContributionsRepository objects for Dagger injection. The factory keeps four providers.
 * Each get() call asks every provider for a value, in the order database, user client,
 * contribution DAO, place contribution DAO, and passes them to newInstance, which runs the
 * repository constructor. create wraps the providers into a factory, and newInstance can also be
 * called on its own with ready-made values. Nothing is cached, so every get() builds a new
 * repository.
 */
package org.welraria.mobile.domain.repository.contribution;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welraria.mobile.client.user.UserClient;
import org.welraria.mobile.data.persistence.AppDatabase;
import org.welraria.mobile.data.persistence.contributions.place.ContributionDao;
import org.welraria.mobile.data.persistence.contributions.place.PlaceContributionDao;

public final class ContributionsRepository_Factory implements Factory<ContributionsRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<UserClient> userClientProvider;

  private final Provider<ContributionDao> contributionDaoProvider;

  private final Provider<PlaceContributionDao> placeContributionDaoProvider;

  public ContributionsRepository_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<UserClient> userClientProvider,
      Provider<ContributionDao> contributionDaoProvider,
      Provider<PlaceContributionDao> placeContributionDaoProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.userClientProvider = userClientProvider;
    this.contributionDaoProvider = contributionDaoProvider;
    this.placeContributionDaoProvider = placeContributionDaoProvider;
  }

  @Override
  public ContributionsRepository get() {
    // Arguments are passed by position, so the provider order here must stay in step with the
    // newInstance and constructor parameter lists.
    return newInstance(appDatabaseProvider.get(), userClientProvider.get(), contributionDaoProvider.get(), placeContributionDaoProvider.get());
  }

  public static ContributionsRepository_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<UserClient> userClientProvider,
      Provider<ContributionDao> contributionDaoProvider,
      Provider<PlaceContributionDao> placeContributionDaoProvider) {
    return new ContributionsRepository_Factory(appDatabaseProvider, userClientProvider, contributionDaoProvider, placeContributionDaoProvider);
  }

  /**
   * Bypasses the providers so that a caller already holding all four dependencies can build the
   * repository directly; get() goes through this same path.
   */
  public static ContributionsRepository newInstance(AppDatabase appDatabase, UserClient userClient,
      ContributionDao contributionDao, PlaceContributionDao placeContributionDao) {
    return new ContributionsRepository(appDatabase, userClient, contributionDao, placeContributionDao);
  }
}
