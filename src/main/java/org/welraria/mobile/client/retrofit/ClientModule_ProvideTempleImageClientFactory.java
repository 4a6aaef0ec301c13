/*
 * Dagger factory that yields a TempleImageClient by passing the provided Retrofit instance to the
 * module's provideTempleImageClient. get resolves Retrofit on each call.
 */
package org.welraria.mobile.client.retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.welraria.mobile.client.image.TempleImageClient;

import retrofit2.Retrofit;

public final class ClientModule_ProvideTempleImageClientFactory implements Factory<TempleImageClient> {
  private final Provider<Retrofit> retrofitProvider;

  public ClientModule_ProvideTempleImageClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TempleImageClient get() {
    return provideTempleImageClient(retrofitProvider.get());
  }

  public static ClientModule_ProvideTempleImageClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ClientModule_ProvideTempleImageClientFactory(retrofitProvider);
  }

  public static TempleImageClient provideTempleImageClient(Retrofit retrofit) {
    // A null module result triggers an exception here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(ClientModule.INSTANCE.provideTempleImageClient(retrofit));
  }
}
