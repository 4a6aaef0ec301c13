/*
 * Holds two Dagger modules for PeopleContributionsViewModel. BindsModule puts the view model into
 * a string-keyed ViewModel map, and KeyModule adds the same class-name string to a string set.
 */
package org.welraria.mobile.indexing.review.contributions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PeopleContributionsViewModel_HiltModules {
  private PeopleContributionsViewModel_HiltModules() {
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
    @StringKey("org.welraria.mobile.indexing.review.contributions.PeopleContributionsViewModel")
    public abstract ViewModel binds(PeopleContributionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.welraria.mobile.indexing.review.contributions.PeopleContributionsViewModel";
    }
  }
}
