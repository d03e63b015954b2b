/*
 * Holds typed references to the 21 views of the sale-details layout, so a screen can reach them
 * without repeated id lookups. A caller gets an instance from one of the inflate methods, which
 * build the view tree from R.layout.fragment_sale_details and pass its root to bind, or calls bind
 * directly on a tree it already has. bind finds every required view in a fixed order. It then
 * either builds the binding through the private constructor or throws, naming the first id it
 * could not find. Once built, the fields never change, and getRoot hands back the same root that
 * bind received.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

/**
 * Instances come only from bind, since the constructor is private, so holding one means all 21
 * views were found under the same root.
 */
public final class FragmentSaleDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is CoordinatorLayout because bind casts the
   * root to that class, so a layout whose top element is anything else fails with a
   * ClassCastException there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnAcceptProductDetails;

  @NonNull
  public final AppCompatButton btnAddProductDetails;

  @NonNull
  public final AppCompatButton btnAmountProductDetails;

  @NonNull
  public final AppCompatButton btnDiscountProductDetails;

  @NonNull
  public final AppCompatButton btnMinusProductDetails;

  @NonNull
  public final LinearLayout containerComments;

  @NonNull
  public final LinearLayout containerDisccount;

  @NonNull
  public final LinearLayout containerHeader;

  @NonNull
  public final LinearLayout containerPrice;

  @NonNull
  public final LinearLayout containerQuantity;

  @NonNull
  public final AppCompatEditText edtCommentProductDetails;

  @NonNull
  public final AppCompatEditText edtDiscountProductDetails;

  @NonNull
  public final AppCompatEditText edtPrice;

  @NonNull
  public final AppCompatEditText edtQuantityProductDetails;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final LinearLayout layoutComments;

  @NonNull
  public final LinearLayout layoutDiscount;

  @NonNull
  public final LinearLayout layoutQuantity;

  /**
   * Only the lookup happens here; this class sets no adapter or layout manager on this
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView rvDiscounts;

  @NonNull
  public final TextView txtProductDetailsTitle;

  @NonNull
  public final TextView txtTotalProductDetails;

  /**
   * Stores the views exactly as bind passes them and checks nothing itself, so the non-null
   * guarantee rests on bind's lookups.
   */
  private FragmentSaleDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnAcceptProductDetails,
      @NonNull AppCompatButton btnAddProductDetails,
      @NonNull AppCompatButton btnAmountProductDetails,
      @NonNull AppCompatButton btnDiscountProductDetails,
      @NonNull AppCompatButton btnMinusProductDetails, @NonNull LinearLayout containerComments,
      @NonNull LinearLayout containerDisccount, @NonNull LinearLayout containerHeader,
      @NonNull LinearLayout containerPrice, @NonNull LinearLayout containerQuantity,
      @NonNull AppCompatEditText edtCommentProductDetails,
      @NonNull AppCompatEditText edtDiscountProductDetails, @NonNull AppCompatEditText edtPrice,
      @NonNull AppCompatEditText edtQuantityProductDetails,
      @NonNull AppCompatImageButton imgBack, @NonNull LinearLayout layoutComments,
      @NonNull LinearLayout layoutDiscount, @NonNull LinearLayout layoutQuantity,
      @NonNull RecyclerView rvDiscounts, @NonNull TextView txtProductDetailsTitle,
      @NonNull TextView txtTotalProductDetails) {
    this.rootView = rootView;
    this.btnAcceptProductDetails = btnAcceptProductDetails;
    this.btnAddProductDetails = btnAddProductDetails;
    this.btnAmountProductDetails = btnAmountProductDetails;
    this.btnDiscountProductDetails = btnDiscountProductDetails;
    this.btnMinusProductDetails = btnMinusProductDetails;
    this.containerComments = containerComments;
    this.containerDisccount = containerDisccount;
    this.containerHeader = containerHeader;
    this.containerPrice = containerPrice;
    this.containerQuantity = containerQuantity;
    this.edtCommentProductDetails = edtCommentProductDetails;
    this.edtDiscountProductDetails = edtDiscountProductDetails;
    this.edtPrice = edtPrice;
    this.edtQuantityProductDetails = edtQuantityProductDetails;
    this.imgBack = imgBack;
    this.layoutComments = layoutComments;
    this.layoutDiscount = layoutDiscount;
    this.layoutQuantity = layoutQuantity;
    this.rvDiscounts = rvDiscounts;
    this.txtProductDetailsTitle = txtProductDetailsTitle;
    this.txtTotalProductDetails = txtTotalProductDetails;
  }

  /**
   * Returns the same root view object bind received, not a copy, so adding it to a parent moves
   * that one view tree.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; because attachToParent is false, the
   * null parent is never dereferenced.
   */
  @NonNull
  public static FragmentSaleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Accepts a null parent only when attachToParent is false. With attachToParent true and a null
   * parent, parent.addView throws a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentSaleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false as the attach flag, so the parent, when given, only supplies
    // layout parameters for the root, and attaching is done below by hand.
    View root = inflater.inflate(R.layout.fragment_sale_details, parent, false);
    if (attachToParent) {
      // Attaching happens here, before bind, so a bind failure still leaves the inflated root
      // added to the parent.
      parent.addView(root);
    }
    // Returns whatever bind returns, so a missing view surfaces from inflate as the same
    // NullPointerException.
    return bind(root);
  }

  @NonNull
  public static FragmentSaleDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block is a single exit for every failed lookup. A break jumps straight past the
    // constructor call to the error report, and the only normal way out is the return at its end.
    missingId: {
      // Lookups run in field order and stop at the first miss, so only the first absent id is
      // reported. If edtPrice were missing, the twelve lookups before it would succeed, id would
      // hold R.id.edtPrice at the break, and the eight after it would never be tried.
      id = R.id.btnAcceptProductDetails;
      AppCompatButton btnAcceptProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptProductDetails == null) {
        break missingId;
      }

      id = R.id.btnAddProductDetails;
      AppCompatButton btnAddProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProductDetails == null) {
        break missingId;
      }

      id = R.id.btnAmountProductDetails;
      AppCompatButton btnAmountProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnAmountProductDetails == null) {
        break missingId;
      }

      id = R.id.btnDiscountProductDetails;
      AppCompatButton btnDiscountProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscountProductDetails == null) {
        break missingId;
      }

      id = R.id.btnMinusProductDetails;
      AppCompatButton btnMinusProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnMinusProductDetails == null) {
        break missingId;
      }

      id = R.id.containerComments;
      LinearLayout containerComments = ViewBindings.findChildViewById(rootView, id);
      if (containerComments == null) {
        break missingId;
      }

      id = R.id.containerDisccount;
      LinearLayout containerDisccount = ViewBindings.findChildViewById(rootView, id);
      if (containerDisccount == null) {
        break missingId;
      }

      id = R.id.containerHeader;
      LinearLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.containerPrice;
      LinearLayout containerPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerPrice == null) {
        break missingId;
      }

      id = R.id.containerQuantity;
      LinearLayout containerQuantity = ViewBindings.findChildViewById(rootView, id);
      if (containerQuantity == null) {
        break missingId;
      }

      id = R.id.edtCommentProductDetails;
      AppCompatEditText edtCommentProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (edtCommentProductDetails == null) {
        break missingId;
      }

      id = R.id.edtDiscountProductDetails;
      AppCompatEditText edtDiscountProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (edtDiscountProductDetails == null) {
        break missingId;
      }

      id = R.id.edtPrice;
      AppCompatEditText edtPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtPrice == null) {
        break missingId;
      }

      id = R.id.edtQuantityProductDetails;
      AppCompatEditText edtQuantityProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (edtQuantityProductDetails == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutComments;
      LinearLayout layoutComments = ViewBindings.findChildViewById(rootView, id);
      if (layoutComments == null) {
        break missingId;
      }

      id = R.id.layoutDiscount;
      LinearLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.layoutQuantity;
      LinearLayout layoutQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuantity == null) {
        break missingId;
      }

      id = R.id.rvDiscounts;
      RecyclerView rvDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscounts == null) {
        break missingId;
      }

      id = R.id.txtProductDetailsTitle;
      TextView txtProductDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsTitle == null) {
        break missingId;
      }

      id = R.id.txtTotalProductDetails;
      TextView txtTotalProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalProductDetails == null) {
        break missingId;
      }

      // Reached only once all 21 lookups returned non-null. The root is cast to CoordinatorLayout
      // here, the one point where a wrong root type fails.
      return new FragmentSaleDetailsBinding((CoordinatorLayout) rootView, btnAcceptProductDetails,
          btnAddProductDetails, btnAmountProductDetails, btnDiscountProductDetails,
          btnMinusProductDetails, containerComments, containerDisccount, containerHeader,
          containerPrice, containerQuantity, edtCommentProductDetails, edtDiscountProductDetails,
          edtPrice, edtQuantityProductDetails, imgBack, layoutComments, layoutDiscount,
          layoutQuantity, rvDiscounts, txtProductDetailsTitle, txtTotalProductDetails);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns that
    // number into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException rather than returning a partial binding,
    // so callers never see a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
