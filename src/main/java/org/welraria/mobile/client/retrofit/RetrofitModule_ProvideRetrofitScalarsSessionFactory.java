/*
 * Dagger factory for the session Retrofit that uses a ScalarsConverterFactory rather than Gson. It
 * resolves the application Context, the scalars converter and an OkHttpClient, then builds through
 * RetrofitModule. Apart from the converter type, it matches the JSON Retrofit factories.
 */
package org.welraria.mobile.client.retrofit;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitModule_ProvideRetrofitScalarsSessionFactory implements Factory<Retrofit> {
  private final Provider<Context> applicationContextProvider;

  // The converter is the only dependency that differs from the Gson-based Retrofit factories.
  private final Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_ProvideRetrofitScalarsSessionFactory(Provider<Context> applicationContextProvider, Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.scalarsConverterFactoryProvider = scalarsConverterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The three providers are resolved in argument order each time. Nothing is cached at this
    // level.
    return provideRetrofitScalarsSession(applicationContextProvider.get(), scalarsConverterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitScalarsSessionFactory create(Provider<Context> applicationContextProvider, Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_ProvideRetrofitScalarsSessionFactory(applicationContextProvider, scalarsConverterFactoryProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofitScalarsSession(Context applicationContext, ScalarsConverterFactory scalarsConverterFactory, OkHttpClient okHttpClient) {
    // Passes the values unchanged to the module and rejects a null Retrofit with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofitScalarsSession(applicationContext, scalarsConverterFactory, okHttpClient));
  }
}
