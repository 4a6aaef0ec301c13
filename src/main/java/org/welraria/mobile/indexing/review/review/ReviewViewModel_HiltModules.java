/*
 * Registers ReviewViewModel under its fully qualified class name. BindsModule puts the view model
 * into a map of ViewModel bindings keyed by that name, and KeyModule contributes the same name to
 * a set of strings.
 */
package org.welraria.mobile.indexing.review.review;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReviewViewModel_HiltModules {
  private ReviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.welraria.mobile.indexing.review.review.ReviewViewModel")
    public abstract ViewModel binds(ReviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.welraria.mobile.indexing.review.review.ReviewViewModel";
    }
  }
}
