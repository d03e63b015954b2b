/*
 * Binds the cardview_item_bundle layout to typed references for its two buttons, quantity field,
 * delete image and four text views. inflate builds the card from the layout and passes it to bind.
 * bind looks up all eight children by id in a fixed order, then casts the root to CardView for the
 * constructor. The root is held only in the private rootView and exposed through getRoot. The
 * first child found absent stops the lookups and is named in a NullPointerException.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class CardviewItemBundleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnMinus;

  @NonNull
  public final AppCompatEditText edtQuantity;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatTextView txvCatalogItemGroup;

  @NonNull
  public final AppCompatTextView txvItemCode;

  @NonNull
  public final AppCompatTextView txvItemPrice;

  @NonNull
  public final AppCompatTextView txvItemTitle;

  /**
   * Private, so a binding exists only after bind has found all eight children. Every field is
   * final and set once here.
   */
  private CardviewItemBundleBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnAdd,
      @NonNull AppCompatButton btnMinus, @NonNull AppCompatEditText edtQuantity,
      @NonNull AppCompatImageView imgDelete, @NonNull AppCompatTextView txvCatalogItemGroup,
      @NonNull AppCompatTextView txvItemCode, @NonNull AppCompatTextView txvItemPrice,
      @NonNull AppCompatTextView txvItemTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnMinus = btnMinus;
    this.edtQuantity = edtQuantity;
    this.imgDelete = imgDelete;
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
  public static CardviewItemBundleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. The card is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewItemBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the card itself and not parent, which bind needs.
    // Attaching is then done by addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.cardview_item_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewItemBundleBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.btnAdd;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnMinus;
      AppCompatButton btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.edtQuantity;
      AppCompatEditText edtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (edtQuantity == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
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

      // The root cast happens only after all lookups succeed, so an absent child is reported
      // before a root of the wrong type would raise ClassCastException.
      return new CardviewItemBundleBinding((CardView) rootView, btnAdd, btnMinus, edtQuantity,
          imgDelete, txvCatalogItemGroup, txvItemCode, txvItemPrice, txvItemTitle);
    }
    // If btnMinus and txvItemTitle are both absent, id holds btnMinus's id, because the breaks
    // follow lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
