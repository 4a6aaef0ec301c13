/*
 * Fills the two dependency fields of an OutroFragment from providers held since construction.
 * injectMembers pulls one value from each provider and hands it to the matching static setter,
 * which assigns the fragment's field directly. The static setters can also be called alone with a
 * value already at hand.
 */
package org.welraria.mobile.indexing.review.outro;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.welraria.mobile.client.analytics.AppAnalytics;
import org.welraria.mobile.client.retrofit.datastore.AuthenticationDataStore;

public final class OutroFragment_MembersInjector implements MembersInjector<OutroFragment> {
  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<AuthenticationDataStore> authenticationDataStoreProvider;

  public OutroFragment_MembersInjector(Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AuthenticationDataStore> authenticationDataStoreProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.authenticationDataStoreProvider = authenticationDataStoreProvider;
  }

  public static MembersInjector<OutroFragment> create(Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AuthenticationDataStore> authenticationDataStoreProvider) {
    return new OutroFragment_MembersInjector(appAnalyticsProvider, authenticationDataStoreProvider);
  }

  @Override
  public void injectMembers(OutroFragment instance) {
    // Analytics is set before the data store. Each injection calls get on both providers again, so
    // whether fragments share an instance depends on the providers, not on this class.
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectAuthenticationDataStore(instance, authenticationDataStoreProvider.get());
  }

  public static void injectAppAnalytics(OutroFragment instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  public static void injectAuthenticationDataStore(OutroFragment instance,
      AuthenticationDataStore authenticationDataStore) {
    instance.authenticationDataStore = authenticationDataStore;
  }
}
