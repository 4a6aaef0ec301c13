/*
 * Declares the single method that injects dependencies into an OtherAppsFragment.
 */
package org.welraria.mobile.indexing.review.otherapps;

public interface OtherAppsFragment_GeneratedInjector {
  void injectOtherAppsFragment(OtherAppsFragment otherAppsFragment);
}
