/*
 * Assigns three fields of an existing SearchFragment: analytics, the app data store and the
 * authentication data store. The three providers are captured at construction. Each injectMembers
 * call then draws one value from every provider, in a fixed order, and passes it to a matching
 * static setter that writes the field directly. Those fields must be non-private and visible
 * within this package.
 */
package org.welraria.mobile.indexing.review.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.welraria.mobile.client.analytics.AppAnalytics;
import org.welraria.mobile.client.retrofit.datastore.AuthenticationDataStore;
import org.welraria.mobile.data.persistence.datastore.AppDataStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  // This provider is the only one this fragment's injector has that the two bottom-sheet injectors
  // lack.
  private final Provider<AuthenticationDataStore> authenticationDataStoreProvider;

  public SearchFragment_MembersInjector(Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<AuthenticationDataStore> authenticationDataStoreProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.authenticationDataStoreProvider = authenticationDataStoreProvider;
  }

  public static MembersInjector<SearchFragment> create(Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<AuthenticationDataStore> authenticationDataStoreProvider) {
    return new SearchFragment_MembersInjector(appAnalyticsProvider, appDataStoreProvider, authenticationDataStoreProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Values are fetched in this order, so a provider that throws leaves the fields after it
    // unassigned.
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectAppDataStore(instance, appDataStoreProvider.get());
    injectAuthenticationDataStore(instance, authenticationDataStoreProvider.get());
  }

  public static void injectAppAnalytics(SearchFragment instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  public static void injectAppDataStore(SearchFragment instance, AppDataStore appDataStore) {
    instance.appDataStore = appDataStore;
  }

  // Like the other setters, this one is static so a value can be assigned without a provider, and
  // it performs no null check.
  public static void injectAuthenticationDataStore(SearchFragment instance,
      AuthenticationDataStore authenticationDataStore) {
    instance.authenticationDataStore = authenticationDataStore;
  }
}
