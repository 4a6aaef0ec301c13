/*
 * Binds the outro screen's views into final fields: a background image, a container, three buttons
 * and a title, all under a CoordinatorLayout root. Either inflate overload inflates fragment_outro
 * and passes the root to bind. bind looks up every required child by id in order and either builds
 * the holder or throws naming the first missing one. outroLayout and getRoot refer to the same
 * root view.
 */
package org.welraria.mobile.indexing.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import org.welraria.mobile.indexing.review.R;

public final class FragmentOutroBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ShapeableImageView outroBackgroundImage;

  @NonNull
  public final ConstraintLayout outroContainer;

  @NonNull
  public final MaterialButton outroCountriesButton;

  @NonNull
  public final MaterialButton outroCreateAccountButton;

  /**
   * Set from the root by cast in bind, not by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout outroLayout;

  @NonNull
  public final MaterialButton outroLoginDoneButton;

  @NonNull
  public final MaterialTextView outroTitle;

  private FragmentOutroBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ShapeableImageView outroBackgroundImage, @NonNull ConstraintLayout outroContainer,
      @NonNull MaterialButton outroCountriesButton,
      @NonNull MaterialButton outroCreateAccountButton, @NonNull CoordinatorLayout outroLayout,
      @NonNull MaterialButton outroLoginDoneButton, @NonNull MaterialTextView outroTitle) {
    this.rootView = rootView;
    this.outroBackgroundImage = outroBackgroundImage;
    this.outroContainer = outroContainer;
    this.outroCountriesButton = outroCountriesButton;
    this.outroCreateAccountButton = outroCreateAccountButton;
    this.outroLayout = outroLayout;
    this.outroLoginDoneButton = outroLoginDoneButton;
    this.outroTitle = outroTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout params from the XML are not applied until a
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand keeps root as the layout's own root,
    // which bind needs. Passing a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_outro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id pointing at the absent
    // view. For a tree that lacks outro_title but has every other view, the message names
    // outro_title.
    missingId: {
      id = R.id.outro_background_image;
      ShapeableImageView outroBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (outroBackgroundImage == null) {
        break missingId;
      }

      id = R.id.outro_container;
      ConstraintLayout outroContainer = ViewBindings.findChildViewById(rootView, id);
      if (outroContainer == null) {
        break missingId;
      }

      id = R.id.outro_countries_button;
      MaterialButton outroCountriesButton = ViewBindings.findChildViewById(rootView, id);
      if (outroCountriesButton == null) {
        break missingId;
      }

      id = R.id.outro_create_account_button;
      MaterialButton outroCreateAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (outroCreateAccountButton == null) {
        break missingId;
      }

      // Cast after four successful lookups. A root that is not a CoordinatorLayout throws
      // ClassCastException here.
      CoordinatorLayout outroLayout = (CoordinatorLayout) rootView;

      id = R.id.outro_login_done_button;
      MaterialButton outroLoginDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (outroLoginDoneButton == null) {
        break missingId;
      }

      id = R.id.outro_title;
      MaterialTextView outroTitle = ViewBindings.findChildViewById(rootView, id);
      if (outroTitle == null) {
        break missingId;
      }

      return new FragmentOutroBinding((CoordinatorLayout) rootView, outroBackgroundImage,
          outroContainer, outroCountriesButton, outroCreateAccountButton, outroLayout,
          outroLoginDoneButton, outroTitle);
    }
    // Missing views are reported by resource name in a NullPointerException, so the caller gets an
    // exception rather than a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
