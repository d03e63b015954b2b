/*
 * Binds an address card: the CardView root is itself exposed as cardViewAddress, while an edit
 * container and two text views are found by ID below it. inflate builds the card from its layout
 * resource and hands the root to bind. bind throws a NullPointerException naming the first missing
 * child ID.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class CardviewAddressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView, taken by cast rather than by lookup.
   */
  @NonNull
  public final CardView cardViewAddress;

  @NonNull
  public final LinearLayout layoutEditAddress;

  @NonNull
  public final TextView txvAddress;

  @NonNull
  public final TextView txvCustomerMainAddress;

  private CardviewAddressBinding(@NonNull CardView rootView, @NonNull CardView cardViewAddress,
      @NonNull LinearLayout layoutEditAddress, @NonNull TextView txvAddress,
      @NonNull TextView txvCustomerMainAddress) {
    this.rootView = rootView;
    this.cardViewAddress = cardViewAddress;
    this.layoutEditAddress = layoutEditAddress;
    this.txvAddress = txvAddress;
    this.txvCustomerMainAddress = txvCustomerMainAddress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cardview_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewAddressBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // No lookup and no id assignment here, because the root is used directly; a root that is not
      // a CardView throws ClassCastException before any child is checked.
      CardView cardViewAddress = (CardView) rootView;

      // From here on id is set before each lookup, so a break reports, for example, txvAddress
      // when that view is the first absent one.
      id = R.id.layoutEditAddress;
      LinearLayout layoutEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditAddress == null) {
        break missingId;
      }

      id = R.id.txvAddress;
      TextView txvAddress = ViewBindings.findChildViewById(rootView, id);
      if (txvAddress == null) {
        break missingId;
      }

      id = R.id.txvCustomerMainAddress;
      TextView txvCustomerMainAddress = ViewBindings.findChildViewById(rootView, id);
      if (txvCustomerMainAddress == null) {
        break missingId;
      }

      return new CardviewAddressBinding((CardView) rootView, cardViewAddress, layoutEditAddress,
          txvAddress, txvCustomerMainAddress);
    }
    // getResourceName turns the numeric ID into the resource's full name for the message; it
    // throws Resources.NotFoundException if the ID is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
