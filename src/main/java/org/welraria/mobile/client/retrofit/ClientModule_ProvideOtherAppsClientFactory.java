/*
 * Dagger factory that yields an OtherAppsClient by passing the provided Retrofit instance to the
 * module's provideOtherAppsClient. get resolves Retrofit on each call.
 */
package org.welraria.mobile.client.retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.welraria.mobile.client.otherapps.OtherAppsClient;

import retrofit2.Retrofit;

public final class ClientModule_ProvideOtherAppsClientFactory implements Factory<OtherAppsClient> {
  private final Provider<Retrofit> retrofitProvider;

  public ClientModule_ProvideOtherAppsClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OtherAppsClient get() {
    return provideOtherAppsClient(retrofitProvider.get());
  }

  public static ClientModule_ProvideOtherAppsClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ClientModule_ProvideOtherAppsClientFactory(retrofitProvider);
  }

  public static OtherAppsClient provideOtherAppsClient(Retrofit retrofit) {
    // The module's result goes through checkNotNullFromProvides, which throws on null instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(ClientModule.INSTANCE.provideOtherAppsClient(retrofit));
  }
}
