/*
 * Gives typed access to the dialog_cloud_selector layout: a LinearLayout root holding a text label
 * and a spinner. inflate creates the layout and passes its root to bind, which checks both
 * children and throws, naming the missing id, if either is absent. A returned instance always has
 * both fields set.
 */
package org.welraria.mobile.indexing.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.welraria.mobile.indexing.review.R;

public final class DialogCloudSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sandboxLabel;

  @NonNull
  public final Spinner sandboxSpinner;

  private DialogCloudSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sandboxLabel, @NonNull Spinner sandboxSpinner) {
    this.rootView = rootView;
    this.sandboxLabel = sandboxLabel;
    this.sandboxSpinner = sandboxSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloudSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloudSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent and
    // returns the root itself.
    View root = inflater.inflate(R.layout.dialog_cloud_selector, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloudSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The label is checked before the spinner, so with both missing only the label's id is
      // reported.
      id = R.id.sandbox_label;
      TextView sandboxLabel = ViewBindings.findChildViewById(rootView, id);
      if (sandboxLabel == null) {
        break missingId;
      }

      id = R.id.sandbox_spinner;
      Spinner sandboxSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sandboxSpinner == null) {
        break missingId;
      }

      // Cast happens only after both lookups succeed; a root that is not a LinearLayout then fails
      // with ClassCastException.
      return new DialogCloudSelectorBinding((LinearLayout) rootView, sandboxLabel, sandboxSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
