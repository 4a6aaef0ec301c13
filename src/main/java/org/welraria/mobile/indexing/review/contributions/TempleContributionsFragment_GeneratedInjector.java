/*
 * Declares one void method taking a TempleContributionsFragment; implementers decide what is done
 * with it.
 */
package org.welraria.mobile.indexing.review.contributions;

public interface TempleContributionsFragment_GeneratedInjector {
  void injectTempleContributionsFragment(TempleContributionsFragment templeContributionsFragment);
}
