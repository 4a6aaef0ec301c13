/*
 * Binds the fragment_review layout, whose root is a LinearLayout, to typed fields, including a
 * nested ReviewLayoutBinding for the included review_layout view. inflate creates the tree and
 * calls bind. bind finds the app bar, the nested layout and the toolbar by id and throws, naming
 * the first one that is absent. Otherwise it builds an immutable instance whose reviewRoot is the
 * root view itself.
 */
package org.welraria.mobile.indexing.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import org.welraria.mobile.indexing.review.R;

public final class FragmentReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * A binding rather than a view: the views inside the included layout are reached through it, and
   * its root is the view found under review_layout.
   */
  @NonNull
  public final ReviewLayoutBinding reviewLayout;

  @NonNull
  public final LinearLayout reviewRoot;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentReviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ReviewLayoutBinding reviewLayout,
      @NonNull LinearLayout reviewRoot, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.reviewLayout = reviewLayout;
    this.reviewRoot = reviewRoot;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.review_layout;
      View reviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewLayout == null) {
        break missingId;
      }
      // The nested binding is created before the toolbar is checked, so any error it raises for
      // its own views surfaces ahead of a missing toolbar.
      ReviewLayoutBinding binding_reviewLayout = ReviewLayoutBinding.bind(reviewLayout);

      LinearLayout reviewRoot = (LinearLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentReviewBinding((LinearLayout) rootView, appbarLayout, binding_reviewLayout,
          reviewRoot, toolbar);
    }
    // id holds whichever of appbar_layout, review_layout or toolbar was tried last before the
    // break, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
