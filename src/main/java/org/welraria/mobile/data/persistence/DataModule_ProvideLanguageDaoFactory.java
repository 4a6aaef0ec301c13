/*
 * Supplies LanguageDao from the AppDatabase through the DataModule singleton. create records the
 * database provider. Each get() resolves it and routes through the static provideLanguageDao, so
 * the module method runs again on every request.
 */
package org.welraria.mobile.data.persistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.welraria.mobile.data.persistence.language.LanguageDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideLanguageDaoFactory implements Factory<LanguageDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvideLanguageDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public LanguageDao get() {
    return provideLanguageDao(appDatabaseProvider.get());
  }

  public static DataModule_ProvideLanguageDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideLanguageDaoFactory(appDatabaseProvider);
  }

  public static LanguageDao provideLanguageDao(AppDatabase appDatabase) {
    // A null return from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideLanguageDao(appDatabase));
  }
}
