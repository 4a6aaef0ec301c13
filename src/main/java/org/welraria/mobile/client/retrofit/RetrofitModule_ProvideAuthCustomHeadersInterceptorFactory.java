/*
 * Dagger factory for CustomAuthHeadersInterceptor, built by the
 * provideAuthCustomHeadersInterceptor method on the RetrofitModule singleton. The method is given
 * the Application and an AuthenticationDataStore. create stores both providers, get resolves them
 * on each call, and the static method does the build, so it can also be used with ready instances.
 */
package org.welraria.mobile.client.retrofit;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.welraria.mobile.client.retrofit.datastore.AuthenticationDataStore;
import org.welraria.mobile.client.retrofit.interceptor.CustomAuthHeadersInterceptor;

public final class RetrofitModule_ProvideAuthCustomHeadersInterceptorFactory implements Factory<CustomAuthHeadersInterceptor> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthenticationDataStore> dataStoreProvider;

  public RetrofitModule_ProvideAuthCustomHeadersInterceptorFactory(
      Provider<Application> applicationProvider,
      Provider<AuthenticationDataStore> dataStoreProvider) {
    this.applicationProvider = applicationProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public CustomAuthHeadersInterceptor get() {
    // Arguments must match the module method's order, Application first and data store second. The
    // two providers are resolved in that same order.
    return provideAuthCustomHeadersInterceptor(applicationProvider.get(), dataStoreProvider.get());
  }

  public static RetrofitModule_ProvideAuthCustomHeadersInterceptorFactory create(
      Provider<Application> applicationProvider,
      Provider<AuthenticationDataStore> dataStoreProvider) {
    return new RetrofitModule_ProvideAuthCustomHeadersInterceptorFactory(applicationProvider, dataStoreProvider);
  }

  public static CustomAuthHeadersInterceptor provideAuthCustomHeadersInterceptor(
      Application application, AuthenticationDataStore dataStore) {
    // If the module returns null, checkNotNullFromProvides throws rather than handing null to
    // dependents.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideAuthCustomHeadersInterceptor(application, dataStore));
  }
}
