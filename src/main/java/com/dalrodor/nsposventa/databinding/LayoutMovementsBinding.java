/*
 * Binds the layout_movements resource: a LinearLayout root with a nested LinearLayout, an
 * AppCompatImageButton, a RecyclerView and three TextViews, each held in a final field. The
 * inflate overloads build the view tree and then hand it to bind, which looks up the six children
 * one by one by id. If any lookup comes back empty, bind throws with that view's resource name,
 * and no binding is created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class LayoutMovementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerShiftResume;

  @NonNull
  public final AppCompatImageButton imgShowResume;

  @NonNull
  public final RecyclerView rvMovements;

  @NonNull
  public final TextView txtCashIn;

  @NonNull
  public final TextView txtCashOut;

  @NonNull
  public final TextView txtCashTotal;

  private LayoutMovementsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerShiftResume, @NonNull AppCompatImageButton imgShowResume,
      @NonNull RecyclerView rvMovements, @NonNull TextView txtCashIn, @NonNull TextView txtCashOut,
      @NonNull TextView txtCashTotal) {
    this.rootView = rootView;
    this.containerShiftResume = containerShiftResume;
    this.imgShowResume = imgShowResume;
    this.rvMovements = rvMovements;
    this.txtCashIn = txtCashIn;
    this.txtCashOut = txtCashOut;
    this.txtCashTotal = txtCashTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMovementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMovementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false; attaching is done
    // separately below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_movements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMovementsBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always holds the id of the lookup in progress, so after a break it
    // identifies the first missing view. Views after that one are never searched for.
    missingId: {
      id = R.id.containerShiftResume;
      LinearLayout containerShiftResume = ViewBindings.findChildViewById(rootView, id);
      if (containerShiftResume == null) {
        break missingId;
      }

      id = R.id.imgShowResume;
      AppCompatImageButton imgShowResume = ViewBindings.findChildViewById(rootView, id);
      if (imgShowResume == null) {
        break missingId;
      }

      id = R.id.rvMovements;
      RecyclerView rvMovements = ViewBindings.findChildViewById(rootView, id);
      if (rvMovements == null) {
        break missingId;
      }

      id = R.id.txtCashIn;
      TextView txtCashIn = ViewBindings.findChildViewById(rootView, id);
      if (txtCashIn == null) {
        break missingId;
      }

      id = R.id.txtCashOut;
      TextView txtCashOut = ViewBindings.findChildViewById(rootView, id);
      if (txtCashOut == null) {
        break missingId;
      }

      id = R.id.txtCashTotal;
      TextView txtCashTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtCashTotal == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if bind is given a root of
      // another type.
      return new LayoutMovementsBinding((LinearLayout) rootView, containerShiftResume, imgShowResume,
          rvMovements, txtCashIn, txtCashOut, txtCashTotal);
    }
    // Turns the numeric id into its readable resource name, e.g.
    // com.dalrodor.nsposventa:id/txtCashOut, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
