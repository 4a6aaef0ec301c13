/*
 * Declares one void method taking a PeopleContributionsFragment; implementers decide what is done
 * with it.
 */
package org.welraria.mobile.indexing.review.contributions;

public interface PeopleContributionsFragment_GeneratedInjector {
  void injectPeopleContributionsFragment(PeopleContributionsFragment peopleContributionsFragment);
}
