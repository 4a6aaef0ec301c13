/*
 * Wraps the fragment_info layout: inflate builds its view tree, bind finds each required child
 * under the root, and the private constructor stores the root plus 25 children in final fields
 * that callers read directly. Every inflate call ends in bind, and bind is the only caller of the
 * private constructor, so every instance has passed all of bind's checks. bind is public, so it
 * can also wrap a tree that was inflated elsewhere. A missing child stops bind with a
 * NullPointerException naming the absent id. The content is two instruction texts followed by
 * seven tips; each tip has a description, and tips 1 to 6 also carry a divider view.
 */
package org.welraria.mobile.indexing.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import org.welraria.mobile.indexing.review.R;

/**
 * Each instance keeps the views found at bind time; the fields are final, so these references
 * never change for the life of the object.
 */
public final class FragmentInfoBinding implements ViewBinding {
    /**
     * Root of the inflated tree, typed by the cast in bind; exposed through getRoot rather than as
     * a public field.
     */
    private final NestedScrollView rootView;

    /**
     * Public child fields below are set once in the constructor, and their order matches the
     * lookup order in bind.
     */
    public final ConstraintLayout infoContainer;

    public final Guideline infoGuidelineEnd;

    public final Guideline infoGuidelineStart;

    public final MaterialTextView infoHowToInstruction;

    public final MaterialTextView infoInstruction;

    public final MaterialTextView infoTip1;

    public final MaterialTextView infoTip1Description;

    /**
     * Typed as plain View, so bind accepts a view of any class under info_tip_1_divider; the same
     * holds for the other divider fields.
     */
    public final View infoTip1Divider;

    public final MaterialTextView infoTip2;

    public final MaterialTextView infoTip2Description;

    public final View infoTip2Divider;

    public final MaterialTextView infoTip3;

    public final MaterialTextView infoTip3Description;

    public final View infoTip3Divider;

    public final MaterialTextView infoTip4;

    public final MaterialTextView infoTip4Description;

    public final View infoTip4Divider;

    public final MaterialTextView infoTip5;

    public final MaterialTextView infoTip5Description;

    public final View infoTip5Divider;

    public final MaterialTextView infoTip6;

    public final MaterialTextView infoTip6Description;

    public final View infoTip6Divider;

    /**
     * Tip 7 has a title and a description but no divider field, unlike tips 1 to 6.
     */
    public final MaterialTextView infoTip7;

    public final MaterialTextView infoTip7Description;

    /**
     * Takes 26 views, the root first and then the children in field order; it does no checks of
     * its own and relies on bind to pass only non-null lookups.
     */
    private FragmentInfoBinding(NestedScrollView rootView,
                                ConstraintLayout infoContainer,
                                Guideline infoGuidelineEnd,
                                Guideline infoGuidelineStart,
                                MaterialTextView infoHowToInstruction,
                                MaterialTextView infoInstruction,
                                MaterialTextView infoTip1,
                                MaterialTextView infoTip1Description,
                                View infoTip1Divider, MaterialTextView infoTip2,
                                MaterialTextView infoTip2Description,
                                View infoTip2Divider,
                                MaterialTextView infoTip3,
                                MaterialTextView infoTip3Description,
                                View infoTip3Divider,
                                MaterialTextView infoTip4,
                                MaterialTextView infoTip4Description,
                                View infoTip4Divider,
                                MaterialTextView infoTip5,
                                MaterialTextView infoTip5Description,
                                View infoTip5Divider,
                                MaterialTextView infoTip6,
                                MaterialTextView infoTip6Description,
                                View infoTip6Divider,
                                MaterialTextView infoTip7,
                                MaterialTextView infoTip7Description) {
        this.rootView = rootView;
        this.infoContainer = infoContainer;
        this.infoGuidelineEnd = infoGuidelineEnd;
        this.infoGuidelineStart = infoGuidelineStart;
        this.infoHowToInstruction = infoHowToInstruction;
        this.infoInstruction = infoInstruction;
        this.infoTip1 = infoTip1;
        this.infoTip1Description = infoTip1Description;
        this.infoTip1Divider = infoTip1Divider;
        this.infoTip2 = infoTip2;
        this.infoTip2Description = infoTip2Description;
        this.infoTip2Divider = infoTip2Divider;
        this.infoTip3 = infoTip3;
        this.infoTip3Description = infoTip3Description;
        this.infoTip3Divider = infoTip3Divider;
        this.infoTip4 = infoTip4;
        this.infoTip4Description = infoTip4Description;
        this.infoTip4Divider = infoTip4Divider;
        this.infoTip5 = infoTip5;
        this.infoTip5Description = infoTip5Description;
        this.infoTip5Divider = infoTip5Divider;
        this.infoTip6 = infoTip6;
        this.infoTip6Description = infoTip6Description;
        this.infoTip6Divider = infoTip6Divider;
        this.infoTip7 = infoTip7;
        this.infoTip7Description = infoTip7Description;
    }

    /**
     * Narrows the ViewBinding return type from View to NestedScrollView, so callers need no cast
     * to use the root as a scroll view.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is not attached; the
     * caller must add getRoot() to a hierarchy.
     */
    public static FragmentInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true requires a non-null parent, because parent.addView is then
     * called on it.
     */
    public static FragmentInfoBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachment is wanted, because the three-argument inflate
        // would otherwise return parent instead of the layout root that bind needs; parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_info, parent, false);
        // Attachment happens before bind, so if a child is missing the exception is thrown after
        // the root has already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run first, and the root is cast to NestedScrollView only at the end, so a root of
     * another type fails with ClassCastException only after all 25 children were found.
     */
    public static FragmentInfoBinding bind(View rootView) {
        // Looks up each required child view; the first missing one ends the block with its id.
        int id;
        // Each failed lookup jumps to the error code after this labeled block; the label and the
        // String variable missingId below are in different Java namespaces, so they do not clash.
        missingId:
        {
            // id is reassigned before each lookup, so after a break it still holds the id of the
            // view that was not found.
            id = R.id.info_container;
            ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
            if (infoContainer == null) {
                break missingId;
            }

            id = R.id.info_guideline_end;
            Guideline infoGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (infoGuidelineEnd == null) {
                break missingId;
            }

            id = R.id.info_guideline_start;
            Guideline infoGuidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (infoGuidelineStart == null) {
                break missingId;
            }

            id = R.id.info_how_to_instruction;
            MaterialTextView infoHowToInstruction = ViewBindings.findChildViewById(rootView, id);
            if (infoHowToInstruction == null) {
                break missingId;
            }

            id = R.id.info_instruction;
            MaterialTextView infoInstruction = ViewBindings.findChildViewById(rootView, id);
            if (infoInstruction == null) {
                break missingId;
            }

            // Lookups run in the order written, so only the first absent view is reported; with
            // info_tip_2 and info_tip_5 both missing, the message names info_tip_2.
            id = R.id.info_tip_1;
            // The generic lookup is cast to MaterialTextView at this assignment, so a view of
            // another class under this id throws ClassCastException instead of taking the
            // missing-id path.
            MaterialTextView infoTip1 = ViewBindings.findChildViewById(rootView, id);
            if (infoTip1 == null) {
                break missingId;
            }

            id = R.id.info_tip_1_description;
            MaterialTextView infoTip1Description = ViewBindings.findChildViewById(rootView, id);
            if (infoTip1Description == null) {
                break missingId;
            }

            id = R.id.info_tip_1_divider;
            View infoTip1Divider = ViewBindings.findChildViewById(rootView, id);
            if (infoTip1Divider == null) {
                break missingId;
            }

            id = R.id.info_tip_2;
            MaterialTextView infoTip2 = ViewBindings.findChildViewById(rootView, id);
            if (infoTip2 == null) {
                break missingId;
            }

            id = R.id.info_tip_2_description;
            MaterialTextView infoTip2Description = ViewBindings.findChildViewById(rootView, id);
            if (infoTip2Description == null) {
                break missingId;
            }

            id = R.id.info_tip_2_divider;
            View infoTip2Divider = ViewBindings.findChildViewById(rootView, id);
            if (infoTip2Divider == null) {
                break missingId;
            }

            id = R.id.info_tip_3;
            MaterialTextView infoTip3 = ViewBindings.findChildViewById(rootView, id);
            if (infoTip3 == null) {
                break missingId;
            }

            id = R.id.info_tip_3_description;
            MaterialTextView infoTip3Description = ViewBindings.findChildViewById(rootView, id);
            if (infoTip3Description == null) {
                break missingId;
            }

            id = R.id.info_tip_3_divider;
            View infoTip3Divider = ViewBindings.findChildViewById(rootView, id);
            if (infoTip3Divider == null) {
                break missingId;
            }

            id = R.id.info_tip_4;
            MaterialTextView infoTip4 = ViewBindings.findChildViewById(rootView, id);
            if (infoTip4 == null) {
                break missingId;
            }

            id = R.id.info_tip_4_description;
            MaterialTextView infoTip4Description = ViewBindings.findChildViewById(rootView, id);
            if (infoTip4Description == null) {
                break missingId;
            }

            id = R.id.info_tip_4_divider;
            View infoTip4Divider = ViewBindings.findChildViewById(rootView, id);
            if (infoTip4Divider == null) {
                break missingId;
            }

            id = R.id.info_tip_5;
            MaterialTextView infoTip5 = ViewBindings.findChildViewById(rootView, id);
            if (infoTip5 == null) {
                break missingId;
            }

            id = R.id.info_tip_5_description;
            MaterialTextView infoTip5Description = ViewBindings.findChildViewById(rootView, id);
            if (infoTip5Description == null) {
                break missingId;
            }

            id = R.id.info_tip_5_divider;
            View infoTip5Divider = ViewBindings.findChildViewById(rootView, id);
            if (infoTip5Divider == null) {
                break missingId;
            }

            id = R.id.info_tip_6;
            MaterialTextView infoTip6 = ViewBindings.findChildViewById(rootView, id);
            if (infoTip6 == null) {
                break missingId;
            }

            id = R.id.info_tip_6_description;
            MaterialTextView infoTip6Description = ViewBindings.findChildViewById(rootView, id);
            if (infoTip6Description == null) {
                break missingId;
            }

            id = R.id.info_tip_6_divider;
            View infoTip6Divider = ViewBindings.findChildViewById(rootView, id);
            if (infoTip6Divider == null) {
                break missingId;
            }

            id = R.id.info_tip_7;
            MaterialTextView infoTip7 = ViewBindings.findChildViewById(rootView, id);
            if (infoTip7 == null) {
                break missingId;
            }

            id = R.id.info_tip_7_description;
            MaterialTextView infoTip7Description = ViewBindings.findChildViewById(rootView, id);
            if (infoTip7Description == null) {
                break missingId;
            }

            // Reached only when all 25 lookups returned a view; this cast is the only check on the
            // root's type.
            return new FragmentInfoBinding((NestedScrollView) rootView, infoContainer,
                    infoGuidelineEnd, infoGuidelineStart, infoHowToInstruction, infoInstruction,
                    infoTip1, infoTip1Description, infoTip1Divider,
                    infoTip2, infoTip2Description, infoTip2Divider,
                    infoTip3, infoTip3Description, infoTip3Divider,
                    infoTip4, infoTip4Description, infoTip4Divider,
                    infoTip5, infoTip5Description, infoTip5Divider,
                    infoTip6, infoTip6Description, infoTip6Divider,
                    infoTip7, infoTip7Description);
        }
        // Runs only after a break; getResourceName turns the numeric id into a package:type/entry
        // string, so a missing tip 3 description gives a name ending in id/info_tip_3_description.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException whose message is the fixed prefix
        // directly followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
