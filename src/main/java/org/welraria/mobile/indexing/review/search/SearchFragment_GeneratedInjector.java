/*
 * Declares one method through which a SearchFragment is handed over for field injection.
 */
package org.welraria.mobile.indexing.review.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
