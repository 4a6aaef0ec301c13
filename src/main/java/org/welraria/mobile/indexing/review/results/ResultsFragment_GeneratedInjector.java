/*
 * Declares the single method that injects dependencies into a ResultsFragment.
 */
package org.welraria.mobile.indexing.review.results;

public interface ResultsFragment_GeneratedInjector {
  void injectResultsFragment(ResultsFragment resultsFragment);
}
