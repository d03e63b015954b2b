/*
 * Binds the order card layout: a background container, an icon, an edit-contact container, and
 * text views for order, customer, address, status and total, plus the card root itself. Both
 * inflate paths build the view tree and call bind. bind looks up each child in turn, stops at the
 * first missing one and throws with its resource name. Otherwise it passes all references to the
 * private constructor, so every field is non-null once an instance exists.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class CardviewOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout backgroundCardViewOrder;

  @NonNull
  public final CardView cardviewOrder;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final LinearLayout layoutEditContact;

  @NonNull
  public final TextView txvCustomer;

  @NonNull
  public final TextView txvCustomerAddress;

  @NonNull
  public final TextView txvOrder;

  @NonNull
  public final TextView txvStatus;

  @NonNull
  public final TextView txvTotal;

  private CardviewOrderBinding(@NonNull CardView rootView,
      @NonNull LinearLayout backgroundCardViewOrder, @NonNull CardView cardviewOrder,
      @NonNull AppCompatImageView imgIcon, @NonNull LinearLayout layoutEditContact,
      @NonNull TextView txvCustomer, @NonNull TextView txvCustomerAddress,
      @NonNull TextView txvOrder, @NonNull TextView txvStatus, @NonNull TextView txvTotal) {
    this.rootView = rootView;
    this.backgroundCardViewOrder = backgroundCardViewOrder;
    this.cardviewOrder = cardviewOrder;
    this.imgIcon = imgIcon;
    this.layoutEditContact = layoutEditContact;
    this.txvCustomer = txvCustomer;
    this.txvCustomerAddress = txvCustomerAddress;
    this.txvOrder = txvOrder;
    this.txvStatus = txvStatus;
    this.txvTotal = txvTotal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the card, which is what a caller adds to its own container when inflate was called
    // without attaching.
    return rootView;
  }

  @NonNull
  public static CardviewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params and attaching happens below when asked, so
    // attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.cardview_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewOrderBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.backgroundCardViewOrder;
      LinearLayout backgroundCardViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCardViewOrder == null) {
        break missingId;
      }

      // The cast sits after the background lookup, so a missing backgroundCardViewOrder is
      // reported before a non-CardView root throws ClassCastException.
      CardView cardviewOrder = (CardView) rootView;

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layoutEditContact;
      LinearLayout layoutEditContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditContact == null) {
        break missingId;
      }

      id = R.id.txvCustomer;
      TextView txvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (txvCustomer == null) {
        break missingId;
      }

      id = R.id.txvCustomerAddress;
      TextView txvCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (txvCustomerAddress == null) {
        break missingId;
      }

      id = R.id.txvOrder;
      TextView txvOrder = ViewBindings.findChildViewById(rootView, id);
      if (txvOrder == null) {
        break missingId;
      }

      id = R.id.txvStatus;
      TextView txvStatus = ViewBindings.findChildViewById(rootView, id);
      if (txvStatus == null) {
        break missingId;
      }

      id = R.id.txvTotal;
      TextView txvTotal = ViewBindings.findChildViewById(rootView, id);
      if (txvTotal == null) {
        break missingId;
      }

      // Reached only when all eight child lookups succeed; the one root fills both rootView and
      // cardviewOrder.
      return new CardviewOrderBinding((CardView) rootView, backgroundCardViewOrder, cardviewOrder,
          imgIcon, layoutEditContact, txvCustomer, txvCustomerAddress, txvOrder, txvStatus,
          txvTotal);
    }
    // Example: a layout that has every view except txvStatus passes the six lookups before it and
    // breaks with id equal to R.id.txvStatus. It never checks txvTotal, and it throws a
    // NullPointerException naming that status id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
