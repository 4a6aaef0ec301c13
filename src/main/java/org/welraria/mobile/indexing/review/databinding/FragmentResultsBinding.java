/*
 * Holds typed references to the views of the fragment_results layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each required child by id, stops at the first one that is absent and throws,
 * and otherwise hands every view to the private constructor. All fields are final and set once,
 * and the root ConstraintLayout is stored both as rootView and as resultsLayout.
 */
package org.welraria.mobile.indexing.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import org.welraria.mobile.indexing.review.R;

public final class FragmentResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton dismissAction;

  @NonNull
  public final ConstraintLayout resultsContainer;

  @NonNull
  public final ShapeableImageView resultsCountryImage;

  @NonNull
  public final LinearLayout resultsCountryLayout;

  @NonNull
  public final MaterialTextView resultsCountryTitle;

  @NonNull
  public final MaterialDivider resultsDividerEnd;

  @NonNull
  public final MaterialDivider resultsDividerStart;

  @NonNull
  public final MaterialTextView resultsDividerText;

  @NonNull
  public final Guideline resultsGuidelineEnd;

  @NonNull
  public final Guideline resultsGuidelineStart;

  @NonNull
  public final ShapeableImageView resultsLastNameCountryImage;

  /**
   * Not looked up by id: bind casts the root view into this field, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout resultsLayout;

  @NonNull
  public final LinearLayout resultsSurnameLayout;

  @NonNull
  public final MaterialTextView resultsSurnameTitle;

  @NonNull
  public final MaterialButton reviewButton;

  /**
   * Private, so instances come only from bind, which guarantees that every argument was found.
   * Several parameters share a type (two ShapeableImageViews, three MaterialTextViews, two
   * Guidelines, two MaterialDividers), so a swapped pair still compiles; keep this list and the
   * call in bind in the same order.
   */
  private FragmentResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton dismissAction, @NonNull ConstraintLayout resultsContainer,
      @NonNull ShapeableImageView resultsCountryImage, @NonNull LinearLayout resultsCountryLayout,
      @NonNull MaterialTextView resultsCountryTitle, @NonNull MaterialDivider resultsDividerEnd,
      @NonNull MaterialDivider resultsDividerStart, @NonNull MaterialTextView resultsDividerText,
      @NonNull Guideline resultsGuidelineEnd, @NonNull Guideline resultsGuidelineStart,
      @NonNull ShapeableImageView resultsLastNameCountryImage,
      @NonNull ConstraintLayout resultsLayout, @NonNull LinearLayout resultsSurnameLayout,
      @NonNull MaterialTextView resultsSurnameTitle, @NonNull MaterialButton reviewButton) {
    this.rootView = rootView;
    this.dismissAction = dismissAction;
    this.resultsContainer = resultsContainer;
    this.resultsCountryImage = resultsCountryImage;
    this.resultsCountryLayout = resultsCountryLayout;
    this.resultsCountryTitle = resultsCountryTitle;
    this.resultsDividerEnd = resultsDividerEnd;
    this.resultsDividerStart = resultsDividerStart;
    this.resultsDividerText = resultsDividerText;
    this.resultsGuidelineEnd = resultsGuidelineEnd;
    this.resultsGuidelineStart = resultsGuidelineStart;
    this.resultsLastNameCountryImage = resultsLastNameCountryImage;
    this.resultsLayout = resultsLayout;
    this.resultsSurnameLayout = resultsSurnameLayout;
    this.resultsSurnameTitle = resultsSurnameTitle;
    this.reviewButton = reviewButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that the call returns the layout's own root rather
    // than parent, while a non-null parent still supplies layout params. Attaching is then done by
    // hand, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required id is absent, the exception is thrown with
    // the inflated view already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that holds every id below as a descendant; the casts throw
   * ClassCastException for any other root type.
   */
  @NonNull
  public static FragmentResultsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, and a null result breaks out of this labelled block to the
    // code after it, which reports that id. Lookups run in a fixed order, so when several views
    // are absent, for example dismiss_action and review_button, only the first one checked,
    // dismiss_action, is named.
    missingId: {
      id = R.id.dismiss_action;
      // findChildViewById searches the descendants of rootView but not rootView itself, which is
      // why resultsLayout is taken by cast. A view with this id but of another class gives a
      // ClassCastException here instead of the missing-view error.
      MaterialButton dismissAction = ViewBindings.findChildViewById(rootView, id);
      if (dismissAction == null) {
        break missingId;
      }

      id = R.id.results_container;
      ConstraintLayout resultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultsContainer == null) {
        break missingId;
      }

      id = R.id.results_country_image;
      ShapeableImageView resultsCountryImage = ViewBindings.findChildViewById(rootView, id);
      if (resultsCountryImage == null) {
        break missingId;
      }

      id = R.id.results_country_layout;
      LinearLayout resultsCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultsCountryLayout == null) {
        break missingId;
      }

      id = R.id.results_country_title;
      MaterialTextView resultsCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultsCountryTitle == null) {
        break missingId;
      }

      id = R.id.results_divider_end;
      MaterialDivider resultsDividerEnd = ViewBindings.findChildViewById(rootView, id);
      if (resultsDividerEnd == null) {
        break missingId;
      }

      id = R.id.results_divider_start;
      MaterialDivider resultsDividerStart = ViewBindings.findChildViewById(rootView, id);
      if (resultsDividerStart == null) {
        break missingId;
      }

      id = R.id.results_divider_text;
      MaterialTextView resultsDividerText = ViewBindings.findChildViewById(rootView, id);
      if (resultsDividerText == null) {
        break missingId;
      }

      id = R.id.results_guideline_end;
      Guideline resultsGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (resultsGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.results_guideline_start;
      Guideline resultsGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (resultsGuidelineStart == null) {
        break missingId;
      }

      id = R.id.results_last_name_country_image;
      ShapeableImageView resultsLastNameCountryImage = ViewBindings.findChildViewById(rootView, id);
      if (resultsLastNameCountryImage == null) {
        break missingId;
      }

      ConstraintLayout resultsLayout = (ConstraintLayout) rootView;

      id = R.id.results_surname_layout;
      LinearLayout resultsSurnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultsSurnameLayout == null) {
        break missingId;
      }

      id = R.id.results_surname_title;
      MaterialTextView resultsSurnameTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultsSurnameTitle == null) {
        break missingId;
      }

      id = R.id.review_button;
      MaterialButton reviewButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewButton == null) {
        break missingId;
      }

      return new FragmentResultsBinding((ConstraintLayout) rootView, dismissAction,
          resultsContainer, resultsCountryImage, resultsCountryLayout, resultsCountryTitle,
          resultsDividerEnd, resultsDividerStart, resultsDividerText, resultsGuidelineEnd,
          resultsGuidelineStart, resultsLastNameCountryImage, resultsLayout, resultsSurnameLayout,
          resultsSurnameTitle, reviewButton);
    }
    // Reached only through a break, so id still holds the id that was not found; getResourceName
    // turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
