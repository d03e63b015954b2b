/*
 * Binds the seventeen views of dialog_tax_scheme_detail to typed, non-null fields. These are five
 * text inputs, each with its TextInputLayout, a confirm button, a back button, a title, and a help
 * group made of layoutHelp, imgHelp, btnHelpExpand and txvHelpTitle. Control flows from either
 * inflate overload into bind, or into bind directly when the caller already has a root. bind
 * checks each id in declaration order and throws on the first missing view, so a returned binding
 * never holds a null reference. All references are final and fixed once the constructor runs.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dalrodor.nsposventa.R;

public final class DialogTaxSchemeDetailBinding implements ViewBinding {
  /**
   * Private root handed out by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * Typed as AppCompatImageView rather than as a button class, so code using it gets ImageView
   * methods, not Button ones.
   */
  @NonNull
  public final AppCompatImageView btnHelpExpand;

  /**
   * Four inputs (edtCalc, edtTax, edtType, edtValue) are MaterialAutoCompleteTextView, while
   * edtPriority is a TextInputEditText. Changing the kind of any of them requires the field, the
   * constructor parameter and the bind lookup to change together.
   */
  @NonNull
  public final MaterialAutoCompleteTextView edtCalc;

  @NonNull
  public final TextInputEditText edtPriority;

  @NonNull
  public final MaterialAutoCompleteTextView edtTax;

  @NonNull
  public final MaterialAutoCompleteTextView edtType;

  @NonNull
  public final MaterialAutoCompleteTextView edtValue;

  @NonNull
  public final AppCompatImageButton imgBack;

  /**
   * imgHelp, layoutHelp and txvHelpTitle are required like every other view; a layout that drops
   * any of them fails in bind, not when the help area is first used.
   */
  @NonNull
  public final AppCompatImageView imgHelp;

  @NonNull
  public final TextInputLayout inputLayoutCalc;

  @NonNull
  public final TextInputLayout inputLayoutPriority;

  @NonNull
  public final TextInputLayout inputLayoutTax;

  @NonNull
  public final TextInputLayout inputLayoutType;

  @NonNull
  public final TextInputLayout inputLayoutValue;

  @NonNull
  public final LinearLayoutCompat layoutHelp;

  @NonNull
  public final MaterialTextView txvHelpTitle;

  @NonNull
  public final TextView txvTitle;

  private DialogTaxSchemeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatImageView btnHelpExpand,
      @NonNull MaterialAutoCompleteTextView edtCalc, @NonNull TextInputEditText edtPriority,
      @NonNull MaterialAutoCompleteTextView edtTax, @NonNull MaterialAutoCompleteTextView edtType,
      @NonNull MaterialAutoCompleteTextView edtValue, @NonNull AppCompatImageButton imgBack,
      @NonNull AppCompatImageView imgHelp, @NonNull TextInputLayout inputLayoutCalc,
      @NonNull TextInputLayout inputLayoutPriority, @NonNull TextInputLayout inputLayoutTax,
      @NonNull TextInputLayout inputLayoutType, @NonNull TextInputLayout inputLayoutValue,
      @NonNull LinearLayoutCompat layoutHelp, @NonNull MaterialTextView txvHelpTitle,
      @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnHelpExpand = btnHelpExpand;
    this.edtCalc = edtCalc;
    this.edtPriority = edtPriority;
    this.edtTax = edtTax;
    this.edtType = edtType;
    this.edtValue = edtValue;
    this.imgBack = imgBack;
    this.imgHelp = imgHelp;
    this.inputLayoutCalc = inputLayoutCalc;
    this.inputLayoutPriority = inputLayoutPriority;
    this.inputLayoutTax = inputLayoutTax;
    this.inputLayoutType = inputLayoutType;
    this.inputLayoutValue = inputLayoutValue;
    this.layoutHelp = layoutHelp;
    this.txvHelpTitle = txvHelpTitle;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaxSchemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attach; the root's layout params
    // are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaxSchemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. The explicit
    // addView below runs only for attachToParent true and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_tax_scheme_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root may already be inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogTaxSchemeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed check breaks to the error path with id still set to the view that was not found.
    // For example, if edtTax is absent, the first four lookups succeed, id equals R.id.edtTax at
    // the break, and the eleven later ids are never searched.
    missingId: {
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnHelpExpand;
      AppCompatImageView btnHelpExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpExpand == null) {
        break missingId;
      }

      id = R.id.edtCalc;
      MaterialAutoCompleteTextView edtCalc = ViewBindings.findChildViewById(rootView, id);
      if (edtCalc == null) {
        break missingId;
      }

      id = R.id.edtPriority;
      TextInputEditText edtPriority = ViewBindings.findChildViewById(rootView, id);
      if (edtPriority == null) {
        break missingId;
      }

      id = R.id.edtTax;
      MaterialAutoCompleteTextView edtTax = ViewBindings.findChildViewById(rootView, id);
      if (edtTax == null) {
        break missingId;
      }

      id = R.id.edtType;
      MaterialAutoCompleteTextView edtType = ViewBindings.findChildViewById(rootView, id);
      if (edtType == null) {
        break missingId;
      }

      id = R.id.edtValue;
      MaterialAutoCompleteTextView edtValue = ViewBindings.findChildViewById(rootView, id);
      if (edtValue == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgHelp;
      AppCompatImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.inputLayoutCalc;
      TextInputLayout inputLayoutCalc = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCalc == null) {
        break missingId;
      }

      id = R.id.inputLayoutPriority;
      TextInputLayout inputLayoutPriority = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPriority == null) {
        break missingId;
      }

      id = R.id.inputLayoutTax;
      TextInputLayout inputLayoutTax = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutTax == null) {
        break missingId;
      }

      id = R.id.inputLayoutType;
      TextInputLayout inputLayoutType = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutType == null) {
        break missingId;
      }

      id = R.id.inputLayoutValue;
      TextInputLayout inputLayoutValue = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutValue == null) {
        break missingId;
      }

      id = R.id.layoutHelp;
      LinearLayoutCompat layoutHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelp == null) {
        break missingId;
      }

      id = R.id.txvHelpTitle;
      MaterialTextView txvHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvHelpTitle == null) {
        break missingId;
      }

      id = R.id.txvTitle;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      // The cast makes a LinearLayout root a requirement of this binding; any other root type
      // raises ClassCastException even though every child was found.
      return new DialogTaxSchemeDetailBinding((LinearLayout) rootView, btnConfirm, btnHelpExpand,
          edtCalc, edtPriority, edtTax, edtType, edtValue, imgBack, imgHelp, inputLayoutCalc,
          inputLayoutPriority, inputLayoutTax, inputLayoutType, inputLayoutValue, layoutHelp,
          txvHelpTitle, txvTitle);
    }
    // The message shows the resource name, such as "com.dalrodor.nsposventa:id/edtTax", rather
    // than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the view's name, never as a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
