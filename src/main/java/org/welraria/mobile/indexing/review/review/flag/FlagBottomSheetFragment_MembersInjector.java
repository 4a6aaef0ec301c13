/*
 * Fills in the analytics and data-store fields of an existing FlagBottomSheetFragment. The
 * providers are held from construction, and injectMembers draws one value from each and passes it
 * to a static setter that assigns the field directly. The setters can assign those fields only if
 * the fragment leaves them non-private and visible within this package.
 */
package org.welraria.mobile.indexing.review.review.flag;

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
public final class FlagBottomSheetFragment_MembersInjector implements MembersInjector<FlagBottomSheetFragment> {
  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  public FlagBottomSheetFragment_MembersInjector(Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AppDataStore> appDataStoreProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.appDataStoreProvider = appDataStoreProvider;
  }

  public static MembersInjector<FlagBottomSheetFragment> create(
      Provider<AppAnalytics> appAnalyticsProvider, Provider<AppDataStore> appDataStoreProvider) {
    return new FlagBottomSheetFragment_MembersInjector(appAnalyticsProvider, appDataStoreProvider);
  }

  @Override
  public void injectMembers(FlagBottomSheetFragment instance) {
    // Each call asks both providers again, so whether two fragments receive the same objects
    // depends on how those providers are scoped; analytics is assigned before the data store.
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectAppDataStore(instance, appDataStoreProvider.get());
  }

  // Being static, this setter lets a caller that already holds a value assign it without going
  // through a provider; it assigns whatever it is given, null included.
  public static void injectAppAnalytics(FlagBottomSheetFragment instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  public static void injectAppDataStore(FlagBottomSheetFragment instance, AppDataStore appDataStore) {
    instance.appDataStore = appDataStore;
  }
}
