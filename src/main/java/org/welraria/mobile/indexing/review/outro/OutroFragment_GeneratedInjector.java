/*
 * Declares the single method that injects dependencies into an OutroFragment.
 */
package org.welraria.mobile.indexing.review.outro;

public interface OutroFragment_GeneratedInjector {
  void injectOutroFragment(OutroFragment outroFragment);
}
