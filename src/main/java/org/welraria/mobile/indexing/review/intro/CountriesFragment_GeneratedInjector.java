/*
 * Declares the single method through which a CountriesFragment instance receives its injected
 * dependencies.
 */
package org.welraria.mobile.indexing.review.intro;

public interface CountriesFragment_GeneratedInjector {
  void injectCountriesFragment(CountriesFragment countriesFragment);
}
