/*
 * Constructs LoginViewModel from an AuthenticationDataStore, a LoginRepository, an AppAnalytics
 * and a SavedStateHandle. Each comes from its own provider held by the factory. get() resolves all
 * four on every call and passes them to newInstance, which invokes the constructor in that order;
 * create() only wraps the providers.
 */
package org.welraria.mobile.indexing.review.login;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welraria.mobile.client.analytics.AppAnalytics;
import org.welraria.mobile.client.retrofit.datastore.AuthenticationDataStore;
import org.welraria.mobile.domain.repository.LoginRepository;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Named authDataStoreProvider here, but it supplies the same AuthenticationDataStore type that
   * the fragment injectors use.
   */
  private final Provider<AuthenticationDataStore> authDataStoreProvider;

  private final Provider<LoginRepository> repositoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LoginViewModel_Factory(Provider<AuthenticationDataStore> authDataStoreProvider,
      Provider<LoginRepository> repositoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.authDataStoreProvider = authDataStoreProvider;
    this.repositoryProvider = repositoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LoginViewModel get() {
    // Providers are read left to right on every call, and a new view model is returned each time.
    // An exception from any provider stops construction, with the earlier providers already
    // queried.
    return newInstance(authDataStoreProvider.get(), repositoryProvider.get(), appAnalyticsProvider.get(), savedStateHandleProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<AuthenticationDataStore> authDataStoreProvider,
      Provider<LoginRepository> repositoryProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LoginViewModel_Factory(authDataStoreProvider, repositoryProvider, appAnalyticsProvider, savedStateHandleProvider);
  }

  /**
   * Static path that bypasses the providers; the argument order mirrors the LoginViewModel
   * constructor.
   */
  public static LoginViewModel newInstance(AuthenticationDataStore authDataStore,
      LoginRepository repository, AppAnalytics appAnalytics,
      SavedStateHandle savedStateHandle) {
    return new LoginViewModel(authDataStore, repository, appAnalytics, savedStateHandle);
  }
}
