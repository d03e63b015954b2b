/*
 * Gives typed references to the views of the payment voucher layout, whose root is a FrameLayout.
 * inflate builds the tree from R.layout.activity_payment_voucher and passes its root to bind. bind
 * looks up sixteen views by ID under the root, all required, and binds three of them as included
 * layouts: customer, loading and toolbar. Any absent view stops bind with a NullPointerException
 * naming its ID. The resulting object only holds final references.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dalrodor.nsposventa.R;

/**
 * Unlike the payment screen binding, every field here is non-null once construction succeeds,
 * because bind has no optional lookups.
 */
public final class ActivityPaymentVoucherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutCustomerBinding containerCustomer;

  @NonNull
  public final LayoutLoadingBinding containerLoading;

  @NonNull
  public final ToolbarBinding containerToolbar;

  /**
   * Required here, so these guidelines need no null checks, unlike the optional guidelines of the
   * payment screen.
   */
  @NonNull
  public final Guideline guideVerticalVoucherEnd;

  @NonNull
  public final Guideline guideVerticalVoucherStart;

  @NonNull
  public final AppCompatImageView imgBackgroundVoucher;

  @NonNull
  public final AppCompatImageView imgCompany;

  /**
   * Found by ID among the root's children, not taken from the root itself, since the root here is
   * a FrameLayout.
   */
  @NonNull
  public final ConstraintLayout layoutPaymentBoucher;

  @NonNull
  public final LinearLayout layoutSale;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final TextView txtFolio;

  @NonNull
  public final TextView txtSaleInvoiced;

  @NonNull
  public final TextView txtTicketChange;

  @NonNull
  public final TextView txtTicketTotal;

  @NonNull
  public final TextView txvCompanyName;

  /**
   * Stores the references without checks; bind supplies a non-null value for every parameter.
   */
  private ActivityPaymentVoucherBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutCustomerBinding containerCustomer,
      @NonNull LayoutLoadingBinding containerLoading, @NonNull ToolbarBinding containerToolbar,
      @NonNull Guideline guideVerticalVoucherEnd, @NonNull Guideline guideVerticalVoucherStart,
      @NonNull AppCompatImageView imgBackgroundVoucher, @NonNull AppCompatImageView imgCompany,
      @NonNull ConstraintLayout layoutPaymentBoucher, @NonNull LinearLayout layoutSale,
      @NonNull RecyclerView rvButtons, @NonNull AppBarLayout toolbarLayout,
      @NonNull TextView txtFolio, @NonNull TextView txtSaleInvoiced,
      @NonNull TextView txtTicketChange, @NonNull TextView txtTicketTotal,
      @NonNull TextView txvCompanyName) {
    this.rootView = rootView;
    this.containerCustomer = containerCustomer;
    this.containerLoading = containerLoading;
    this.containerToolbar = containerToolbar;
    this.guideVerticalVoucherEnd = guideVerticalVoucherEnd;
    this.guideVerticalVoucherStart = guideVerticalVoucherStart;
    this.imgBackgroundVoucher = imgBackgroundVoucher;
    this.imgCompany = imgCompany;
    this.layoutPaymentBoucher = layoutPaymentBoucher;
    this.layoutSale = layoutSale;
    this.rvButtons = rvButtons;
    this.toolbarLayout = toolbarLayout;
    this.txtFolio = txtFolio;
    this.txtSaleInvoiced = txtSaleInvoiced;
    this.txtTicketChange = txtTicketChange;
    this.txtTicketTotal = txtTicketTotal;
    this.txvCompanyName = txvCompanyName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent only for layout parameters, then adds the root explicitly when asked, so
   * the returned binding's root is always the layout's own root.
   */
  @NonNull
  public static ActivityPaymentVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_voucher, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries the lookups in a fixed order and reports the first required ID that is absent; nested
   * bindings may throw their own errors first.
   */
  @NonNull
  public static ActivityPaymentVoucherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerCustomer;
      // findChildViewById searches below rootView, not rootView itself, and returns null for a
      // root that is not a ViewGroup, so in that case containerCustomer's ID is reported.
      View containerCustomer = ViewBindings.findChildViewById(rootView, id);
      if (containerCustomer == null) {
        break missingId;
      }
      // The nested bind checks the customer layout's own required views before any later lookup
      // here runs.
      LayoutCustomerBinding binding_containerCustomer = LayoutCustomerBinding.bind(containerCustomer);

      id = R.id.containerLoading;
      View containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_containerLoading = LayoutLoadingBinding.bind(containerLoading);

      id = R.id.containerToolbar;
      View containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_containerToolbar = ToolbarBinding.bind(containerToolbar);

      id = R.id.guideVerticalVoucherEnd;
      Guideline guideVerticalVoucherEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideVerticalVoucherEnd == null) {
        break missingId;
      }

      id = R.id.guideVerticalVoucherStart;
      Guideline guideVerticalVoucherStart = ViewBindings.findChildViewById(rootView, id);
      if (guideVerticalVoucherStart == null) {
        break missingId;
      }

      id = R.id.imgBackgroundVoucher;
      AppCompatImageView imgBackgroundVoucher = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundVoucher == null) {
        break missingId;
      }

      id = R.id.imgCompany;
      AppCompatImageView imgCompany = ViewBindings.findChildViewById(rootView, id);
      if (imgCompany == null) {
        break missingId;
      }

      id = R.id.layoutPaymentBoucher;
      ConstraintLayout layoutPaymentBoucher = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentBoucher == null) {
        break missingId;
      }

      id = R.id.layoutSale;
      LinearLayout layoutSale = ViewBindings.findChildViewById(rootView, id);
      if (layoutSale == null) {
        break missingId;
      }

      id = R.id.rvButtons;
      RecyclerView rvButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvButtons == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // AppBarLayout comes from the Material Components library; a view of another type under this
      // ID would fail the cast with ClassCastException.
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.txtFolio;
      TextView txtFolio = ViewBindings.findChildViewById(rootView, id);
      if (txtFolio == null) {
        break missingId;
      }

      id = R.id.txtSaleInvoiced;
      TextView txtSaleInvoiced = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleInvoiced == null) {
        break missingId;
      }

      id = R.id.txtTicketChange;
      TextView txtTicketChange = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketChange == null) {
        break missingId;
      }

      id = R.id.txtTicketTotal;
      TextView txtTicketTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketTotal == null) {
        break missingId;
      }

      id = R.id.txvCompanyName;
      TextView txvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txvCompanyName == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after all lookups succeed, so a missing view is reported
      // before a wrong root type would be.
      return new ActivityPaymentVoucherBinding((FrameLayout) rootView, binding_containerCustomer,
          binding_containerLoading, binding_containerToolbar, guideVerticalVoucherEnd,
          guideVerticalVoucherStart, imgBackgroundVoucher, imgCompany, layoutPaymentBoucher,
          layoutSale, rvButtons, toolbarLayout, txtFolio, txtSaleInvoiced, txtTicketChange,
          txtTicketTotal, txvCompanyName);
    }
    // Reached only by a break, so id holds the missing view's ID, which getResourceName turns into
    // its "package:id/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    // Names only the first absent view; later ones stay unchecked until that one is supplied.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
