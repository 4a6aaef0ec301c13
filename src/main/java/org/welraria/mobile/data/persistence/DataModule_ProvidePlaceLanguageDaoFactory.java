/*
 * Supplies PlaceLanguageDao by passing the AppDatabase to
 * DataModule.INSTANCE.providePlaceLanguageDao. The database provider stored by create is resolved
 * on each get(). The static method lets callers with a database skip the provider.
 */
package org.welraria.mobile.data.persistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.welraria.mobile.data.persistence.place.PlaceLanguageDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvidePlaceLanguageDaoFactory implements Factory<PlaceLanguageDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvidePlaceLanguageDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PlaceLanguageDao get() {
    return providePlaceLanguageDao(appDatabaseProvider.get());
  }

  public static DataModule_ProvidePlaceLanguageDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvidePlaceLanguageDaoFactory(appDatabaseProvider);
  }

  public static PlaceLanguageDao providePlaceLanguageDao(AppDatabase appDatabase) {
    // The module's return value is null-checked here, and null raises NullPointerException instead
    // of being injected.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providePlaceLanguageDao(appDatabase));
  }
}
