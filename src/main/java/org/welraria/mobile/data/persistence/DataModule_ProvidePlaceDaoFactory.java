/*
 * Supplies PlaceDao from the AppDatabase via the DataModule singleton. get() resolves the database
 * provider each time and passes it to the static providePlaceDao, which delegates to
 * DataModule.INSTANCE.
 */
package org.welraria.mobile.data.persistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.welraria.mobile.data.persistence.place.PlaceDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvidePlaceDaoFactory implements Factory<PlaceDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvidePlaceDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PlaceDao get() {
    return providePlaceDao(appDatabaseProvider.get());
  }

  public static DataModule_ProvidePlaceDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvidePlaceDaoFactory(appDatabaseProvider);
  }

  public static PlaceDao providePlaceDao(AppDatabase appDatabase) {
    // A null PlaceDao from the module fails here with NullPointerException rather than being
    // handed to a consumer.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providePlaceDao(appDatabase));
  }
}
