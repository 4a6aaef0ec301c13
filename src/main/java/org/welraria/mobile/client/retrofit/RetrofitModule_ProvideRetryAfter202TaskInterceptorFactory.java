/*
 * Dagger factory for the RetryAfter202Interceptor from RetrofitModule. Having no dependencies, it
 * is shared as one lazily created instance.
 */
package org.welraria.mobile.client.retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.welraria.mobile.client.retrofit.interceptor.RetryAfter202Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitModule_ProvideRetryAfter202TaskInterceptorFactory implements Factory<RetryAfter202Interceptor> {
  @Override
  public RetryAfter202Interceptor get() {
    // Each get asks the module again. Whether that returns the same interceptor is up to the
    // module.
    return provideRetryAfter202TaskInterceptor();
  }

  public static RetrofitModule_ProvideRetryAfter202TaskInterceptorFactory create() {
    // Always the same factory object, built on first access through the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static RetryAfter202Interceptor provideRetryAfter202TaskInterceptor() {
    // A null interceptor from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetryAfter202TaskInterceptor());
  }

  private static final class InstanceHolder {
    private static final RetrofitModule_ProvideRetryAfter202TaskInterceptorFactory INSTANCE = new RetrofitModule_ProvideRetryAfter202TaskInterceptorFactory();
  }
}
