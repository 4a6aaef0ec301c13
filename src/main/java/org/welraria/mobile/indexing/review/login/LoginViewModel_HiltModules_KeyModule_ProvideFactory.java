/*
 * Supplies the view model key string from LoginViewModel_HiltModules.KeyModule to Dagger through
 * the Factory interface. get() only delegates to the static provide(), so instance callers and
 * static callers get the same value.
 */
package org.welraria.mobile.indexing.review.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A stateless factory for the view model key string, so one shared instance is enough.
 */
public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  /**
   * Nothing is cached; every call goes back to the module's provide().
   */
  @Override
  public String get() {
    return provide();
  }

  public static LoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates INSTANCE only on first use, and the JVM makes that creation
    // thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide() returns null.
    return Preconditions.checkNotNullFromProvides(LoginViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
