/*
 * Gives typed access to the views of fragment_contributions_people: a description, an empty-state
 * text, a RecyclerView list and a SwipeRefreshLayout, all under a CoordinatorLayout root. inflate
 * builds the tree and passes it to bind. bind first casts the root, which it keeps as
 * contributionsPeopleContainer, then checks four child IDs in order. It returns a new instance
 * only when all four are found; otherwise it throws a NullPointerException naming the first
 * missing ID.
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

public final class FragmentContributionsPeopleBinding implements ViewBinding {
  /**
   * The root view, also stored as contributionsPeopleContainer, so getRoot and that field return
   * the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout contributionsPeopleContainer;

  @NonNull
  public final MaterialTextView contributionsPeopleDescription;

  @NonNull
  public final MaterialTextView contributionsPeopleEmptyText;

  @NonNull
  public final RecyclerView contributionsPeopleList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private; bind calls it only after all four lookups have returned non-null.
   */
  private FragmentContributionsPeopleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout contributionsPeopleContainer,
      @NonNull MaterialTextView contributionsPeopleDescription,
      @NonNull MaterialTextView contributionsPeopleEmptyText,
      @NonNull RecyclerView contributionsPeopleList, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.contributionsPeopleContainer = contributionsPeopleContainer;
    this.contributionsPeopleDescription = contributionsPeopleDescription;
    this.contributionsPeopleEmptyText = contributionsPeopleEmptyText;
    this.contributionsPeopleList = contributionsPeopleList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attach.
   */
  @NonNull
  public static FragmentContributionsPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is added to it directly after
   * inflating with attach false.
   */
  @NonNull
  public static FragmentContributionsPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contributions_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContributionsPeopleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error path below.
    int id;
    // Every break follows an assignment to id, which Java's definite-assignment rule needs for the
    // use of id after the block. Any new lookup must likewise set id before it can break.
    missingId: {
      // The cast happens before any ID lookup, so a root of the wrong type throws
      // ClassCastException before any child is searched.
      CoordinatorLayout contributionsPeopleContainer = (CoordinatorLayout) rootView;

      id = R.id.contributions_people_description;
      MaterialTextView contributionsPeopleDescription = ViewBindings.findChildViewById(rootView, id);
      if (contributionsPeopleDescription == null) {
        break missingId;
      }

      id = R.id.contributions_people_empty_text;
      MaterialTextView contributionsPeopleEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (contributionsPeopleEmptyText == null) {
        break missingId;
      }

      // The list is required like the text views. An instance is never built without it.
      id = R.id.contributions_people_list;
      RecyclerView contributionsPeopleList = ViewBindings.findChildViewById(rootView, id);
      if (contributionsPeopleList == null) {
        break missingId;
      }

      // This searches only this layout's tree, even though other layouts reuse the same
      // swipe_refresh ID.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // rootView appears twice, as the private root and as contributionsPeopleContainer.
      return new FragmentContributionsPeopleBinding((CoordinatorLayout) rootView,
          contributionsPeopleContainer, contributionsPeopleDescription,
          contributionsPeopleEmptyText, contributionsPeopleList, swipeRefresh);
    }
    // Converts the last tried id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
