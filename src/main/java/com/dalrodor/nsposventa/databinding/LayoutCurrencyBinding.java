/*
 * Binds the layout_currency layout, a LinearLayout root holding three TextViews for a currency
 * code, name and total, to typed fields. Views are created by inflate or supplied to bind
 * directly. bind resolves each TextView by id in order and builds the binding only when all three
 * exist; otherwise it throws with the missing id's resource name.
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

public final class LayoutCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txvCurrencyCode;

  @NonNull
  public final TextView txvCurrencyName;

  @NonNull
  public final TextView txvCurrencyTotal;

  private LayoutCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txvCurrencyCode, @NonNull TextView txvCurrencyName,
      @NonNull TextView txvCurrencyTotal) {
    this.rootView = rootView;
    this.txvCurrencyCode = txvCurrencyCode;
    this.txvCurrencyName = txvCurrencyName;
    this.txvCurrencyTotal = txvCurrencyTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the addView below does it, which
    // keeps the returned root as the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.layout_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurrencyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Example: if txvCurrencyCode and txvCurrencyName are found but txvCurrencyTotal is not, id
      // is R.id.txvCurrencyTotal at the break and the exception names it.
      id = R.id.txvCurrencyCode;
      TextView txvCurrencyCode = ViewBindings.findChildViewById(rootView, id);
      if (txvCurrencyCode == null) {
        break missingId;
      }

      id = R.id.txvCurrencyName;
      TextView txvCurrencyName = ViewBindings.findChildViewById(rootView, id);
      if (txvCurrencyName == null) {
        break missingId;
      }

      id = R.id.txvCurrencyTotal;
      TextView txvCurrencyTotal = ViewBindings.findChildViewById(rootView, id);
      if (txvCurrencyTotal == null) {
        break missingId;
      }

      return new LayoutCurrencyBinding((LinearLayout) rootView, txvCurrencyCode, txvCurrencyName,
          txvCurrencyTotal);
    }
    // getResources on the root view turns the int id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
