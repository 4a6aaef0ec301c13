/*
 * Wraps the dynamic option dialog as typed fields. Its MaterialCardView root holds a collapsed
 * image, a card layout, two guidelines, three action buttons, and back, flag and highlight icons.
 * bind finds each required child in turn and throws naming the first one missing. The bottom
 * button barrier alone is looked up without a check, so its field may be null. ReviewLayoutBinding
 * reaches this class by calling bind on its dynamic_dialog_container child, so these same checks
 * also run when the review screen binds.
 */
package org.welraria.mobile.indexing.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import org.welraria.mobile.indexing.review.R;

public final class ViewDynamicDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView backArrow;

  /**
   * Null when the layout in use has no bottom_button_barrier, so it must be checked before use.
   * Every other field is always set.
   */
  @Nullable
  public final Barrier bottomButtonBarrier;

  @NonNull
  public final ShapeableImageView dynamicDialogCollapsedCard;

  /**
   * The root card itself, the same object getRoot returns; the collapsed form is a separate image
   * child.
   */
  @NonNull
  public final MaterialCardView dynamicDialogExpandedCard;

  @NonNull
  public final ConstraintLayout dynamicOptionDialogCardLayout;

  @NonNull
  public final Guideline dynamicOptionDialogGuidelineFirst;

  @NonNull
  public final Guideline dynamicOptionDialogGuidelineSecond;

  @NonNull
  public final MaterialButton dynamicOptionDialogNegative;

  @NonNull
  public final MaterialButton dynamicOptionDialogNeutral;

  @NonNull
  public final MaterialButton dynamicOptionDialogPositive;

  @NonNull
  public final ShapeableImageView reviewFlag;

  @NonNull
  public final ShapeableImageView reviewHighlights;

  /**
   * Called only from bind, after every required argument has been found. Only the barrier argument
   * can be null.
   */
  private ViewDynamicDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView backArrow, @Nullable Barrier bottomButtonBarrier,
      @NonNull ShapeableImageView dynamicDialogCollapsedCard,
      @NonNull MaterialCardView dynamicDialogExpandedCard,
      @NonNull ConstraintLayout dynamicOptionDialogCardLayout,
      @NonNull Guideline dynamicOptionDialogGuidelineFirst,
      @NonNull Guideline dynamicOptionDialogGuidelineSecond,
      @NonNull MaterialButton dynamicOptionDialogNegative,
      @NonNull MaterialButton dynamicOptionDialogNeutral,
      @NonNull MaterialButton dynamicOptionDialogPositive, @NonNull ShapeableImageView reviewFlag,
      @NonNull ShapeableImageView reviewHighlights) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.bottomButtonBarrier = bottomButtonBarrier;
    this.dynamicDialogCollapsedCard = dynamicDialogCollapsedCard;
    this.dynamicDialogExpandedCard = dynamicDialogExpandedCard;
    this.dynamicOptionDialogCardLayout = dynamicOptionDialogCardLayout;
    this.dynamicOptionDialogGuidelineFirst = dynamicOptionDialogGuidelineFirst;
    this.dynamicOptionDialogGuidelineSecond = dynamicOptionDialogGuidelineSecond;
    this.dynamicOptionDialogNegative = dynamicOptionDialogNegative;
    this.dynamicOptionDialogNeutral = dynamicOptionDialogNeutral;
    this.dynamicOptionDialogPositive = dynamicOptionDialogPositive;
    this.reviewFlag = reviewFlag;
    this.reviewHighlights = reviewHighlights;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDynamicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDynamicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attaching off lets the inflater size the root's layout params for
    // that container. The manual addView below keeps bind's argument the card root, which bind
    // casts to MaterialCardView.
    View root = inflater.inflate(R.layout.view_dynamic_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDynamicDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // back_arrow is checked first, so a layout missing it and anything later reports back_arrow.
      id = R.id.back_arrow;
      ShapeableImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      Barrier bottomButtonBarrier = ViewBindings.findChildViewById(rootView, R.id.bottom_button_barrier);

      // The barrier lookup above does not touch id, which still holds back_arrow until this line
      // replaces it. A missing barrier therefore never reaches the throw.
      id = R.id.dynamic_dialog_collapsed_card;
      ShapeableImageView dynamicDialogCollapsedCard = ViewBindings.findChildViewById(rootView, id);
      if (dynamicDialogCollapsedCard == null) {
        break missingId;
      }

      // The root is cast rather than looked up. Any root that is not a MaterialCardView throws
      // ClassCastException here, including a dynamic_dialog_container of another type reached
      // through the review screen.
      MaterialCardView dynamicDialogExpandedCard = (MaterialCardView) rootView;

      id = R.id.dynamic_option_dialog_card_layout;
      // Like every lookup here, this searches all descendants of the root. A view with this id but
      // a different class fails the assignment with ClassCastException instead of being reported
      // as missing.
      ConstraintLayout dynamicOptionDialogCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicOptionDialogCardLayout == null) {
        break missingId;
      }

      id = R.id.dynamic_option_dialog_guideline_first;
      Guideline dynamicOptionDialogGuidelineFirst = ViewBindings.findChildViewById(rootView, id);
      if (dynamicOptionDialogGuidelineFirst == null) {
        break missingId;
      }

      id = R.id.dynamic_option_dialog_guideline_second;
      Guideline dynamicOptionDialogGuidelineSecond = ViewBindings.findChildViewById(rootView, id);
      if (dynamicOptionDialogGuidelineSecond == null) {
        break missingId;
      }

      // The three action buttons are checked negative, neutral, then positive. That order decides
      // which id is reported when more than one is absent.
      id = R.id.dynamic_option_dialog_negative;
      MaterialButton dynamicOptionDialogNegative = ViewBindings.findChildViewById(rootView, id);
      if (dynamicOptionDialogNegative == null) {
        break missingId;
      }

      id = R.id.dynamic_option_dialog_neutral;
      MaterialButton dynamicOptionDialogNeutral = ViewBindings.findChildViewById(rootView, id);
      if (dynamicOptionDialogNeutral == null) {
        break missingId;
      }

      id = R.id.dynamic_option_dialog_positive;
      MaterialButton dynamicOptionDialogPositive = ViewBindings.findChildViewById(rootView, id);
      if (dynamicOptionDialogPositive == null) {
        break missingId;
      }

      id = R.id.review_flag;
      ShapeableImageView reviewFlag = ViewBindings.findChildViewById(rootView, id);
      if (reviewFlag == null) {
        break missingId;
      }

      id = R.id.review_highlights;
      ShapeableImageView reviewHighlights = ViewBindings.findChildViewById(rootView, id);
      if (reviewHighlights == null) {
        break missingId;
      }

      // Reached only when all required lookups succeeded; the nullable barrier is passed through
      // as found.
      return new ViewDynamicDialogBinding((MaterialCardView) rootView, backArrow,
          bottomButtonBarrier, dynamicDialogCollapsedCard, dynamicDialogExpandedCard,
          dynamicOptionDialogCardLayout, dynamicOptionDialogGuidelineFirst,
          dynamicOptionDialogGuidelineSecond, dynamicOptionDialogNegative,
          dynamicOptionDialogNeutral, dynamicOptionDialogPositive, reviewFlag, reviewHighlights);
    }
    // id holds the failed lookup. For example, if only review_highlights is absent, the nine
    // earlier lookups pass and the message names review_highlights, after the package prefix that
    // getResourceName adds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
