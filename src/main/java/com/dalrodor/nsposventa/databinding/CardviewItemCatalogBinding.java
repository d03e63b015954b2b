/*
 * Binds the cardview_item_catalog layout to typed references for two images and five text views.
 * inflate builds the card from the layout and passes it to bind. bind looks up the seven children
 * by id in a fixed order, then casts the root to CardView for the constructor. The root is held
 * only in the private rootView and exposed through getRoot. The first child found absent stops the
 * lookups, and bind throws a NullPointerException naming it rather than returning a partial
 * binding.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class CardviewItemCatalogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgCatalogItem;

  @NonNull
  public final AppCompatImageView imgCatalogSync;

  @NonNull
  public final AppCompatTextView txvCatalogItemCode;

  @NonNull
  public final AppCompatTextView txvCatalogItemGroup;

  @NonNull
  public final AppCompatTextView txvCatalogItemPrice;

  @NonNull
  public final AppCompatTextView txvCatalogItemTitle;

  @NonNull
  public final AppCompatTextView txvCatalogShort;

  /**
   * Private, so a binding exists only after bind has found all seven children. Every field is
   * final and set once here.
   */
  private CardviewItemCatalogBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgCatalogItem, @NonNull AppCompatImageView imgCatalogSync,
      @NonNull AppCompatTextView txvCatalogItemCode,
      @NonNull AppCompatTextView txvCatalogItemGroup,
      @NonNull AppCompatTextView txvCatalogItemPrice,
      @NonNull AppCompatTextView txvCatalogItemTitle, @NonNull AppCompatTextView txvCatalogShort) {
    this.rootView = rootView;
    this.imgCatalogItem = imgCatalogItem;
    this.imgCatalogSync = imgCatalogSync;
    this.txvCatalogItemCode = txvCatalogItemCode;
    this.txvCatalogItemGroup = txvCatalogItemGroup;
    this.txvCatalogItemPrice = txvCatalogItemPrice;
    this.txvCatalogItemTitle = txvCatalogItemTitle;
    this.txvCatalogShort = txvCatalogShort;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewItemCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. The card is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewItemCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the card itself and not parent, which bind needs.
    // Attaching is then done by addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.cardview_item_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewItemCatalogBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.imgCatalogItem;
      AppCompatImageView imgCatalogItem = ViewBindings.findChildViewById(rootView, id);
      if (imgCatalogItem == null) {
        break missingId;
      }

      id = R.id.imgCatalogSync;
      AppCompatImageView imgCatalogSync = ViewBindings.findChildViewById(rootView, id);
      if (imgCatalogSync == null) {
        break missingId;
      }

      id = R.id.txvCatalogItemCode;
      AppCompatTextView txvCatalogItemCode = ViewBindings.findChildViewById(rootView, id);
      if (txvCatalogItemCode == null) {
        break missingId;
      }

      id = R.id.txvCatalogItemGroup;
      AppCompatTextView txvCatalogItemGroup = ViewBindings.findChildViewById(rootView, id);
      if (txvCatalogItemGroup == null) {
        break missingId;
      }

      id = R.id.txvCatalogItemPrice;
      AppCompatTextView txvCatalogItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (txvCatalogItemPrice == null) {
        break missingId;
      }

      id = R.id.txvCatalogItemTitle;
      AppCompatTextView txvCatalogItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvCatalogItemTitle == null) {
        break missingId;
      }

      id = R.id.txvCatalogShort;
      AppCompatTextView txvCatalogShort = ViewBindings.findChildViewById(rootView, id);
      if (txvCatalogShort == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed, so an absent child is reported
      // before a root of the wrong type would raise ClassCastException.
      return new CardviewItemCatalogBinding((CardView) rootView, imgCatalogItem, imgCatalogSync,
          txvCatalogItemCode, txvCatalogItemGroup, txvCatalogItemPrice, txvCatalogItemTitle,
          txvCatalogShort);
    }
    // If imgCatalogSync and txvCatalogShort are both absent, id holds imgCatalogSync's id, because
    // the breaks follow lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
