/*
 * Dagger factory that builds an HttpLoggingInterceptor through RetrofitModule from the Application
 * supplied by its provider.
 */
package org.welraria.mobile.client.retrofit;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final Provider<Application> applicationProvider;

  public RetrofitModule_ProvideLoggingInterceptorFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Resolves the Application and calls the module on every get. This factory does not cache, so
    // any reuse depends on the surrounding component.
    return provideLoggingInterceptor(applicationProvider.get());
  }

  public static RetrofitModule_ProvideLoggingInterceptorFactory create(Provider<Application> applicationProvider) {
    return new RetrofitModule_ProvideLoggingInterceptorFactory(applicationProvider);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(Application application) {
    // Rejects a null module result with NullPointerException rather than handing null to
    // dependents.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideLoggingInterceptor(application));
  }
}
