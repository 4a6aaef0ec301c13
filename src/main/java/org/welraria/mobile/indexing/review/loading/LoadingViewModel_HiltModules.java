/*
 * Registers LoadingViewModel under its fully qualified class name. BindsModule puts the instance
 * into a Dagger map of ViewModel keyed by that name, and KeyModule adds the same name to a set of
 * strings.
 */
package org.welraria.mobile.indexing.review.loading;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoadingViewModel_HiltModules {
  private LoadingViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string in KeyModule.provide, since both identify the same
     * view model.
     */
    @Binds
    @IntoMap
    @StringKey("org.welraria.mobile.indexing.review.loading.LoadingViewModel")
    public abstract ViewModel binds(LoadingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.welraria.mobile.indexing.review.loading.LoadingViewModel";
    }
  }
}
