/*
 * Declares the single method that injects a ReviewSuccessIncompleteDialog's dependencies.
 */
package org.welraria.mobile.indexing.review.review;

public interface ReviewSuccessIncompleteDialog_GeneratedInjector {
  void injectReviewSuccessIncompleteDialog(ReviewSuccessIncompleteDialog reviewSuccessIncompleteDialog);
}
