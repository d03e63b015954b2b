/*
 * Holds typed references to the twelve views of the amount dialog layout. Among them are two
 * TextInputEditText fields for a payment amount and an exchange rate, a RecyclerView of
 * denominations, currency code and symbol labels, and confirm and back buttons. The two inflate
 * methods build the dialog_amount tree under a LinearLayout root and delegate to bind, which also
 * accepts any already inflated root. bind resolves the children one by one in field order and
 * throws a NullPointerException naming the first absent ID, so it never returns a partly filled
 * binding.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrodor.nsposventa.R;

public final class DialogAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final LinearLayout containerAmount;

  @NonNull
  public final TextInputEditText edtAmountExchangeRate;

  @NonNull
  public final TextInputEditText edtAmountPayment;

  @NonNull
  public final AppCompatImageButton imgBack;

  /**
   * A FrameLayout, distinct from the textInputLayoutExchangeRate TextInputLayout. bind requires
   * both.
   */
  @NonNull
  public final FrameLayout layoutExchangeRate;

  /**
   * Only the RecyclerView itself is bound here; nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rvDenominations;

  @NonNull
  public final TextInputLayout textInputLayoutAmount;

  @NonNull
  public final TextInputLayout textInputLayoutExchangeRate;

  @NonNull
  public final TextView txvAmountCurrencyCode;

  @NonNull
  public final TextView txvAmountCurrencySymbol;

  @NonNull
  public final TextView txvTitle;

  /**
   * Private, so the only way to obtain an instance is bind, after every view has been found.
   */
  private DialogAmountBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnConfirm,
      @NonNull LinearLayout containerAmount, @NonNull TextInputEditText edtAmountExchangeRate,
      @NonNull TextInputEditText edtAmountPayment, @NonNull AppCompatImageButton imgBack,
      @NonNull FrameLayout layoutExchangeRate, @NonNull RecyclerView rvDenominations,
      @NonNull TextInputLayout textInputLayoutAmount,
      @NonNull TextInputLayout textInputLayoutExchangeRate,
      @NonNull TextView txvAmountCurrencyCode, @NonNull TextView txvAmountCurrencySymbol,
      @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.containerAmount = containerAmount;
    this.edtAmountExchangeRate = edtAmountExchangeRate;
    this.edtAmountPayment = edtAmountPayment;
    this.imgBack = imgBack;
    this.layoutExchangeRate = layoutExchangeRate;
    this.rvDenominations = rvDenominations;
    this.textInputLayoutAmount = textInputLayoutAmount;
    this.textInputLayoutExchangeRate = textInputLayoutExchangeRate;
    this.txvAmountCurrencyCode = txvAmountCurrencyCode;
    this.txvAmountCurrencySymbol = txvAmountCurrencySymbol;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the LinearLayout root, which bind casts. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAmountBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view whose search returned null.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.containerAmount;
      LinearLayout containerAmount = ViewBindings.findChildViewById(rootView, id);
      if (containerAmount == null) {
        break missingId;
      }

      id = R.id.edtAmountExchangeRate;
      TextInputEditText edtAmountExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (edtAmountExchangeRate == null) {
        break missingId;
      }

      id = R.id.edtAmountPayment;
      TextInputEditText edtAmountPayment = ViewBindings.findChildViewById(rootView, id);
      if (edtAmountPayment == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutExchangeRate;
      FrameLayout layoutExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutExchangeRate == null) {
        break missingId;
      }

      id = R.id.rvDenominations;
      RecyclerView rvDenominations = ViewBindings.findChildViewById(rootView, id);
      if (rvDenominations == null) {
        break missingId;
      }

      id = R.id.textInputLayoutAmount;
      TextInputLayout textInputLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAmount == null) {
        break missingId;
      }

      id = R.id.textInputLayoutExchangeRate;
      TextInputLayout textInputLayoutExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutExchangeRate == null) {
        break missingId;
      }

      id = R.id.txvAmountCurrencyCode;
      TextView txvAmountCurrencyCode = ViewBindings.findChildViewById(rootView, id);
      if (txvAmountCurrencyCode == null) {
        break missingId;
      }

      id = R.id.txvAmountCurrencySymbol;
      TextView txvAmountCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (txvAmountCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.txvTitle;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      // The root is cast only after the twelve lookups, so a root of the wrong type fails with
      // ClassCastException once all IDs are found.
      return new DialogAmountBinding((LinearLayout) rootView, btnConfirm, containerAmount,
          edtAmountExchangeRate, edtAmountPayment, imgBack, layoutExchangeRate, rvDenominations,
          textInputLayoutAmount, textInputLayoutExchangeRate, txvAmountCurrencyCode,
          txvAmountCurrencySymbol, txvTitle);
    }
    // For example, if the layout lacks rvDenominations, the six earlier lookups succeed and id
    // stays at R.id.rvDenominations. The exception message carries its resource name, and the five
    // later IDs are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
