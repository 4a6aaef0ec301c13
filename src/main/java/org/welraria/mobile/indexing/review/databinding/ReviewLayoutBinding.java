/*
 * Wraps the review screen layout so its views can be used as typed fields, and finds each of them
 * once in bind so later code reads fields instead of searching the view tree. Both inflate
 * overloads end in bind. bind checks the views in a fixed order and binds the nested dialog card
 * through ViewDynamicDialogBinding. It then either builds the instance or throws, naming the first
 * view it could not find. The root must be a ConstraintLayout; it is held privately for getRoot
 * and publicly as reviewContainer.
 */
package org.welraria.mobile.indexing.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.welraria.mobile.indexing.review.R;
import org.welraria.mobile.indexing.review.photo.TagRegionImageView;

public final class ReviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the nested dialog card, so that card's own required children are already checked
   * by the time this binding exists.
   */
  @NonNull
  public final ViewDynamicDialogBinding dynamicDialogContainer;

  @NonNull
  public final Guideline reviewBubbleGuideline;

  @NonNull
  public final TextInputEditText reviewBubbleText;

  @NonNull
  public final TextInputLayout reviewBubbleTextLayout;

  /**
   * The same object as the root view, not a separate child.
   */
  @NonNull
  public final ConstraintLayout reviewContainer;

  @NonNull
  public final TagRegionImageView reviewImage;

  private ReviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewDynamicDialogBinding dynamicDialogContainer,
      @NonNull Guideline reviewBubbleGuideline, @NonNull TextInputEditText reviewBubbleText,
      @NonNull TextInputLayout reviewBubbleTextLayout, @NonNull ConstraintLayout reviewContainer,
      @NonNull TagRegionImageView reviewImage) {
    this.rootView = rootView;
    this.dynamicDialogContainer = dynamicDialogContainer;
    this.reviewBubbleGuideline = reviewBubbleGuideline;
    this.reviewBubbleText = reviewBubbleText;
    this.reviewBubbleTextLayout = reviewBubbleTextLayout;
    this.reviewContainer = reviewContainer;
    this.reviewImage = reviewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the caller sets
    // them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // done by hand afterwards because an attaching inflate returns the parent, and bind needs the
    // layout root.
    View root = inflater.inflate(R.layout.review_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dynamic_dialog_container;
      View dynamicDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dynamicDialogContainer == null) {
        break missingId;
      }
      // dynamic_dialog_container must be a MaterialCardView. A missing child inside it throws here
      // with the nested view's id, not one of this layout's ids.
      ViewDynamicDialogBinding binding_dynamicDialogContainer = ViewDynamicDialogBinding.bind(dynamicDialogContainer);

      id = R.id.review_bubble_guideline;
      Guideline reviewBubbleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (reviewBubbleGuideline == null) {
        break missingId;
      }

      id = R.id.review_bubble_text;
      TextInputEditText reviewBubbleText = ViewBindings.findChildViewById(rootView, id);
      if (reviewBubbleText == null) {
        break missingId;
      }

      id = R.id.review_bubble_text_layout;
      TextInputLayout reviewBubbleTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewBubbleTextLayout == null) {
        break missingId;
      }

      // The root fills this role, so no lookup is made and no id is recorded. A root of another
      // type fails this cast with ClassCastException instead of the missing-view message.
      ConstraintLayout reviewContainer = (ConstraintLayout) rootView;

      id = R.id.review_image;
      TagRegionImageView reviewImage = ViewBindings.findChildViewById(rootView, id);
      if (reviewImage == null) {
        break missingId;
      }

      return new ReviewLayoutBinding((ConstraintLayout) rootView, binding_dynamicDialogContainer,
          reviewBubbleGuideline, reviewBubbleText, reviewBubbleTextLayout, reviewContainer,
          reviewImage);
    }
    // This is reached only through a break, so id holds the lookup that failed. For example, a
    // missing guideline gives a message ending in ":id/review_bubble_guideline", after the package
    // prefix that getResourceName adds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
