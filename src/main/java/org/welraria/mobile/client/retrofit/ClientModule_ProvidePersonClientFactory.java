/*
 * Dagger factory that yields a PersonClient by passing the provided Retrofit instance to the
 * module's providePersonClient. get resolves Retrofit on each call.
 */
package org.welraria.mobile.client.retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.welraria.mobile.client.person.PersonClient;

import retrofit2.Retrofit;

public final class ClientModule_ProvidePersonClientFactory implements Factory<PersonClient> {
  private final Provider<Retrofit> retrofitProvider;

  public ClientModule_ProvidePersonClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonClient get() {
    return providePersonClient(retrofitProvider.get());
  }

  public static ClientModule_ProvidePersonClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ClientModule_ProvidePersonClientFactory(retrofitProvider);
  }

  public static PersonClient providePersonClient(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from the module into an exception, so callers never
    // see a null client.
    return Preconditions.checkNotNullFromProvides(ClientModule.INSTANCE.providePersonClient(retrofit));
  }
}
