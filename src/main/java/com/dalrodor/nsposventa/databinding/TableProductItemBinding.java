/*
 * Gives typed access to a LinearLayout with three TextViews for a product name, quantity and
 * total. inflate turns the table_product_item layout into a tree and delegates to bind. bind finds
 * the three texts in order and either returns an instance with all three set or throws on the
 * first one absent. Each inflate call produces a new tree and a new binding for it.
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

public final class TableProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTotal;

  private TableProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProductName, @NonNull TextView tvQuantity, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; when attachToParent is set, the row is added to
    // parent here, which then must be non-null.
    View root = inflater.inflate(R.layout.table_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableProductItemBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the error code, and id carries the id whose lookup found
    // nothing.
    missingId: {
      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new TableProductItemBinding((LinearLayout) rootView, tvProductName, tvQuantity,
          tvTotal);
    }
    // Say tvQuantity is absent: tvProductName is found, id becomes R.id.tvQuantity, the lookup
    // returns null, and the exception names tvQuantity without tvTotal ever being searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
