/*
 * Builds OtherAppsViewModel instances from a saved-state provider and a repository provider.
 * create stores the providers. get draws one value from each, saved state first, and hands them to
 * newInstance, which calls the constructor, so every get returns a new view model.
 */
package org.welraria.mobile.indexing.review.otherapps;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welraria.mobile.domain.repository.OtherAppsRepository;

public final class OtherAppsViewModel_Factory implements Factory<OtherAppsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OtherAppsRepository> otherAppsRepositoryProvider;

  public OtherAppsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OtherAppsRepository> otherAppsRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.otherAppsRepositoryProvider = otherAppsRepositoryProvider;
  }

  @Override
  public OtherAppsViewModel get() {
    return newInstance(savedStateHandleProvider.get(), otherAppsRepositoryProvider.get());
  }

  public static OtherAppsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OtherAppsRepository> otherAppsRepositoryProvider) {
    return new OtherAppsViewModel_Factory(savedStateHandleProvider, otherAppsRepositoryProvider);
  }

  /**
   * Lets callers that already hold both values build the view model without going through
   * providers.
   */
  public static OtherAppsViewModel newInstance(SavedStateHandle savedStateHandle,
      OtherAppsRepository otherAppsRepository) {
    return new OtherAppsViewModel(savedStateHandle, otherAppsRepository);
  }
}
