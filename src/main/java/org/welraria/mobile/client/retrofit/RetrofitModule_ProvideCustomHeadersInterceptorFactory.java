/*
 * Dagger factory for CustomHeadersInterceptor, built by the RetrofitModule singleton from the
 * Application alone. Unlike the auth-header interceptor factory, it takes no data store. get
 * resolves the Application provider on each call.
 */
package org.welraria.mobile.client.retrofit;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.welraria.mobile.client.retrofit.interceptor.CustomHeadersInterceptor;

public final class RetrofitModule_ProvideCustomHeadersInterceptorFactory implements Factory<CustomHeadersInterceptor> {
  private final Provider<Application> applicationProvider;

  public RetrofitModule_ProvideCustomHeadersInterceptorFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomHeadersInterceptor get() {
    return provideCustomHeadersInterceptor(applicationProvider.get());
  }

  public static RetrofitModule_ProvideCustomHeadersInterceptorFactory create(
      Provider<Application> applicationProvider) {
    return new RetrofitModule_ProvideCustomHeadersInterceptorFactory(applicationProvider);
  }

  public static CustomHeadersInterceptor provideCustomHeadersInterceptor(Application application) {
    // If the module returns null, checkNotNullFromProvides throws, so dependents always receive an
    // interceptor.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideCustomHeadersInterceptor(application));
  }
}
