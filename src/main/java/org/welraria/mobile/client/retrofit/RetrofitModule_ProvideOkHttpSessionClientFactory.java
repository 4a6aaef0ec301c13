/*
 * Dagger factory for the session OkHttpClient. It gathers six collaborators from providers: host,
 * logging, session-rejuvenation authenticator, auth headers, custom headers and the 202 retry
 * interceptor. It passes them to RetrofitModule in that fixed order. Unlike the no-session client,
 * it adds the authenticator, the auth-header interceptor and the 202 retry interceptor.
 */
package org.welraria.mobile.client.retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.welraria.mobile.client.retrofit.interceptor.CustomAuthHeadersInterceptor;
import org.welraria.mobile.client.retrofit.interceptor.CustomHeadersInterceptor;
import org.welraria.mobile.client.retrofit.interceptor.HostInterceptor;
import org.welraria.mobile.client.retrofit.interceptor.RetryAfter202Interceptor;
import org.welraria.mobile.client.retrofit.interceptor.SessionRejuvenationAuthenticator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitModule_ProvideOkHttpSessionClientFactory implements Factory<OkHttpClient> {
  // Each provider is held, not its value, so every get can yield fresh or scoped instances, as the
  // component decides.
  private final Provider<HostInterceptor> hostInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<SessionRejuvenationAuthenticator> authenticatorProvider;

  private final Provider<CustomAuthHeadersInterceptor> customAuthHeadersInterceptorProvider;

  private final Provider<CustomHeadersInterceptor> customHeadersInterceptorProvider;

  private final Provider<RetryAfter202Interceptor> retryAfter202InterceptorProvider;

  // Only stores the six providers, in the same order the module method takes them.
  public RetrofitModule_ProvideOkHttpSessionClientFactory(Provider<HostInterceptor> hostInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<SessionRejuvenationAuthenticator> authenticatorProvider, Provider<CustomAuthHeadersInterceptor> customAuthHeadersInterceptorProvider, Provider<CustomHeadersInterceptor> customHeadersInterceptorProvider, Provider<RetryAfter202Interceptor> retryAfter202InterceptorProvider) {
    this.hostInterceptorProvider = hostInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.customAuthHeadersInterceptorProvider = customAuthHeadersInterceptorProvider;
    this.customHeadersInterceptorProvider = customHeadersInterceptorProvider;
    this.retryAfter202InterceptorProvider = retryAfter202InterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All six providers are resolved in argument order before the module runs. A failure in any of
    // them means no client is built.
    return provideOkHttpSessionClient(hostInterceptorProvider.get(), loggingInterceptorProvider.get(), authenticatorProvider.get(), customAuthHeadersInterceptorProvider.get(), customHeadersInterceptorProvider.get(), retryAfter202InterceptorProvider.get());
  }

  public static RetrofitModule_ProvideOkHttpSessionClientFactory create(Provider<HostInterceptor> hostInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<SessionRejuvenationAuthenticator> authenticatorProvider, Provider<CustomAuthHeadersInterceptor> customAuthHeadersInterceptorProvider, Provider<CustomHeadersInterceptor> customHeadersInterceptorProvider, Provider<RetryAfter202Interceptor> retryAfter202InterceptorProvider) {
    // A new factory per call. The parameter order must match the constructor, because every
    // parameter is a Provider and swapping two same-shaped ones would still compile only if their
    // types matched.
    return new RetrofitModule_ProvideOkHttpSessionClientFactory(hostInterceptorProvider, loggingInterceptorProvider, authenticatorProvider, customAuthHeadersInterceptorProvider, customHeadersInterceptorProvider, retryAfter202InterceptorProvider);
  }

  public static OkHttpClient provideOkHttpSessionClient(HostInterceptor hostInterceptor, HttpLoggingInterceptor loggingInterceptor, SessionRejuvenationAuthenticator authenticator, CustomAuthHeadersInterceptor customAuthHeadersInterceptor, CustomHeadersInterceptor customHeadersInterceptor, RetryAfter202Interceptor retryAfter202Interceptor) {
    // The arguments go straight to the module in declared order. A null result is turned into a
    // NullPointerException here, so dependents never see a null client.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideOkHttpSessionClient(hostInterceptor, loggingInterceptor, authenticator, customAuthHeadersInterceptor, customHeadersInterceptor, retryAfter202Interceptor));
  }
}
