/*
 * Creates PlacesContributionsViewModel instances for Dagger from a ContributionsRepository
 * provider. The constructor and create only store the provider. Each get call draws a repository
 * from it and hands it to newInstance, so every call returns a new view model.
 */
package org.welraria.mobile.indexing.review.contributions;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welraria.mobile.domain.repository.contribution.ContributionsRepository;

public final class PlacesContributionsViewModel_Factory implements Factory<PlacesContributionsViewModel> {
  private final Provider<ContributionsRepository> contributionsRepositoryProvider;

  public PlacesContributionsViewModel_Factory(
      Provider<ContributionsRepository> contributionsRepositoryProvider) {
    this.contributionsRepositoryProvider = contributionsRepositoryProvider;
  }

  @Override
  public PlacesContributionsViewModel get() {
    return newInstance(contributionsRepositoryProvider.get());
  }

  public static PlacesContributionsViewModel_Factory create(
      Provider<ContributionsRepository> contributionsRepositoryProvider) {
    return new PlacesContributionsViewModel_Factory(contributionsRepositoryProvider);
  }

  public static PlacesContributionsViewModel newInstance(
      ContributionsRepository contributionsRepository) {
    // Static so that code already holding a repository can build the view model without a
    // provider.
    return new PlacesContributionsViewModel(contributionsRepository);
  }
}
