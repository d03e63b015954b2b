/*
 * Binds the table_product_footer layout, a LinearLayout holding three containers and three
 * TextViews for the subtotal, tax and total of a sale, so callers can fill those rows through
 * fields. inflate creates the tree and delegates to bind. bind walks six ids in order and either
 * returns a fully populated instance or throws naming the first id it could not find.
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

public final class TableProductFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Containers and amount texts are separate fields, so a row's container can be handled apart
   * from its text.
   */
  @NonNull
  public final LinearLayout containerSubtotal;

  @NonNull
  public final LinearLayout containerTax;

  @NonNull
  public final LinearLayout containerTotal;

  @NonNull
  public final TextView tvSubtotalSale;

  @NonNull
  public final TextView tvTaxSale;

  @NonNull
  public final TextView tvTotalSale;

  private TableProductFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerSubtotal, @NonNull LinearLayout containerTax,
      @NonNull LinearLayout containerTotal, @NonNull TextView tvSubtotalSale,
      @NonNull TextView tvTaxSale, @NonNull TextView tvTotalSale) {
    this.rootView = rootView;
    this.containerSubtotal = containerSubtotal;
    this.containerTax = containerTax;
    this.containerTotal = containerTotal;
    this.tvSubtotalSale = tvSubtotalSale;
    this.tvTaxSale = tvTaxSale;
    this.tvTotalSale = tvTotalSale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableProductFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and nothing attached, so the root's layout params are left
    // for whatever container later receives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableProductFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.table_product_footer, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableProductFooterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, the three containers first and then the three texts; the
    // first one that returns null ends the block.
    missingId: {
      id = R.id.containerSubtotal;
      LinearLayout containerSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (containerSubtotal == null) {
        break missingId;
      }

      id = R.id.containerTax;
      LinearLayout containerTax = ViewBindings.findChildViewById(rootView, id);
      if (containerTax == null) {
        break missingId;
      }

      id = R.id.containerTotal;
      LinearLayout containerTotal = ViewBindings.findChildViewById(rootView, id);
      if (containerTotal == null) {
        break missingId;
      }

      id = R.id.tvSubtotalSale;
      TextView tvSubtotalSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalSale == null) {
        break missingId;
      }

      id = R.id.tvTaxSale;
      TextView tvTaxSale = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxSale == null) {
        break missingId;
      }

      id = R.id.tvTotalSale;
      TextView tvTotalSale = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSale == null) {
        break missingId;
      }

      // All six children were found; the root is cast to LinearLayout, which fails with
      // ClassCastException for any other root type.
      return new TableProductFooterBinding((LinearLayout) rootView, containerSubtotal, containerTax,
          containerTotal, tvSubtotalSale, tvTaxSale, tvTotalSale);
    }
    // getResourceName turns the failing id into its full resource name, for example tvTaxSale's
    // when that is the first one absent, and the error is a NullPointerException carrying that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
