/*
 * Dagger factory that builds AppAnalytics through the provideAppAnalytics method on the
 * AnalyticsModule singleton, feeding it a CloudDataStore and an AuthenticationDataStore. create
 * wraps the two providers. Each get call resolves both providers and passes them to the static
 * provideAppAnalytics, which can also be called directly with ready instances.
 */
package org.welraria.mobile.client.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.welraria.mobile.client.retrofit.datastore.AuthenticationDataStore;
import org.welraria.mobile.client.retrofit.datastore.CloudDataStore;

public final class AnalyticsModule_ProvideAppAnalyticsFactory implements Factory<AppAnalytics> {
  private final Provider<CloudDataStore> cloudDataStoreProvider;

  private final Provider<AuthenticationDataStore> authenticationDataStoreProvider;

  public AnalyticsModule_ProvideAppAnalyticsFactory(
      Provider<CloudDataStore> cloudDataStoreProvider,
      Provider<AuthenticationDataStore> authenticationDataStoreProvider) {
    this.cloudDataStoreProvider = cloudDataStoreProvider;
    this.authenticationDataStoreProvider = authenticationDataStoreProvider;
  }

  @Override
  public AppAnalytics get() {
    // The cloud store provider is asked first, then the authentication store provider. Whether the
    // result is new on each call depends on the providers and the module, not on this factory.
    return provideAppAnalytics(cloudDataStoreProvider.get(), authenticationDataStoreProvider.get());
  }

  public static AnalyticsModule_ProvideAppAnalyticsFactory create(
      Provider<CloudDataStore> cloudDataStoreProvider,
      Provider<AuthenticationDataStore> authenticationDataStoreProvider) {
    return new AnalyticsModule_ProvideAppAnalyticsFactory(cloudDataStoreProvider, authenticationDataStoreProvider);
  }

  public static AppAnalytics provideAppAnalytics(CloudDataStore cloudDataStore,
      AuthenticationDataStore authenticationDataStore) {
    // checkNotNullFromProvides throws if the module returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAppAnalytics(cloudDataStore, authenticationDataStore));
  }
}
