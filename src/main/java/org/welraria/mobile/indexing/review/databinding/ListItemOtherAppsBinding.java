/*
 * Binds list_item_other_apps, a LinearLayout root with an icon image and a title text, to typed
 * fields. inflate creates the view and calls bind, which checks other_app_icon_image and then
 * other_app_menu_title and throws naming the first one absent. On success, both views and the root
 * go to the private constructor.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import org.welraria.mobile.indexing.review.R;

public final class ListItemOtherAppsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView otherAppIconImage;

  @NonNull
  public final MaterialTextView otherAppMenuTitle;

  private ListItemOtherAppsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView otherAppIconImage,
      @NonNull MaterialTextView otherAppMenuTitle) {
    this.rootView = rootView;
    this.otherAppIconImage = otherAppIconImage;
    this.otherAppMenuTitle = otherAppMenuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOtherAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since the view is then added by an
   * explicit addView call after inflating with false.
   */
  @NonNull
  public static ListItemOtherAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_other_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOtherAppsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when both views are absent the message names
    // other_app_icon_image, the one checked first.
    missingId: {
      id = R.id.other_app_icon_image;
      ShapeableImageView otherAppIconImage = ViewBindings.findChildViewById(rootView, id);
      if (otherAppIconImage == null) {
        break missingId;
      }

      id = R.id.other_app_menu_title;
      MaterialTextView otherAppMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherAppMenuTitle == null) {
        break missingId;
      }

      return new ListItemOtherAppsBinding((LinearLayout) rootView, otherAppIconImage,
          otherAppMenuTitle);
    }
    // getResourceName expands the integer id into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
