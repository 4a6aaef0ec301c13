/*
 * Declares the single method through which an IntroFragment receives its injected dependencies.
 */
package org.welraria.mobile.indexing.review.intro;

public interface IntroFragment_GeneratedInjector {
  void injectIntroFragment(IntroFragment introFragment);
}
