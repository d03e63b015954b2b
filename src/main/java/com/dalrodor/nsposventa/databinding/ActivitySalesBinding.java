/*
 * Binds the activity_sales layout. Most fields are nested binding objects for sub-layouts: the
 * sales toolbar, a balance panel, a loading panel, a no-info panel and a shift list. Beside them
 * sit a background image and a guideline that may be absent. bind looks up each required
 * container, wraps it with its own binding class and returns an instance only when every required
 * view is present. The guideline is the only field allowed to be null, so callers must check it
 * before use.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class ActivitySalesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarSalesBinding appBarSales;

  @NonNull
  public final LayoutBalanceBinding containerBalance;

  @NonNull
  public final LayoutLoadingBinding containerLoading;

  @NonNull
  public final LayoutNoInfoBinding containerNoInfo;

  @NonNull
  public final LayoutShiftListBinding containerShiftList;

  /**
   * Nullable because bind looks this id up without a null check; it is null whenever the inflated
   * layout has no view with id guideVerticalSales.
   */
  @Nullable
  public final Guideline guideVerticalSales;

  @NonNull
  public final ImageView imgBackgroundSales;

  private ActivitySalesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarSalesBinding appBarSales, @NonNull LayoutBalanceBinding containerBalance,
      @NonNull LayoutLoadingBinding containerLoading, @NonNull LayoutNoInfoBinding containerNoInfo,
      @NonNull LayoutShiftListBinding containerShiftList, @Nullable Guideline guideVerticalSales,
      @NonNull ImageView imgBackgroundSales) {
    this.rootView = rootView;
    this.appBarSales = appBarSales;
    this.containerBalance = containerBalance;
    this.containerLoading = containerLoading;
    this.containerNoInfo = containerNoInfo;
    this.containerShiftList = containerShiftList;
    this.guideVerticalSales = guideVerticalSales;
    this.imgBackgroundSales = imgBackgroundSales;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBarSales;
      // Each container is first fetched as a plain View and null-checked. Only then is it handed
      // to its binding class's bind, so none of those calls receives null.
      View appBarSales = ViewBindings.findChildViewById(rootView, id);
      if (appBarSales == null) {
        break missingId;
      }
      ToolbarSalesBinding binding_appBarSales = ToolbarSalesBinding.bind(appBarSales);

      id = R.id.containerBalance;
      View containerBalance = ViewBindings.findChildViewById(rootView, id);
      if (containerBalance == null) {
        break missingId;
      }
      LayoutBalanceBinding binding_containerBalance = LayoutBalanceBinding.bind(containerBalance);

      id = R.id.containerLoading;
      View containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_containerLoading = LayoutLoadingBinding.bind(containerLoading);

      id = R.id.containerNoInfo;
      View containerNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerNoInfo == null) {
        break missingId;
      }
      LayoutNoInfoBinding binding_containerNoInfo = LayoutNoInfoBinding.bind(containerNoInfo);

      id = R.id.containerShiftList;
      View containerShiftList = ViewBindings.findChildViewById(rootView, id);
      if (containerShiftList == null) {
        break missingId;
      }
      LayoutShiftListBinding binding_containerShiftList = LayoutShiftListBinding.bind(containerShiftList);

      // Optional view: not present in every layout variant.
      Guideline guideVerticalSales = ViewBindings.findChildViewById(rootView, R.id.guideVerticalSales);

      // The optional guideline lookup above does not touch id, so this assignment is still needed
      // before the check. Without it, a missing background image would be reported under the id of
      // containerShiftList.
      id = R.id.imgBackgroundSales;
      ImageView imgBackgroundSales = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundSales == null) {
        break missingId;
      }

      // Reached only when all six required lookups succeed; guideVerticalSales is passed through
      // as found, possibly null. The root must be a ConstraintLayout or the cast throws.
      return new ActivitySalesBinding((ConstraintLayout) rootView, binding_appBarSales,
          binding_containerBalance, binding_containerLoading, binding_containerNoInfo,
          binding_containerShiftList, guideVerticalSales, imgBackgroundSales);
    }
    // Only required views can be named here; a missing guideline never leads to this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
