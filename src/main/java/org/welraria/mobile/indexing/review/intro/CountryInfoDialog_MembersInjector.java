/*
 * Fills the appAnalytics field of an already created CountryInfoDialog. The provider passed at
 * construction is kept, and each injectMembers call takes one AppAnalytics from it and writes it
 * through a static setter.
 */
package org.welraria.mobile.indexing.review.intro;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.welraria.mobile.client.analytics.AppAnalytics;

public final class CountryInfoDialog_MembersInjector implements MembersInjector<CountryInfoDialog> {
  private final Provider<AppAnalytics> appAnalyticsProvider;

  public CountryInfoDialog_MembersInjector(Provider<AppAnalytics> appAnalyticsProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<CountryInfoDialog> create(
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new CountryInfoDialog_MembersInjector(appAnalyticsProvider);
  }

  @Override
  public void injectMembers(CountryInfoDialog instance) {
    // The provider is queried once per call, so repeated injection may assign a different object
    // if the provider is unscoped.
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  /**
   * The assignment is direct and unchecked; a null argument leaves the field null.
   */
  public static void injectAppAnalytics(CountryInfoDialog instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}
