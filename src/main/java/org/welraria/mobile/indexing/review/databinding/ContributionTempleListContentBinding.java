/*
 * Gives typed access to one card built from the contribution_temple_list_content layout, which
 * holds four text views, three images, a frame layout and an inner constraint layout. inflate
 * creates the card and passes it to bind, which casts the root and checks nine child ids, one
 * after another, in a fixed order. The first missing id ends the checks with an exception naming
 * it, so a returned instance never has a null field. bind can also wrap a card inflated elsewhere.
 */
package org.welraria.mobile.indexing.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import org.welraria.mobile.indexing.review.R;

public final class ContributionTempleListContentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, since bind takes it from the root cast rather than from a child
   * lookup.
   */
  @NonNull
  public final MaterialCardView contributionTempleCard;

  @NonNull
  public final MaterialTextView contributionTempleDescription;

  @NonNull
  public final MaterialTextView contributionTempleDisplayname;

  @NonNull
  public final ShapeableImageView contributionTempleImage;

  /**
   * Bound as a container only; any views it holds are reached through their own fields, not
   * through this one.
   */
  @NonNull
  public final FrameLayout contributionTempleImageLayout;

  @NonNull
  public final MaterialTextView contributionTempleLifespan;

  @NonNull
  public final MaterialTextView contributionTemplePid;

  @NonNull
  public final ShapeableImageView contributionTemplePortrait;

  /**
   * Required like every other child here: bind throws if the layout has no view with this id.
   */
  @NonNull
  public final ShapeableImageView contributionTempleSterilImage;

  @NonNull
  public final ConstraintLayout contributionsTempleLayout;

  private ContributionTempleListContentBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView contributionTempleCard,
      @NonNull MaterialTextView contributionTempleDescription,
      @NonNull MaterialTextView contributionTempleDisplayname,
      @NonNull ShapeableImageView contributionTempleImage,
      @NonNull FrameLayout contributionTempleImageLayout,
      @NonNull MaterialTextView contributionTempleLifespan,
      @NonNull MaterialTextView contributionTemplePid,
      @NonNull ShapeableImageView contributionTemplePortrait,
      @NonNull ShapeableImageView contributionTempleSterilImage,
      @NonNull ConstraintLayout contributionsTempleLayout) {
    this.rootView = rootView;
    this.contributionTempleCard = contributionTempleCard;
    this.contributionTempleDescription = contributionTempleDescription;
    this.contributionTempleDisplayname = contributionTempleDisplayname;
    this.contributionTempleImage = contributionTempleImage;
    this.contributionTempleImageLayout = contributionTempleImageLayout;
    this.contributionTempleLifespan = contributionTempleLifespan;
    this.contributionTemplePid = contributionTemplePid;
    this.contributionTemplePortrait = contributionTemplePortrait;
    this.contributionTempleSterilImage = contributionTempleSterilImage;
    this.contributionsTempleLayout = contributionsTempleLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContributionTempleListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card gets no parent-supplied layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContributionTempleListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching lets the inflater give the card layout params suited to
    // parent and makes inflate return the card rather than parent.
    View root = inflater.inflate(R.layout.contribution_temple_list_content, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContributionTempleListContentBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it identifies the view that was not
    // found.
    int id;
    missingId: {
      // A root that is not a MaterialCardView fails here with ClassCastException before any child
      // is checked.
      MaterialCardView contributionTempleCard = (MaterialCardView) rootView;

      // Lookups run in this order and stop at the first null; if both description and the steril
      // image are missing, only description appears in the exception.
      id = R.id.contribution_temple_description;
      MaterialTextView contributionTempleDescription = ViewBindings.findChildViewById(rootView, id);
      if (contributionTempleDescription == null) {
        break missingId;
      }

      id = R.id.contribution_temple_displayname;
      MaterialTextView contributionTempleDisplayname = ViewBindings.findChildViewById(rootView, id);
      if (contributionTempleDisplayname == null) {
        break missingId;
      }

      id = R.id.contribution_temple_image;
      ShapeableImageView contributionTempleImage = ViewBindings.findChildViewById(rootView, id);
      if (contributionTempleImage == null) {
        break missingId;
      }

      id = R.id.contribution_temple_image_layout;
      FrameLayout contributionTempleImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (contributionTempleImageLayout == null) {
        break missingId;
      }

      id = R.id.contribution_temple_lifespan;
      MaterialTextView contributionTempleLifespan = ViewBindings.findChildViewById(rootView, id);
      if (contributionTempleLifespan == null) {
        break missingId;
      }

      id = R.id.contribution_temple_pid;
      MaterialTextView contributionTemplePid = ViewBindings.findChildViewById(rootView, id);
      if (contributionTemplePid == null) {
        break missingId;
      }

      id = R.id.contribution_temple_portrait;
      ShapeableImageView contributionTemplePortrait = ViewBindings.findChildViewById(rootView, id);
      if (contributionTemplePortrait == null) {
        break missingId;
      }

      // Same check as the other images; missing it stops bind even when all earlier views were
      // found.
      id = R.id.contribution_temple_steril_image;
      ShapeableImageView contributionTempleSterilImage = ViewBindings.findChildViewById(rootView, id);
      if (contributionTempleSterilImage == null) {
        break missingId;
      }

      id = R.id.contributions_temple_layout;
      ConstraintLayout contributionsTempleLayout = ViewBindings.findChildViewById(rootView, id);
      if (contributionsTempleLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new ContributionTempleListContentBinding((MaterialCardView) rootView,
          contributionTempleCard, contributionTempleDescription, contributionTempleDisplayname,
          contributionTempleImage, contributionTempleImageLayout, contributionTempleLifespan,
          contributionTemplePid, contributionTemplePortrait, contributionTempleSterilImage,
          contributionsTempleLayout);
    }
    // Converts the failed id to its resource name, such as package:id/contribution_temple_pid, so
    // the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
