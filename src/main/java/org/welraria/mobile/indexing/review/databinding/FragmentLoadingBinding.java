/*
 * Wraps the fragment_loading layout: a CoordinatorLayout root containing an app bar, a toolbar, a
 * circular progress indicator, a description text and three guidelines. inflate turns the layout
 * into views and passes the root to bind. bind finds eight children, throws a NullPointerException
 * for the first missing one, and otherwise calls the private constructor. Callers read the public
 * final fields; getRoot and loadingLayout both give the same root object.
 */
package org.welraria.mobile.indexing.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import org.welraria.mobile.indexing.review.R;

public final class FragmentLoadingBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final AppBarLayout appbarLayout;

    /**
     * Held as CircularProgressIndicator, so in bind a view of another class under this id throws
     * ClassCastException instead of the missing-id error.
     */
    public final CircularProgressIndicator loadingCircularProgressBar;

    public final ConstraintLayout loadingContainer;

    public final MaterialTextView loadingDescriptionTextView;

    public final Guideline loadingGuidelineEnd;

    public final Guideline loadingGuidelineStart;

    public final Guideline loadingGuidelineTop;

    /**
     * Same reference as rootView, assigned from the cast in bind without a null check.
     */
    public final CoordinatorLayout loadingLayout;

    public final MaterialToolbar toolbar;

    /**
     * Ten views in field order; it does no checks, because bind has already rejected null
     * children.
     */
    private FragmentLoadingBinding(CoordinatorLayout rootView,
                                   AppBarLayout appbarLayout,
                                   CircularProgressIndicator loadingCircularProgressBar,
                                   ConstraintLayout loadingContainer,
                                   MaterialTextView loadingDescriptionTextView,
                                   Guideline loadingGuidelineEnd,
                                   Guideline loadingGuidelineStart,
                                   Guideline loadingGuidelineTop,
                                   CoordinatorLayout loadingLayout,
                                   MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.loadingCircularProgressBar = loadingCircularProgressBar;
        this.loadingContainer = loadingContainer;
        this.loadingDescriptionTextView = loadingDescriptionTextView;
        this.loadingGuidelineEnd = loadingGuidelineEnd;
        this.loadingGuidelineStart = loadingGuidelineStart;
        this.loadingGuidelineTop = loadingGuidelineTop;
        this.loadingLayout = loadingLayout;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Setting attachToParent requires a non-null parent; the root is added before bind runs, so it
     * stays attached even if bind throws.
     */
    public static FragmentLoadingBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the loading root itself rather than
        // parent; parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLoadingBinding bind(View rootView) {
        // Looks up each required child view; the first missing one ends the block with its id.
        int id;
        missingId:
        {
            // Lookups run in the written order and only the first missing id is reported; with
            // both loading_container and toolbar absent, the message names loading_container.
            id = R.id.appbar_layout;
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.loading_circular_progress_bar;
            CircularProgressIndicator loadingCircularProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingCircularProgressBar == null) {
                break missingId;
            }

            id = R.id.loading_container;
            ConstraintLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
            if (loadingContainer == null) {
                break missingId;
            }

            id = R.id.loading_description_textView;
            MaterialTextView loadingDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (loadingDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.loading_guideline_end;
            Guideline loadingGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (loadingGuidelineEnd == null) {
                break missingId;
            }

            id = R.id.loading_guideline_start;
            Guideline loadingGuidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (loadingGuidelineStart == null) {
                break missingId;
            }

            id = R.id.loading_guideline_top;
            Guideline loadingGuidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (loadingGuidelineTop == null) {
                break missingId;
            }

            // The root is reused as loadingLayout; this cast sits between lookups, so a root of
            // another type throws ClassCastException before toolbar is checked.
            CoordinatorLayout loadingLayout = (CoordinatorLayout) rootView;

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentLoadingBinding((CoordinatorLayout) rootView, appbarLayout,
                    loadingCircularProgressBar, loadingContainer, loadingDescriptionTextView,
                    loadingGuidelineEnd, loadingGuidelineStart, loadingGuidelineTop, loadingLayout,
                    toolbar);
        }
        // Reached only through a break; getResourceName maps id to a package:type/entry string, so
        // a missing toolbar yields a message ending in id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
