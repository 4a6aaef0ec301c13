/*
 * Registers OnboardingViewModel in the dependency graph under its fully qualified class name.
 * BindsModule puts the view model into a map of ViewModel bindings keyed by that name. KeyModule
 * adds the same name to a set of strings.
 */
package org.welraria.mobile.indexing.review.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnboardingViewModel_HiltModules {
  private OnboardingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.welraria.mobile.indexing.review.onboarding.OnboardingViewModel")
    public abstract ViewModel binds(OnboardingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.welraria.mobile.indexing.review.onboarding.OnboardingViewModel";
    }
  }
}
