/*
 * Binds the cardview_gender layout, whose root CardView also serves as cardViewCustomer, together
 * with its one required child, txvGender. inflate builds the view and defers to bind. bind casts
 * the root, looks up txvGender, and throws a NullPointerException naming the id when it is absent.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class CardviewGenderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewCustomer;

  @NonNull
  public final TextView txvGender;

  private CardviewGenderBinding(@NonNull CardView rootView, @NonNull CardView cardViewCustomer,
      @NonNull TextView txvGender) {
    this.rootView = rootView;
    this.cardViewCustomer = cardViewCustomer;
    this.txvGender = txvGender;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the card itself comes back for bind to cast. When attachToParent is true,
    // parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.cardview_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewGenderBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException even when
      // txvGender exists. This reference and rootView are the same object.
      CardView cardViewCustomer = (CardView) rootView;

      id = R.id.txvGender;
      TextView txvGender = ViewBindings.findChildViewById(rootView, id);
      if (txvGender == null) {
        break missingId;
      }

      return new CardviewGenderBinding((CardView) rootView, cardViewCustomer, txvGender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
