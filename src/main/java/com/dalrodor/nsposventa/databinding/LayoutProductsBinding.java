/*
 * Binds the products layout: bind finds its views by id, the private constructor stores them, and
 * getRoot returns the root LinearLayout. Ten children are required and abort binding when absent,
 * while btnAddTicketTab, containerTicketTabs and rvTabs are optional and stored as null if the
 * inflated tree lacks them. Callers must therefore null-check those three fields, whereas the
 * others are non-null for any instance.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class LayoutProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAddModifierPortrait;

  /**
   * Nullable because bind does not require this view; the field is null whenever the inflated
   * layout has no btnAddTicketTab.
   */
  @Nullable
  public final AppCompatButton btnAddTicketTab;

  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final LinearLayout containerProductTitle;

  @Nullable
  public final LinearLayout containerTicketTabs;

  @NonNull
  public final AppCompatImageView imgProductModifier;

  @NonNull
  public final RecyclerView rvProduct;

  @Nullable
  public final RecyclerView rvTabs;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshProducts;

  @NonNull
  public final TextView txvDemoMode;

  @NonNull
  public final TextView txvLicenseMark;

  @NonNull
  public final TextView txvProductModifierName;

  @NonNull
  public final TextView txvProductModifierPrice;

  /**
   * Only bind calls this private constructor; it copies the references as passed, including nulls
   * for the three optional views.
   */
  private LayoutProductsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAddModifierPortrait, @Nullable AppCompatButton btnAddTicketTab,
      @NonNull AppCompatButton btnPay, @NonNull LinearLayout containerProductTitle,
      @Nullable LinearLayout containerTicketTabs, @NonNull AppCompatImageView imgProductModifier,
      @NonNull RecyclerView rvProduct, @Nullable RecyclerView rvTabs,
      @NonNull SwipeRefreshLayout swipeRefreshProducts, @NonNull TextView txvDemoMode,
      @NonNull TextView txvLicenseMark, @NonNull TextView txvProductModifierName,
      @NonNull TextView txvProductModifierPrice) {
    this.rootView = rootView;
    this.btnAddModifierPortrait = btnAddModifierPortrait;
    this.btnAddTicketTab = btnAddTicketTab;
    this.btnPay = btnPay;
    this.containerProductTitle = containerProductTitle;
    this.containerTicketTabs = containerTicketTabs;
    this.imgProductModifier = imgProductModifier;
    this.rvProduct = rvProduct;
    this.rvTabs = rvTabs;
    this.swipeRefreshProducts = swipeRefreshProducts;
    this.txvDemoMode = txvDemoMode;
    this.txvLicenseMark = txvLicenseMark;
    this.txvProductModifierName = txvProductModifierName;
    this.txvProductModifierPrice = txvProductModifierPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to the parent afterwards, so the binding always
    // wraps the layout root; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.layout_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block ends at the first missing required view, and id keeps that view's id for
      // the error message below.
      id = R.id.btnAddModifierPortrait;
      AppCompatButton btnAddModifierPortrait = ViewBindings.findChildViewById(rootView, id);
      if (btnAddModifierPortrait == null) {
        break missingId;
      }

      // Optional lookup: id is not updated and there is no null check, so an absent view neither
      // stops binding nor changes the id reported for a later failure.
      AppCompatButton btnAddTicketTab = ViewBindings.findChildViewById(rootView, R.id.btnAddTicketTab);

      id = R.id.btnPay;
      AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.containerProductTitle;
      LinearLayout containerProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerProductTitle == null) {
        break missingId;
      }

      // Optional like btnAddTicketTab: a missing containerTicketTabs leaves the field null and
      // binding continues.
      LinearLayout containerTicketTabs = ViewBindings.findChildViewById(rootView, R.id.containerTicketTabs);

      id = R.id.imgProductModifier;
      AppCompatImageView imgProductModifier = ViewBindings.findChildViewById(rootView, id);
      if (imgProductModifier == null) {
        break missingId;
      }

      id = R.id.rvProduct;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      // The third optional view; rvTabs may be null in the result while rvProduct above never is.
      RecyclerView rvTabs = ViewBindings.findChildViewById(rootView, R.id.rvTabs);

      id = R.id.swipeRefreshProducts;
      SwipeRefreshLayout swipeRefreshProducts = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshProducts == null) {
        break missingId;
      }

      id = R.id.txvDemoMode;
      TextView txvDemoMode = ViewBindings.findChildViewById(rootView, id);
      if (txvDemoMode == null) {
        break missingId;
      }

      id = R.id.txvLicenseMark;
      TextView txvLicenseMark = ViewBindings.findChildViewById(rootView, id);
      if (txvLicenseMark == null) {
        break missingId;
      }

      id = R.id.txvProductModifierName;
      TextView txvProductModifierName = ViewBindings.findChildViewById(rootView, id);
      if (txvProductModifierName == null) {
        break missingId;
      }

      id = R.id.txvProductModifierPrice;
      TextView txvProductModifierPrice = ViewBindings.findChildViewById(rootView, id);
      if (txvProductModifierPrice == null) {
        break missingId;
      }

      // Reached only when all ten required views were found; the root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new LayoutProductsBinding((LinearLayout) rootView, btnAddModifierPortrait,
          btnAddTicketTab, btnPay, containerProductTitle, containerTicketTabs, imgProductModifier,
          rvProduct, rvTabs, swipeRefreshProducts, txvDemoMode, txvLicenseMark,
          txvProductModifierName, txvProductModifierPrice);
    }
    // Example: with btnPay absent, id holds R.id.btnPay, so the exception message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
