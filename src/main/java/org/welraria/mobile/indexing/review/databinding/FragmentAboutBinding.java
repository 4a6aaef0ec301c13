/*
 * Gives typed access to the views of the fragment_about layout, so callers use checked fields
 * instead of repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up fifteen child IDs in turn, casts the root itself for aboutLayout, and only
 * then calls the private constructor, so a built instance holds every view. The first ID that is
 * not found ends bind with a NullPointerException naming it. The instance holds only final
 * references into the inflated tree.
 */
package org.welraria.mobile.indexing.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import org.welraria.mobile.indexing.review.R;

public final class FragmentAboutBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, and the same
   * object is stored again in aboutLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView aboutCopyrightCard;

  @NonNull
  public final MaterialTextView aboutCopyrightText;

  @NonNull
  public final MaterialCardView aboutDeviceCard;

  /**
   * Same object as the root. bind fills it by casting rootView rather than by a child lookup, so
   * it has no null check.
   */
  @NonNull
  public final CoordinatorLayout aboutLayout;

  @NonNull
  public final LinearLayout aboutLogoLayout;

  @NonNull
  public final MaterialCardView aboutPrivacyCard;

  @NonNull
  public final MaterialCardView aboutRightsCard;

  @NonNull
  public final MaterialCardView aboutThirdPartyAckCard;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final MaterialTextView deviceText;

  @NonNull
  public final MaterialTextView displayText;

  @NonNull
  public final ShapeableImageView imageViewFS;

  @NonNull
  public final MaterialTextView networkText;

  @NonNull
  public final MaterialTextView osVersionText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView versionText;

  /**
   * Private, so bind is the only way to build an instance. The constructor checks nothing itself
   * and relies on bind having rejected every null lookup first.
   */
  private FragmentAboutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView aboutCopyrightCard, @NonNull MaterialTextView aboutCopyrightText,
      @NonNull MaterialCardView aboutDeviceCard, @NonNull CoordinatorLayout aboutLayout,
      @NonNull LinearLayout aboutLogoLayout, @NonNull MaterialCardView aboutPrivacyCard,
      @NonNull MaterialCardView aboutRightsCard, @NonNull MaterialCardView aboutThirdPartyAckCard,
      @NonNull AppBarLayout appbarLayout, @NonNull MaterialTextView deviceText,
      @NonNull MaterialTextView displayText, @NonNull ShapeableImageView imageViewFS,
      @NonNull MaterialTextView networkText, @NonNull MaterialTextView osVersionText,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView versionText) {
    this.rootView = rootView;
    this.aboutCopyrightCard = aboutCopyrightCard;
    this.aboutCopyrightText = aboutCopyrightText;
    this.aboutDeviceCard = aboutDeviceCard;
    this.aboutLayout = aboutLayout;
    this.aboutLogoLayout = aboutLogoLayout;
    this.aboutPrivacyCard = aboutPrivacyCard;
    this.aboutRightsCard = aboutRightsCard;
    this.aboutThirdPartyAckCard = aboutThirdPartyAckCard;
    this.appbarLayout = appbarLayout;
    this.deviceText = deviceText;
    this.displayText = displayText;
    this.imageViewFS = imageViewFS;
    this.networkText = networkText;
    this.osVersionText = osVersionText;
    this.toolbar = toolbar;
    this.versionText = versionText;
  }

  /**
   * Returns the narrower CoordinatorLayout type rather than View, so callers get the layout type
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. The root then gets no layout parameters
   * from a container and stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the inflater can still derive the root's layout
   * parameters from parent, then adds the view by hand only when asked. Passing true requires a
   * non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing and bind throws, the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the CoordinatorLayout root of fragment_about. A root of another type passes
   * the first three lookups and then fails at the cast with ClassCastException.
   */
  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error path below.
    int id;
    missingId: {
      id = R.id.about_copyright_card;
      MaterialCardView aboutCopyrightCard = ViewBindings.findChildViewById(rootView, id);
      if (aboutCopyrightCard == null) {
        break missingId;
      }

      id = R.id.about_copyright_text;
      MaterialTextView aboutCopyrightText = ViewBindings.findChildViewById(rootView, id);
      if (aboutCopyrightText == null) {
        break missingId;
      }

      id = R.id.about_device_card;
      MaterialCardView aboutDeviceCard = ViewBindings.findChildViewById(rootView, id);
      if (aboutDeviceCard == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be null here, so this step has no break. A wrong root
      // type throws ClassCastException instead of the missing-view error.
      CoordinatorLayout aboutLayout = (CoordinatorLayout) rootView;

      id = R.id.about_logo_layout;
      LinearLayout aboutLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLogoLayout == null) {
        break missingId;
      }

      id = R.id.about_privacy_card;
      MaterialCardView aboutPrivacyCard = ViewBindings.findChildViewById(rootView, id);
      if (aboutPrivacyCard == null) {
        break missingId;
      }

      id = R.id.about_rights_card;
      MaterialCardView aboutRightsCard = ViewBindings.findChildViewById(rootView, id);
      if (aboutRightsCard == null) {
        break missingId;
      }

      id = R.id.about_third_party_ack_card;
      MaterialCardView aboutThirdPartyAckCard = ViewBindings.findChildViewById(rootView, id);
      if (aboutThirdPartyAckCard == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.device_text;
      MaterialTextView deviceText = ViewBindings.findChildViewById(rootView, id);
      if (deviceText == null) {
        break missingId;
      }

      id = R.id.display_text;
      MaterialTextView displayText = ViewBindings.findChildViewById(rootView, id);
      if (displayText == null) {
        break missingId;
      }

      id = R.id.imageViewFS;
      ShapeableImageView imageViewFS = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFS == null) {
        break missingId;
      }

      id = R.id.network_text;
      MaterialTextView networkText = ViewBindings.findChildViewById(rootView, id);
      if (networkText == null) {
        break missingId;
      }

      id = R.id.os_version_text;
      MaterialTextView osVersionText = ViewBindings.findChildViewById(rootView, id);
      if (osVersionText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.version_text;
      MaterialTextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. rootView is passed twice, once as the
      // private root and once as aboutLayout.
      return new FragmentAboutBinding((CoordinatorLayout) rootView, aboutCopyrightCard,
          aboutCopyrightText, aboutDeviceCard, aboutLayout, aboutLogoLayout, aboutPrivacyCard,
          aboutRightsCard, aboutThirdPartyAckCard, appbarLayout, deviceText, displayText,
          imageViewFS, networkText, osVersionText, toolbar, versionText);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message shows a
    // readable ID rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked exception, so callers of inflate and bind need not declare or
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
