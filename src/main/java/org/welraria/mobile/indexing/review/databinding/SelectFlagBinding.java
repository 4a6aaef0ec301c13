/*
 * Wraps the flag selection layout, a ConstraintLayout holding a chip group and two chips, as typed
 * fields. Both inflate paths go through bind. bind checks flag_chip_group, incorrect_chip and
 * not_person_chip in that order and throws naming the first one that is absent. The root also
 * serves as selectFlagRoot.
 */
package org.welraria.mobile.indexing.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import org.welraria.mobile.indexing.review.R;

public final class SelectFlagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup flagChipGroup;

  @NonNull
  public final Chip incorrectChip;

  @NonNull
  public final Chip notPersonChip;

  /**
   * The root view again; getRoot returns the same object.
   */
  @NonNull
  public final ConstraintLayout selectFlagRoot;

  private SelectFlagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup flagChipGroup, @NonNull Chip incorrectChip,
      @NonNull Chip notPersonChip, @NonNull ConstraintLayout selectFlagRoot) {
    this.rootView = rootView;
    this.flagChipGroup = flagChipGroup;
    this.incorrectChip = incorrectChip;
    this.notPersonChip = notPersonChip;
    this.selectFlagRoot = selectFlagRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflating so that bind always receives the layout root.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.select_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFlagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flag_chip_group;
      // Searches the descendants of the root. A view with this id but a different class fails the
      // assignment with ClassCastException instead of being treated as missing.
      ChipGroup flagChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (flagChipGroup == null) {
        break missingId;
      }

      id = R.id.incorrect_chip;
      Chip incorrectChip = ViewBindings.findChildViewById(rootView, id);
      if (incorrectChip == null) {
        break missingId;
      }

      id = R.id.not_person_chip;
      Chip notPersonChip = ViewBindings.findChildViewById(rootView, id);
      if (notPersonChip == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a non-ConstraintLayout root throws
      // ClassCastException, not the missing-view message.
      ConstraintLayout selectFlagRoot = (ConstraintLayout) rootView;

      return new SelectFlagBinding((ConstraintLayout) rootView, flagChipGroup, incorrectChip,
          notPersonChip, selectFlagRoot);
    }
    // id holds whichever lookup broke out. For example, if only not_person_chip is absent, the
    // message names not_person_chip even though the first two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
