/*
 * Declares the single method through which an InfoFragment receives its injected dependencies.
 */
package org.welraria.mobile.indexing.review.info;

public interface InfoFragment_GeneratedInjector {
  void injectInfoFragment(InfoFragment infoFragment);
}
