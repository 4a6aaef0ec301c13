/*
 * Dagger factory that yields a RecordEnhancementClient by passing the provided Retrofit instance
 * to the module's provideRecordEnhancementClient. The static method can be called directly when a
 * Retrofit instance is already at hand.
 */
package org.welraria.mobile.client.retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.welraria.mobile.client.recordenhancement.RecordEnhancementClient;

import retrofit2.Retrofit;

public final class ClientModule_ProvideRecordEnhancementClientFactory implements Factory<RecordEnhancementClient> {
  private final Provider<Retrofit> retrofitProvider;

  public ClientModule_ProvideRecordEnhancementClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecordEnhancementClient get() {
    return provideRecordEnhancementClient(retrofitProvider.get());
  }

  public static ClientModule_ProvideRecordEnhancementClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ClientModule_ProvideRecordEnhancementClientFactory(retrofitProvider);
  }

  public static RecordEnhancementClient provideRecordEnhancementClient(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(ClientModule.INSTANCE.provideRecordEnhancementClient(retrofit));
  }
}
