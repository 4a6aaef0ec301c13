/*
 * Binds the onboarding layout into final fields: its instruction views, four guidelines and a
 * nested review area, all under a MotionLayout root. inflate inflates fragment_onboarding and
 * passes the root to bind. bind checks each required child in order, wraps the included review
 * subtree in its own ReviewLayoutBinding, and throws on the first missing id. onboardingRoot and
 * getRoot give the same MotionLayout.
 */
package org.welraria.mobile.indexing.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import org.welraria.mobile.indexing.review.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ConstraintLayout bottomInstructions;

  @NonNull
  public final MaterialButton bottomInstructionsButton;

  @NonNull
  public final TextSwitcher bottomInstructionsTitle;

  @NonNull
  public final Guideline onboardingGuidelineEnd;

  @NonNull
  public final Guideline onboardingGuidelineStart;

  /**
   * Filled by casting the root in bind, so it is the same MotionLayout that getRoot returns.
   */
  @NonNull
  public final MotionLayout onboardingRoot;

  /**
   * Holds a binding for the included subtree, not its View. bind finds that subtree's root by id
   * and hands it to ReviewLayoutBinding.bind.
   */
  @NonNull
  public final ReviewLayoutBinding reviewLayout;

  @NonNull
  public final MaterialTextView topInstructions;

  @NonNull
  public final Guideline topInstructionsGuidelineEnd;

  @NonNull
  public final Guideline topInstructionsGuidelineStart;

  private FragmentOnboardingBinding(@NonNull MotionLayout rootView,
      @NonNull ConstraintLayout bottomInstructions,
      @NonNull MaterialButton bottomInstructionsButton,
      @NonNull TextSwitcher bottomInstructionsTitle, @NonNull Guideline onboardingGuidelineEnd,
      @NonNull Guideline onboardingGuidelineStart,
      @NonNull MotionLayout onboardingRoot, @NonNull ReviewLayoutBinding reviewLayout,
      @NonNull MaterialTextView topInstructions, @NonNull Guideline topInstructionsGuidelineEnd,
      @NonNull Guideline topInstructionsGuidelineStart) {
    this.rootView = rootView;
    this.bottomInstructions = bottomInstructions;
    this.bottomInstructionsButton = bottomInstructionsButton;
    this.bottomInstructionsTitle = bottomInstructionsTitle;
    this.onboardingGuidelineEnd = onboardingGuidelineEnd;
    this.onboardingGuidelineStart = onboardingGuidelineStart;
    this.onboardingRoot = onboardingRoot;
    this.reviewLayout = reviewLayout;
    this.topInstructions = topInstructions;
    this.topInstructionsGuidelineEnd = topInstructionsGuidelineEnd;
    this.topInstructionsGuidelineStart = topInstructionsGuidelineStart;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the MotionLayout itself is returned rather than parent, and parent
    // only supplies layout params. A true attachToParent requires a non-null parent, since addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. The first that returns null ends the block with id holding that
   * view's id. For example, a tree lacking top_instructions but having every view checked before
   * it reports top_instructions.
   */
  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_instructions;
      ConstraintLayout bottomInstructions = ViewBindings.findChildViewById(rootView, id);
      if (bottomInstructions == null) {
        break missingId;
      }

      id = R.id.bottom_instructions_button;
      MaterialButton bottomInstructionsButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomInstructionsButton == null) {
        break missingId;
      }

      id = R.id.bottom_instructions_title;
      TextSwitcher bottomInstructionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomInstructionsTitle == null) {
        break missingId;
      }

      id = R.id.onboarding_guideline_end;
      Guideline onboardingGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (onboardingGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.onboarding_guideline_start;
      Guideline onboardingGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (onboardingGuidelineStart == null) {
        break missingId;
      }

      // Cast rather than looked up. A root that is not a MotionLayout throws ClassCastException
      // here, after the five lookups above have succeeded.
      MotionLayout onboardingRoot = (MotionLayout) rootView;

      id = R.id.review_layout;
      // Typed as View because only its presence is checked at this step; its contents are bound on
      // the next line.
      View reviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewLayout == null) {
        break missingId;
      }
      // Order decides which problem surfaces first: this nested bind runs before top_instructions
      // and the two instruction guidelines are checked.
      ReviewLayoutBinding binding_reviewLayout = ReviewLayoutBinding.bind(reviewLayout);

      id = R.id.top_instructions;
      MaterialTextView topInstructions = ViewBindings.findChildViewById(rootView, id);
      if (topInstructions == null) {
        break missingId;
      }

      id = R.id.top_instructions_guideline_end;
      Guideline topInstructionsGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (topInstructionsGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.top_instructions_guideline_start;
      Guideline topInstructionsGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (topInstructionsGuidelineStart == null) {
        break missingId;
      }

      return new FragmentOnboardingBinding((MotionLayout) rootView, bottomInstructions,
          bottomInstructionsButton, bottomInstructionsTitle, onboardingGuidelineEnd,
          onboardingGuidelineStart, onboardingRoot, binding_reviewLayout, topInstructions,
          topInstructionsGuidelineEnd, topInstructionsGuidelineStart);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
