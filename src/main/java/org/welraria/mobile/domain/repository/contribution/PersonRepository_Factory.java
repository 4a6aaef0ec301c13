/*
 * Creates PersonRepository objects for Dagger injection from three providers: the database, the
 * person client and the person DAO. get() reads each provider once per call and passes the values
 * to newInstance, which runs the constructor, so every call yields a new repository. create builds
 * the factory from the providers.
 */
package org.welraria.mobile.domain.repository.contribution;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welraria.mobile.client.person.PersonClient;
import org.welraria.mobile.data.persistence.AppDatabase;
import org.welraria.mobile.data.persistence.person.PersonDao;

public final class PersonRepository_Factory implements Factory<PersonRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<PersonClient> personClientProvider;

  private final Provider<PersonDao> personDaoProvider;

  public PersonRepository_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<PersonClient> personClientProvider, Provider<PersonDao> personDaoProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.personClientProvider = personClientProvider;
    this.personDaoProvider = personDaoProvider;
  }

  @Override
  public PersonRepository get() {
    return newInstance(appDatabaseProvider.get(), personClientProvider.get(), personDaoProvider.get());
  }

  public static PersonRepository_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<PersonClient> personClientProvider, Provider<PersonDao> personDaoProvider) {
    return new PersonRepository_Factory(appDatabaseProvider, personClientProvider, personDaoProvider);
  }

  /**
   * Usable without providers. get() delegates here, so both paths construct the repository with
   * the same argument order.
   */
  public static PersonRepository newInstance(AppDatabase appDatabase, PersonClient personClient,
      PersonDao personDao) {
    return new PersonRepository(appDatabase, personClient, personDao);
  }
}
