/*
 * Binds the views of the layout_movement_detail resource to typed final fields: a NestedScrollView
 * root holding one LinearLayout, one RecyclerView and seven TextViews. Callers either inflate the
 * layout through one of the inflate overloads, which then delegate to bind, or pass an already
 * inflated root straight to bind. bind resolves each child by id in a fixed order and builds the
 * instance only when all nine are present. Otherwise it throws, naming the first id it could not
 * find. The fields are final, so a binding always points at the same view objects for as long as
 * it is held.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class LayoutMovementDetailBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to NestedScrollView; it is exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout layoutCashTitle;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txvCashCancelReason;

  @NonNull
  public final TextView txvCashConcept;

  @NonNull
  public final TextView txvCashDate;

  @NonNull
  public final TextView txvCashDateCanceled;

  @NonNull
  public final TextView txvCashDescription;

  @NonNull
  public final TextView txvCashType;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null before calling here.
   */
  private LayoutMovementDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout layoutCashTitle, @NonNull RecyclerView rvButtons,
      @NonNull TextView txtAmount, @NonNull TextView txvCashCancelReason,
      @NonNull TextView txvCashConcept, @NonNull TextView txvCashDate,
      @NonNull TextView txvCashDateCanceled, @NonNull TextView txvCashDescription,
      @NonNull TextView txvCashType) {
    this.rootView = rootView;
    this.layoutCashTitle = layoutCashTitle;
    this.rvButtons = rvButtons;
    this.txtAmount = txtAmount;
    this.txvCashCancelReason = txvCashCancelReason;
    this.txvCashConcept = txvCashConcept;
    this.txvCashDate = txvCashDate;
    this.txvCashDateCanceled = txvCashDateCanceled;
    this.txvCashDescription = txvCashDescription;
    this.txvCashType = txvCashType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMovementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMovementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only to build the root's layout
    // params, and the view is added by hand below. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_movement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMovementDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step first stores the id in id and then looks it up, so a null result can break out of
    // this block with id still naming the missing view. Checks stop at the first miss: if
    // txvCashDate and txvCashType are both absent, only txvCashDate is reported.
    missingId: {
      id = R.id.layoutCashTitle;
      LinearLayout layoutCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashTitle == null) {
        break missingId;
      }

      id = R.id.rvButtons;
      RecyclerView rvButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvButtons == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txvCashCancelReason;
      TextView txvCashCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (txvCashCancelReason == null) {
        break missingId;
      }

      id = R.id.txvCashConcept;
      TextView txvCashConcept = ViewBindings.findChildViewById(rootView, id);
      if (txvCashConcept == null) {
        break missingId;
      }

      id = R.id.txvCashDate;
      TextView txvCashDate = ViewBindings.findChildViewById(rootView, id);
      if (txvCashDate == null) {
        break missingId;
      }

      id = R.id.txvCashDateCanceled;
      TextView txvCashDateCanceled = ViewBindings.findChildViewById(rootView, id);
      if (txvCashDateCanceled == null) {
        break missingId;
      }

      id = R.id.txvCashDescription;
      TextView txvCashDescription = ViewBindings.findChildViewById(rootView, id);
      if (txvCashDescription == null) {
        break missingId;
      }

      id = R.id.txvCashType;
      TextView txvCashType = ViewBindings.findChildViewById(rootView, id);
      if (txvCashType == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root handed to bind is not a NestedScrollView,
      // even when every child was found.
      return new LayoutMovementDetailBinding((NestedScrollView) rootView, layoutCashTitle, rvButtons,
          txtAmount, txvCashCancelReason, txvCashConcept, txvCashDate, txvCashDateCanceled,
          txvCashDescription, txvCashType);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry form, e.g.
    // com.dalrodor.nsposventa:id/txvCashDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
