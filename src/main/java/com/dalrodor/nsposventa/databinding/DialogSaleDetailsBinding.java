/*
 * Gives typed access to the twenty-one required views of the dialog_sale_details layout, with a
 * CoordinatorLayout as root. Callers obtain an instance through either inflate method, which
 * inflates the layout and hands the root to bind, or by calling bind on a tree that is already
 * inflated. bind checks the views in alphabetical ID order and stops at the first one that is
 * absent. Two included layouts, the customer block and the sale totals block, are exposed as
 * nested bindings, so their inner views are reached through those objects and not through fields
 * here.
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

public final class DialogSaleDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout containerChange;

  /**
   * This is a nested binding for the included customer layout. Read its inner views through it;
   * this field is not itself a View.
   */
  @NonNull
  public final LayoutCustomerBinding containerCustomer;

  @NonNull
  public final LinearLayout containerPaymentDetails;

  @NonNull
  public final LinearLayout containerSaleDetails;

  /**
   * This is a nested binding for the included totals layout, built by bind in the same pass as the
   * other fields.
   */
  @NonNull
  public final LayoutSaleTotalsBinding containerSaleTotals;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final AppCompatImageButton imgShowPaymentDetails;

  @NonNull
  public final AppCompatImageButton imgShowSaleDetails;

  @NonNull
  public final LinearLayout layoutNestedSaleDetails;

  @NonNull
  public final LinearLayout layoutSaleTitle;

  @NonNull
  public final RecyclerView rvPaymentDetails;

  @NonNull
  public final RecyclerView rvSaleDetails;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final TextView txtSaleTotal;

  @NonNull
  public final TextView txvCustomerTitle;

  @NonNull
  public final TextView txvSaleCancelReason;

  @NonNull
  public final TextView txvSaleChange;

  @NonNull
  public final TextView txvSaleDate;

  @NonNull
  public final TextView txvSaleDateCanceled;

  @NonNull
  public final TextView txvSaleDetailsTitle;

  @NonNull
  public final TextView txvTitle;

  /**
   * This constructor only stores references. Every argument has already been checked for null by
   * bind, which is the single caller, so the NonNull fields hold for the life of the object.
   */
  private DialogSaleDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout containerChange, @NonNull LayoutCustomerBinding containerCustomer,
      @NonNull LinearLayout containerPaymentDetails, @NonNull LinearLayout containerSaleDetails,
      @NonNull LayoutSaleTotalsBinding containerSaleTotals,
      @NonNull AppCompatImageButton imgBack, @NonNull AppCompatImageButton imgShowPaymentDetails,
      @NonNull AppCompatImageButton imgShowSaleDetails,
      @NonNull LinearLayout layoutNestedSaleDetails, @NonNull LinearLayout layoutSaleTitle,
      @NonNull RecyclerView rvPaymentDetails, @NonNull RecyclerView rvSaleDetails,
      @NonNull AppBarLayout toolbarLayout, @NonNull TextView txtSaleTotal,
      @NonNull TextView txvCustomerTitle, @NonNull TextView txvSaleCancelReason,
      @NonNull TextView txvSaleChange, @NonNull TextView txvSaleDate,
      @NonNull TextView txvSaleDateCanceled, @NonNull TextView txvSaleDetailsTitle,
      @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.containerChange = containerChange;
    this.containerCustomer = containerCustomer;
    this.containerPaymentDetails = containerPaymentDetails;
    this.containerSaleDetails = containerSaleDetails;
    this.containerSaleTotals = containerSaleTotals;
    this.imgBack = imgBack;
    this.imgShowPaymentDetails = imgShowPaymentDetails;
    this.imgShowSaleDetails = imgShowSaleDetails;
    this.layoutNestedSaleDetails = layoutNestedSaleDetails;
    this.layoutSaleTitle = layoutSaleTitle;
    this.rvPaymentDetails = rvPaymentDetails;
    this.rvSaleDetails = rvSaleDetails;
    this.toolbarLayout = toolbarLayout;
    this.txtSaleTotal = txtSaleTotal;
    this.txvCustomerTitle = txvCustomerTitle;
    this.txvSaleCancelReason = txvSaleCancelReason;
    this.txvSaleChange = txvSaleChange;
    this.txvSaleDate = txvSaleDate;
    this.txvSaleDateCanceled = txvSaleDateCanceled;
    this.txvSaleDetailsTitle = txvSaleDetailsTitle;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come only from the caller's later addView. The
    // returned root is not placed anywhere yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used during inflation for layout params, but attaching happens
    // separately so the return value is always this layout's root. Passing attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_sale_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaleDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed check breaks out of this block and leaves id set to the view that was missing.
    // Because the order is fixed, a layout missing both txvSaleDate and txvTitle reports only
    // txvSaleDate, which is checked first.
    missingId: {
      id = R.id.containerChange;
      LinearLayout containerChange = ViewBindings.findChildViewById(rootView, id);
      if (containerChange == null) {
        break missingId;
      }

      id = R.id.containerCustomer;
      View containerCustomer = ViewBindings.findChildViewById(rootView, id);
      if (containerCustomer == null) {
        break missingId;
      }
      // The included customer layout is wrapped right after its root is found. The wrapping
      // happens before the lookups that follow, so a failure inside it surfaces ahead of any later
      // missing view.
      LayoutCustomerBinding binding_containerCustomer = LayoutCustomerBinding.bind(containerCustomer);

      id = R.id.containerPaymentDetails;
      LinearLayout containerPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerPaymentDetails == null) {
        break missingId;
      }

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
      // The totals layout is wrapped the same way. If the containerSaleTotals root is absent, the
      // error names containerSaleTotals, not any of its children.
      LayoutSaleTotalsBinding binding_containerSaleTotals = LayoutSaleTotalsBinding.bind(containerSaleTotals);

      id = R.id.imgBack;
      AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgShowPaymentDetails;
      AppCompatImageButton imgShowPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgShowPaymentDetails == null) {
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

      id = R.id.rvPaymentDetails;
      RecyclerView rvPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentDetails == null) {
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

      id = R.id.txvSaleCancelReason;
      TextView txvSaleCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (txvSaleCancelReason == null) {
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

      id = R.id.txvSaleDateCanceled;
      TextView txvSaleDateCanceled = ViewBindings.findChildViewById(rootView, id);
      if (txvSaleDateCanceled == null) {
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

      // The root is cast to CoordinatorLayout only after all lookups succeed. Binding a tree whose
      // root is another type throws ClassCastException at this point.
      return new DialogSaleDetailsBinding((CoordinatorLayout) rootView, containerChange,
          binding_containerCustomer, containerPaymentDetails, containerSaleDetails,
          binding_containerSaleTotals, imgBack, imgShowPaymentDetails, imgShowSaleDetails,
          layoutNestedSaleDetails, layoutSaleTitle, rvPaymentDetails, rvSaleDetails, toolbarLayout,
          txtSaleTotal, txvCustomerTitle, txvSaleCancelReason, txvSaleChange, txvSaleDate,
          txvSaleDateCanceled, txvSaleDetailsTitle, txvTitle);
    }
    // getResourceName yields the full package:id/entry form, for example package:id/txvSaleDate.
    // The message therefore names the exact ID that was missing. The local variable shares the
    // label's name, which Java permits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
