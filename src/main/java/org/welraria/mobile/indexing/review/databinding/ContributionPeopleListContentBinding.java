/*
 * Gives typed access to one card built from the contribution_people_list_content layout: four text
 * views, a portrait image and an inner constraint layout. inflate creates the card and hands it to
 * bind, which casts the root and checks six child ids in a fixed order. The first missing id stops
 * the checks and raises an exception, so a returned instance never holds a null field. bind can
 * also wrap a card inflated elsewhere.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import org.welraria.mobile.indexing.review.R;

public final class ContributionPeopleListContentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, since bind takes it from the root cast rather than from a child
   * lookup.
   */
  @NonNull
  public final MaterialCardView contributionPeopleCard;

  @NonNull
  public final MaterialTextView contributionPeopleDescription;

  @NonNull
  public final MaterialTextView contributionPeopleDisplayname;

  @NonNull
  public final MaterialTextView contributionPeopleLifespan;

  @NonNull
  public final MaterialTextView contributionPeoplePid;

  @NonNull
  public final ShapeableImageView contributionPeoplePortrait;

  @NonNull
  public final ConstraintLayout contributionsPeopleLayout;

  private ContributionPeopleListContentBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView contributionPeopleCard,
      @NonNull MaterialTextView contributionPeopleDescription,
      @NonNull MaterialTextView contributionPeopleDisplayname,
      @NonNull MaterialTextView contributionPeopleLifespan,
      @NonNull MaterialTextView contributionPeoplePid,
      @NonNull ShapeableImageView contributionPeoplePortrait,
      @NonNull ConstraintLayout contributionsPeopleLayout) {
    this.rootView = rootView;
    this.contributionPeopleCard = contributionPeopleCard;
    this.contributionPeopleDescription = contributionPeopleDescription;
    this.contributionPeopleDisplayname = contributionPeopleDisplayname;
    this.contributionPeopleLifespan = contributionPeopleLifespan;
    this.contributionPeoplePid = contributionPeoplePid;
    this.contributionPeoplePortrait = contributionPeoplePortrait;
    this.contributionsPeopleLayout = contributionsPeopleLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContributionPeopleListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card gets no parent-supplied layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContributionPeopleListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching gives the card layout params suited to parent and makes
    // inflate return the card itself rather than parent.
    View root = inflater.inflate(R.layout.contribution_people_list_content, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContributionPeopleListContentBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup so the code after the block can name the view that was
    // missing.
    int id;
    missingId: {
      // bind throws ClassCastException here when given a root that is not a MaterialCardView.
      MaterialCardView contributionPeopleCard = (MaterialCardView) rootView;

      // Lookups run in this order and stop at the first null; if both description and pid are
      // missing, only description is named in the exception.
      id = R.id.contribution_people_description;
      MaterialTextView contributionPeopleDescription = ViewBindings.findChildViewById(rootView, id);
      if (contributionPeopleDescription == null) {
        break missingId;
      }

      id = R.id.contribution_people_displayname;
      MaterialTextView contributionPeopleDisplayname = ViewBindings.findChildViewById(rootView, id);
      if (contributionPeopleDisplayname == null) {
        break missingId;
      }

      id = R.id.contribution_people_lifespan;
      MaterialTextView contributionPeopleLifespan = ViewBindings.findChildViewById(rootView, id);
      if (contributionPeopleLifespan == null) {
        break missingId;
      }

      id = R.id.contribution_people_pid;
      MaterialTextView contributionPeoplePid = ViewBindings.findChildViewById(rootView, id);
      if (contributionPeoplePid == null) {
        break missingId;
      }

      id = R.id.contribution_people_portrait;
      ShapeableImageView contributionPeoplePortrait = ViewBindings.findChildViewById(rootView, id);
      if (contributionPeoplePortrait == null) {
        break missingId;
      }

      id = R.id.contributions_people_layout;
      ConstraintLayout contributionsPeopleLayout = ViewBindings.findChildViewById(rootView, id);
      if (contributionsPeopleLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new ContributionPeopleListContentBinding((MaterialCardView) rootView,
          contributionPeopleCard, contributionPeopleDescription, contributionPeopleDisplayname,
          contributionPeopleLifespan, contributionPeoplePid, contributionPeoplePortrait,
          contributionsPeopleLayout);
    }
    // Converts the failed id to its resource name, such as package:id/contribution_people_pid, so
    // the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
