/*
 * Declares one void method taking a PlacesContributionsFragment; implementers decide what is done
 * with it.
 */
package org.welraria.mobile.indexing.review.contributions;

public interface PlacesContributionsFragment_GeneratedInjector {
  void injectPlacesContributionsFragment(PlacesContributionsFragment placesContributionsFragment);
}
