/*
 * Supplies the OtherAppsViewModel key string as a Factory. create always returns one shared
 * instance held by a nested class, which the JVM initializes on first access. get and provide both
 * return the KeyModule string after a non-null check that throws if it is null.
 */
package org.welraria.mobile.indexing.review.otherapps;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtherAppsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OtherAppsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OtherAppsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OtherAppsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtherAppsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
