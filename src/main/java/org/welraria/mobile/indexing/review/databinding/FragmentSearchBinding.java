/*
 * Gives typed access to the views of the fragment_search layout under a ConstraintLayout root: a
 * surname text field, three MaterialAutoCompleteTextViews, four TextInputLayouts, a card, text
 * views, guidelines, a button and a SwipeRefreshLayout. inflate builds the tree and hands the root
 * to bind. bind looks up nineteen views by id in a fixed order, throws naming the first one
 * absent, and otherwise passes them to the private constructor. The root is stored twice, as
 * rootView and as searchLayout, so both name the same view.
 */
package org.welraria.mobile.indexing.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import org.welraria.mobile.indexing.review.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton searchButton;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final TextInputLayout searchCountryEditLayout;

  @NonNull
  public final MaterialAutoCompleteTextView searchCountrySpinner;

  @NonNull
  public final MaterialCardView searchGeneralCard;

  @NonNull
  public final ConstraintLayout searchGeneralLayout;

  @NonNull
  public final Guideline searchGuidelineEnd;

  @NonNull
  public final Guideline searchGuidelineStart;

  @NonNull
  public final MaterialTextView searchInstruction;

  @NonNull
  public final TextInputLayout searchLanguageEditLayout;

  @NonNull
  public final MaterialAutoCompleteTextView searchLanguageSpinner;

  /**
   * The root itself, taken by cast in bind rather than looked up, so it is the same object as
   * rootView and as the result of getRoot.
   */
  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextInputLayout searchSubdivisionEditLayout;

  @NonNull
  public final MaterialAutoCompleteTextView searchSubdivisionSpinner;

  @NonNull
  public final MaterialTextView searchSubtitle;

  @NonNull
  public final TextInputLayout searchSurnameEditLayout;

  @NonNull
  public final TextInputEditText searchSurnameEditText;

  @NonNull
  public final MaterialTextView searchSurnameInformationText;

  @NonNull
  public final MaterialTextView searchTitle;

  /**
   * Found as a descendant of the root; findChildViewById does not return the root itself, so this
   * is a different view from searchLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Twenty-one parameters in the same order as the fields. Types repeat (four ConstraintLayouts,
   * four TextInputLayouts, three MaterialAutoCompleteTextViews, four MaterialTextViews, two
   * Guidelines), so swapping two arguments of one type still compiles; keep this list and the call
   * in bind aligned.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton searchButton, @NonNull ConstraintLayout searchContainer,
      @NonNull TextInputLayout searchCountryEditLayout,
      @NonNull MaterialAutoCompleteTextView searchCountrySpinner,
      @NonNull MaterialCardView searchGeneralCard, @NonNull ConstraintLayout searchGeneralLayout,
      @NonNull Guideline searchGuidelineEnd, @NonNull Guideline searchGuidelineStart,
      @NonNull MaterialTextView searchInstruction,
      @NonNull TextInputLayout searchLanguageEditLayout,
      @NonNull MaterialAutoCompleteTextView searchLanguageSpinner,
      @NonNull ConstraintLayout searchLayout, @NonNull TextInputLayout searchSubdivisionEditLayout,
      @NonNull MaterialAutoCompleteTextView searchSubdivisionSpinner,
      @NonNull MaterialTextView searchSubtitle, @NonNull TextInputLayout searchSurnameEditLayout,
      @NonNull TextInputEditText searchSurnameEditText,
      @NonNull MaterialTextView searchSurnameInformationText,
      @NonNull MaterialTextView searchTitle, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.searchButton = searchButton;
    this.searchContainer = searchContainer;
    this.searchCountryEditLayout = searchCountryEditLayout;
    this.searchCountrySpinner = searchCountrySpinner;
    this.searchGeneralCard = searchGeneralCard;
    this.searchGeneralLayout = searchGeneralLayout;
    this.searchGuidelineEnd = searchGuidelineEnd;
    this.searchGuidelineStart = searchGuidelineStart;
    this.searchInstruction = searchInstruction;
    this.searchLanguageEditLayout = searchLanguageEditLayout;
    this.searchLanguageSpinner = searchLanguageSpinner;
    this.searchLayout = searchLayout;
    this.searchSubdivisionEditLayout = searchSubdivisionEditLayout;
    this.searchSubdivisionSpinner = searchSubdivisionSpinner;
    this.searchSubtitle = searchSubtitle;
    this.searchSurnameEditLayout = searchSurnameEditLayout;
    this.searchSurnameEditText = searchSurnameEditText;
    this.searchSurnameInformationText = searchSurnameInformationText;
    this.searchTitle = searchTitle;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is inflated without layout params from a container and is
   * not attached.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root even when a parent is given, and that
    // parent still supplies layout params. The explicit addView then attaches it, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws while the inflated view is already inside
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all nineteen looked-up ids as descendants;
   * other root types fail at the casts with ClassCastException.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten just before each lookup and a null result breaks out of this block, so
    // after the block id names the first absent view in this order. For example, if search_title
    // and swipe_refresh are both missing, search_title is reported.
    missingId: {
      id = R.id.search_button;
      // findChildViewById returns a generic type that is cast on assignment, so a view with this
      // id but of another class fails with ClassCastException here, not with the missing-view
      // message.
      MaterialButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_container;
      ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_country_edit_layout;
      TextInputLayout searchCountryEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchCountryEditLayout == null) {
        break missingId;
      }

      id = R.id.search_country_spinner;
      MaterialAutoCompleteTextView searchCountrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (searchCountrySpinner == null) {
        break missingId;
      }

      id = R.id.search_general_card;
      MaterialCardView searchGeneralCard = ViewBindings.findChildViewById(rootView, id);
      if (searchGeneralCard == null) {
        break missingId;
      }

      id = R.id.search_general_layout;
      ConstraintLayout searchGeneralLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchGeneralLayout == null) {
        break missingId;
      }

      id = R.id.search_guideline_end;
      Guideline searchGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (searchGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.search_guideline_start;
      Guideline searchGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (searchGuidelineStart == null) {
        break missingId;
      }

      id = R.id.search_instruction;
      MaterialTextView searchInstruction = ViewBindings.findChildViewById(rootView, id);
      if (searchInstruction == null) {
        break missingId;
      }

      id = R.id.search_language_edit_layout;
      TextInputLayout searchLanguageEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLanguageEditLayout == null) {
        break missingId;
      }

      id = R.id.search_language_spinner;
      MaterialAutoCompleteTextView searchLanguageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (searchLanguageSpinner == null) {
        break missingId;
      }

      // The root's own entry comes from a cast, since findChildViewById looks only below rootView;
      // it needs no null check.
      ConstraintLayout searchLayout = (ConstraintLayout) rootView;

      id = R.id.search_subdivision_edit_layout;
      TextInputLayout searchSubdivisionEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchSubdivisionEditLayout == null) {
        break missingId;
      }

      id = R.id.search_subdivision_spinner;
      MaterialAutoCompleteTextView searchSubdivisionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (searchSubdivisionSpinner == null) {
        break missingId;
      }

      id = R.id.search_subtitle;
      MaterialTextView searchSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (searchSubtitle == null) {
        break missingId;
      }

      id = R.id.search_surname_edit_layout;
      TextInputLayout searchSurnameEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchSurnameEditLayout == null) {
        break missingId;
      }

      id = R.id.search_surname_edit_text;
      TextInputEditText searchSurnameEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchSurnameEditText == null) {
        break missingId;
      }

      id = R.id.search_surname_information_text;
      MaterialTextView searchSurnameInformationText = ViewBindings.findChildViewById(rootView, id);
      if (searchSurnameInformationText == null) {
        break missingId;
      }

      id = R.id.search_title;
      MaterialTextView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root is passed both as rootView and
      // as searchLayout.
      return new FragmentSearchBinding((ConstraintLayout) rootView, searchButton, searchContainer,
          searchCountryEditLayout, searchCountrySpinner, searchGeneralCard, searchGeneralLayout,
          searchGuidelineEnd, searchGuidelineStart, searchInstruction, searchLanguageEditLayout,
          searchLanguageSpinner, searchLayout, searchSubdivisionEditLayout,
          searchSubdivisionSpinner, searchSubtitle, searchSurnameEditLayout, searchSurnameEditText,
          searchSurnameInformationText, searchTitle, swipeRefresh);
    }
    // Only a break reaches here, with id holding the missing view's id; getResourceName renders it
    // as package:id/name text for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
