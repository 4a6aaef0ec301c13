/*
 * Gives typed access to the dialog_completion layout: a LinearLayout root holding an icon image
 * and a message text view. inflate creates the layout and hands its root to bind, which finds both
 * children and throws, naming the missing id, if either is absent. bind can also wrap a view
 * inflated elsewhere.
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

public final class DialogCompletionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView completionIcon;

  @NonNull
  public final MaterialTextView completionMessage;

  private DialogCompletionBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView completionIcon, @NonNull MaterialTextView completionMessage) {
    this.rootView = rootView;
    this.completionIcon = completionIcon;
    this.completionMessage = completionMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent and
    // returns the root rather than parent.
    View root = inflater.inflate(R.layout.dialog_completion, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompletionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is looked up before the message, so when both are missing the exception names
      // only the icon.
      id = R.id.completion_icon;
      ShapeableImageView completionIcon = ViewBindings.findChildViewById(rootView, id);
      if (completionIcon == null) {
        break missingId;
      }

      id = R.id.completion_message;
      MaterialTextView completionMessage = ViewBindings.findChildViewById(rootView, id);
      if (completionMessage == null) {
        break missingId;
      }

      // The root is cast only after both children were found; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new DialogCompletionBinding((LinearLayout) rootView, completionIcon, completionMessage);
    }
    // Turns the id of the failed lookup into a resource name, such as
    // package:id/completion_message, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
