/*
 * Dagger factory that turns the Retrofit instance from its provider into an AppInfoClient through
 * the module's provideAppInfoClient. get resolves Retrofit on each call.
 */
package org.welraria.mobile.client.retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.welraria.mobile.client.app_info.AppInfoClient;

import retrofit2.Retrofit;

public final class ClientModule_ProvideAppInfoClientFactory implements Factory<AppInfoClient> {
  private final Provider<Retrofit> retrofitProvider;

  public ClientModule_ProvideAppInfoClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppInfoClient get() {
    return provideAppInfoClient(retrofitProvider.get());
  }

  public static ClientModule_ProvideAppInfoClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ClientModule_ProvideAppInfoClientFactory(retrofitProvider);
  }

  public static AppInfoClient provideAppInfoClient(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null result from the module into an exception, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(ClientModule.INSTANCE.provideAppInfoClient(retrofit));
  }
}
