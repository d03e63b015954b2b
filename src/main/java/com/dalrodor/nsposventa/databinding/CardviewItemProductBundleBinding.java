/*
 * Binds the cardview_item_product_bundle layout to typed references for a select button and four
 * text views. inflate builds the card and passes it to bind. bind looks up the five children by id
 * in a fixed order, then casts the root to CardView for the constructor. The first child found
 * absent stops the lookups, and bind throws a NullPointerException naming it.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class CardviewItemProductBundleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnSelect;

  @NonNull
  public final AppCompatTextView txvCatalogItemGroup;

  @NonNull
  public final AppCompatTextView txvItemCode;

  @NonNull
  public final AppCompatTextView txvItemPrice;

  @NonNull
  public final AppCompatTextView txvItemTitle;

  private CardviewItemProductBundleBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnSelect, @NonNull AppCompatTextView txvCatalogItemGroup,
      @NonNull AppCompatTextView txvItemCode, @NonNull AppCompatTextView txvItemPrice,
      @NonNull AppCompatTextView txvItemTitle) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.txvCatalogItemGroup = txvCatalogItemGroup;
    this.txvItemCode = txvItemCode;
    this.txvItemPrice = txvItemPrice;
    this.txvItemTitle = txvItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewItemProductBundleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. The card is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewItemProductBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the card itself and not parent, which bind needs.
    // Attaching is then done by addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.cardview_item_product_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewItemProductBundleBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.btnSelect;
      AppCompatButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.txvCatalogItemGroup;
      AppCompatTextView txvCatalogItemGroup = ViewBindings.findChildViewById(rootView, id);
      if (txvCatalogItemGroup == null) {
        break missingId;
      }

      id = R.id.txvItemCode;
      AppCompatTextView txvItemCode = ViewBindings.findChildViewById(rootView, id);
      if (txvItemCode == null) {
        break missingId;
      }

      id = R.id.txvItemPrice;
      AppCompatTextView txvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (txvItemPrice == null) {
        break missingId;
      }

      id = R.id.txvItemTitle;
      AppCompatTextView txvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvItemTitle == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so an absent child is reported
      // before a root of the wrong type would raise ClassCastException.
      return new CardviewItemProductBundleBinding((CardView) rootView, btnSelect,
          txvCatalogItemGroup, txvItemCode, txvItemPrice, txvItemTitle);
    }
    // If btnSelect and txvItemPrice are both absent, id holds btnSelect's id, because the breaks
    // follow lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
