/*
 * Creates OtherAppsRepository from the Application, the other-apps client and the OtherAppDao,
 * each read from its provider only when get() is invoked.
 */
package org.welraria.mobile.domain.repository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welraria.mobile.client.otherapps.OtherAppsClient;
import org.welraria.mobile.data.persistence.otherapps.OtherAppDao;

/** Dagger-generated factory for {@link OtherAppsRepository}. */
public final class OtherAppsRepository_Factory implements Factory<OtherAppsRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<OtherAppsClient> otherAppsClientProvider;

  private final Provider<OtherAppDao> otherAppDaoProvider;

  public OtherAppsRepository_Factory(
      Provider<Application> applicationProvider,
      Provider<OtherAppsClient> otherAppsClientProvider,
      Provider<OtherAppDao> otherAppDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.otherAppsClientProvider = otherAppsClientProvider;
    this.otherAppDaoProvider = otherAppDaoProvider;
  }

  @Override
  public OtherAppsRepository get() {
    // One get() call asks each of the three providers exactly once and wraps the results in a new
    // repository.
    return newInstance(
        applicationProvider.get(), otherAppsClientProvider.get(), otherAppDaoProvider.get());
  }

  /**
   * Only stores the providers; resolving them is deferred to get().
   */
  public static OtherAppsRepository_Factory create(
      Provider<Application> applicationProvider,
      Provider<OtherAppsClient> otherAppsClientProvider,
      Provider<OtherAppDao> otherAppDaoProvider) {
    return new OtherAppsRepository_Factory(
        applicationProvider, otherAppsClientProvider, otherAppDaoProvider);
  }

  /**
   * Direct constructor call for code that already holds the three objects.
   */
  public static OtherAppsRepository newInstance(
      Application application, OtherAppsClient otherAppsClient, OtherAppDao otherAppDao) {
    return new OtherAppsRepository(application, otherAppsClient, otherAppDao);
  }
}
