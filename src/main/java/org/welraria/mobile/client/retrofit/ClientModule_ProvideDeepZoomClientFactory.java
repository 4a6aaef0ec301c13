/*
 * Dagger factory that yields a DeepZoomClient by passing the Retrofit instance from its provider
 * to the module's provideDeepZoomClient. get resolves Retrofit on each call.
 */
package org.welraria.mobile.client.retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.welraria.mobile.client.deepzoom.DeepZoomClient;

import retrofit2.Retrofit;

public final class ClientModule_ProvideDeepZoomClientFactory implements Factory<DeepZoomClient> {
  private final Provider<Retrofit> retrofitProvider;

  public ClientModule_ProvideDeepZoomClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeepZoomClient get() {
    return provideDeepZoomClient(retrofitProvider.get());
  }

  public static ClientModule_ProvideDeepZoomClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ClientModule_ProvideDeepZoomClientFactory(retrofitProvider);
  }

  public static DeepZoomClient provideDeepZoomClient(Retrofit retrofit) {
    // A null from the module is rejected here with an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(ClientModule.INSTANCE.provideDeepZoomClient(retrofit));
  }
}
