/*
 * Turns a cardview_contact view tree into an object with typed references to a LinearLayout and
 * two text views, with the CardView root also published as cardViewContact. Instances exist only
 * after bind has found every child, so callers get either a complete binding or an exception.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class CardviewContactBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewContact;

  @NonNull
  public final LinearLayout layoutEditContact;

  @NonNull
  public final TextView txvName;

  @NonNull
  public final TextView txvPhone;

  private CardviewContactBinding(@NonNull CardView rootView, @NonNull CardView cardViewContact,
      @NonNull LinearLayout layoutEditContact, @NonNull TextView txvName,
      @NonNull TextView txvPhone) {
    this.rootView = rootView;
    this.cardViewContact = cardViewContact;
    this.layoutEditContact = layoutEditContact;
    this.txvName = txvName;
    this.txvPhone = txvPhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false: the returned root is not
   * attached to anything.
   */
  @NonNull
  public static CardviewContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cardview_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup so the error path after the block can name it; a
    // null result jumps past the return.
    missingId: {
      CardView cardViewContact = (CardView) rootView;

      id = R.id.layoutEditContact;
      LinearLayout layoutEditContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditContact == null) {
        break missingId;
      }

      id = R.id.txvName;
      TextView txvName = ViewBindings.findChildViewById(rootView, id);
      if (txvName == null) {
        break missingId;
      }

      id = R.id.txvPhone;
      TextView txvPhone = ViewBindings.findChildViewById(rootView, id);
      if (txvPhone == null) {
        break missingId;
      }

      return new CardviewContactBinding((CardView) rootView, cardViewContact, layoutEditContact,
          txvName, txvPhone);
    }
    // The message uses the resource name, not the numeric id, for example one ending in
    // id/txvPhone when only that view is missing; the exception type is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
