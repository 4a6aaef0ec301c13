/*
 * Wraps the goals selection layout as typed fields: three goal chips, their chip group, and
 * confirm and dismiss buttons under a ConstraintLayout root. Both inflate overloads pass the new
 * root to bind. bind looks up six children in field order and stops at the first one missing,
 * which the exception then names. The root itself is exposed both through getRoot and as
 * selectGoalsRoot.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import org.welraria.mobile.indexing.review.R;

public final class SelectGoalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirmAction;

  @NonNull
  public final MaterialButton dismissAction;

  /**
   * Each goal chip is found by searching the whole root, not goalsChipGroup. The binding therefore
   * succeeds wherever the chips sit under the root.
   */
  @NonNull
  public final Chip goal1Chip;

  @NonNull
  public final Chip goal2Chip;

  @NonNull
  public final Chip goal3Chip;

  @NonNull
  public final ChipGroup goalsChipGroup;

  @NonNull
  public final ConstraintLayout selectGoalsRoot;

  private SelectGoalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirmAction, @NonNull MaterialButton dismissAction,
      @NonNull Chip goal1Chip, @NonNull Chip goal2Chip, @NonNull Chip goal3Chip,
      @NonNull ChipGroup goalsChipGroup, @NonNull ConstraintLayout selectGoalsRoot) {
    this.rootView = rootView;
    this.confirmAction = confirmAction;
    this.dismissAction = dismissAction;
    this.goal1Chip = goal1Chip;
    this.goal2Chip = goal2Chip;
    this.goal3Chip = goal3Chip;
    this.goalsChipGroup = goalsChipGroup;
    this.selectGoalsRoot = selectGoalsRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller supplies layout params
    // when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching afterwards keeps bind's argument the
    // layout root, because an attaching inflate would return the parent.
    View root = inflater.inflate(R.layout.select_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectGoalsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Checks run in this order, and a failed one skips every later lookup. If both buttons were
      // missing, only confirm_action would be reported.
      id = R.id.confirm_action;
      MaterialButton confirmAction = ViewBindings.findChildViewById(rootView, id);
      if (confirmAction == null) {
        break missingId;
      }

      id = R.id.dismiss_action;
      MaterialButton dismissAction = ViewBindings.findChildViewById(rootView, id);
      if (dismissAction == null) {
        break missingId;
      }

      id = R.id.goal_1_chip;
      Chip goal1Chip = ViewBindings.findChildViewById(rootView, id);
      if (goal1Chip == null) {
        break missingId;
      }

      id = R.id.goal_2_chip;
      Chip goal2Chip = ViewBindings.findChildViewById(rootView, id);
      if (goal2Chip == null) {
        break missingId;
      }

      id = R.id.goal_3_chip;
      Chip goal3Chip = ViewBindings.findChildViewById(rootView, id);
      if (goal3Chip == null) {
        break missingId;
      }

      // The group is checked after its chips, so a layout missing both a chip and the group
      // reports the chip.
      id = R.id.goals_chip_group;
      ChipGroup goalsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (goalsChipGroup == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type throws ClassCastException rather
      // than the missing-view message.
      ConstraintLayout selectGoalsRoot = (ConstraintLayout) rootView;

      return new SelectGoalsBinding((ConstraintLayout) rootView, confirmAction, dismissAction,
          goal1Chip, goal2Chip, goal3Chip, goalsChipGroup, selectGoalsRoot);
    }
    // id still holds the lookup that broke out. For example, if goal_3_chip is absent, the message
    // names goal_3_chip, after the package prefix that getResourceName adds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
