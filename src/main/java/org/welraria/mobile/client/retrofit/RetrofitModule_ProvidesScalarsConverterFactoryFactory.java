/*
 * Dagger factory for a ScalarsConverterFactory from RetrofitModule. With no dependencies, one
 * shared factory instance is handed out by create.
 */
package org.welraria.mobile.client.retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.scalars.ScalarsConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitModule_ProvidesScalarsConverterFactoryFactory implements Factory<ScalarsConverterFactory> {
  @Override
  public ScalarsConverterFactory get() {
    // Calls the module on every get, with no caching in this class.
    return providesScalarsConverterFactory();
  }

  public static RetrofitModule_ProvidesScalarsConverterFactoryFactory create() {
    // Returns the single instance held by InstanceHolder, created on first use.
    return InstanceHolder.INSTANCE;
  }

  public static ScalarsConverterFactory providesScalarsConverterFactory() {
    // A null converter factory from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.providesScalarsConverterFactory());
  }

  private static final class InstanceHolder {
    private static final RetrofitModule_ProvidesScalarsConverterFactoryFactory INSTANCE = new RetrofitModule_ProvidesScalarsConverterFactoryFactory();
  }
}
