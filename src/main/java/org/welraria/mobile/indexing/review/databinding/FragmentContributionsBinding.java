/*
 * Gives typed access to the views of fragment_contributions: a ViewPager2, four statistic chips in
 * a chip group, the group's horizontal scroll container and a title. Each inflate overload builds
 * the tree and delegates to bind. bind checks eight child IDs in turn and takes statsLayout as the
 * ConstraintLayout root itself. Only after every check passes does it call the private
 * constructor. The first ID not found ends bind with a NullPointerException that names it.
 */
package org.welraria.mobile.indexing.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import org.welraria.mobile.indexing.review.R;

public final class FragmentContributionsBinding implements ViewBinding {
  /**
   * Root of fragment_contributions. It is returned by getRoot and is also stored a second time as
   * statsLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 contributionsViewPager;

  @NonNull
  public final Chip countriesChip;

  @NonNull
  public final Chip namesReviewedChip;

  @NonNull
  public final Chip peopleChip;

  @NonNull
  public final ChipGroup statsChipGroup;

  /**
   * bind finds the scroll container and statsChipGroup by separate IDs, so the layout must contain
   * both.
   */
  @NonNull
  public final HorizontalScrollView statsChipGroupContainer;

  @NonNull
  public final ConstraintLayout statsLayout;

  @NonNull
  public final MaterialTextView statsTitle;

  @NonNull
  public final Chip templeChip;

  /**
   * Private, and called by bind only after every lookup succeeds, so no field is null on a built
   * instance.
   */
  private FragmentContributionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 contributionsViewPager, @NonNull Chip countriesChip,
      @NonNull Chip namesReviewedChip, @NonNull Chip peopleChip, @NonNull ChipGroup statsChipGroup,
      @NonNull HorizontalScrollView statsChipGroupContainer, @NonNull ConstraintLayout statsLayout,
      @NonNull MaterialTextView statsTitle, @NonNull Chip templeChip) {
    this.rootView = rootView;
    this.contributionsViewPager = contributionsViewPager;
    this.countriesChip = countriesChip;
    this.namesReviewedChip = namesReviewedChip;
    this.peopleChip = peopleChip;
    this.statsChipGroup = statsChipGroup;
    this.statsChipGroupContainer = statsChipGroupContainer;
    this.statsLayout = statsLayout;
    this.statsTitle = statsTitle;
    this.templeChip = templeChip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContributionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because the view is added to it directly.
   * With false, parent only supplies layout parameters to the inflated root.
   */
  @NonNull
  public static FragmentContributionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contributions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened when bind runs, so a bind failure leaves the root inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentContributionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error path below.
    int id;
    // id tracks the lookup in progress, and a break carries its current value to the error path.
    // For example, a layout lacking only temple_chip reaches that path with id set to
    // R.id.temple_chip, after the seven earlier lookups succeed.
    missingId: {
      id = R.id.contributions_view_pager;
      ViewPager2 contributionsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contributionsViewPager == null) {
        break missingId;
      }

      id = R.id.countries_chip;
      Chip countriesChip = ViewBindings.findChildViewById(rootView, id);
      if (countriesChip == null) {
        break missingId;
      }

      id = R.id.names_reviewed_chip;
      Chip namesReviewedChip = ViewBindings.findChildViewById(rootView, id);
      if (namesReviewedChip == null) {
        break missingId;
      }

      id = R.id.people_chip;
      Chip peopleChip = ViewBindings.findChildViewById(rootView, id);
      if (peopleChip == null) {
        break missingId;
      }

      id = R.id.stats_chip_group;
      ChipGroup statsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (statsChipGroup == null) {
        break missingId;
      }

      id = R.id.stats_chip_group_container;
      HorizontalScrollView statsChipGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsChipGroupContainer == null) {
        break missingId;
      }

      // statsLayout is the root cast, not a child search, so it has no break. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      ConstraintLayout statsLayout = (ConstraintLayout) rootView;

      id = R.id.stats_title;
      MaterialTextView statsTitle = ViewBindings.findChildViewById(rootView, id);
      if (statsTitle == null) {
        break missingId;
      }

      id = R.id.temple_chip;
      Chip templeChip = ViewBindings.findChildViewById(rootView, id);
      if (templeChip == null) {
        break missingId;
      }

      // The first argument and statsLayout both refer to the same root view.
      return new FragmentContributionsBinding((ConstraintLayout) rootView, contributionsViewPager,
          countriesChip, namesReviewedChip, peopleChip, statsChipGroup, statsChipGroupContainer,
          statsLayout, statsTitle, templeChip);
    }
    // Converts id to its package:id/name resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
