/*
 * Wraps an inflated view_sale_status_list layout whose root is a LinearLayout, exposing two text
 * views and two plain views as non-null fields. Both inflate overloads funnel into bind, which
 * finds each child by ID in a fixed order and builds the binding only when all four exist.
 * Otherwise it throws with the resource name of the first absent view.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class ViewSaleStatusListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSaleInvoiceText;

  @NonNull
  public final TextView txvSalePending;

  @NonNull
  public final View viewSaleInvoice;

  @NonNull
  public final View viewSalePending;

  private ViewSaleStatusListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtSaleInvoiceText, @NonNull TextView txvSalePending,
      @NonNull View viewSaleInvoice, @NonNull View viewSalePending) {
    this.rootView = rootView;
    this.txtSaleInvoiceText = txtSaleInvoiceText;
    this.txvSalePending = txvSalePending;
    this.viewSaleInvoice = viewSaleInvoice;
    this.viewSalePending = viewSalePending;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSaleStatusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSaleStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only for layout parameters and never attaches the view.
    // When attachToParent is true, the root is added manually and parent must be non-null.
    View root = inflater.inflate(R.layout.view_sale_status_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSaleStatusListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order txtSaleInvoiceText, txvSalePending, viewSaleInvoice,
    // viewSalePending. Because id is reassigned before each search, breaking out leaves it at the
    // first missing view's ID. For example, if only viewSaleInvoice is absent, the message names
    // that ID.
    missingId: {
      id = R.id.txtSaleInvoiceText;
      TextView txtSaleInvoiceText = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleInvoiceText == null) {
        break missingId;
      }

      id = R.id.txvSalePending;
      TextView txvSalePending = ViewBindings.findChildViewById(rootView, id);
      if (txvSalePending == null) {
        break missingId;
      }

      id = R.id.viewSaleInvoice;
      // viewSaleInvoice and viewSalePending are bound as plain View, so any widget type carrying
      // these IDs is accepted.
      View viewSaleInvoice = ViewBindings.findChildViewById(rootView, id);
      if (viewSaleInvoice == null) {
        break missingId;
      }

      id = R.id.viewSalePending;
      View viewSalePending = ViewBindings.findChildViewById(rootView, id);
      if (viewSalePending == null) {
        break missingId;
      }

      return new ViewSaleStatusListBinding((LinearLayout) rootView, txtSaleInvoiceText,
          txvSalePending, viewSaleInvoice, viewSalePending);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
