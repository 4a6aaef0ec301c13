/*
 * Fills FSApplication's analytics field from a Provider: injectMembers asks the provider for an
 * instance on each call and hands it to the static injectAnalytics, which callers can also use
 * directly with an instance they already hold.
 */
package org.welraria.mobile.indexing.review;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.welraria.mobile.client.analytics.AppAnalytics;

public final class FSApplication_MembersInjector implements MembersInjector<FSApplication> {
  private final Provider<AppAnalytics> analyticsProvider;

  public FSApplication_MembersInjector(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<FSApplication> create(
      Provider<AppAnalytics> analyticsProvider) {
    return new FSApplication_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(FSApplication instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(FSApplication instance, AppAnalytics analytics) {
    // The field is written directly from this class, so FSApplication must keep analytics
    // non-private.
    instance.analytics = analytics;
  }
}
