/*
 * Dagger factory for a GsonConverterFactory from RetrofitModule, with no dependencies, so a single
 * shared factory instance serves every caller.
 */
package org.welraria.mobile.client.retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  @Override
  public GsonConverterFactory get() {
    return provideGsonConverterFactory();
  }

  public static RetrofitModule_ProvideGsonConverterFactoryFactory create() {
    // Returns the same instance every time, created lazily by the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static GsonConverterFactory provideGsonConverterFactory() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideGsonConverterFactory());
  }

  // The JVM initializes this holder on first use, so creating the singleton is thread-safe without
  // locking.
  private static final class InstanceHolder {
    private static final RetrofitModule_ProvideGsonConverterFactoryFactory INSTANCE = new RetrofitModule_ProvideGsonConverterFactoryFactory();
  }
}
