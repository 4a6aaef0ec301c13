/*
 * Declares one void method taking a NameContributionsFragment; implementers decide what is done
 * with it.
 */
package org.welraria.mobile.indexing.review.contributions;

public interface NameContributionsFragment_GeneratedInjector {
  void injectNameContributionsFragment(NameContributionsFragment nameContributionsFragment);
}
