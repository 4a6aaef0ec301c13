/*
 * Declares the single method that injects dependencies into a ReviewFragment.
 */
package org.welraria.mobile.indexing.review.review;

public interface ReviewFragment_GeneratedInjector {
  void injectReviewFragment(ReviewFragment reviewFragment);
}
