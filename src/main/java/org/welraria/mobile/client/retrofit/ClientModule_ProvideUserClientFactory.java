/*
 * Dagger factory that yields a UserClient by passing the provided Retrofit instance to the
 * module's provideUserClient. get resolves Retrofit on each call.
 */
package org.welraria.mobile.client.retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.welraria.mobile.client.user.UserClient;

import retrofit2.Retrofit;

public final class ClientModule_ProvideUserClientFactory implements Factory<UserClient> {
  private final Provider<Retrofit> retrofitProvider;

  public ClientModule_ProvideUserClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserClient get() {
    return provideUserClient(retrofitProvider.get());
  }

  public static ClientModule_ProvideUserClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new ClientModule_ProvideUserClientFactory(retrofitProvider);
  }

  public static UserClient provideUserClient(Retrofit retrofit) {
    // checkNotNullFromProvides throws on a null module result, so get never yields null.
    return Preconditions.checkNotNullFromProvides(ClientModule.INSTANCE.provideUserClient(retrofit));
  }
}
