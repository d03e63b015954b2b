/*
 * Gives typed access to the company additional-details form under a ConstraintLayout root. The
 * form has four input fields, four TextInputLayout views and a vertical Guideline. Currency and
 * time zone are MaterialAutoCompleteTextView fields, and email and phone are TextInputEditText
 * fields. inflate loads fragment_company_additional and delegates to bind. bind resolves all nine
 * views by id in a fixed order and either builds the holder or throws naming the first missing id.
 * Every field is required, so a constructed holder never holds a null view.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrodor.nsposventa.R;

public final class FragmentCompanyAdditionalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView edtCurrency;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtPhone;

  @NonNull
  public final MaterialAutoCompleteTextView edtTimeZone;

  /**
   * The Guideline is bound like any other view, so the layout must contain guide_center_vertical,
   * or bind fails even though no input is read from it.
   */
  @NonNull
  public final Guideline guideCenterVertical;

  /**
   * Each TextInputLayout is looked up under its own id, separately from the edit field of the same
   * subject, so both must exist for bind to succeed.
   */
  @NonNull
  public final TextInputLayout inputLayoutCurrency;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutPhone;

  @NonNull
  public final TextInputLayout inputLayoutTimeZone;

  /**
   * Only bind calls this constructor, after checking all nine views. Field types mirror the
   * lookups, so a layout view of a different class would fail inside findChildViewById's generic
   * return rather than here.
   */
  private FragmentCompanyAdditionalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialAutoCompleteTextView edtCurrency, @NonNull TextInputEditText edtEmail,
      @NonNull TextInputEditText edtPhone, @NonNull MaterialAutoCompleteTextView edtTimeZone,
      @NonNull Guideline guideCenterVertical, @NonNull TextInputLayout inputLayoutCurrency,
      @NonNull TextInputLayout inputLayoutEmail, @NonNull TextInputLayout inputLayoutPhone,
      @NonNull TextInputLayout inputLayoutTimeZone) {
    this.rootView = rootView;
    this.edtCurrency = edtCurrency;
    this.edtEmail = edtEmail;
    this.edtPhone = edtPhone;
    this.edtTimeZone = edtTimeZone;
    this.guideCenterVertical = guideCenterVertical;
    this.inputLayoutCurrency = inputLayoutCurrency;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutPhone = inputLayoutPhone;
    this.inputLayoutTimeZone = inputLayoutTimeZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only supplies layout params. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_company_additional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyAdditionalBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // All four edit fields are looked up before the Guideline and the input layouts. For example,
    // with edtTimeZone present but guide_center_vertical missing, id holds
    // R.id.guide_center_vertical at the break, and none of the input layouts are searched.
    missingId: {
      id = R.id.edtCurrency;
      MaterialAutoCompleteTextView edtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (edtCurrency == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      TextInputEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edtTimeZone;
      MaterialAutoCompleteTextView edtTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (edtTimeZone == null) {
        break missingId;
      }

      id = R.id.guide_center_vertical;
      Guideline guideCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guideCenterVertical == null) {
        break missingId;
      }

      id = R.id.inputLayoutCurrency;
      TextInputLayout inputLayoutCurrency = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCurrency == null) {
        break missingId;
      }

      id = R.id.inputLayoutEmail;
      TextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.inputLayoutPhone;
      TextInputLayout inputLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPhone == null) {
        break missingId;
      }

      id = R.id.inputLayoutTimeZone;
      TextInputLayout inputLayoutTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutTimeZone == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentCompanyAdditionalBinding((ConstraintLayout) rootView, edtCurrency, edtEmail,
          edtPhone, edtTimeZone, guideCenterVertical, inputLayoutCurrency, inputLayoutEmail,
          inputLayoutPhone, inputLayoutTimeZone);
    }
    // getResourceName converts the id left by the failed lookup into its full resource name. An id
    // with no resource name makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
