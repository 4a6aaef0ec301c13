/*
 * Supplies CustomsHeadersScalarsInterceptor instances from the Application alone. The provider
 * given to create is read only inside get(). Any failure to supply the Application therefore
 * surfaces when an interceptor is requested, not when the factory is built. newInstance constructs
 * one interceptor per call with no caching.
 */
package org.welraria.mobile.client.retrofit.interceptor;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomsHeadersScalarsInterceptor_Factory implements Factory<CustomsHeadersScalarsInterceptor> {
  private final Provider<Application> applicationProvider;

  public CustomsHeadersScalarsInterceptor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomsHeadersScalarsInterceptor get() {
    return newInstance(applicationProvider.get());
  }

  public static CustomsHeadersScalarsInterceptor_Factory create(
      Provider<Application> applicationProvider) {
    return new CustomsHeadersScalarsInterceptor_Factory(applicationProvider);
  }

  public static CustomsHeadersScalarsInterceptor newInstance(Application application) {
    return new CustomsHeadersScalarsInterceptor(application);
  }
}
