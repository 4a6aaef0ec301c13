/*
 * Builds SessionRejuvenationAuthenticator instances from four dependencies: the Application, an
 * AuthenticationDataStore, a LoginClient and AppAnalytics. create captures the four providers
 * without resolving any of them. get() resolves each in that fixed order and passes the results to
 * newInstance, which calls the constructor. Resolution happens on every get(), so none of the four
 * dependencies is obtained until an authenticator is requested.
 */
package org.welraria.mobile.client.retrofit.interceptor;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welraria.mobile.client.analytics.AppAnalytics;
import org.welraria.mobile.client.login.LoginClient;
import org.welraria.mobile.client.retrofit.datastore.AuthenticationDataStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionRejuvenationAuthenticator_Factory implements Factory<SessionRejuvenationAuthenticator> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthenticationDataStore> dataStoreProvider;

  private final Provider<LoginClient> loginClientProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  // The four provider types all differ, so passing them in the wrong order fails to compile rather
  // than wiring the wrong dependency.
  public SessionRejuvenationAuthenticator_Factory(Provider<Application> applicationProvider,
      Provider<AuthenticationDataStore> dataStoreProvider,
      Provider<LoginClient> loginClientProvider, Provider<AppAnalytics> appAnalyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.loginClientProvider = loginClientProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public SessionRejuvenationAuthenticator get() {
    // Java evaluates these arguments left to right. If an earlier provider throws, the later ones
    // are never resolved and no authenticator is built.
    return newInstance(applicationProvider.get(), dataStoreProvider.get(), loginClientProvider.get(), appAnalyticsProvider.get());
  }

  public static SessionRejuvenationAuthenticator_Factory create(
      Provider<Application> applicationProvider,
      Provider<AuthenticationDataStore> dataStoreProvider,
      Provider<LoginClient> loginClientProvider, Provider<AppAnalytics> appAnalyticsProvider) {
    return new SessionRejuvenationAuthenticator_Factory(applicationProvider, dataStoreProvider, loginClientProvider, appAnalyticsProvider);
  }

  // Static entry point for callers that already hold all four dependencies; it bypasses the
  // providers entirely.
  public static SessionRejuvenationAuthenticator newInstance(Application application,
      AuthenticationDataStore dataStore, LoginClient loginClient, AppAnalytics appAnalytics) {
    return new SessionRejuvenationAuthenticator(application, dataStore, loginClient, appAnalytics);
  }
}
