/*
 * Creates TempleRewardCardsRepository objects for Dagger injection from seven providers: the
 * database, the Application, a PersonRepository, the temple image client, the temple image DAO,
 * the temple reward card DAO and the user client. Each get() call asks every provider for one
 * value and passes the seven values to newInstance, which calls the repository constructor, so a
 * new repository is built per call. create only wraps the providers in a new factory and performs
 * no lookups itself.
 */
package org.welraria.mobile.domain.repository.contribution;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welraria.mobile.client.image.TempleImageClient;
import org.welraria.mobile.client.user.UserClient;
import org.welraria.mobile.data.persistence.AppDatabase;
import org.welraria.mobile.data.persistence.contributions.temple.TempleImageDao;
import org.welraria.mobile.data.persistence.contributions.temple.TempleRewardCardDao;

public final class TempleRewardCardsRepository_Factory implements Factory<TempleRewardCardsRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Application> applicationProvider;

  /**
   * This dependency is a repository, not a DAO or client, so this repository builds on
   * PersonRepository as well as on its own temple DAOs.
   */
  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<TempleImageClient> templeImageClientProvider;

  private final Provider<TempleImageDao> templeImageDaoProvider;

  private final Provider<TempleRewardCardDao> templeRewardCardDaoProvider;

  private final Provider<UserClient> userClientProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public TempleRewardCardsRepository_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<Application> applicationProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<TempleImageClient> templeImageClientProvider,
      Provider<TempleImageDao> templeImageDaoProvider,
      Provider<TempleRewardCardDao> templeRewardCardDaoProvider,
      Provider<UserClient> userClientProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.applicationProvider = applicationProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.templeImageClientProvider = templeImageClientProvider;
    this.templeImageDaoProvider = templeImageDaoProvider;
    this.templeRewardCardDaoProvider = templeRewardCardDaoProvider;
    this.userClientProvider = userClientProvider;
  }

  @Override
  public TempleRewardCardsRepository get() {
    // The provider calls follow the constructor's parameter order, which puts the database before
    // the Application. ImpactsRecordsRepository_Factory uses the opposite order for those two, so
    // the order has to be checked for each class whenever constructor parameters change.
    return newInstance(appDatabaseProvider.get(), applicationProvider.get(), personRepositoryProvider.get(), templeImageClientProvider.get(), templeImageDaoProvider.get(), templeRewardCardDaoProvider.get(), userClientProvider.get());
  }

  public static TempleRewardCardsRepository_Factory create(
      Provider<AppDatabase> appDatabaseProvider, Provider<Application> applicationProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<TempleImageClient> templeImageClientProvider,
      Provider<TempleImageDao> templeImageDaoProvider,
      Provider<TempleRewardCardDao> templeRewardCardDaoProvider,
      Provider<UserClient> userClientProvider) {
    return new TempleRewardCardsRepository_Factory(appDatabaseProvider, applicationProvider, personRepositoryProvider, templeImageClientProvider, templeImageDaoProvider, templeRewardCardDaoProvider, userClientProvider);
  }

  public static TempleRewardCardsRepository newInstance(AppDatabase appDatabase,
      Application application, PersonRepository personRepository,
      TempleImageClient templeImageClient, TempleImageDao templeImageDao,
      TempleRewardCardDao templeRewardCardDao, UserClient userClient) {
    return new TempleRewardCardsRepository(appDatabase, application, personRepository, templeImageClient, templeImageDao, templeRewardCardDao, userClient);
  }
}
