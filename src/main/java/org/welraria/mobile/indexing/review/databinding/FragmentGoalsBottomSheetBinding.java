/*
 * Binds fragment_goals_bottom_sheet, whose root is a NestedScrollView, exposing a
 * ConstraintLayout, four text views and a nested SelectGoalsBinding as final fields. inflate
 * creates the tree and passes it to bind, which looks up six ids in field order, takes
 * bottomSheetScroll from the root by a cast, and wraps the select_goals_root view in its own
 * binding. The first absent id aborts with a NullPointerException carrying its resource name, so a
 * returned binding never has a null field.
 */
package org.welraria.mobile.indexing.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import org.welraria.mobile.indexing.review.R;

/**
 * FragmentGoalsBottomSheetBinding class for binding view with variables.
 * This gives access to the views in the fragment_goals_bottom_sheet layout
 * via public fields named after the ids of the views.
 */
public final class FragmentGoalsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialTextView bottomSheetEncouragment;

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  /**
   * Same object as rootView and getRoot; bind assigns it by cast, not by lookup.
   */
  @NonNull
  public final NestedScrollView bottomSheetScroll;

  @NonNull
  public final MaterialTextView bottomSheetShareApp;

  @NonNull
  public final MaterialTextView bottomSheetSubtitle;

  @NonNull
  public final MaterialTextView bottomSheetTitle;

  /**
   * A binding object, not a view, built by handing the select_goals_root view to
   * SelectGoalsBinding.bind.
   */
  @NonNull
  public final SelectGoalsBinding selectGoalsRoot;

  private FragmentGoalsBottomSheetBinding(@NonNull NestedScrollView rootView,
                                          @NonNull MaterialTextView bottomSheetEncouragment,
                                          @NonNull ConstraintLayout bottomSheetLayout,
                                          @NonNull NestedScrollView bottomSheetScroll,
                                          @NonNull MaterialTextView bottomSheetShareApp,
                                          @NonNull MaterialTextView bottomSheetSubtitle,
                                          @NonNull MaterialTextView bottomSheetTitle,
                                          @NonNull SelectGoalsBinding selectGoalsRoot) {
    this.rootView = rootView;
    this.bottomSheetEncouragment = bottomSheetEncouragment;
    this.bottomSheetLayout = bottomSheetLayout;
    this.bottomSheetScroll = bottomSheetScroll;
    this.bottomSheetShareApp = bottomSheetShareApp;
    this.bottomSheetSubtitle = bottomSheetSubtitle;
    this.bottomSheetTitle = bottomSheetTitle;
    this.selectGoalsRoot = selectGoalsRoot;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes layout params; addView below
    // attaches when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_goals_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalsBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first absent id, so a layout missing both this text and the title
      // reports bottom_sheet_encouragment, as it is checked first.
      id = R.id.bottom_sheet_encouragment;
      MaterialTextView bottomSheetEncouragment = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetEncouragment == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_layout;
      ConstraintLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      // Placed between lookups because it follows field order; a root that is not a
      // NestedScrollView throws ClassCastException here, after two lookups have passed.
      NestedScrollView bottomSheetScroll = (NestedScrollView) rootView;

      id = R.id.bottom_sheet_share_app;
      MaterialTextView bottomSheetShareApp = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetShareApp == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_subtitle;
      MaterialTextView bottomSheetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSubtitle == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_title;
      MaterialTextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.select_goals_root;
      // Kept as a plain View because only SelectGoalsBinding.bind needs its type; this method
      // checks only that it exists.
      View selectGoalsRoot = ViewBindings.findChildViewById(rootView, id);
      if (selectGoalsRoot == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a non-null view; anything
      // it throws comes from that method.
      SelectGoalsBinding binding_selectGoalsRoot = SelectGoalsBinding.bind(selectGoalsRoot);

      return new FragmentGoalsBottomSheetBinding((NestedScrollView) rootView,
          bottomSheetEncouragment, bottomSheetLayout, bottomSheetScroll, bottomSheetShareApp,
          bottomSheetSubtitle, bottomSheetTitle, binding_selectGoalsRoot);
    }
    // id still holds the lookup that broke out, and getResourceName turns it into the name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
