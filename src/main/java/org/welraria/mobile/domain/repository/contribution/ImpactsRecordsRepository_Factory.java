/*
 * Creates ImpactsRecordsRepository objects for Dagger injection from five providers: the Android
 * Application, the database, the impacts record DAO, a PersonRepository and the user client. Each
 * get() call pulls one value from every provider and passes them to newInstance, which invokes the
 * repository constructor. create only wraps the providers into a new factory. No repository is
 * cached here, so each get() returns a new instance.
 */
package org.welraria.mobile.domain.repository.contribution;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welraria.mobile.client.user.UserClient;
import org.welraria.mobile.data.persistence.AppDatabase;
import org.welraria.mobile.data.persistence.contributions.people.ImpactsRecordDao;

public final class ImpactsRecordsRepository_Factory implements Factory<ImpactsRecordsRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ImpactsRecordDao> impactsRecordsDaoProvider;

  /**
   * This dependency is a repository rather than a DAO or client, so this repository is layered on
   * top of PersonRepository.
   */
  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<UserClient> userClientProvider;

  public ImpactsRecordsRepository_Factory(Provider<Application> applicationProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<ImpactsRecordDao> impactsRecordsDaoProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<UserClient> userClientProvider) {
    this.applicationProvider = applicationProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.impactsRecordsDaoProvider = impactsRecordsDaoProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.userClientProvider = userClientProvider;
  }

  @Override
  public ImpactsRecordsRepository get() {
    // The provider calls follow the constructor's parameter order. The five parameter types all
    // differ, so passing them in the wrong order would fail to compile instead of silently mixing
    // dependencies.
    return newInstance(applicationProvider.get(), appDatabaseProvider.get(), impactsRecordsDaoProvider.get(), personRepositoryProvider.get(), userClientProvider.get());
  }

  public static ImpactsRecordsRepository_Factory create(Provider<Application> applicationProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<ImpactsRecordDao> impactsRecordsDaoProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<UserClient> userClientProvider) {
    return new ImpactsRecordsRepository_Factory(applicationProvider, appDatabaseProvider, impactsRecordsDaoProvider, personRepositoryProvider, userClientProvider);
  }

  public static ImpactsRecordsRepository newInstance(Application application,
      AppDatabase appDatabase, ImpactsRecordDao impactsRecordsDao,
      PersonRepository personRepository, UserClient userClient) {
    return new ImpactsRecordsRepository(application, appDatabase, impactsRecordsDao, personRepository, userClient);
  }
}
