/*
 * Gives typed access to the pending-sale dialog under a CoordinatorLayout root. Its views are an
 * AppBarLayout, two image buttons, a RecyclerView for sale details, several LinearLayouts (three
 * of them named for cancel, my sales and pay), and text views for the title, date, change, total
 * and section headings. Two children, containerCustomer and containerSaleTotals, are kept as their
 * own binding objects rather than as views. inflate builds R.layout.dialog_pending_sale and passes
 * its root to bind. bind resolves all nineteen IDs in field order, binds the two nested layouts
 * along the way, and only then calls the private constructor.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dalrodor.nsposventa.R;

public final class DialogPendingSaleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout containerChange;

  /**
   * Holds the binding built from the view found under this ID, not the view itself, so callers
   * reach the views inside that layout through it.
   */
  @NonNull
  public final LayoutCustomerBinding containerCustomer;

  @NonNull
  public final LinearLayout containerSaleDetails;

  /**
   * Like containerCustomer, a nested binding, here built by LayoutSaleTotalsBinding.bind.
   */
  @NonNull
  public final LayoutSaleTotalsBinding containerSaleTotals;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final AppCompatImageButton imgShowSaleDetails;

  @NonNull
  public final LinearLayout layoutNestedSaleDetails;

  @NonNull
  public final LinearLayout layoutSaleTitle;

  @NonNull
  public final LinearLayout layoutShiftItemCancel;

  @NonNull
  public final LinearLayout layoutShiftItemMySales;

  @NonNull
  public final LinearLayout layoutShiftItemPay;

  @NonNull
  public final RecyclerView rvSaleDetails;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final TextView txtSaleTotal;

  @NonNull
  public final TextView txvCustomerTitle;

  @NonNull
  public final TextView txvSaleChange;

  @NonNull
  public final TextView txvSaleDate;

  @NonNull
  public final TextView txvSaleDetailsTitle;

  @NonNull
  public final TextView txvTitle;

  /**
   * Private and only stores references, so every check happens in bind before it runs.
   */
  private DialogPendingSaleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout containerChange, @NonNull LayoutCustomerBinding containerCustomer,
      @NonNull LinearLayout containerSaleDetails,
      @NonNull LayoutSaleTotalsBinding containerSaleTotals,
      @NonNull AppCompatImageButton imgBack, @NonNull AppCompatImageButton imgShowSaleDetails,
      @NonNull LinearLayout layoutNestedSaleDetails, @NonNull LinearLayout layoutSaleTitle,
      @NonNull LinearLayout layoutShiftItemCancel, @NonNull LinearLayout layoutShiftItemMySales,
      @NonNull LinearLayout layoutShiftItemPay, @NonNull RecyclerView rvSaleDetails,
      @NonNull AppBarLayout toolbarLayout, @NonNull TextView txtSaleTotal,
      @NonNull TextView txvCustomerTitle, @NonNull TextView txvSaleChange,
      @NonNull TextView txvSaleDate, @NonNull TextView txvSaleDetailsTitle,
      @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.containerChange = containerChange;
    this.containerCustomer = containerCustomer;
    this.containerSaleDetails = containerSaleDetails;
    this.containerSaleTotals = containerSaleTotals;
    this.imgBack = imgBack;
    this.imgShowSaleDetails = imgShowSaleDetails;
    this.layoutNestedSaleDetails = layoutNestedSaleDetails;
    this.layoutSaleTitle = layoutSaleTitle;
    this.layoutShiftItemCancel = layoutShiftItemCancel;
    this.layoutShiftItemMySales = layoutShiftItemMySales;
    this.layoutShiftItemPay = layoutShiftItemPay;
    this.rvSaleDetails = rvSaleDetails;
    this.toolbarLayout = toolbarLayout;
    this.txtSaleTotal = txtSaleTotal;
    this.txvCustomerTitle = txvCustomerTitle;
    this.txvSaleChange = txvSaleChange;
    this.txvSaleDate = txvSaleDate;
    this.txvSaleDetailsTitle = txvSaleDetailsTitle;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same object bind received, typed as CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static DialogPendingSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving placement of the root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPendingSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and parent only supplies layout params. The optional addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pending_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPendingSaleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any null lookup jump straight to the message code after it. id is set
    // before each search, so it then holds the first ID not found, checked in the order of the
    // fields.
    missingId: {
      id = R.id.containerChange;
      LinearLayout containerChange = ViewBindings.findChildViewById(rootView, id);
      if (containerChange == null) {
        break missingId;
      }

      id = R.id.containerCustomer;
      // Fetched as a plain View since only its nested binding is kept. A null here still breaks
      // out, with id pointing at containerCustomer.
      View containerCustomer = ViewBindings.findChildViewById(rootView, id);
      if (containerCustomer == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the views inside the customer layout are resolved
      // first. An exception thrown by this nested bind leaves the method directly and never
      // reaches the missing-ID message below.
      LayoutCustomerBinding binding_containerCustomer = LayoutCustomerBinding.bind(containerCustomer);

      id = R.id.containerSaleDetails;
      LinearLayout containerSaleDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerSaleDetails == null) {
        break missingId;
      }

      id = R.id.containerSaleTotals;
      View containerSaleTotals = ViewBindings.findChildViewById(rootView, id);
      if (containerSaleTotals == null) {
        break missingId;
      }
      // Same pattern for the totals layout. An exception here likewise bypasses the break path,
      // while a null containerSaleTotals does not.
      LayoutSaleTotalsBinding binding_containerSaleTotals = LayoutSaleTotalsBinding.bind(containerSaleTotals);

      id = R.id.imgBack;
      AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgShowSaleDetails;
      AppCompatImageButton imgShowSaleDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgShowSaleDetails == null) {
        break missingId;
      }

      id = R.id.layoutNestedSaleDetails;
      LinearLayout layoutNestedSaleDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutNestedSaleDetails == null) {
        break missingId;
      }

      id = R.id.layoutSaleTitle;
      LinearLayout layoutSaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaleTitle == null) {
        break missingId;
      }

      id = R.id.layoutShiftItemCancel;
      LinearLayout layoutShiftItemCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutShiftItemCancel == null) {
        break missingId;
      }

      id = R.id.layoutShiftItemMySales;
      LinearLayout layoutShiftItemMySales = ViewBindings.findChildViewById(rootView, id);
      if (layoutShiftItemMySales == null) {
        break missingId;
      }

      id = R.id.layoutShiftItemPay;
      LinearLayout layoutShiftItemPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutShiftItemPay == null) {
        break missingId;
      }

      id = R.id.rvSaleDetails;
      RecyclerView rvSaleDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvSaleDetails == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.txtSaleTotal;
      TextView txtSaleTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleTotal == null) {
        break missingId;
      }

      id = R.id.txvCustomerTitle;
      TextView txvCustomerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvCustomerTitle == null) {
        break missingId;
      }

      id = R.id.txvSaleChange;
      TextView txvSaleChange = ViewBindings.findChildViewById(rootView, id);
      if (txvSaleChange == null) {
        break missingId;
      }

      id = R.id.txvSaleDate;
      TextView txvSaleDate = ViewBindings.findChildViewById(rootView, id);
      if (txvSaleDate == null) {
        break missingId;
      }

      id = R.id.txvSaleDetailsTitle;
      TextView txvSaleDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvSaleDetailsTitle == null) {
        break missingId;
      }

      id = R.id.txvTitle;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups and both nested binds succeed. The cast to
      // CoordinatorLayout throws ClassCastException for any other root type.
      return new DialogPendingSaleBinding((CoordinatorLayout) rootView, containerChange,
          binding_containerCustomer, containerSaleDetails, binding_containerSaleTotals, imgBack,
          imgShowSaleDetails, layoutNestedSaleDetails, layoutSaleTitle, layoutShiftItemCancel,
          layoutShiftItemMySales, layoutShiftItemPay, rvSaleDetails, toolbarLayout, txtSaleTotal,
          txvCustomerTitle, txvSaleChange, txvSaleDate, txvSaleDetailsTitle, txvTitle);
    }
    // For example, an absent txvSaleDate leaves id equal to R.id.txvSaleDate, and the message ends
    // in id/txvSaleDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
