/*
 * Declares one void method taking a ContributionsFragment; implementers decide what is done with
 * it.
 */
package org.welraria.mobile.indexing.review.contributions;

public interface ContributionsFragment_GeneratedInjector {
  void injectContributionsFragment(ContributionsFragment contributionsFragment);
}
