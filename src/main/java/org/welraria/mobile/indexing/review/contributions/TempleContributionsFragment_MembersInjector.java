/*
 * Fills two fields of a TempleContributionsFragment, cloudDataStore and imageLoader, through
 * Dagger's MembersInjector contract. The constructor and create only store the two providers. Each
 * injectMembers call pulls a fresh value from each provider and passes it to its own static
 * setter. The setters can also be called one at a time with values supplied by the caller.
 */
package org.welraria.mobile.indexing.review.contributions;

import coil.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.welraria.mobile.client.retrofit.datastore.CloudDataStore;

public final class TempleContributionsFragment_MembersInjector implements MembersInjector<TempleContributionsFragment> {
  private final Provider<CloudDataStore> cloudDataStoreProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public TempleContributionsFragment_MembersInjector(
      Provider<CloudDataStore> cloudDataStoreProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.cloudDataStoreProvider = cloudDataStoreProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<TempleContributionsFragment> create(
      Provider<CloudDataStore> cloudDataStoreProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new TempleContributionsFragment_MembersInjector(cloudDataStoreProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(TempleContributionsFragment instance) {
    // The data store is set before the image loader. If the first provider throws, the second
    // field is left untouched.
    injectCloudDataStore(instance, cloudDataStoreProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectCloudDataStore(TempleContributionsFragment instance,
      CloudDataStore cloudDataStore) {
    instance.cloudDataStore = cloudDataStore;
  }

  /**
   * Like the setter above, this assigns the field directly, so imageLoader must not be private.
   */
  public static void injectImageLoader(TempleContributionsFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
