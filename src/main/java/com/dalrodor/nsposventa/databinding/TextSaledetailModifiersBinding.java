/*
 * Binds the text_saledetail_modifiers layout, a LinearLayout with three TextViews for a modifier's
 * name, price and quantity. The inflate overloads create the tree and hand it to bind. bind finds
 * the children by id in that order, stops at the first one absent and throws with its resource
 * name, so a returned instance has all three references.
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

public final class TextSaledetailModifiersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtModifierDetailName;

  @NonNull
  public final TextView txtModifierDetailPrice;

  @NonNull
  public final TextView txtModifierDetailQuantity;

  private TextSaledetailModifiersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtModifierDetailName, @NonNull TextView txtModifierDetailPrice,
      @NonNull TextView txtModifierDetailQuantity) {
    this.rootView = rootView;
    this.txtModifierDetailName = txtModifierDetailName;
    this.txtModifierDetailPrice = txtModifierDetailPrice;
    this.txtModifierDetailQuantity = txtModifierDetailQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextSaledetailModifiersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root is standalone and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextSaledetailModifiersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's own root; attaching happens afterwards
    // only when requested, and then parent may not be null.
    View root = inflater.inflate(R.layout.text_saledetail_modifiers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextSaledetailModifiersBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a break leaves the block it names the view that
    // was being searched for.
    missingId: {
      id = R.id.txtModifierDetailName;
      TextView txtModifierDetailName = ViewBindings.findChildViewById(rootView, id);
      if (txtModifierDetailName == null) {
        break missingId;
      }

      id = R.id.txtModifierDetailPrice;
      TextView txtModifierDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtModifierDetailPrice == null) {
        break missingId;
      }

      id = R.id.txtModifierDetailQuantity;
      TextView txtModifierDetailQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtModifierDetailQuantity == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new TextSaledetailModifiersBinding((LinearLayout) rootView, txtModifierDetailName,
          txtModifierDetailPrice, txtModifierDetailQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
