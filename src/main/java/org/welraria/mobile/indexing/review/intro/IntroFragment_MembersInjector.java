/*
 * Fills three fields of an IntroFragment, appAnalytics, authenticationDataStore and appDataStore,
 * from providers captured at construction. injectMembers fetches one value from each provider and
 * passes it to a matching static setter. The setters can also be called on their own to set a
 * single field.
 */
package org.welraria.mobile.indexing.review.intro;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.welraria.mobile.client.analytics.AppAnalytics;
import org.welraria.mobile.client.retrofit.datastore.AuthenticationDataStore;
import org.welraria.mobile.data.persistence.datastore.AppDataStore;

public final class IntroFragment_MembersInjector implements MembersInjector<IntroFragment> {
  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<AuthenticationDataStore> authenticationDataStoreProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  public IntroFragment_MembersInjector(Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AuthenticationDataStore> authenticationDataStoreProvider,
      Provider<AppDataStore> appDataStoreProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.authenticationDataStoreProvider = authenticationDataStoreProvider;
    this.appDataStoreProvider = appDataStoreProvider;
  }

  public static MembersInjector<IntroFragment> create(Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AuthenticationDataStore> authenticationDataStoreProvider,
      Provider<AppDataStore> appDataStoreProvider) {
    return new IntroFragment_MembersInjector(appAnalyticsProvider, authenticationDataStoreProvider, appDataStoreProvider);
  }

  @Override
  public void injectMembers(IntroFragment instance) {
    // Fields are set in this order: analytics, then the authentication store, then the app store.
    // If a later provider throws, the fields assigned before it keep their new values.
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectAuthenticationDataStore(instance, authenticationDataStoreProvider.get());
    injectAppDataStore(instance, appDataStoreProvider.get());
  }

  /**
   * Each setter writes a field the fragment exposes to this package and performs no null check.
   */
  public static void injectAppAnalytics(IntroFragment instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  /**
   * Setting only this field leaves the other two as they were, so a caller using setters alone
   * must call all three.
   */
  public static void injectAuthenticationDataStore(IntroFragment instance,
      AuthenticationDataStore authenticationDataStore) {
    instance.authenticationDataStore = authenticationDataStore;
  }

  public static void injectAppDataStore(IntroFragment instance, AppDataStore appDataStore) {
    instance.appDataStore = appDataStore;
  }
}
