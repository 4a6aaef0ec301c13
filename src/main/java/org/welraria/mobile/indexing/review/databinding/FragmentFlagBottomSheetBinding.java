/*
 * Binds the fragment_flag_bottom_sheet layout, exposing its ConstraintLayout root, a title text
 * view and a nested SelectFlagBinding for the select_flag_root view. bind casts the root, looks up
 * the title and the nested view by id, and builds the nested binding only once both are found. A
 * missing id ends in a NullPointerException that names it.
 */
package org.welraria.mobile.indexing.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import org.welraria.mobile.indexing.review.R;

/**
 * FragmentFlagBottomSheetBinding class for binding view with variables.
 * This gives access to the views in the fragment_flag_bottom_sheet layout
 * via public fields named after the ids of the views.
 */
public final class FragmentFlagBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind sets it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout bottomSheetRoot;

  @NonNull
  public final MaterialTextView flagSheetTitle;

  /**
   * A binding object rather than a view, built by passing the select_flag_root view to
   * SelectFlagBinding.bind.
   */
  @NonNull
  public final SelectFlagBinding selectFlagRoot;

  private FragmentFlagBottomSheetBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ConstraintLayout bottomSheetRoot,
                                         @NonNull MaterialTextView flagSheetTitle,
                                         @NonNull SelectFlagBinding selectFlagRoot) {
    this.rootView = rootView;
    this.bottomSheetRoot = bottomSheetRoot;
    this.flagSheetTitle = flagSheetTitle;
    this.selectFlagRoot = selectFlagRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlagBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlagBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to addView below, which runs only for a true attachToParent and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_flag_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlagBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      ConstraintLayout bottomSheetRoot = (ConstraintLayout) rootView;

      id = R.id.flag_sheet_title;
      MaterialTextView flagSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (flagSheetTitle == null) {
        break missingId;
      }

      id = R.id.select_flag_root;
      // Looked up as a plain View because only SelectFlagBinding.bind needs its type; this method
      // checks only that it exists.
      View selectFlagRoot = ViewBindings.findChildViewById(rootView, id);
      if (selectFlagRoot == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind always receives a non-null view; anything it
      // throws comes from that method, not from the labelled block here.
      SelectFlagBinding binding_selectFlagRoot = SelectFlagBinding.bind(selectFlagRoot);

      return new FragmentFlagBottomSheetBinding((ConstraintLayout) rootView, bottomSheetRoot,
          flagSheetTitle, binding_selectFlagRoot);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
