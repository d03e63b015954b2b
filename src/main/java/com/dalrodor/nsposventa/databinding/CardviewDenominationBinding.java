/*
 * Binds the cardview_denomination layout to typed view references. inflate builds the card from
 * the layout and hands it to bind, which looks up five child views by id and casts the root to
 * CardView. The card root is stored twice, privately as rootView and publicly as
 * cardviewDenominationList, so both fields point at the same object. If a required child is
 * absent, bind throws a NullPointerException naming the first one it failed to find, rather than
 * returning a partly filled binding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class CardviewDenominationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnDeleteDenomination;

  @NonNull
  public final CardView cardviewDenominationList;

  @NonNull
  public final LinearLayout containerDenomination;

  @NonNull
  public final AppCompatImageView imgDenomination;

  @NonNull
  public final TextView txtDenomination;

  @NonNull
  public final TextView txtDenominationName;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private CardviewDenominationBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnDeleteDenomination, @NonNull CardView cardviewDenominationList,
      @NonNull LinearLayout containerDenomination, @NonNull AppCompatImageView imgDenomination,
      @NonNull TextView txtDenomination, @NonNull TextView txtDenominationName) {
    this.rootView = rootView;
    this.btnDeleteDenomination = btnDeleteDenomination;
    this.cardviewDenominationList = cardviewDenominationList;
    this.containerDenomination = containerDenomination;
    this.imgDenomination = imgDenomination;
    this.txtDenomination = txtDenomination;
    this.txtDenominationName = txtDenominationName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewDenominationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the card unattached, so the root element's layout_
    // attributes get no parent to produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewDenominationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so LayoutInflater returns the card itself and not parent,
    // which bind needs. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.cardview_denomination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewDenominationBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.btnDeleteDenomination;
      AppCompatButton btnDeleteDenomination = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteDenomination == null) {
        break missingId;
      }

      // The root itself is the card, so this reference and rootView are one object. A root that is
      // not a CardView fails here with ClassCastException.
      CardView cardviewDenominationList = (CardView) rootView;

      id = R.id.containerDenomination;
      LinearLayout containerDenomination = ViewBindings.findChildViewById(rootView, id);
      if (containerDenomination == null) {
        break missingId;
      }

      id = R.id.imgDenomination;
      AppCompatImageView imgDenomination = ViewBindings.findChildViewById(rootView, id);
      if (imgDenomination == null) {
        break missingId;
      }

      id = R.id.txtDenomination;
      TextView txtDenomination = ViewBindings.findChildViewById(rootView, id);
      if (txtDenomination == null) {
        break missingId;
      }

      id = R.id.txtDenominationName;
      TextView txtDenominationName = ViewBindings.findChildViewById(rootView, id);
      if (txtDenominationName == null) {
        break missingId;
      }

      return new CardviewDenominationBinding((CardView) rootView, btnDeleteDenomination,
          cardviewDenominationList, containerDenomination, imgDenomination, txtDenomination,
          txtDenominationName);
    }
    // Reached only through a break, with id holding the first absent child in check order. For
    // example, an absent txtDenomination yields a name like
    // com.dalrodor.nsposventa:id/txtDenomination.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
