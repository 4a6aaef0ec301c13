/*
 * Holds two Dagger modules for NameContributionsViewModel. BindsModule puts the view model into a
 * string-keyed map of ViewModel bindings, and KeyModule adds the same class-name string to a
 * string set.
 */
package org.welraria.mobile.indexing.review.contributions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NameContributionsViewModel_HiltModules {
  private NameContributionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical, character for character, to the string returned by
     * KeyModule.provide below.
     */
    @Binds
    @IntoMap
    @StringKey("org.welraria.mobile.indexing.review.contributions.NameContributionsViewModel")
    public abstract ViewModel binds(NameContributionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.welraria.mobile.indexing.review.contributions.NameContributionsViewModel";
    }
  }
}
