/*
 * Wraps the fragment_intro layout, whose CoordinatorLayout root contains a background image, a
 * title, three buttons and a create-account text. inflate builds the tree and hands its root to
 * bind, which looks up seven children and then calls the private constructor. A missing child
 * aborts with a NullPointerException naming its id. The root is reachable in two ways: through
 * getRoot and through the public field introLayout.
 */
package org.welraria.mobile.indexing.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import org.welraria.mobile.indexing.review.R;

public final class FragmentIntroBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final ShapeableImageView introBackgroundImage;

    public final ConstraintLayout introContainer;

    public final MaterialButton introCountries;

    public final MaterialTextView introCreateAccountTextView;

    /**
     * Same object as rootView; bind takes it from the root cast rather than from a lookup, so it
     * is never null-checked.
     */
    public final CoordinatorLayout introLayout;

    public final MaterialButton introLogin;

    public final MaterialButton introOnboarding;

    public final MaterialTextView introTitle;

    /**
     * Nine views in field order; introLayout and rootView receive the same reference.
     */
    private FragmentIntroBinding(CoordinatorLayout rootView,
                                 ShapeableImageView introBackgroundImage,
                                 ConstraintLayout introContainer,
                                 MaterialButton introCountries,
                                 MaterialTextView introCreateAccountTextView,
                                 CoordinatorLayout introLayout,
                                 MaterialButton introLogin,
                                 MaterialButton introOnboarding,
                                 MaterialTextView introTitle) {
        this.rootView = rootView;
        this.introBackgroundImage = introBackgroundImage;
        this.introContainer = introContainer;
        this.introCountries = introCountries;
        this.introCreateAccountTextView = introCreateAccountTextView;
        this.introLayout = introLayout;
        this.introLogin = introLogin;
        this.introOnboarding = introOnboarding;
        this.introTitle = introTitle;
    }

    /**
     * Returns the CoordinatorLayout root, the same object as introLayout.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentIntroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentIntroBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root that bind needs; parent,
        // if given, only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_intro, parent, false);
        // A true flag with a null parent fails in addView; the root is attached before bind, so it
        // stays attached even if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentIntroBinding bind(View rootView) {
        // Looks up each required child view; the first missing one ends the block with its id.
        int id;
        missingId:
        {
            id = R.id.intro_background_image;
            ShapeableImageView introBackgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (introBackgroundImage == null) {
                break missingId;
            }

            id = R.id.intro_container;
            ConstraintLayout introContainer = ViewBindings.findChildViewById(rootView, id);
            if (introContainer == null) {
                break missingId;
            }

            id = R.id.intro_countries;
            MaterialButton introCountries = ViewBindings.findChildViewById(rootView, id);
            if (introCountries == null) {
                break missingId;
            }

            id = R.id.intro_create_account_textView;
            MaterialTextView introCreateAccountTextView = ViewBindings.findChildViewById(rootView, id);
            if (introCreateAccountTextView == null) {
                break missingId;
            }

            // No lookup is needed because the root itself is this layout; this cast sits between
            // lookups, so a root of another type throws ClassCastException before intro_login is
            // checked.
            CoordinatorLayout introLayout = (CoordinatorLayout) rootView;

            id = R.id.intro_login;
            MaterialButton introLogin = ViewBindings.findChildViewById(rootView, id);
            if (introLogin == null) {
                break missingId;
            }

            id = R.id.intro_onboarding;
            MaterialButton introOnboarding = ViewBindings.findChildViewById(rootView, id);
            if (introOnboarding == null) {
                break missingId;
            }

            id = R.id.intro_title;
            MaterialTextView introTitle = ViewBindings.findChildViewById(rootView, id);
            if (introTitle == null) {
                break missingId;
            }

            return new FragmentIntroBinding((CoordinatorLayout) rootView, introBackgroundImage,
                    introContainer, introCountries, introCreateAccountTextView, introLayout,
                    introLogin, introOnboarding, introTitle);
        }
        // Reached only after a break; for example, if intro_login is absent, id still holds
        // R.id.intro_login and the message ends with id/intro_login.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
