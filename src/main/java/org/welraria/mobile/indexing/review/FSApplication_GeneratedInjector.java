/*
 * Contract for injecting FSApplication; SingletonC extends it, so the root component supplies
 * injectFSApplication.
 */
package org.welraria.mobile.indexing.review;

public interface FSApplication_GeneratedInjector {
  void injectFSApplication(FSApplication fSApplication);
}
