/*
 * Supplies a TaskDao to Dagger: each get() pulls an AppDatabase from the given provider and passes
 * it to DataModule.INSTANCE.provideTaskDao.
 */
package org.welraria.mobile.data.persistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.welraria.mobile.data.persistence.task.TaskDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideTaskDaoFactory implements Factory<TaskDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvideTaskDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TaskDao get() {
    return provideTaskDao(appDatabaseProvider.get());
  }

  public static DataModule_ProvideTaskDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideTaskDaoFactory(appDatabaseProvider);
  }

  public static TaskDao provideTaskDao(AppDatabase appDatabase) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null TaskDao.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideTaskDao(appDatabase));
  }
}
