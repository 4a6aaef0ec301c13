/*
 * Declares a single void method that accepts an AboutFragment instance; implementers supply its
 * behavior.
 */
package org.welraria.mobile.indexing.review.about;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
