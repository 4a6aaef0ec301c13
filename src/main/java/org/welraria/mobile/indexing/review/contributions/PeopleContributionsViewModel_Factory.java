/*
 * Creates PeopleContributionsViewModel instances for Dagger from an ImpactsRecordsRepository
 * provider. The constructor and create only keep the provider. Each get call draws a repository
 * from it and hands it to newInstance, so every call returns a new view model.
 */
package org.welraria.mobile.indexing.review.contributions;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welraria.mobile.domain.repository.contribution.ImpactsRecordsRepository;

public final class PeopleContributionsViewModel_Factory implements Factory<PeopleContributionsViewModel> {
  private final Provider<ImpactsRecordsRepository> impactsRecordsRepositoryProvider;

  public PeopleContributionsViewModel_Factory(
      Provider<ImpactsRecordsRepository> impactsRecordsRepositoryProvider) {
    this.impactsRecordsRepositoryProvider = impactsRecordsRepositoryProvider;
  }

  @Override
  public PeopleContributionsViewModel get() {
    return newInstance(impactsRecordsRepositoryProvider.get());
  }

  public static PeopleContributionsViewModel_Factory create(
      Provider<ImpactsRecordsRepository> impactsRecordsRepositoryProvider) {
    return new PeopleContributionsViewModel_Factory(impactsRecordsRepositoryProvider);
  }

  public static PeopleContributionsViewModel newInstance(
      ImpactsRecordsRepository impactsRecordsRepository) {
    // Static so that code already holding a repository can build the view model without a
    // provider.
    return new PeopleContributionsViewModel(impactsRecordsRepository);
  }
}
