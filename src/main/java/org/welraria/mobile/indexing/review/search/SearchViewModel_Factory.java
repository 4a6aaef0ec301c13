/*
 * Builds SearchViewModel instances from a SavedStateHandle and a PlaceRepository. Providers for
 * both arguments are held from construction. get draws a fresh value from each provider and
 * forwards both to newInstance, which calls the view model's constructor.
 */
package org.welraria.mobile.indexing.review.search;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welraria.mobile.domain.repository.PlaceRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  public SearchViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlaceRepository> placeRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // No instance is cached here, so every get call constructs a new SearchViewModel from whatever
    // the providers return at that moment.
    return newInstance(savedStateHandleProvider.get(), placeRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlaceRepository> placeRepositoryProvider) {
    return new SearchViewModel_Factory(savedStateHandleProvider, placeRepositoryProvider);
  }

  // Static so a caller that already holds both arguments can build the view model without creating
  // this factory or any providers.
  public static SearchViewModel newInstance(SavedStateHandle savedStateHandle,
      PlaceRepository placeRepository) {
    return new SearchViewModel(savedStateHandle, placeRepository);
  }
}
