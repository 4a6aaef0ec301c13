/*
 * Registers LoginViewModel under its fully qualified class name. BindsModule adds the instance to
 * a Dagger map of ViewModel under that name, and KeyModule contributes the same name to a set of
 * strings.
 */
package org.welraria.mobile.indexing.review.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay the same literal that KeyModule.provide returns, since both name this
     * view model.
     */
    @Binds
    @IntoMap
    @StringKey("org.welraria.mobile.indexing.review.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.welraria.mobile.indexing.review.login.LoginViewModel";
    }
  }
}
