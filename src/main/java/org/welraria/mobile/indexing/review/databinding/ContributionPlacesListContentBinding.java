/*
 * Gives typed access to one card built from the contribution_places_list_content layout: a country
 * image, a title, a counts container and an inner constraint layout. inflate creates the card and
 * passes it to bind, which casts the root and checks four child ids in order. The first id not
 * found ends the checks with an exception, so a returned instance has every field set. bind also
 * accepts a card inflated elsewhere.
 */
package org.welraria.mobile.indexing.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import org.welraria.mobile.indexing.review.R;

public final class ContributionPlacesListContentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView; bind takes it from the root cast.
   */
  @NonNull
  public final MaterialCardView contributionPlaceCard;

  @NonNull
  public final ShapeableImageView contributionPlaceCountry;

  /**
   * Only this container is bound; views placed inside it are not exposed as fields here.
   */
  @NonNull
  public final LinearLayout contributionPlaceCountsLayout;

  @NonNull
  public final MaterialTextView contributionPlaceTitle;

  @NonNull
  public final ConstraintLayout contributionsPlaceLayout;

  private ContributionPlacesListContentBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView contributionPlaceCard,
      @NonNull ShapeableImageView contributionPlaceCountry,
      @NonNull LinearLayout contributionPlaceCountsLayout,
      @NonNull MaterialTextView contributionPlaceTitle,
      @NonNull ConstraintLayout contributionsPlaceLayout) {
    this.rootView = rootView;
    this.contributionPlaceCard = contributionPlaceCard;
    this.contributionPlaceCountry = contributionPlaceCountry;
    this.contributionPlaceCountsLayout = contributionPlaceCountsLayout;
    this.contributionPlaceTitle = contributionPlaceTitle;
    this.contributionsPlaceLayout = contributionsPlaceLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContributionPlacesListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the card gets no parent-supplied layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContributionPlacesListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout params that suit parent and returns
    // the card itself; the optional attach is done below.
    View root = inflater.inflate(R.layout.contribution_places_list_content, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContributionPlacesListContentBinding bind(@NonNull View rootView) {
    // Tracks the id of the latest lookup so a break can report which view was absent.
    int id;
    missingId: {
      // A root that is not a MaterialCardView fails here with ClassCastException.
      MaterialCardView contributionPlaceCard = (MaterialCardView) rootView;

      // Checks go in this order and stop at the first null; with both country and title missing,
      // only country is reported.
      id = R.id.contribution_place_country;
      ShapeableImageView contributionPlaceCountry = ViewBindings.findChildViewById(rootView, id);
      if (contributionPlaceCountry == null) {
        break missingId;
      }

      id = R.id.contribution_place_counts_layout;
      LinearLayout contributionPlaceCountsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contributionPlaceCountsLayout == null) {
        break missingId;
      }

      id = R.id.contribution_place_title;
      MaterialTextView contributionPlaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (contributionPlaceTitle == null) {
        break missingId;
      }

      id = R.id.contributions_place_layout;
      ConstraintLayout contributionsPlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (contributionsPlaceLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups found their views.
      return new ContributionPlacesListContentBinding((MaterialCardView) rootView,
          contributionPlaceCard, contributionPlaceCountry, contributionPlaceCountsLayout,
          contributionPlaceTitle, contributionsPlaceLayout);
    }
    // Converts the failed id to its resource name, such as package:id/contribution_place_title,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
