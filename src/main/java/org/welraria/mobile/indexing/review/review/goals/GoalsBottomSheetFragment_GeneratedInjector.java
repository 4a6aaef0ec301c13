/*
 * Declares one method through which a GoalsBottomSheetFragment is handed over for field injection.
 */
package org.welraria.mobile.indexing.review.review.goals;

public interface GoalsBottomSheetFragment_GeneratedInjector {
  void injectGoalsBottomSheetFragment(GoalsBottomSheetFragment goalsBottomSheetFragment);
}
