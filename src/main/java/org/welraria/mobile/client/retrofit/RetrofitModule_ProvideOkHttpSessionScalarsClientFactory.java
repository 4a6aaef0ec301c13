/*
 * Dagger factory for the session OkHttpClient used with plain-value responses. It matches the
 * session client factory except in one slot: a CustomsHeadersScalarsInterceptor replaces the
 * custom-header interceptor. Six providers are resolved per get and handed, in a fixed order, to
 * RetrofitModule.provideOkHttpSessionScalarsClient.
 */
package org.welraria.mobile.client.retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.welraria.mobile.client.retrofit.interceptor.CustomAuthHeadersInterceptor;
import org.welraria.mobile.client.retrofit.interceptor.CustomsHeadersScalarsInterceptor;
import org.welraria.mobile.client.retrofit.interceptor.HostInterceptor;
import org.welraria.mobile.client.retrofit.interceptor.RetryAfter202Interceptor;
import org.welraria.mobile.client.retrofit.interceptor.SessionRejuvenationAuthenticator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitModule_ProvideOkHttpSessionScalarsClientFactory implements Factory<OkHttpClient> {
  private final Provider<HostInterceptor> hostInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<SessionRejuvenationAuthenticator> authenticatorProvider;

  private final Provider<CustomAuthHeadersInterceptor> customAuthHeadersInterceptorProvider;

  // The only dependency that differs from the JSON session client, where a
  // CustomHeadersInterceptor takes this position.
  private final Provider<CustomsHeadersScalarsInterceptor> customHeadersScalarsInterceptorProvider;

  private final Provider<RetryAfter202Interceptor> retryAfter202InterceptorProvider;

  // Only stores the six providers; nothing is resolved at construction.
  public RetrofitModule_ProvideOkHttpSessionScalarsClientFactory(Provider<HostInterceptor> hostInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<SessionRejuvenationAuthenticator> authenticatorProvider, Provider<CustomAuthHeadersInterceptor> customAuthHeadersInterceptorProvider, Provider<CustomsHeadersScalarsInterceptor> customHeadersScalarsInterceptorProvider, Provider<RetryAfter202Interceptor> retryAfter202InterceptorProvider) {
    this.hostInterceptorProvider = hostInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.customAuthHeadersInterceptorProvider = customAuthHeadersInterceptorProvider;
    this.customHeadersScalarsInterceptorProvider = customHeadersScalarsInterceptorProvider;
    this.retryAfter202InterceptorProvider = retryAfter202InterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are resolved in argument order on every call. This factory never caches the
    // client, so any single instance comes from scoping in the component.
    return provideOkHttpSessionScalarsClient(hostInterceptorProvider.get(), loggingInterceptorProvider.get(), authenticatorProvider.get(), customAuthHeadersInterceptorProvider.get(), customHeadersScalarsInterceptorProvider.get(), retryAfter202InterceptorProvider.get());
  }

  public static RetrofitModule_ProvideOkHttpSessionScalarsClientFactory create(Provider<HostInterceptor> hostInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<SessionRejuvenationAuthenticator> authenticatorProvider, Provider<CustomAuthHeadersInterceptor> customAuthHeadersInterceptorProvider, Provider<CustomsHeadersScalarsInterceptor> customHeadersScalarsInterceptorProvider, Provider<RetryAfter202Interceptor> retryAfter202InterceptorProvider) {
    // A fresh factory per call. Every parameter is a typed Provider, so passing them in the wrong
    // position fails to compile wherever the types differ.
    return new RetrofitModule_ProvideOkHttpSessionScalarsClientFactory(hostInterceptorProvider, loggingInterceptorProvider, authenticatorProvider, customAuthHeadersInterceptorProvider, customHeadersScalarsInterceptorProvider, retryAfter202InterceptorProvider);
  }

  public static OkHttpClient provideOkHttpSessionScalarsClient(HostInterceptor hostInterceptor, HttpLoggingInterceptor loggingInterceptor, SessionRejuvenationAuthenticator authenticator, CustomAuthHeadersInterceptor customAuthHeadersInterceptor, CustomsHeadersScalarsInterceptor customHeadersScalarsInterceptor, RetryAfter202Interceptor retryAfter202Interceptor) {
    // A null client from the module becomes a NullPointerException here, so the failure appears
    // where the client is made, not at first use.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideOkHttpSessionScalarsClient(hostInterceptor, loggingInterceptor, authenticator, customAuthHeadersInterceptor, customHeadersScalarsInterceptor, retryAfter202Interceptor));
  }
}
