/*
 * Supplies ImpactsRecordDao by handing the AppDatabase, resolved from its provider on every get(),
 * to DataModule.INSTANCE.provideImpactsRecordDao. The static method can also be called directly by
 * code that already holds the database.
 */
package org.welraria.mobile.data.persistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.welraria.mobile.data.persistence.contributions.people.ImpactsRecordDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideImpactsRecordDaoFactory implements Factory<ImpactsRecordDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvideImpactsRecordDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ImpactsRecordDao get() {
    return provideImpactsRecordDao(appDatabaseProvider.get());
  }

  public static DataModule_ProvideImpactsRecordDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideImpactsRecordDaoFactory(appDatabaseProvider);
  }

  public static ImpactsRecordDao provideImpactsRecordDao(AppDatabase appDatabase) {
    // Dagger's precondition throws NullPointerException if the module yields null, so consumers
    // never see a null ImpactsRecordDao.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideImpactsRecordDao(appDatabase));
  }
}
