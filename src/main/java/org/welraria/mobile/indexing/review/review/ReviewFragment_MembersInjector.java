/*
 * Fills the image loader, analytics and data store fields of a ReviewFragment. The three providers
 * are kept from construction. injectMembers draws one value from each, in that order, and passes
 * it to the matching static setter, which assigns the fragment's field directly. The setters are
 * public and static, so a single field can be set from a value already at hand.
 */
package org.welraria.mobile.indexing.review.review;

import coil.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.welraria.mobile.client.analytics.AppAnalytics;
import org.welraria.mobile.data.persistence.datastore.AppDataStore;

public final class ReviewFragment_MembersInjector implements MembersInjector<ReviewFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  public ReviewFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<AppDataStore> appDataStoreProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.appDataStoreProvider = appDataStoreProvider;
  }

  public static MembersInjector<ReviewFragment> create(Provider<ImageLoader> imageLoaderProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<AppDataStore> appDataStoreProvider) {
    return new ReviewFragment_MembersInjector(imageLoaderProvider, appAnalyticsProvider, appDataStoreProvider);
  }

  @Override
  public void injectMembers(ReviewFragment instance) {
    // Each provider is queried on every injection, so whether two fragments share an image loader
    // is up to the provider, not this class.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectAppDataStore(instance, appDataStoreProvider.get());
  }

  public static void injectImageLoader(ReviewFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppAnalytics(ReviewFragment instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  public static void injectAppDataStore(ReviewFragment instance, AppDataStore appDataStore) {
    instance.appDataStore = appDataStore;
  }
}
