/*
 * Registers CountriesViewModel in two Dagger multibindings under its fully qualified class name.
 * BindsModule maps that name to the instance typed as ViewModel, and KeyModule adds the same name
 * to a set of strings.
 */
package org.welraria.mobile.indexing.review.intro;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CountriesViewModel_HiltModules {
  /**
   * The private constructor means this class is never instantiated; it only groups the two nested
   * modules.
   */
  private CountriesViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key equal to the literal that KeyModule.provide returns, since both name the same
     * view model.
     */
    @Binds
    @IntoMap
    @StringKey("org.welraria.mobile.indexing.review.intro.CountriesViewModel")
    public abstract ViewModel binds(CountriesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.welraria.mobile.indexing.review.intro.CountriesViewModel";
    }
  }
}
