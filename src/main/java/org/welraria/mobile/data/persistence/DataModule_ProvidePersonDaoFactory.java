/*
 * Supplies PersonDao from the AppDatabase through the DataModule singleton. get() resolves the
 * database provider on each call and then calls the static providePersonDao, which delegates to
 * DataModule.INSTANCE.
 */
package org.welraria.mobile.data.persistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.welraria.mobile.data.persistence.person.PersonDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvidePersonDaoFactory implements Factory<PersonDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvidePersonDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PersonDao get() {
    return providePersonDao(appDatabaseProvider.get());
  }

  public static DataModule_ProvidePersonDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvidePersonDaoFactory(appDatabaseProvider);
  }

  public static PersonDao providePersonDao(AppDatabase appDatabase) {
    // If the module returns null, NullPointerException is thrown here instead of injecting null.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providePersonDao(appDatabase));
  }
}
