/*
 * Wraps the fragment_contributions_temple layout in an object whose final public fields hold its
 * views, so callers reach them without their own id lookups. Both inflate overloads build the view
 * tree and hand it to bind, which casts the root, looks up each required child by id and throws
 * with the missing id's resource name as soon as one is absent. The root CoordinatorLayout is
 * exposed twice, through getRoot and as contributionsTempleContainer, and both refer to the same
 * object.
 */
package org.welraria.mobile.indexing.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import org.welraria.mobile.indexing.review.R;

/**
 * FragmentContributionsTempleBinding class for binding view with variables.
 * This gives access to the views in the fragment_contributions_temple layout
 * via public fields named after the ids of the views.
 */
public final class FragmentContributionsTempleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * bind fills this by casting the root rather than searching for it, so it is always the object
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout contributionsTempleContainer;

  @NonNull
  public final MaterialTextView contributionsTempleDescription;

  @NonNull
  public final MaterialTextView contributionsTempleEmptyText;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView templeRewardCardList;

  private FragmentContributionsTempleBinding(@NonNull CoordinatorLayout rootView,
                                             @NonNull CoordinatorLayout contributionsTempleContainer,
                                             @NonNull MaterialTextView contributionsTempleDescription,
                                             @NonNull MaterialTextView contributionsTempleEmptyText,
                                             @NonNull SwipeRefreshLayout swipeRefresh,
                                             @NonNull RecyclerView templeRewardCardList) {
    this.rootView = rootView;
    this.contributionsTempleContainer = contributionsTempleContainer;
    this.contributionsTempleDescription = contributionsTempleDescription;
    this.contributionsTempleEmptyText = contributionsTempleEmptyText;
    this.swipeRefresh = swipeRefresh;
    this.templeRewardCardList = templeRewardCardList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContributionsTempleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is left unattached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContributionsTempleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still handing in parent lets the inflater build layout params that suit
    // parent without attaching; addView below attaches only when asked, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contributions_temple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContributionsTempleBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup and throws ClassCastException, not the
      // NullPointerException below, if the root is not a CoordinatorLayout.
      CoordinatorLayout contributionsTempleContainer = (CoordinatorLayout) rootView;

      id = R.id.contributions_temple_description;
      MaterialTextView contributionsTempleDescription = ViewBindings.findChildViewById(rootView, id);
      if (contributionsTempleDescription == null) {
        // Leaving the labelled block skips the constructor and keeps id set to the lookup that
        // failed, here R.id.contributions_temple_description.
        break missingId;
      }

      id = R.id.contributions_temple_empty_text;
      MaterialTextView contributionsTempleEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (contributionsTempleEmptyText == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.temple_reward_card_list;
      RecyclerView templeRewardCardList = ViewBindings.findChildViewById(rootView, id);
      if (templeRewardCardList == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what backs the @NonNull
      // fields.
      return new FragmentContributionsTempleBinding((CoordinatorLayout) rootView,
          contributionsTempleContainer, contributionsTempleDescription,
          contributionsTempleEmptyText, swipeRefresh, templeRewardCardList);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
