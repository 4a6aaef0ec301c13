/*
 * Builds AppInfoRepository from an Application and an AppInfoClient, each fetched from its
 * Provider when get() is called rather than when the factory is made.
 */
package org.welraria.mobile.domain.repository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welraria.mobile.client.app_info.AppInfoClient;

/** Dagger-generated factory for {@link AppInfoRepository}. */
public final class AppInfoRepository_Factory implements Factory<AppInfoRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppInfoClient> appInfoClientProvider;

  public AppInfoRepository_Factory(
      Provider<Application> applicationProvider, Provider<AppInfoClient> appInfoClientProvider) {
    this.applicationProvider = applicationProvider;
    this.appInfoClientProvider = appInfoClientProvider;
  }

  @Override
  public AppInfoRepository get() {
    // Every call creates a new repository; the providers are read left to right, application
    // first.
    return newInstance(applicationProvider.get(), appInfoClientProvider.get());
  }

  /**
   * Static entry that only wraps the two providers; no dependency is resolved yet.
   */
  public static AppInfoRepository_Factory create(
      Provider<Application> applicationProvider, Provider<AppInfoClient> appInfoClientProvider) {
    return new AppInfoRepository_Factory(applicationProvider, appInfoClientProvider);
  }

  public static AppInfoRepository newInstance(
      Application application, AppInfoClient appInfoClient) {
    return new AppInfoRepository(application, appInfoClient);
  }
}
