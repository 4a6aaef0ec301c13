/*
 * Supplies CustomHeadersInterceptor instances whose only dependency is the Application. create
 * stores the provider, and get() resolves it per call. newInstance then calls the constructor
 * directly, so every get() returns a newly built interceptor.
 */
package org.welraria.mobile.client.retrofit.interceptor;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomHeadersInterceptor_Factory implements Factory<CustomHeadersInterceptor> {
  private final Provider<Application> applicationProvider;

  public CustomHeadersInterceptor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomHeadersInterceptor get() {
    return newInstance(applicationProvider.get());
  }

  public static CustomHeadersInterceptor_Factory create(
      Provider<Application> applicationProvider) {
    return new CustomHeadersInterceptor_Factory(applicationProvider);
  }

  public static CustomHeadersInterceptor newInstance(Application application) {
    return new CustomHeadersInterceptor(application);
  }
}
