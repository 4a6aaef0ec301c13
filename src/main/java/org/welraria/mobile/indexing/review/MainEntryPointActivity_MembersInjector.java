/*
 * Fills three fields of MainEntryPointActivity, for analytics, the cloud data store and the app
 * data store, from providers held since construction. injectMembers calls each provider's get in
 * that fixed order and passes the result to the matching static injector, which assigns the field
 * directly. The static injectors can also be called alone with ready instances.
 */
package org.welraria.mobile.indexing.review;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.welraria.mobile.client.analytics.AppAnalytics;
import org.welraria.mobile.client.retrofit.datastore.CloudDataStore;
import org.welraria.mobile.data.persistence.datastore.AppDataStore;

public final class MainEntryPointActivity_MembersInjector implements MembersInjector<MainEntryPointActivity> {
  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<CloudDataStore> cloudDataStoreProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  public MainEntryPointActivity_MembersInjector(Provider<AppAnalytics> appAnalyticsProvider,
      Provider<CloudDataStore> cloudDataStoreProvider, Provider<AppDataStore> appDataStoreProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.cloudDataStoreProvider = cloudDataStoreProvider;
    this.appDataStoreProvider = appDataStoreProvider;
  }

  public static MembersInjector<MainEntryPointActivity> create(
      Provider<AppAnalytics> appAnalyticsProvider, Provider<CloudDataStore> cloudDataStoreProvider,
      Provider<AppDataStore> appDataStoreProvider) {
    return new MainEntryPointActivity_MembersInjector(appAnalyticsProvider, cloudDataStoreProvider, appDataStoreProvider);
  }

  @Override
  public void injectMembers(MainEntryPointActivity instance) {
    // If one provider's get throws, fields assigned before it stay set and the later ones are left
    // untouched.
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectCloudDataStore(instance, cloudDataStoreProvider.get());
    injectAppDataStore(instance, appDataStoreProvider.get());
  }

  /**
   * These direct field writes from another class require the activity's three fields to be
   * non-private.
   */
  public static void injectAppAnalytics(MainEntryPointActivity instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  public static void injectCloudDataStore(MainEntryPointActivity instance,
      CloudDataStore cloudDataStore) {
    instance.cloudDataStore = cloudDataStore;
  }

  public static void injectAppDataStore(MainEntryPointActivity instance,
      AppDataStore appDataStore) {
    instance.appDataStore = appDataStore;
  }
}
