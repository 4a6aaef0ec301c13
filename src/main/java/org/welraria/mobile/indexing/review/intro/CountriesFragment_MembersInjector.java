/*
 * Fills the appAnalytics field of an already created CountriesFragment. The injector keeps the
 * provider it was built with, and each injectMembers call pulls one AppAnalytics from it and
 * writes it through a static setter.
 */
package org.welraria.mobile.indexing.review.intro;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.welraria.mobile.client.analytics.AppAnalytics;

public final class CountriesFragment_MembersInjector implements MembersInjector<CountriesFragment> {
  private final Provider<AppAnalytics> appAnalyticsProvider;

  public CountriesFragment_MembersInjector(Provider<AppAnalytics> appAnalyticsProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<CountriesFragment> create(
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new CountriesFragment_MembersInjector(appAnalyticsProvider);
  }

  @Override
  public void injectMembers(CountriesFragment instance) {
    // The provider is queried on every call, so whether fragments share one AppAnalytics depends
    // on how that provider is scoped.
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  /**
   * Static, so a caller can set the field without going through a provider; the value is assigned
   * as given, with no null check.
   */
  public static void injectAppAnalytics(CountriesFragment instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}
