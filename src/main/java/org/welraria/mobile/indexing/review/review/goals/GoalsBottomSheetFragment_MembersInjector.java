/*
 * Assigns the analytics and data-store fields of an existing GoalsBottomSheetFragment. It keeps
 * the two providers passed at construction, and injectMembers takes one value from each and hands
 * it to a static setter that writes the field directly. The fields must therefore be non-private
 * and visible within this package.
 */
package org.welraria.mobile.indexing.review.review.goals;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.welraria.mobile.client.analytics.AppAnalytics;
import org.welraria.mobile.data.persistence.datastore.AppDataStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GoalsBottomSheetFragment_MembersInjector implements MembersInjector<GoalsBottomSheetFragment> {
  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  public GoalsBottomSheetFragment_MembersInjector(Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AppDataStore> appDataStoreProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.appDataStoreProvider = appDataStoreProvider;
  }

  public static MembersInjector<GoalsBottomSheetFragment> create(
      Provider<AppAnalytics> appAnalyticsProvider, Provider<AppDataStore> appDataStoreProvider) {
    return new GoalsBottomSheetFragment_MembersInjector(appAnalyticsProvider, appDataStoreProvider);
  }

  @Override
  public void injectMembers(GoalsBottomSheetFragment instance) {
    // The providers are queried on every call, so repeated injections receive shared or fresh
    // objects depending on how each provider is scoped.
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectAppDataStore(instance, appDataStoreProvider.get());
  }

  // This setter is static and needs no provider, so a caller can assign a ready value directly;
  // nothing checks that value for null.
  public static void injectAppAnalytics(GoalsBottomSheetFragment instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  public static void injectAppDataStore(GoalsBottomSheetFragment instance, AppDataStore appDataStore) {
    instance.appDataStore = appDataStore;
  }
}
