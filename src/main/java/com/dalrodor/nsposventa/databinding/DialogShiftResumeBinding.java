/*
 * Binds the views of the dialog_shift_resume layout to typed, non-null fields, so callers reach
 * the shift summary widgets without doing their own lookups. A caller either inflates the layout
 * through one of the two inflate overloads, which both end in bind, or passes an already inflated
 * root straight to bind. bind finds each required child by id, stops at the first absent one and
 * throws, so a returned instance holds all eleven child views plus the CoordinatorLayout root.
 * Every field is final and is set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class DialogShiftResumeBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; it is the same object
   * bind received, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout containerShiftResume;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final TextView txtAverageSale;

  @NonNull
  public final TextView txtBalanceDiscount;

  @NonNull
  public final TextView txtBalanceSubtotal;

  @NonNull
  public final TextView txtBalanceTaxes;

  @NonNull
  public final TextView txtBalanceTotal;

  @NonNull
  public final TextView txtSalesCanceled;

  @NonNull
  public final TextView txtSalesDiscount;

  @NonNull
  public final TextView txtSalesQuantity;

  @NonNull
  public final TextView txvTitle;

  /**
   * Private, so instances come only from bind, which has already rejected any null argument before
   * calling here.
   */
  private DialogShiftResumeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout containerShiftResume, @NonNull AppCompatImageButton imgBack,
      @NonNull TextView txtAverageSale, @NonNull TextView txtBalanceDiscount,
      @NonNull TextView txtBalanceSubtotal, @NonNull TextView txtBalanceTaxes,
      @NonNull TextView txtBalanceTotal, @NonNull TextView txtSalesCanceled,
      @NonNull TextView txtSalesDiscount, @NonNull TextView txtSalesQuantity,
      @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.containerShiftResume = containerShiftResume;
    this.imgBack = imgBack;
    this.txtAverageSale = txtAverageSale;
    this.txtBalanceDiscount = txtBalanceDiscount;
    this.txtBalanceSubtotal = txtBalanceSubtotal;
    this.txtBalanceTaxes = txtBalanceTaxes;
    this.txtBalanceTotal = txtBalanceTotal;
    this.txtSalesCanceled = txtSalesCanceled;
    this.txtSalesDiscount = txtSalesDiscount;
    this.txtSalesQuantity = txtSalesQuantity;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no container, the root gets no layout params from
   * a parent and is not attached anywhere.
   */
  @NonNull
  public static DialogShiftResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShiftResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching; attachment happens below only when asked. When attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_shift_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing, the exception is thrown
    // while the root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static DialogShiftResumeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, and the lookup
    // order decides which id is reported. For example, if both imgBack and txvTitle are absent, id
    // still holds R.id.imgBack when the break runs, and txvTitle is never searched.
    missingId: {
      id = R.id.containerShiftResume;
      LinearLayout containerShiftResume = ViewBindings.findChildViewById(rootView, id);
      if (containerShiftResume == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.txtAverageSale;
      TextView txtAverageSale = ViewBindings.findChildViewById(rootView, id);
      if (txtAverageSale == null) {
        break missingId;
      }

      id = R.id.txtBalanceDiscount;
      TextView txtBalanceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceDiscount == null) {
        break missingId;
      }

      id = R.id.txtBalanceSubtotal;
      TextView txtBalanceSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceSubtotal == null) {
        break missingId;
      }

      id = R.id.txtBalanceTaxes;
      TextView txtBalanceTaxes = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceTaxes == null) {
        break missingId;
      }

      id = R.id.txtBalanceTotal;
      TextView txtBalanceTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceTotal == null) {
        break missingId;
      }

      id = R.id.txtSalesCanceled;
      TextView txtSalesCanceled = ViewBindings.findChildViewById(rootView, id);
      if (txtSalesCanceled == null) {
        break missingId;
      }

      id = R.id.txtSalesDiscount;
      TextView txtSalesDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtSalesDiscount == null) {
        break missingId;
      }

      id = R.id.txtSalesQuantity;
      TextView txtSalesQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtSalesQuantity == null) {
        break missingId;
      }

      id = R.id.txvTitle;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast requires the layout root
      // to be a CoordinatorLayout; any other root type raises ClassCastException here.
      return new DialogShiftResumeBinding((CoordinatorLayout) rootView, containerShiftResume,
          imgBack, txtAverageSale, txtBalanceDiscount, txtBalanceSubtotal, txtBalanceTaxes,
          txtBalanceTotal, txtSalesCanceled, txtSalesDiscount, txtSalesQuantity, txvTitle);
    }
    // getResourceName yields the "package:id/name" form. For example,
    // "com.dalrodor.nsposventa:id/txvTitle" is reported when txvTitle is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
