/*
 * Binds the shift balance screen: bind resolves seven children of the ConstraintLayout root by ID
 * and keeps them as final fields. Three of them (containerLoading, layoutPaymentBalance,
 * layoutToolbar) are wrapped in their own binding classes. inflate builds the view tree and
 * delegates to bind, so both entry points share the same checks. Lookups run in a fixed order, and
 * the first absent ID ends binding with a NullPointerException that names it, so no partial
 * binding is ever returned.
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

import com.google.android.material.appbar.AppBarLayout;
import com.dalrodor.nsposventa.R;

public final class ActivityShiftBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding rather than a raw view, so the loading layout's own children are reached
   * through this field.
   */
  @NonNull
  public final LayoutLoadingBinding containerLoading;

  /**
   * Guidelines are invisible ConstraintLayout anchors, but they are bound like any other child and
   * are required, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideVerticalEnd;

  @NonNull
  public final Guideline guideVerticalStart;

  @NonNull
  public final ImageView imgBackgroundShift;

  @NonNull
  public final LayoutPaymentBalanceBinding layoutPaymentBalance;

  @NonNull
  public final ToolbarBinding layoutToolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  private ActivityShiftBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoadingBinding containerLoading, @NonNull Guideline guideVerticalEnd,
      @NonNull Guideline guideVerticalStart, @NonNull ImageView imgBackgroundShift,
      @NonNull LayoutPaymentBalanceBinding layoutPaymentBalance,
      @NonNull ToolbarBinding layoutToolbar, @NonNull AppBarLayout toolbarLayout) {
    this.rootView = rootView;
    this.containerLoading = containerLoading;
    this.guideVerticalEnd = guideVerticalEnd;
    this.guideVerticalStart = guideVerticalStart;
    this.imgBackgroundShift = imgBackgroundShift;
    this.layoutPaymentBalance = layoutPaymentBalance;
    this.layoutToolbar = layoutToolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiftBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiftBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shift_balance, parent, false);
    // Attaching here, after inflation, lets one code path serve both cases; with attachToParent
    // true the parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShiftBalanceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.containerLoading;
      // Included layouts are looked up as a plain View and passed to their own bind, so only that
      // class depends on the included root's type.
      View containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_containerLoading = LayoutLoadingBinding.bind(containerLoading);

      id = R.id.guide_vertical_end;
      // findChildViewById infers its return type from the assignment, so a view with this ID but
      // of a different class throws ClassCastException here rather than yielding null.
      Guideline guideVerticalEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideVerticalEnd == null) {
        break missingId;
      }

      id = R.id.guide_vertical_start;
      Guideline guideVerticalStart = ViewBindings.findChildViewById(rootView, id);
      if (guideVerticalStart == null) {
        break missingId;
      }

      id = R.id.imgBackgroundShift;
      ImageView imgBackgroundShift = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundShift == null) {
        break missingId;
      }

      id = R.id.layout_payment_balance;
      View layoutPaymentBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentBalance == null) {
        break missingId;
      }
      LayoutPaymentBalanceBinding binding_layoutPaymentBalance = LayoutPaymentBalanceBinding.bind(layoutPaymentBalance);

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

      id = R.id.toolbarLayout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new ActivityShiftBalanceBinding((ConstraintLayout) rootView, binding_containerLoading,
          guideVerticalEnd, guideVerticalStart, imgBackgroundShift, binding_layoutPaymentBalance,
          binding_layoutToolbar, toolbarLayout);
    }
    // Reached only through a break: if guide_vertical_start is absent, id still holds
    // R.id.guide_vertical_start, and getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
