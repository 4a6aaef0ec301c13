/*
 * Supplies a Coil ImageLoader to the Dagger graph by calling CoilModule.provideImageLoader with an
 * Application and an OkHttpClient taken from providers. The module object and both providers are
 * captured once by create or the constructor. Each get() then resolves them and passes them to the
 * static provideImageLoader, which callers that already hold the arguments can also use directly.
 */
package org.welraria.mobile.client.retrofit.coil;

import android.app.Application;

import coil.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoilModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  // Unlike the DataModule factories, this one holds a module object, because provideImageLoader is
  // an instance method on CoilModule.
  private final CoilModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public CoilModule_ProvideImageLoaderFactory(CoilModule module,
      Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ImageLoader get() {
    // No result is cached here: every get() asks both providers again and calls the module method
    // again.
    return provideImageLoader(module, applicationProvider.get(), okHttpClientProvider.get());
  }

  public static CoilModule_ProvideImageLoaderFactory create(CoilModule module,
      Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new CoilModule_ProvideImageLoaderFactory(module, applicationProvider, okHttpClientProvider);
  }

  public static ImageLoader provideImageLoader(CoilModule instance, Application application,
      OkHttpClient okHttpClient) {
    // If the module method returns null, Dagger throws NullPointerException here, so a null never
    // reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideImageLoader(application, okHttpClient));
  }
}
