/*
 * Builds ReviewViewModel instances from four providers: analytics, task repository, saved state
 * and app data store. create wraps them in a factory. Each get call draws one value from every
 * provider in that order and passes them to newInstance, which calls the constructor in the same
 * order. Nothing is cached, so each get yields a separate view model.
 */
package org.welraria.mobile.indexing.review.review;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welraria.mobile.client.analytics.AppAnalytics;
import org.welraria.mobile.data.persistence.datastore.AppDataStore;
import org.welraria.mobile.domain.repository.TaskRepository;

public final class ReviewViewModel_Factory implements Factory<ReviewViewModel> {
  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  public ReviewViewModel_Factory(Provider<AppAnalytics> appAnalyticsProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppDataStore> appDataStoreProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appDataStoreProvider = appDataStoreProvider;
  }

  @Override
  public ReviewViewModel get() {
    // The argument order must follow newInstance's parameter list. The four types differ, so a
    // mismatch would fail to compile rather than silently swap values.
    return newInstance(appAnalyticsProvider.get(), taskRepositoryProvider.get(), savedStateHandleProvider.get(), appDataStoreProvider.get());
  }

  public static ReviewViewModel_Factory create(
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppDataStore> appDataStoreProvider) {
    return new ReviewViewModel_Factory(appAnalyticsProvider, taskRepositoryProvider, savedStateHandleProvider, appDataStoreProvider);
  }

  /**
   * Usable directly when all four values are already in hand, bypassing the providers.
   */
  public static ReviewViewModel newInstance(AppAnalytics appAnalytics, TaskRepository taskRepository,
      SavedStateHandle savedStateHandle, AppDataStore appDataStore) {
    return new ReviewViewModel(appAnalytics, taskRepository, savedStateHandle, appDataStore);
  }
}
