/*
 * Gives direct access to the views of the sale-totals layout, so callers avoid repeated id
 * lookups. Either inflate overload builds the layout and passes its root to bind. bind looks up
 * all thirteen required views by id in a fixed order and creates an instance only when every one
 * is present; otherwise it throws and names the first absent id. Every field is final and set
 * once, so an instance always points at the tree it was bound from.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class LayoutSaleTotalsBinding implements ViewBinding {
  /**
   * The top of the bound tree, stored with its concrete type and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutGeneralDiscountValue;

  @NonNull
  public final LinearLayoutCompat layoutSaleAmount;

  @NonNull
  public final LinearLayoutCompat layoutSaleDiscount;

  @NonNull
  public final LinearLayoutCompat layoutSaleSubTotal;

  @NonNull
  public final LinearLayoutCompat layoutSaleTax;

  @NonNull
  public final LinearLayoutCompat layoutSaleTotal;

  @NonNull
  public final AppCompatTextView txvDiscountText;

  @NonNull
  public final AppCompatTextView txvGeneralDiscount;

  @NonNull
  public final AppCompatTextView txvSaleAmount;

  @NonNull
  public final AppCompatTextView txvSaleGrandTotal;

  @NonNull
  public final AppCompatTextView txvSubtotalSale;

  @NonNull
  public final AppCompatTextView txvTaxSale;

  /**
   * Declared as plain View, so any widget class under this id is accepted, unlike the typed fields
   * above.
   */
  @NonNull
  public final View viewLineSaleTotals;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private LayoutSaleTotalsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutGeneralDiscountValue,
      @NonNull LinearLayoutCompat layoutSaleAmount,
      @NonNull LinearLayoutCompat layoutSaleDiscount,
      @NonNull LinearLayoutCompat layoutSaleSubTotal, @NonNull LinearLayoutCompat layoutSaleTax,
      @NonNull LinearLayoutCompat layoutSaleTotal, @NonNull AppCompatTextView txvDiscountText,
      @NonNull AppCompatTextView txvGeneralDiscount, @NonNull AppCompatTextView txvSaleAmount,
      @NonNull AppCompatTextView txvSaleGrandTotal, @NonNull AppCompatTextView txvSubtotalSale,
      @NonNull AppCompatTextView txvTaxSale, @NonNull View viewLineSaleTotals) {
    this.rootView = rootView;
    this.layoutGeneralDiscountValue = layoutGeneralDiscountValue;
    this.layoutSaleAmount = layoutSaleAmount;
    this.layoutSaleDiscount = layoutSaleDiscount;
    this.layoutSaleSubTotal = layoutSaleSubTotal;
    this.layoutSaleTax = layoutSaleTax;
    this.layoutSaleTotal = layoutSaleTotal;
    this.txvDiscountText = txvDiscountText;
    this.txvGeneralDiscount = txvGeneralDiscount;
    this.txvSaleAmount = txvSaleAmount;
    this.txvSaleGrandTotal = txvSaleGrandTotal;
    this.txvSubtotalSale = txvSubtotalSale;
    this.txvTaxSale = txvTaxSale;
    this.viewLineSaleTotals = viewLineSaleTotals;
  }

  /**
   * Narrows the interface's return type, so callers get the LinearLayoutCompat without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's XML layout params against,
   * and the view stays detached until the caller adds it.
   */
  @NonNull
  public static LayoutSaleTotalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaleTotalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; false keeps it
    // from attaching, because attaching is done below and only on request.
    View root = inflater.inflate(R.layout.layout_sale_totals, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaleTotalsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.layoutGeneralDiscountValue;
      // A lookup yields null when no view with the id exists under rootView; a view of another
      // class than the local's type fails here with ClassCastException instead.
      LinearLayoutCompat layoutGeneralDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneralDiscountValue == null) {
        break missingId;
      }

      id = R.id.layoutSaleAmount;
      LinearLayoutCompat layoutSaleAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaleAmount == null) {
        break missingId;
      }

      id = R.id.layoutSaleDiscount;
      LinearLayoutCompat layoutSaleDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaleDiscount == null) {
        break missingId;
      }

      id = R.id.layoutSaleSubTotal;
      LinearLayoutCompat layoutSaleSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaleSubTotal == null) {
        break missingId;
      }

      id = R.id.layoutSaleTax;
      LinearLayoutCompat layoutSaleTax = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaleTax == null) {
        break missingId;
      }

      id = R.id.layoutSaleTotal;
      LinearLayoutCompat layoutSaleTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaleTotal == null) {
        break missingId;
      }

      id = R.id.txvDiscountText;
      AppCompatTextView txvDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (txvDiscountText == null) {
        break missingId;
      }

      id = R.id.txvGeneralDiscount;
      AppCompatTextView txvGeneralDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txvGeneralDiscount == null) {
        break missingId;
      }

      id = R.id.txvSaleAmount;
      AppCompatTextView txvSaleAmount = ViewBindings.findChildViewById(rootView, id);
      if (txvSaleAmount == null) {
        break missingId;
      }

      id = R.id.txvSaleGrandTotal;
      AppCompatTextView txvSaleGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (txvSaleGrandTotal == null) {
        break missingId;
      }

      id = R.id.txvSubtotalSale;
      AppCompatTextView txvSubtotalSale = ViewBindings.findChildViewById(rootView, id);
      if (txvSubtotalSale == null) {
        break missingId;
      }

      id = R.id.txvTaxSale;
      AppCompatTextView txvTaxSale = ViewBindings.findChildViewById(rootView, id);
      if (txvTaxSale == null) {
        break missingId;
      }

      id = R.id.viewLineSaleTotals;
      View viewLineSaleTotals = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSaleTotals == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root of the wrong type
      // surfaces as ClassCastException, not as the missing-view error.
      return new LayoutSaleTotalsBinding((LinearLayoutCompat) rootView,
          layoutGeneralDiscountValue, layoutSaleAmount, layoutSaleDiscount, layoutSaleSubTotal,
          layoutSaleTax, layoutSaleTotal, txvDiscountText, txvGeneralDiscount, txvSaleAmount,
          txvSaleGrandTotal, txvSubtotalSale, txvTaxSale, viewLineSaleTotals);
    }
    // id still holds the value set just before the failed lookup, so the message names the first
    // missing view in lookup order; if txvDiscountText is absent, the six layouts resolve and the
    // error reports txvDiscountText's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
