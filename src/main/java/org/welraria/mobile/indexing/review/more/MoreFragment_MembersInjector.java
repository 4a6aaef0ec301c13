/*
 * Fills the two dependency fields of a MoreFragment from providers held since construction.
 * injectMembers pulls one value from each provider and hands it to the matching static setter,
 * which writes straight into the fragment's field. The static setters can also be called alone
 * with a value already at hand.
 */
package org.welraria.mobile.indexing.review.more;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.welraria.mobile.client.analytics.AppAnalytics;
import org.welraria.mobile.client.retrofit.datastore.AuthenticationDataStore;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<AuthenticationDataStore> authenticationDataStoreProvider;

  public MoreFragment_MembersInjector(Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AuthenticationDataStore> authenticationDataStoreProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.authenticationDataStoreProvider = authenticationDataStoreProvider;
  }

  public static MembersInjector<MoreFragment> create(Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AuthenticationDataStore> authenticationDataStoreProvider) {
    return new MoreFragment_MembersInjector(appAnalyticsProvider, authenticationDataStoreProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // Analytics is set before the data store. Each call to get asks the provider anew, so whether
    // two fragments share an instance is up to the provider, not this class.
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectAuthenticationDataStore(instance, authenticationDataStoreProvider.get());
  }

  public static void injectAppAnalytics(MoreFragment instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  public static void injectAuthenticationDataStore(MoreFragment instance,
      AuthenticationDataStore authenticationDataStore) {
    instance.authenticationDataStore = authenticationDataStore;
  }
}
