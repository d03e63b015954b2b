/*
 * Gives typed access to the two TextViews of a tax-regime row whose root is a LinearLayout.
 * inflate builds R.layout.cardview_tax_regime and passes it to bind. bind returns a binding only
 * when both children exist, and otherwise throws naming the first missing id.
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

/**
 * Unlike the card bindings, this one keeps no public alias for the root; callers reach it through
 * getRoot.
 */
public final class CardviewTaxRegimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txvTaxRegimeCode;

  @NonNull
  public final TextView txvTaxRegimeName;

  private CardviewTaxRegimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txvTaxRegimeCode, @NonNull TextView txvTaxRegimeName) {
    this.rootView = rootView;
    this.txvTaxRegimeCode = txvTaxRegimeCode;
    this.txvTaxRegimeName = txvTaxRegimeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewTaxRegimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewTaxRegimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false gives layout params that suit parent while the view stays
    // detached until the check below.
    View root = inflater.inflate(R.layout.cardview_tax_regime, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewTaxRegimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The code child is checked first. If both children are missing, only txvTaxRegimeCode is
      // named in the exception.
      id = R.id.txvTaxRegimeCode;
      TextView txvTaxRegimeCode = ViewBindings.findChildViewById(rootView, id);
      if (txvTaxRegimeCode == null) {
        break missingId;
      }

      id = R.id.txvTaxRegimeName;
      TextView txvTaxRegimeName = ViewBindings.findChildViewById(rootView, id);
      if (txvTaxRegimeName == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException at this point instead of earlier.
      return new CardviewTaxRegimeBinding((LinearLayout) rootView, txvTaxRegimeCode,
          txvTaxRegimeName);
    }
    // id holds the id of the lookup that failed, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
