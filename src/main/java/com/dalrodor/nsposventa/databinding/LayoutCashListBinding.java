/*
 * Binds the layout_cash_list layout, whose LinearLayout root holds an AppCompatImageButton and a
 * RecyclerView. inflate produces the view tree and delegates to bind, which looks up the two
 * children and builds the binding, or throws naming the first absent id. The root is exposed both
 * through getRoot and through the public containerCashShifts field, which refer to the same view.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class LayoutCashListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind sets it to the root view itself.
   */
  @NonNull
  public final LinearLayout containerCashShifts;

  @NonNull
  public final AppCompatImageButton imgCashAdd;

  @NonNull
  public final RecyclerView rvCashShift;

  private LayoutCashListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerCashShifts, @NonNull AppCompatImageButton imgCashAdd,
      @NonNull RecyclerView rvCashShift) {
    this.rootView = rootView;
    this.containerCashShifts = containerCashShifts;
    this.imgCashAdd = imgCashAdd;
    this.rvCashShift = rvCashShift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCashListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCashListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the root take layout params from it, while this
    // method keeps control of attaching.
    View root = inflater.inflate(R.layout.layout_cash_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCashListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Casting before the lookups means a non-LinearLayout root fails with ClassCastException
      // even when every child is present.
      LinearLayout containerCashShifts = (LinearLayout) rootView;

      id = R.id.imgCashAdd;
      AppCompatImageButton imgCashAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgCashAdd == null) {
        break missingId;
      }

      id = R.id.rvCashShift;
      RecyclerView rvCashShift = ViewBindings.findChildViewById(rootView, id);
      if (rvCashShift == null) {
        break missingId;
      }

      return new LayoutCashListBinding((LinearLayout) rootView, containerCashShifts, imgCashAdd,
          rvCashShift);
    }
    // Reached only by a break, so id is imgCashAdd or rvCashShift, whichever lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
