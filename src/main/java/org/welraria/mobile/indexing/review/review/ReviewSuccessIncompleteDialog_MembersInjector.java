/*
 * Sets the one analytics field of a ReviewSuccessIncompleteDialog. injectMembers takes a value
 * from the provider held since construction and passes it to injectAppAnalytics, which assigns the
 * field. That static method also serves callers that already hold an analytics object.
 */
package org.welraria.mobile.indexing.review.review;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.welraria.mobile.client.analytics.AppAnalytics;

public final class ReviewSuccessIncompleteDialog_MembersInjector implements MembersInjector<ReviewSuccessIncompleteDialog> {
  private final Provider<AppAnalytics> appAnalyticsProvider;

  public ReviewSuccessIncompleteDialog_MembersInjector(
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<ReviewSuccessIncompleteDialog> create(
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new ReviewSuccessIncompleteDialog_MembersInjector(appAnalyticsProvider);
  }

  @Override
  public void injectMembers(ReviewSuccessIncompleteDialog instance) {
    // The provider is asked again each time a dialog is injected.
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  public static void injectAppAnalytics(ReviewSuccessIncompleteDialog instance,
      AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}
