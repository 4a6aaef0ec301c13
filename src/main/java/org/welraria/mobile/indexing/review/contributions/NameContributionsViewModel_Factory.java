/*
 * Builds NameContributionsViewModel instances for Dagger from two providers, one for a
 * StatisticsRepository and one for a SavedStateHandle. The constructor and create only keep the
 * providers. Each get call draws one value from each provider and passes both to newInstance, so
 * every call yields a new view model.
 */
package org.welraria.mobile.indexing.review.contributions;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welraria.mobile.domain.repository.StatisticsRepository;

public final class NameContributionsViewModel_Factory implements Factory<NameContributionsViewModel> {
  private final Provider<StatisticsRepository> statisticsRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public NameContributionsViewModel_Factory(
      Provider<StatisticsRepository> statisticsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.statisticsRepositoryProvider = statisticsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NameContributionsViewModel get() {
    // Keep this argument order, repository before handle, which matches newInstance and the view
    // model constructor.
    return newInstance(statisticsRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static NameContributionsViewModel_Factory create(
      Provider<StatisticsRepository> statisticsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NameContributionsViewModel_Factory(statisticsRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Static so that code already holding both values can build the view model without any provider.
   */
  public static NameContributionsViewModel newInstance(StatisticsRepository statisticsRepository,
      SavedStateHandle savedStateHandle) {
    return new NameContributionsViewModel(statisticsRepository, savedStateHandle);
  }
}
