/*
 * Dagger factory for the session Retrofit that uses Gson. It resolves the application Context, a
 * GsonConverterFactory and an OkHttpClient, then builds through RetrofitModule. Its structure
 * matches the no-session factory, and only the module method called differs.
 */
package org.welraria.mobile.client.retrofit;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitModule_ProvideRetrofitSessionFactory implements Factory<Retrofit> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  // Which OkHttpClient arrives depends on the component's binding for this provider, not on this
  // class.
  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_ProvideRetrofitSessionFactory(Provider<Context> applicationContextProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Resolves context, converter and client in order on every call, so any reuse of one Retrofit
    // comes from scoping outside this class.
    return provideRetrofitSession(applicationContextProvider.get(), gsonConverterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitSessionFactory create(Provider<Context> applicationContextProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_ProvideRetrofitSessionFactory(applicationContextProvider, gsonConverterFactoryProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofitSession(Context applicationContext, GsonConverterFactory gsonConverterFactory, OkHttpClient okHttpClient) {
    // Throws NullPointerException if the module yields null, so a missing Retrofit fails where it
    // is made.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofitSession(applicationContext, gsonConverterFactory, okHttpClient));
  }
}
