/*
 * Dagger factory that yields a LoginClient by passing the provided Retrofit instance to the
 * module's provideLoginClient. get resolves Retrofit on each call.
 */
package org.welraria.mobile.client.retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.welraria.mobile.client.login.LoginClient;

import retrofit2.Retrofit;

public final class ClientModule_ProvideLoginClientFactory implements Factory<LoginClient> {
  private final Provider<Retrofit> retrofitProvider;

  public ClientModule_ProvideLoginClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginClient get() {
    return provideLoginClient(retrofitProvider.get());
  }

  public static ClientModule_ProvideLoginClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ClientModule_ProvideLoginClientFactory(retrofitProvider);
  }

  public static LoginClient provideLoginClient(Retrofit retrofit) {
    // checkNotNullFromProvides throws on a null module result, so a LoginClient is always
    // returned.
    return Preconditions.checkNotNullFromProvides(ClientModule.INSTANCE.provideLoginClient(retrofit));
  }
}
