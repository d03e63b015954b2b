/*
 * Binds the price-entry layout to typed fields: the with-tax and without-tax price inputs, the tax
 * scheme picker, their three input layouts and the open-price switch. inflate creates the layout
 * and passes its root to bind, which checks all seven views in order and throws, naming the first
 * one missing. Unlike the general-data binding, every view here is required and the root is
 * exposed as a CoordinatorLayout.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrodor.nsposventa.R;

public final class FragmentProductPriceBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to that class, so getRoot can return it
   * without a further cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText edtPriceWithTax;

  @NonNull
  public final TextInputEditText edtPriceWithoutTax;

  @NonNull
  public final MaterialAutoCompleteTextView edtTaxScheme;

  @NonNull
  public final TextInputLayout inputLayoutPriceWithTax;

  @NonNull
  public final TextInputLayout inputLayoutPriceWithoutTax;

  @NonNull
  public final TextInputLayout inputLayoutTaxScheme;

  @NonNull
  public final SwitchMaterial switchOpenPrice;

  /**
   * Reached only from bind after all seven views were found; it stores the references and does
   * nothing else.
   */
  private FragmentProductPriceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText edtPriceWithTax, @NonNull TextInputEditText edtPriceWithoutTax,
      @NonNull MaterialAutoCompleteTextView edtTaxScheme,
      @NonNull TextInputLayout inputLayoutPriceWithTax,
      @NonNull TextInputLayout inputLayoutPriceWithoutTax,
      @NonNull TextInputLayout inputLayoutTaxScheme, @NonNull SwitchMaterial switchOpenPrice) {
    this.rootView = rootView;
    this.edtPriceWithTax = edtPriceWithTax;
    this.edtPriceWithoutTax = edtPriceWithoutTax;
    this.edtTaxScheme = edtTaxScheme;
    this.inputLayoutPriceWithTax = inputLayoutPriceWithTax;
    this.inputLayoutPriceWithoutTax = inputLayoutPriceWithoutTax;
    this.inputLayoutTaxScheme = inputLayoutTaxScheme;
    this.switchOpenPrice = switchOpenPrice;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching by hand keeps the inflated root,
    // not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.fragment_product_price, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order and stop at the first miss, so if edtTaxScheme and switchOpenPrice
   * are both absent, the message names edtTaxScheme.
   */
  @NonNull
  public static FragmentProductPriceBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // Each required lookup first stores its id, so after a break id identifies the view that was
      // not found.
      id = R.id.edtPriceWithTax;
      TextInputEditText edtPriceWithTax = ViewBindings.findChildViewById(rootView, id);
      if (edtPriceWithTax == null) {
        break missingId;
      }

      id = R.id.edtPriceWithoutTax;
      TextInputEditText edtPriceWithoutTax = ViewBindings.findChildViewById(rootView, id);
      if (edtPriceWithoutTax == null) {
        break missingId;
      }

      id = R.id.edtTaxScheme;
      MaterialAutoCompleteTextView edtTaxScheme = ViewBindings.findChildViewById(rootView, id);
      if (edtTaxScheme == null) {
        break missingId;
      }

      id = R.id.inputLayoutPriceWithTax;
      TextInputLayout inputLayoutPriceWithTax = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPriceWithTax == null) {
        break missingId;
      }

      id = R.id.inputLayoutPriceWithoutTax;
      TextInputLayout inputLayoutPriceWithoutTax = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPriceWithoutTax == null) {
        break missingId;
      }

      id = R.id.inputLayoutTaxScheme;
      TextInputLayout inputLayoutTaxScheme = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutTaxScheme == null) {
        break missingId;
      }

      id = R.id.switchOpenPrice;
      SwitchMaterial switchOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (switchOpenPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout, even when all
      // seven child views were found.
      return new FragmentProductPriceBinding((CoordinatorLayout) rootView, edtPriceWithTax,
          edtPriceWithoutTax, edtTaxScheme, inputLayoutPriceWithTax, inputLayoutPriceWithoutTax,
          inputLayoutTaxScheme, switchOpenPrice);
    }
    // Turns the integer id of the missing view into its resource name, so the exception message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
