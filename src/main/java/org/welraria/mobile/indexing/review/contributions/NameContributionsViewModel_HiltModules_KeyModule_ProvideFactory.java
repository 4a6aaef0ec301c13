/*
 * Exposes the class-name string from KeyModule as a Dagger Factory. create returns one shared
 * instance held in a nested holder class, which the JVM initializes on first access. Both get and
 * the static provide pass through a not-null check on the module's result.
 */
package org.welraria.mobile.indexing.review.contributions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NameContributionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NameContributionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, rather than passing null on.
    return Preconditions.checkNotNullFromProvides(NameContributionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NameContributionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NameContributionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
