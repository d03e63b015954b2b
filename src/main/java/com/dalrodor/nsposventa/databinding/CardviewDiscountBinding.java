/*
 * Binds the cardview_discount layout. inflate builds the card and passes it to bind, which
 * requires one child, txvCardDiscount, and casts the root to CardView. A missing child ends in a
 * NullPointerException naming its resource instead of a binding.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class CardviewDiscountBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txvCardDiscount;

  private CardviewDiscountBinding(@NonNull CardView rootView, @NonNull TextView txvCardDiscount) {
    this.rootView = rootView;
    this.txvCardDiscount = txvCardDiscount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the returned view is the card itself, which bind then
    // casts. Attaching is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.cardview_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewDiscountBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.txvCardDiscount;
      TextView txvCardDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txvCardDiscount == null) {
        break missingId;
      }

      return new CardviewDiscountBinding((CardView) rootView, txvCardDiscount);
    }
    // With a single lookup, id here can only be txvCardDiscount's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
