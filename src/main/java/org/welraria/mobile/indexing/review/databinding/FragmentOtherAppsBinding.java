/*
 * Binds the other-apps screen into final fields: a CoordinatorLayout root holding an app bar, a
 * toolbar, a pull-to-refresh container and a ListView. inflate inflates fragment_other_apps and
 * hands the root to bind. bind resolves each child by id in order and throws naming the first one
 * not found. otherAppsLayout and getRoot give the same root.
 */
package org.welraria.mobile.indexing.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import org.welraria.mobile.indexing.review.R;

public final class FragmentOtherAppsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ListView otherAppListView;

  @NonNull
  public final CoordinatorLayout otherAppsLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentOtherAppsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ListView otherAppListView,
      @NonNull CoordinatorLayout otherAppsLayout, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.otherAppListView = otherAppListView;
    this.otherAppsLayout = otherAppsLayout;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout's own root is what reaches bind. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_other_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherAppsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed. If
    // appbar_layout and other_app_list_view are found but swipe_refresh is not, the exception
    // names swipe_refresh.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.other_app_list_view;
      ListView otherAppListView = ViewBindings.findChildViewById(rootView, id);
      if (otherAppListView == null) {
        break missingId;
      }

      // The root is taken by cast, because the lookups search only its descendants. A root that is
      // not a CoordinatorLayout throws ClassCastException here, after two lookups have run.
      CoordinatorLayout otherAppsLayout = (CoordinatorLayout) rootView;

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentOtherAppsBinding((CoordinatorLayout) rootView, appbarLayout,
          otherAppListView, otherAppsLayout, swipeRefresh, toolbar);
    }
    // The resource name, not the raw integer, goes into the message, so a missing view is reported
    // as something like package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
