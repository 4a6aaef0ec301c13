/*
 * Supplies the view model key string from OnboardingViewModel_HiltModules.KeyModule to Dagger
 * through the Factory interface. get() only delegates to the static provide(), so instance callers
 * and static callers get the same value.
 */
package org.welraria.mobile.indexing.review.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A stateless factory for the view model key string, so one shared instance is enough.
 */
public final class OnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  /**
   * Nothing is cached; every call goes back to the module's provide().
   */
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates INSTANCE only on first use, and the JVM makes that creation
    // thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide() returns null.
    return Preconditions.checkNotNullFromProvides(OnboardingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
