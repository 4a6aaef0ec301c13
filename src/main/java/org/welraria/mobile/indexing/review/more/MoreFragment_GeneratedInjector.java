/*
 * Declares the single method that injects dependencies into a MoreFragment.
 */
package org.welraria.mobile.indexing.review.more;

public interface MoreFragment_GeneratedInjector {
  void injectMoreFragment(MoreFragment moreFragment);
}
