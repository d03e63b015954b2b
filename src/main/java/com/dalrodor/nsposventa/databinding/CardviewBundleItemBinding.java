/*
 * Binds a bundle item card: the CardView root doubles as cardviewBundleItem, and six children are
 * found by ID: an edit text and a TextInputLayout, a delete image and a layout, and two text
 * views. inflate produces the view tree and delegates to bind, so both routes apply the same
 * all-or-nothing check. After the root cast, lookups follow field order. The first missing ID ends
 * binding with a NullPointerException that names it.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrodor.nsposventa.R;

public final class CardviewBundleItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind takes it by casting the root, not by lookup.
   */
  @NonNull
  public final CardView cardviewBundleItem;

  /**
   * Found independently of inputLayoutQty; bind checks etQtyItemBundle first, so if both are
   * missing only this one is reported.
   */
  @NonNull
  public final TextInputEditText etQtyItemBundle;

  @NonNull
  public final AppCompatImageView imgBundleItemDelete;

  @NonNull
  public final TextInputLayout inputLayoutQty;

  @NonNull
  public final LinearLayout layoutBundleItemDelete;

  @NonNull
  public final TextView txvBundleItemTitle;

  @NonNull
  public final TextView txvCode;

  private CardviewBundleItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardviewBundleItem, @NonNull TextInputEditText etQtyItemBundle,
      @NonNull AppCompatImageView imgBundleItemDelete, @NonNull TextInputLayout inputLayoutQty,
      @NonNull LinearLayout layoutBundleItemDelete, @NonNull TextView txvBundleItemTitle,
      @NonNull TextView txvCode) {
    this.rootView = rootView;
    this.cardviewBundleItem = cardviewBundleItem;
    this.etQtyItemBundle = etQtyItemBundle;
    this.imgBundleItemDelete = imgBundleItemDelete;
    this.inputLayoutQty = inputLayoutQty;
    this.layoutBundleItemDelete = layoutBundleItemDelete;
    this.txvBundleItemTitle = txvBundleItemTitle;
    this.txvCode = txvCode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewBundleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewBundleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the card root; attachToParent true also
    // needs it to be non-null for addView.
    View root = inflater.inflate(R.layout.cardview_bundle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewBundleItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // Casting before any id assignment means a wrong root type fails with ClassCastException,
      // never with the missing-view message.
      CardView cardviewBundleItem = (CardView) rootView;

      id = R.id.etQtyItemBundle;
      TextInputEditText etQtyItemBundle = ViewBindings.findChildViewById(rootView, id);
      if (etQtyItemBundle == null) {
        break missingId;
      }

      id = R.id.imgBundleItemDelete;
      AppCompatImageView imgBundleItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgBundleItemDelete == null) {
        break missingId;
      }

      id = R.id.inputLayoutQty;
      TextInputLayout inputLayoutQty = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutQty == null) {
        break missingId;
      }

      // Typed lookup: the assignment checks that the found view is a LinearLayout and throws
      // ClassCastException otherwise.
      id = R.id.layoutBundleItemDelete;
      LinearLayout layoutBundleItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutBundleItemDelete == null) {
        break missingId;
      }

      id = R.id.txvBundleItemTitle;
      TextView txvBundleItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvBundleItemTitle == null) {
        break missingId;
      }

      id = R.id.txvCode;
      TextView txvCode = ViewBindings.findChildViewById(rootView, id);
      if (txvCode == null) {
        break missingId;
      }

      return new CardviewBundleItemBinding((CardView) rootView, cardviewBundleItem, etQtyItemBundle,
          imgBundleItemDelete, inputLayoutQty, layoutBundleItemDelete, txvBundleItemTitle, txvCode);
    }
    // Reached only via a break; for example, an absent txvCode leaves id at R.id.txvCode, and its
    // resource name becomes the tail of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
