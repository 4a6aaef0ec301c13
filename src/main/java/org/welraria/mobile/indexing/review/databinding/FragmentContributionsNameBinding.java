/*
 * Gives typed access to the views of fragment_contributions_name: two count labels, a bar chart
 * from the charting library, two nested ConstraintLayout containers, a count card, two guidelines
 * and a SwipeRefreshLayout. The inflate overloads build the tree and hand the root to bind. bind
 * checks nine child IDs in a fixed order and reuses the root as statsLayout. Only when all nine
 * checks pass does it call the private constructor. A missing ID ends bind with a
 * NullPointerException naming that ID.
 */
package org.welraria.mobile.indexing.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import org.welraria.mobile.indexing.review.R;

public final class FragmentContributionsNameBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot and stored again as statsLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView countDescriptionLabel;

  @NonNull
  public final MaterialTextView countLabel;

  @NonNull
  public final BarChart statsBarChart;

  /**
   * A nested ConstraintLayout found by its own ID, unlike statsLayout, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout statsContainer;

  @NonNull
  public final MaterialCardView statsCountCard;

  @NonNull
  public final ConstraintLayout statsCountContainer;

  /**
   * Guideline is a View subclass, so it is found by ID like any other child. A layout without it
   * fails bind just as a missing visible view would.
   */
  @NonNull
  public final Guideline statsGuidelineEnd;

  @NonNull
  public final Guideline statsGuidelineStart;

  @NonNull
  public final ConstraintLayout statsLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private; bind calls it only after every lookup has returned non-null.
   */
  private FragmentContributionsNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView countDescriptionLabel, @NonNull MaterialTextView countLabel,
      @NonNull BarChart statsBarChart, @NonNull ConstraintLayout statsContainer,
      @NonNull MaterialCardView statsCountCard, @NonNull ConstraintLayout statsCountContainer,
      @NonNull Guideline statsGuidelineEnd, @NonNull Guideline statsGuidelineStart,
      @NonNull ConstraintLayout statsLayout, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.countDescriptionLabel = countDescriptionLabel;
    this.countLabel = countLabel;
    this.statsBarChart = statsBarChart;
    this.statsContainer = statsContainer;
    this.statsCountCard = statsCountCard;
    this.statsCountContainer = statsCountContainer;
    this.statsGuidelineEnd = statsGuidelineEnd;
    this.statsGuidelineStart = statsGuidelineStart;
    this.statsLayout = statsLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and attachToParent false.
   */
  @NonNull
  public static FragmentContributionsNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentContributionsNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout parameters from
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_contributions_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContributionsNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error path below.
    int id;
    // id is set before each lookup, so on a break it still holds the ID that failed. For example,
    // if everything through stats_count_card is present but stats_count_container is absent, the
    // error names stats_count_container.
    missingId: {
      id = R.id.count_description_label;
      MaterialTextView countDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (countDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.count_label;
      MaterialTextView countLabel = ViewBindings.findChildViewById(rootView, id);
      if (countLabel == null) {
        break missingId;
      }

      id = R.id.stats_bar_chart;
      // The chart is checked like any other child, so a layout that lacks the chart view cannot be
      // bound at all.
      BarChart statsBarChart = ViewBindings.findChildViewById(rootView, id);
      if (statsBarChart == null) {
        break missingId;
      }

      id = R.id.stats_container;
      ConstraintLayout statsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsContainer == null) {
        break missingId;
      }

      id = R.id.stats_count_card;
      MaterialCardView statsCountCard = ViewBindings.findChildViewById(rootView, id);
      if (statsCountCard == null) {
        break missingId;
      }

      id = R.id.stats_count_container;
      ConstraintLayout statsCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsCountContainer == null) {
        break missingId;
      }

      id = R.id.stats_guideline_end;
      Guideline statsGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (statsGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.stats_guideline_start;
      Guideline statsGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (statsGuidelineStart == null) {
        break missingId;
      }

      // The root needs no lookup, so there is no break here. A root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      ConstraintLayout statsLayout = (ConstraintLayout) rootView;

      // swipe_refresh is also an ID in other layouts' bindings. This bind searches only this
      // rootView, so this layout must contain its own swipe_refresh view.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root is passed twice: as the private root and as statsLayout.
      return new FragmentContributionsNameBinding((ConstraintLayout) rootView, countDescriptionLabel,
          countLabel, statsBarChart, statsContainer, statsCountCard, statsCountContainer,
          statsGuidelineEnd, statsGuidelineStart, statsLayout, swipeRefresh);
    }
    // Produces the package:id/name form of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
