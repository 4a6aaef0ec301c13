/*
 * Dagger factory for SessionRejuvenationAuthenticator, which needs four dependencies: the
 * Application, an AuthenticationDataStore, a LoginClient and AppAnalytics. create stores one
 * provider for each, and get resolves all four and hands them to the static provideAuthenticator.
 * provideAuthenticator delegates to the RetrofitModule singleton.
 */
package org.welraria.mobile.client.retrofit;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.welraria.mobile.client.analytics.AppAnalytics;
import org.welraria.mobile.client.login.LoginClient;
import org.welraria.mobile.client.retrofit.datastore.AuthenticationDataStore;
import org.welraria.mobile.client.retrofit.interceptor.SessionRejuvenationAuthenticator;

public final class RetrofitModule_ProvideAuthenticatorFactory implements Factory<SessionRejuvenationAuthenticator> {
  /**
   * Each of the four providers is held as given and resolved only when get runs, not at
   * construction.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AuthenticationDataStore> dataStoreProvider;

  private final Provider<LoginClient> loginClientProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public RetrofitModule_ProvideAuthenticatorFactory(Provider<Application> applicationProvider,
      Provider<AuthenticationDataStore> dataStoreProvider,
      Provider<LoginClient> loginClientProvider, Provider<AppAnalytics> appAnalyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.loginClientProvider = loginClientProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public SessionRejuvenationAuthenticator get() {
    // The four providers are resolved left to right, in the parameter order the module method
    // expects. Swapping two of them would not compile, since each has a distinct type.
    return provideAuthenticator(applicationProvider.get(), dataStoreProvider.get(), loginClientProvider.get(), appAnalyticsProvider.get());
  }

  public static RetrofitModule_ProvideAuthenticatorFactory create(
      Provider<Application> applicationProvider,
      Provider<AuthenticationDataStore> dataStoreProvider,
      Provider<LoginClient> loginClientProvider, Provider<AppAnalytics> appAnalyticsProvider) {
    return new RetrofitModule_ProvideAuthenticatorFactory(applicationProvider, dataStoreProvider, loginClientProvider, appAnalyticsProvider);
  }

  public static SessionRejuvenationAuthenticator provideAuthenticator(Application application,
      AuthenticationDataStore dataStore, LoginClient loginClient, AppAnalytics appAnalytics) {
    // A null from the module makes checkNotNullFromProvides throw, so get never returns null.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideAuthenticator(application, dataStore, loginClient, appAnalytics));
  }
}
