/*
 * Binds the cardview_button_payment layout to typed references: inflate builds the view tree, then
 * bind looks up an image view and two text views by id under a CardView root and hands them to the
 * private constructor. Both inflate overloads end in bind, so every instance holds all three
 * children; if any is absent, bind throws instead of returning a partial object.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class CardviewButtonPaymentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgPaymentButton;

  @NonNull
  public final TextView txvPaymentButtonAmount;

  @NonNull
  public final TextView txvPaymentButtonName;

  /**
   * Only bind calls this, after each lookup has returned non-null, so the public fields never hold
   * null.
   */
  private CardviewButtonPaymentBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgPaymentButton, @NonNull TextView txvPaymentButtonAmount,
      @NonNull TextView txvPaymentButtonName) {
    this.rootView = rootView;
    this.imgPaymentButton = imgPaymentButton;
    this.txvPaymentButtonAmount = txvPaymentButtonAmount;
    this.txvPaymentButtonName = txvPaymentButtonName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewButtonPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewButtonPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from the parent while
    // leaving attaching to the next step; with attachToParent true the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.cardview_button_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewButtonPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is set before each lookup, so when a break leaves this block it still holds
    // the id that failed; checks run in field order and stop at the first miss.
    missingId: {
      id = R.id.imgPaymentButton;
      AppCompatImageView imgPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentButton == null) {
        break missingId;
      }

      id = R.id.txvPaymentButtonAmount;
      TextView txvPaymentButtonAmount = ViewBindings.findChildViewById(rootView, id);
      if (txvPaymentButtonAmount == null) {
        break missingId;
      }

      id = R.id.txvPaymentButtonName;
      TextView txvPaymentButtonName = ViewBindings.findChildViewById(rootView, id);
      if (txvPaymentButtonName == null) {
        break missingId;
      }

      return new CardviewButtonPaymentBinding((CardView) rootView, imgPaymentButton,
          txvPaymentButtonAmount, txvPaymentButtonName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
