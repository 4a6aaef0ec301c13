/*
 * Creates TempleContributionsViewModel instances for Dagger from a TempleRewardCardsRepository
 * provider. The constructor and create only keep the provider. Each get call draws a repository
 * from it and passes it to newInstance, so every call returns a new view model.
 */
package org.welraria.mobile.indexing.review.contributions;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welraria.mobile.domain.repository.contribution.TempleRewardCardsRepository;

public final class TempleContributionsViewModel_Factory implements Factory<TempleContributionsViewModel> {
  /**
   * Despite its name, this holds a TempleRewardCardsRepository provider, and each get call draws
   * from it.
   */
  private final Provider<TempleRewardCardsRepository> templeContributionsRepositoryProvider;

  public TempleContributionsViewModel_Factory(
      Provider<TempleRewardCardsRepository> templeContributionsRepositoryProvider) {
    this.templeContributionsRepositoryProvider = templeContributionsRepositoryProvider;
  }

  @Override
  public TempleContributionsViewModel get() {
    return newInstance(templeContributionsRepositoryProvider.get());
  }

  public static TempleContributionsViewModel_Factory create(
      Provider<TempleRewardCardsRepository> templeContributionsRepositoryProvider) {
    return new TempleContributionsViewModel_Factory(templeContributionsRepositoryProvider);
  }

  public static TempleContributionsViewModel newInstance(
      TempleRewardCardsRepository templeContributionsRepository) {
    // Static so that code already holding a repository can build the view model without a
    // provider.
    return new TempleContributionsViewModel(templeContributionsRepository);
  }
}
