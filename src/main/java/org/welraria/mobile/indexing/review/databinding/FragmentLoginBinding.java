/*
 * Binds the login screen's views into one object of final fields, so callers reach each widget
 * without repeated lookups. Either inflate overload inflates R.layout.fragment_login and hands the
 * root to bind. bind looks up every required child by id in a fixed order, then either builds the
 * holder or throws naming the first absent view. The root ScrollView is kept privately and
 * returned by getRoot, and loginLayout holds that same object. The constructor is private, so
 * instances come only from bind.
 */
package org.welraria.mobile.indexing.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import org.welraria.mobile.indexing.review.R;

/**
 * Holds one reference per required view. Each field is set once in the constructor, and bind
 * passes only references it has already checked for null.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Same object as loginLayout. It is private, so code outside this class reaches the root through
   * getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView appleLoginButton;

  @NonNull
  public final MaterialButton buttonSignIn;

  @NonNull
  public final MaterialDivider churchAccountDivider;

  @NonNull
  public final MaterialTextView churchAccountLoginTextView;

  @NonNull
  public final ImageView churchLoginButton;

  @NonNull
  public final ShapeableImageView cloudReferenceButton;

  @NonNull
  public final MaterialTextView createAccountTextView;

  @NonNull
  public final MaterialTextView disclaimerTextView;

  @NonNull
  public final TextInputEditText editPassword;

  @NonNull
  public final TextInputLayout editPasswordLayout;

  @NonNull
  public final TextInputEditText editUsername;

  @NonNull
  public final TextInputLayout editUsernameLayout;

  @NonNull
  public final ImageView facebookLoginButton;

  @NonNull
  public final ImageView googleLoginButton;

  @NonNull
  public final ConstraintLayout loginConstraintLayout;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is the same ScrollView that
   * getRoot returns.
   */
  @NonNull
  public final ScrollView loginLayout;

  @NonNull
  public final MaterialTextView recoverCredsTextView;

  @NonNull
  public final CircularProgressIndicator spinner;

  /**
   * Only bind calls this, and only after every argument was found, so no null checks are repeated
   * here.
   */
  private FragmentLoginBinding(@NonNull ScrollView rootView, @NonNull ImageView appleLoginButton,
      @NonNull MaterialButton buttonSignIn, @NonNull MaterialDivider churchAccountDivider,
      @NonNull MaterialTextView churchAccountLoginTextView, @NonNull ImageView churchLoginButton,
      @NonNull ShapeableImageView cloudReferenceButton,
      @NonNull MaterialTextView createAccountTextView,
      @NonNull MaterialTextView disclaimerTextView, @NonNull TextInputEditText editPassword,
      @NonNull TextInputLayout editPasswordLayout, @NonNull TextInputEditText editUsername,
      @NonNull TextInputLayout editUsernameLayout, @NonNull ImageView facebookLoginButton,
      @NonNull ImageView googleLoginButton, @NonNull ConstraintLayout loginConstraintLayout,
      @NonNull ScrollView loginLayout, @NonNull MaterialTextView recoverCredsTextView,
      @NonNull CircularProgressIndicator spinner) {
    this.rootView = rootView;
    this.appleLoginButton = appleLoginButton;
    this.buttonSignIn = buttonSignIn;
    this.churchAccountDivider = churchAccountDivider;
    this.churchAccountLoginTextView = churchAccountLoginTextView;
    this.churchLoginButton = churchLoginButton;
    this.cloudReferenceButton = cloudReferenceButton;
    this.createAccountTextView = createAccountTextView;
    this.disclaimerTextView = disclaimerTextView;
    this.editPassword = editPassword;
    this.editPasswordLayout = editPasswordLayout;
    this.editUsername = editUsername;
    this.editUsernameLayout = editUsernameLayout;
    this.facebookLoginButton = facebookLoginButton;
    this.googleLoginButton = googleLoginButton;
    this.loginConstraintLayout = loginConstraintLayout;
    this.loginLayout = loginLayout;
    this.recoverCredsTextView = recoverCredsTextView;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's
    // layout_ attributes from the XML are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the call returns the layout's own root rather than
    // parent, and bind needs that root. A non-null parent still lets the inflater give the root
    // layout params suited to that container.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ScrollView with these child ids, whether or not inflate
   * built it. Lookups stop at the first miss.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before every lookup, so whichever break fires leaves it naming the view that was
    // not found. For example, if every view up to edit_password exists but that one does not, id
    // still holds R.id.edit_password.
    missingId: {
      id = R.id.apple_login_button;
      // findChildViewById searches only the views below the root, which is why the root's own
      // field is filled by a cast further down.
      ImageView appleLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (appleLoginButton == null) {
        break missingId;
      }

      id = R.id.button_sign_in;
      MaterialButton buttonSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignIn == null) {
        break missingId;
      }

      id = R.id.church_account_divider;
      MaterialDivider churchAccountDivider = ViewBindings.findChildViewById(rootView, id);
      if (churchAccountDivider == null) {
        break missingId;
      }

      id = R.id.church_account_login_textView;
      MaterialTextView churchAccountLoginTextView = ViewBindings.findChildViewById(rootView, id);
      if (churchAccountLoginTextView == null) {
        break missingId;
      }

      id = R.id.church_login_button;
      ImageView churchLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (churchLoginButton == null) {
        break missingId;
      }

      id = R.id.cloud_reference_button;
      ShapeableImageView cloudReferenceButton = ViewBindings.findChildViewById(rootView, id);
      if (cloudReferenceButton == null) {
        break missingId;
      }

      id = R.id.create_account_textView;
      MaterialTextView createAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (createAccountTextView == null) {
        break missingId;
      }

      id = R.id.disclaimer_textView;
      MaterialTextView disclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextView == null) {
        break missingId;
      }

      id = R.id.edit_password;
      TextInputEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_password_layout;
      TextInputLayout editPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordLayout == null) {
        break missingId;
      }

      id = R.id.edit_username;
      TextInputEditText editUsername = ViewBindings.findChildViewById(rootView, id);
      if (editUsername == null) {
        break missingId;
      }

      id = R.id.edit_username_layout;
      TextInputLayout editUsernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (editUsernameLayout == null) {
        break missingId;
      }

      id = R.id.facebook_login_button;
      ImageView facebookLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginButton == null) {
        break missingId;
      }

      id = R.id.google_login_button;
      ImageView googleLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginButton == null) {
        break missingId;
      }

      id = R.id.login_constraint_layout;
      ConstraintLayout loginConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginConstraintLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a ScrollView throws
      // ClassCastException here, but only after the fifteen lookups above have all succeeded.
      ScrollView loginLayout = (ScrollView) rootView;

      id = R.id.recover_creds_textView;
      MaterialTextView recoverCredsTextView = ViewBindings.findChildViewById(rootView, id);
      if (recoverCredsTextView == null) {
        break missingId;
      }

      id = R.id.spinner;
      CircularProgressIndicator spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast a second time for the
      // private field.
      return new FragmentLoginBinding((ScrollView) rootView, appleLoginButton, buttonSignIn,
          churchAccountDivider, churchAccountLoginTextView, churchLoginButton,
          cloudReferenceButton, createAccountTextView, disclaimerTextView, editPassword,
          editPasswordLayout, editUsername, editUsernameLayout, facebookLoginButton,
          googleLoginButton, loginConstraintLayout, loginLayout, recoverCredsTextView, spinner);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which id was absent. A missing view is reported as a NullPointerException instead of leaving
    // a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
