/*
 * Gives typed access to the views of the activity_main layout so callers skip repeated id lookups.
 * Both inflate overloads create the layout and pass its root to bind, which can also be called on
 * a view inflated elsewhere. bind looks up each child id, casts the root and builds one instance
 * with final fields. The two navigation views may be absent and then stay null, while a missing
 * host fragment container or reference text view makes bind throw.
 */
package org.welraria.mobile.indexing.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigationrail.NavigationRailView;
import com.google.android.material.textview.MaterialTextView;

import org.welraria.mobile.indexing.review.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the layout has no bottom_navigation view, so callers must check before use.
   */
  @Nullable
  public final BottomNavigationView bottomNavigation;

  /**
   * Same object as rootView, taken from the root cast rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Null when the layout has no navigation_rail view, needing the same check as bottomNavigation.
   */
  @Nullable
  public final NavigationRailView navigationRail;

  @NonNull
  public final MaterialTextView referenceTextView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @Nullable BottomNavigationView bottomNavigation, @NonNull ConstraintLayout mainLayout,
      @NonNull FragmentContainerView navHostFragment, @Nullable NavigationRailView navigationRail,
      @NonNull MaterialTextView referenceTextView) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.mainLayout = mainLayout;
    this.navHostFragment = navHostFragment;
    this.navigationRail = navigationRail;
    this.referenceTextView = referenceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater give the root layout params
    // that suit parent, and makes inflate return the root itself; attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Bottom navigation and navigation rail are optional; each exists only in some layout variants
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.navigation_rail;
      NavigationRailView navigationRail = ViewBindings.findChildViewById(rootView, id);

      id = R.id.reference_text_view;
      MaterialTextView referenceTextView = ViewBindings.findChildViewById(rootView, id);
      if (referenceTextView == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigation, mainLayout,
          navHostFragment, navigationRail, referenceTextView);
    }
    // Turns the numeric id into its resource name, of the form package:id/nav_host_fragment when
    // that lookup failed, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
