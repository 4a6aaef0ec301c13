/*
 * Binds the fragment_more layout: a CoordinatorLayout root and the ListView inside it. inflate
 * builds the tree and passes it to bind, which throws a NullPointerException naming more_list when
 * that child is absent. moreLayout and getRoot both give the root.
 */
package org.welraria.mobile.indexing.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.welraria.mobile.indexing.review.R;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout moreLayout;

  @NonNull
  public final ListView moreList;

  private FragmentMoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout moreLayout, @NonNull ListView moreList) {
    this.rootView = rootView;
    this.moreLayout = moreLayout;
    this.moreList = moreList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before id is first set, so a root of the wrong type fails with
      // ClassCastException before the list lookup runs.
      CoordinatorLayout moreLayout = (CoordinatorLayout) rootView;

      id = R.id.more_list;
      ListView moreList = ViewBindings.findChildViewById(rootView, id);
      if (moreList == null) {
        break missingId;
      }

      return new FragmentMoreBinding((CoordinatorLayout) rootView, moreLayout, moreList);
    }
    // Only the more_list lookup can break out of the block, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
