/*
 * Binds the fragment_countries layout, exposing its app bar, toolbar, list view, an info panel
 * with two guidelines and text, and the root LinearLayout as final fields. inflate builds the tree
 * from the layout and passes it to bind, which checks seven ids in turn and stops at the first one
 * absent, throwing with that id's resource name. countriesRoot is never looked up: bind takes it
 * by casting the root, so it and getRoot return the same object. A caller may instead call bind
 * directly on a tree it has already inflated from this layout.
 */
package org.welraria.mobile.indexing.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import org.welraria.mobile.indexing.review.R;

/**
 * FragmentCountriesBinding class for binding view with variables.
 * This gives access to the views in the fragment_countries layout
 * via public fields named after the ids of the views.
 */
public final class FragmentCountriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ListView countriesListView;

  /**
   * Holds the root itself, not a child found by id.
   */
  @NonNull
  public final LinearLayout countriesRoot;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final Guideline infoGuidelineEnd;

  @NonNull
  public final Guideline infoGuidelineStart;

  @NonNull
  public final MaterialTextView infoText;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentCountriesBinding(@NonNull LinearLayout rootView,
                                   @NonNull AppBarLayout appbarLayout,
                                   @NonNull ListView countriesListView,
                                   @NonNull LinearLayout countriesRoot,
                                   @NonNull ConstraintLayout infoContainer,
                                   @NonNull Guideline infoGuidelineEnd,
                                   @NonNull Guideline infoGuidelineStart,
                                   @NonNull MaterialTextView infoText,
                                   @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.countriesListView = countriesListView;
    this.countriesRoot = countriesRoot;
    this.infoContainer = infoContainer;
    this.infoGuidelineEnd = infoGuidelineEnd;
    this.infoGuidelineStart = infoGuidelineStart;
    this.infoText = infoText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater only uses parent to build layout params; attaching is left to
    // addView below, which runs only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_countries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountriesBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and the first missing one ends the method, so a layout lacking
      // both appbar_layout and toolbar reports appbar_layout.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.countries_list_view;
      ListView countriesListView = ViewBindings.findChildViewById(rootView, id);
      if (countriesListView == null) {
        break missingId;
      }

      // Taken between lookups with no null check, since the root itself is the view; a root of
      // another class throws ClassCastException here, after the first two lookups have already
      // passed.
      LinearLayout countriesRoot = (LinearLayout) rootView;

      id = R.id.info_container;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.info_guideline_end;
      // Guidelines are views too, so they must be present in the tree like any other required
      // child, or bind fails at this lookup.
      Guideline infoGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (infoGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.info_guideline_start;
      Guideline infoGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (infoGuidelineStart == null) {
        break missingId;
      }

      id = R.id.info_text;
      MaterialTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field; it is the same object as
      // countriesRoot.
      return new FragmentCountriesBinding((LinearLayout) rootView, appbarLayout, countriesListView,
          countriesRoot, infoContainer, infoGuidelineEnd, infoGuidelineStart, infoText, toolbar);
    }
    // The id still holds the failed lookup, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
