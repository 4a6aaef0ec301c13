/*
 * Declares the single method through which a CountryInfoDialog receives its injected dependencies.
 */
package org.welraria.mobile.indexing.review.intro;

public interface CountryInfoDialog_GeneratedInjector {
  void injectCountryInfoDialog(CountryInfoDialog countryInfoDialog);
}
