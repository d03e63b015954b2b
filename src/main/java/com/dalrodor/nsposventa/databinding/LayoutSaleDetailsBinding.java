/*
 * Binds the sale-details layout, whose root is a ConstraintLayout, to typed fields. bind finds the
 * children by id; most are required and stop binding with a NullPointerException naming the
 * missing id, and the three ticket-tab views are optional and may be null. Two containers are
 * included layouts, which bind wraps by passing the found views to the bind methods of
 * LayoutCustomerBinding and LayoutSaleTotalsBinding. Any exception from those nested calls leaves
 * this bind without a result.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class LayoutSaleDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddModifierLandscape;

  @Nullable
  public final AppCompatButton btnAddTicketTab;

  @NonNull
  public final AppCompatButton btnPaySaleDetails;

  /**
   * Holds the LayoutCustomerBinding built from the view found under R.id.containerCustomer, not
   * that view itself.
   */
  @NonNull
  public final LayoutCustomerBinding containerCustomer;

  @NonNull
  public final LinearLayout containerSaleDetailTitle;

  @NonNull
  public final LinearLayout containerSaleDetailsFooter;

  @NonNull
  public final LayoutSaleTotalsBinding containerSaleTotals;

  /**
   * Optional together with btnAddTicketTab and rvTabs; null whenever the inflated layout lacks it,
   * so check before use.
   */
  @Nullable
  public final LinearLayout containerTicketTabs;

  @NonNull
  public final AppCompatImageButton imgBackSaleDetails;

  @NonNull
  public final AppCompatImageButton imgDeleteSaleList;

  @NonNull
  public final AppCompatImageButton imgSaleDiscount;

  @NonNull
  public final RecyclerView rvSaleDetail;

  @Nullable
  public final RecyclerView rvTabs;

  @NonNull
  public final TextView txvSaleTitle;

  /**
   * Private so that instances come only from bind; the two nested bindings arrive already built
   * and are stored as given.
   */
  private LayoutSaleDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddModifierLandscape, @Nullable AppCompatButton btnAddTicketTab,
      @NonNull AppCompatButton btnPaySaleDetails, @NonNull LayoutCustomerBinding containerCustomer,
      @NonNull LinearLayout containerSaleDetailTitle,
      @NonNull LinearLayout containerSaleDetailsFooter,
      @NonNull LayoutSaleTotalsBinding containerSaleTotals,
      @Nullable LinearLayout containerTicketTabs, @NonNull AppCompatImageButton imgBackSaleDetails,
      @NonNull AppCompatImageButton imgDeleteSaleList,
      @NonNull AppCompatImageButton imgSaleDiscount, @NonNull RecyclerView rvSaleDetail,
      @Nullable RecyclerView rvTabs, @NonNull TextView txvSaleTitle) {
    this.rootView = rootView;
    this.btnAddModifierLandscape = btnAddModifierLandscape;
    this.btnAddTicketTab = btnAddTicketTab;
    this.btnPaySaleDetails = btnPaySaleDetails;
    this.containerCustomer = containerCustomer;
    this.containerSaleDetailTitle = containerSaleDetailTitle;
    this.containerSaleDetailsFooter = containerSaleDetailsFooter;
    this.containerSaleTotals = containerSaleTotals;
    this.containerTicketTabs = containerTicketTabs;
    this.imgBackSaleDetails = imgBackSaleDetails;
    this.imgDeleteSaleList = imgDeleteSaleList;
    this.imgSaleDiscount = imgSaleDiscount;
    this.rvSaleDetail = rvSaleDetail;
    this.rvTabs = rvTabs;
    this.txvSaleTitle = txvSaleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the inflater never attaches, and the root is added to the parent
    // afterwards only if asked, so bind always receives the ConstraintLayout root.
    View root = inflater.inflate(R.layout.layout_sale_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaleDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first required miss decides which id the error
      // reports.
      id = R.id.btnAddModifierLandscape;
      AppCompatButton btnAddModifierLandscape = ViewBindings.findChildViewById(rootView, id);
      if (btnAddModifierLandscape == null) {
        break missingId;
      }

      AppCompatButton btnAddTicketTab = ViewBindings.findChildViewById(rootView, R.id.btnAddTicketTab);

      id = R.id.btnPaySaleDetails;
      AppCompatButton btnPaySaleDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnPaySaleDetails == null) {
        break missingId;
      }

      id = R.id.containerCustomer;
      // Found as a plain View because only its presence is checked here; its own children are
      // resolved by LayoutCustomerBinding.bind on the next line.
      View containerCustomer = ViewBindings.findChildViewById(rootView, id);
      if (containerCustomer == null) {
        break missingId;
      }
      // Runs only after the null check, so this call never receives null from here; if it throws
      // for its own missing views, the outer binding is not built.
      LayoutCustomerBinding binding_containerCustomer = LayoutCustomerBinding.bind(containerCustomer);

      id = R.id.containerSaleDetailTitle;
      LinearLayout containerSaleDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerSaleDetailTitle == null) {
        break missingId;
      }

      id = R.id.containerSaleDetailsFooter;
      LinearLayout containerSaleDetailsFooter = ViewBindings.findChildViewById(rootView, id);
      if (containerSaleDetailsFooter == null) {
        break missingId;
      }

      id = R.id.containerSaleTotals;
      // Same pattern as containerCustomer: checked for presence first, then wrapped in its own
      // binding.
      View containerSaleTotals = ViewBindings.findChildViewById(rootView, id);
      if (containerSaleTotals == null) {
        break missingId;
      }
      LayoutSaleTotalsBinding binding_containerSaleTotals = LayoutSaleTotalsBinding.bind(containerSaleTotals);

      // Optional lookup that leaves id unchanged, so a later failure still reports the correct
      // missing view.
      LinearLayout containerTicketTabs = ViewBindings.findChildViewById(rootView, R.id.containerTicketTabs);

      id = R.id.imgBackSaleDetails;
      AppCompatImageButton imgBackSaleDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgBackSaleDetails == null) {
        break missingId;
      }

      id = R.id.imgDeleteSaleList;
      AppCompatImageButton imgDeleteSaleList = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteSaleList == null) {
        break missingId;
      }

      id = R.id.imgSaleDiscount;
      AppCompatImageButton imgSaleDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imgSaleDiscount == null) {
        break missingId;
      }

      id = R.id.rvSaleDetail;
      RecyclerView rvSaleDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvSaleDetail == null) {
        break missingId;
      }

      RecyclerView rvTabs = ViewBindings.findChildViewById(rootView, R.id.rvTabs);

      id = R.id.txvSaleTitle;
      TextView txvSaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvSaleTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException for any other root
      // type, and passes the nested binding objects in place of the raw container views.
      return new LayoutSaleDetailsBinding((ConstraintLayout) rootView, btnAddModifierLandscape,
          btnAddTicketTab, btnPaySaleDetails, binding_containerCustomer,
          containerSaleDetailTitle, containerSaleDetailsFooter, binding_containerSaleTotals,
          containerTicketTabs, imgBackSaleDetails, imgDeleteSaleList, imgSaleDiscount, rvSaleDetail,
          rvTabs, txvSaleTitle);
    }
    // Example: with containerSaleTotals absent, id is R.id.containerSaleTotals and its resource
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
