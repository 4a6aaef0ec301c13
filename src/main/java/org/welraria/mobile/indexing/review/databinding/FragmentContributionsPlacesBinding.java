/*
 * Gives typed access to the views of fragment_contributions_places: a description, an empty-state
 * text, a RecyclerView list and a SwipeRefreshLayout under a CoordinatorLayout root. Each inflate
 * overload inflates the layout and passes its root to bind. bind casts the root into
 * contributionsPlacesContainer, then checks four child IDs in turn. It builds the instance only
 * when all four are found, and otherwise throws a NullPointerException naming the first one
 * missing.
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

public final class FragmentContributionsPlacesBinding implements ViewBinding {
  /**
   * The root view, also stored as contributionsPlacesContainer, so the field and getRoot refer to
   * the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout contributionsPlacesContainer;

  @NonNull
  public final MaterialTextView contributionsPlacesDescription;

  @NonNull
  public final MaterialTextView contributionsPlacesEmptyText;

  @NonNull
  public final RecyclerView contributionsPlacesList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so bind is the only caller, and bind calls it only after every lookup returned
   * non-null.
   */
  private FragmentContributionsPlacesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout contributionsPlacesContainer,
      @NonNull MaterialTextView contributionsPlacesDescription,
      @NonNull MaterialTextView contributionsPlacesEmptyText,
      @NonNull RecyclerView contributionsPlacesList, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.contributionsPlacesContainer = contributionsPlacesContainer;
    this.contributionsPlacesDescription = contributionsPlacesDescription;
    this.contributionsPlacesEmptyText = contributionsPlacesEmptyText;
    this.contributionsPlacesList = contributionsPlacesList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentContributionsPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static FragmentContributionsPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true. parent only shapes the root's layout
    // parameters, and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_contributions_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContributionsPlacesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error path below.
    int id;
    // id must be assigned before every break, because Java's definite-assignment rule requires it
    // at the error path. A missing contributions_places_list, for example, reaches that path with
    // id equal to R.id.contributions_places_list.
    missingId: {
      // The root is cast before any lookup, so a non-CoordinatorLayout root fails with
      // ClassCastException before any ID is checked.
      CoordinatorLayout contributionsPlacesContainer = (CoordinatorLayout) rootView;

      id = R.id.contributions_places_description;
      MaterialTextView contributionsPlacesDescription = ViewBindings.findChildViewById(rootView, id);
      if (contributionsPlacesDescription == null) {
        break missingId;
      }

      id = R.id.contributions_places_empty_text;
      MaterialTextView contributionsPlacesEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (contributionsPlacesEmptyText == null) {
        break missingId;
      }

      id = R.id.contributions_places_list;
      RecyclerView contributionsPlacesList = ViewBindings.findChildViewById(rootView, id);
      if (contributionsPlacesList == null) {
        break missingId;
      }

      // swipe_refresh is searched only within this rootView, so this layout must contain its own
      // view with that ID.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as contributionsPlacesContainer.
      return new FragmentContributionsPlacesBinding((CoordinatorLayout) rootView,
          contributionsPlacesContainer, contributionsPlacesDescription,
          contributionsPlacesEmptyText, contributionsPlacesList, swipeRefresh);
    }
    // Resolves the failed id to its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
