/*
 * Inflates or wraps the modifier card layout and resolves its child views into final public
 * fields: two quantity buttons, the quantity edit field, two containers, and the name and price
 * labels. Both inflate overloads end in bind. bind looks up each child by id in a fixed order and
 * builds the only instance through the private constructor. Callers then reach the views through
 * these fields and getRoot instead of searching the tree themselves.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class CardviewModifierBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; it is the same
   * object as cardviewModifier.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnAddProductDetails;

  @NonNull
  public final AppCompatButton btnMinusProductDetails;

  @NonNull
  public final CardView cardviewModifier;

  @NonNull
  public final LinearLayout containerModifier;

  @NonNull
  public final AppCompatEditText edtQuantityProductDetails;

  @NonNull
  public final LinearLayout layoutQuantity;

  @NonNull
  public final TextView txtModifierName;

  @NonNull
  public final TextView txtModifierPrice;

  private CardviewModifierBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnAddProductDetails,
      @NonNull AppCompatButton btnMinusProductDetails, @NonNull CardView cardviewModifier,
      @NonNull LinearLayout containerModifier,
      @NonNull AppCompatEditText edtQuantityProductDetails, @NonNull LinearLayout layoutQuantity,
      @NonNull TextView txtModifierName, @NonNull TextView txtModifierPrice) {
    this.rootView = rootView;
    this.btnAddProductDetails = btnAddProductDetails;
    this.btnMinusProductDetails = btnMinusProductDetails;
    this.cardviewModifier = cardviewModifier;
    this.containerModifier = containerModifier;
    this.edtQuantityProductDetails = edtQuantityProductDetails;
    this.layoutQuantity = layoutQuantity;
    this.txtModifierName = txtModifierName;
    this.txtModifierPrice = txtModifierPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewModifierBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewModifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to it. Attaching is always left
    // false here and done by hand below, so attachToParent set to true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.cardview_modifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewModifierBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break reports the view that was not found.
      id = R.id.btnAddProductDetails;
      AppCompatButton btnAddProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProductDetails == null) {
        break missingId;
      }

      id = R.id.btnMinusProductDetails;
      AppCompatButton btnMinusProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnMinusProductDetails == null) {
        break missingId;
      }

      // The card is the root itself, not a child, so it is taken by a cast. A root that is not a
      // CardView throws ClassCastException here, but only after the two button lookups have
      // passed.
      CardView cardviewModifier = (CardView) rootView;

      id = R.id.containerModifier;
      LinearLayout containerModifier = ViewBindings.findChildViewById(rootView, id);
      if (containerModifier == null) {
        break missingId;
      }

      id = R.id.edtQuantityProductDetails;
      AppCompatEditText edtQuantityProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (edtQuantityProductDetails == null) {
        break missingId;
      }

      id = R.id.layoutQuantity;
      LinearLayout layoutQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuantity == null) {
        break missingId;
      }

      id = R.id.txtModifierName;
      TextView txtModifierName = ViewBindings.findChildViewById(rootView, id);
      if (txtModifierName == null) {
        break missingId;
      }

      id = R.id.txtModifierPrice;
      TextView txtModifierPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtModifierPrice == null) {
        break missingId;
      }

      return new CardviewModifierBinding((CardView) rootView, btnAddProductDetails,
          btnMinusProductDetails, cardviewModifier, containerModifier, edtQuantityProductDetails,
          layoutQuantity, txtModifierName, txtModifierPrice);
    }
    // For example, a layout without txtModifierPrice passes the six earlier lookups and breaks out
    // with id set to R.id.txtModifierPrice. The message then ends with a name such as
    // com.dalrodor.nsposventa:id/txtModifierPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
