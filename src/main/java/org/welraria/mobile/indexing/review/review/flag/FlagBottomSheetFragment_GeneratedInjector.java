/*
 * Declares one method through which a FlagBottomSheetFragment is handed over for field injection.
 */
package org.welraria.mobile.indexing.review.review.flag;

public interface FlagBottomSheetFragment_GeneratedInjector {
  void injectFlagBottomSheetFragment(FlagBottomSheetFragment flagBottomSheetFragment);
}
