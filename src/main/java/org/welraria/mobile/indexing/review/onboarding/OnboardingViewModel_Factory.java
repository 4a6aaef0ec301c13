/*
 * Builds OnboardingViewModel instances from three providers. create wraps the providers in a
 * factory. Each get call asks every provider for a value, in repository, saved-state, data-store
 * order, and passes the values to newInstance, which calls the constructor. newInstance can be
 * used directly when the three values are already at hand.
 */
package org.welraria.mobile.indexing.review.onboarding;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welraria.mobile.data.persistence.datastore.AppDataStore;
import org.welraria.mobile.domain.repository.TaskRepository;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  public OnboardingViewModel_Factory(Provider<TaskRepository> taskRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppDataStore> appDataStoreProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appDataStoreProvider = appDataStoreProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Nothing is cached here. Every get call yields a new view model, built from whatever the
    // providers return at that moment.
    return newInstance(taskRepositoryProvider.get(), savedStateHandleProvider.get(), appDataStoreProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppDataStore> appDataStoreProvider) {
    return new OnboardingViewModel_Factory(taskRepositoryProvider, savedStateHandleProvider, appDataStoreProvider);
  }

  public static OnboardingViewModel newInstance(TaskRepository taskRepository,
      SavedStateHandle savedStateHandle, AppDataStore appDataStore) {
    return new OnboardingViewModel(taskRepository, savedStateHandle, appDataStore);
  }
}
