/*
 * Constructs LoadingViewModel from four dependencies: an AppDataStore, an AppInfoRepository, a
 * TaskRepository and a SavedStateHandle. The factory holds one provider for each of them. get()
 * resolves all four and passes them in constructor order to newInstance, while create() only wraps
 * the providers in a new factory.
 */
package org.welraria.mobile.indexing.review.loading;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welraria.mobile.data.persistence.datastore.AppDataStore;
import org.welraria.mobile.domain.repository.AppInfoRepository;
import org.welraria.mobile.domain.repository.TaskRepository;

public final class LoadingViewModel_Factory implements Factory<LoadingViewModel> {
  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<AppInfoRepository> appInfoRepositoryProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  /**
   * Like the other providers, this one is read on every get(), so each new view model receives
   * whatever handle it returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LoadingViewModel_Factory(Provider<AppDataStore> appDataStoreProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.appDataStoreProvider = appDataStoreProvider;
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LoadingViewModel get() {
    // Arguments are evaluated left to right. If a later provider throws, the earlier ones have
    // already been queried, but no view model is created.
    return newInstance(appDataStoreProvider.get(), appInfoRepositoryProvider.get(), taskRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static LoadingViewModel_Factory create(Provider<AppDataStore> appDataStoreProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LoadingViewModel_Factory(appDataStoreProvider, appInfoRepositoryProvider, taskRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Static entry point that skips the providers. The parameter order matches the LoadingViewModel
   * constructor, which is called with the same four values.
   */
  public static LoadingViewModel newInstance(AppDataStore appDataStore,
      AppInfoRepository appInfoRepository, TaskRepository taskRepository,
      SavedStateHandle savedStateHandle) {
    return new LoadingViewModel(appDataStore, appInfoRepository, taskRepository, savedStateHandle);
  }
}
