/*
 * Dagger factory for the OkHttpClient built without session handling. It combines the host,
 * logging and custom-header interceptors, each resolved from its own provider at call time,
 * through RetrofitModule. The static methods let generated component code call the module directly
 * without a factory instance.
 */
package org.welraria.mobile.client.retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.welraria.mobile.client.retrofit.interceptor.CustomHeadersInterceptor;
import org.welraria.mobile.client.retrofit.interceptor.HostInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitModule_ProvideOkHttpNoSessionClientFactory implements Factory<OkHttpClient> {
  private final Provider<HostInterceptor> hostInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<CustomHeadersInterceptor> customHeadersInterceptorProvider;

  // Only stores the providers; nothing is resolved until get.
  public RetrofitModule_ProvideOkHttpNoSessionClientFactory(Provider<HostInterceptor> hostInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<CustomHeadersInterceptor> customHeadersInterceptorProvider) {
    this.hostInterceptorProvider = hostInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.customHeadersInterceptorProvider = customHeadersInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are resolved left to right, host then logging then custom headers, before the
    // module runs. A provider that throws stops the build.
    return provideOkHttpNoSessionClient(hostInterceptorProvider.get(), loggingInterceptorProvider.get(), customHeadersInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideOkHttpNoSessionClientFactory create(Provider<HostInterceptor> hostInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<CustomHeadersInterceptor> customHeadersInterceptorProvider) {
    // Returns a new factory on each call, unlike the no-argument factories that share one
    // instance.
    return new RetrofitModule_ProvideOkHttpNoSessionClientFactory(hostInterceptorProvider, loggingInterceptorProvider, customHeadersInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpNoSessionClient(HostInterceptor hostInterceptor, HttpLoggingInterceptor loggingInterceptor, CustomHeadersInterceptor customHeadersInterceptor) {
    // The module receives the interceptors in this order. Any ordering inside the client is
    // decided there. A null client throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideOkHttpNoSessionClient(hostInterceptor, loggingInterceptor, customHeadersInterceptor));
  }
}
