/*
 * Builds CountriesViewModel instances for Dagger. get() resolves a PlaceRepository from the held
 * provider and passes it to newInstance, which calls the constructor; create() only wraps a
 * provider in a new factory.
 */
package org.welraria.mobile.indexing.review.intro;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welraria.mobile.domain.repository.PlaceRepository;

public final class CountriesViewModel_Factory implements Factory<CountriesViewModel> {
  private final Provider<PlaceRepository> repositoryProvider;

  public CountriesViewModel_Factory(Provider<PlaceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CountriesViewModel get() {
    // A fresh view model is built on each call; nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static CountriesViewModel_Factory create(
      Provider<PlaceRepository> repositoryProvider) {
    return new CountriesViewModel_Factory(repositoryProvider);
  }

  public static CountriesViewModel newInstance(PlaceRepository repository) {
    return new CountriesViewModel(repository);
  }
}
