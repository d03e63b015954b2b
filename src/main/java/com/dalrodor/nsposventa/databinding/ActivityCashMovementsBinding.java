/*
 * Binds the cash movements layout to typed view references. The inflate methods build the view
 * tree from R.layout.activity_cash_movements and pass its root to bind, which looks up each
 * required child by id and wraps the five included sub-layouts in their own binding objects. All
 * eight children are required: if any is absent, bind throws a NullPointerException naming that
 * resource and returns no partly filled binding. getRoot hands back the root ConstraintLayout for
 * the caller to display.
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

public final class ActivityCashMovementsBinding implements ViewBinding {
  /**
   * The root is kept private and reached only through getRoot, as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarSales;

  /**
   * Each container field holds the binding of an included layout rather than its raw view, so its
   * inner views are reached through it, for example containerAddMovement's own fields.
   */
  @NonNull
  public final LayoutCashDetailsBinding containerAddMovement;

  @NonNull
  public final LayoutCashListBinding containerCashShifts;

  @NonNull
  public final LayoutMovementDetailBinding containerMovementDetail;

  @NonNull
  public final LayoutMovementsBinding containerMovements;

  @NonNull
  public final LayoutNoInfoBinding containerNoInfo;

  @NonNull
  public final Guideline guideVerticalSales;

  @NonNull
  public final ImageView imgBackgroundSales;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityCashMovementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarSales, @NonNull LayoutCashDetailsBinding containerAddMovement,
      @NonNull LayoutCashListBinding containerCashShifts,
      @NonNull LayoutMovementDetailBinding containerMovementDetail,
      @NonNull LayoutMovementsBinding containerMovements,
      @NonNull LayoutNoInfoBinding containerNoInfo, @NonNull Guideline guideVerticalSales,
      @NonNull ImageView imgBackgroundSales) {
    this.rootView = rootView;
    this.appBarSales = appBarSales;
    this.containerAddMovement = containerAddMovement;
    this.containerCashShifts = containerCashShifts;
    this.containerMovementDetail = containerMovementDetail;
    this.containerMovements = containerMovements;
    this.containerNoInfo = containerNoInfo;
    this.guideVerticalSales = guideVerticalSales;
    this.imgBackgroundSales = imgBackgroundSales;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashMovementsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashMovementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply layout params while inflate
    // still returns the layout root, which bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_cash_movements, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashMovementsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the error path after it, and success returns
    // from inside, so the code after the block runs only on a miss.
    missingId: {
      id = R.id.appBarSales;
      AppBarLayout appBarSales = ViewBindings.findChildViewById(rootView, id);
      if (appBarSales == null) {
        break missingId;
      }

      id = R.id.containerAddMovement;
      View containerAddMovement = ViewBindings.findChildViewById(rootView, id);
      if (containerAddMovement == null) {
        break missingId;
      }
      // The nested bind runs only after the included root is known to exist.
      LayoutCashDetailsBinding binding_containerAddMovement = LayoutCashDetailsBinding.bind(containerAddMovement);

      id = R.id.containerCashShifts;
      View containerCashShifts = ViewBindings.findChildViewById(rootView, id);
      if (containerCashShifts == null) {
        break missingId;
      }
      LayoutCashListBinding binding_containerCashShifts = LayoutCashListBinding.bind(containerCashShifts);

      id = R.id.containerMovementDetail;
      View containerMovementDetail = ViewBindings.findChildViewById(rootView, id);
      if (containerMovementDetail == null) {
        break missingId;
      }
      LayoutMovementDetailBinding binding_containerMovementDetail = LayoutMovementDetailBinding.bind(containerMovementDetail);

      id = R.id.containerMovements;
      View containerMovements = ViewBindings.findChildViewById(rootView, id);
      if (containerMovements == null) {
        break missingId;
      }
      LayoutMovementsBinding binding_containerMovements = LayoutMovementsBinding.bind(containerMovements);

      id = R.id.containerNoInfo;
      View containerNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerNoInfo == null) {
        break missingId;
      }
      LayoutNoInfoBinding binding_containerNoInfo = LayoutNoInfoBinding.bind(containerNoInfo);

      id = R.id.guideVerticalSales;
      Guideline guideVerticalSales = ViewBindings.findChildViewById(rootView, id);
      if (guideVerticalSales == null) {
        break missingId;
      }

      id = R.id.imgBackgroundSales;
      ImageView imgBackgroundSales = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundSales == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityCashMovementsBinding((ConstraintLayout) rootView, appBarSales,
          binding_containerAddMovement, binding_containerCashShifts, binding_containerMovementDetail,
          binding_containerMovements, binding_containerNoInfo, guideVerticalSales, imgBackgroundSales);
    }
    // id still holds the lookup that failed. For example, if only imgBackgroundSales is missing,
    // the seven earlier checks pass and the message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
