/*
 * Gives typed access to a card with one required TextView. inflate builds
 * R.layout.cardview_tab_limit and hands it to bind, which returns a binding or throws naming the
 * missing id.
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

public final class CardviewTabLimitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewTabLimit;

  @NonNull
  public final TextView txvGender;

  /**
   * cardViewTabLimit and rootView receive the same object from bind.
   */
  private CardviewTabLimitBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewTabLimit, @NonNull TextView txvGender) {
    this.rootView = rootView;
    this.cardViewTabLimit = cardViewTabLimit;
    this.txvGender = txvGender;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewTabLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewTabLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params suited to parent; the
    // attaching itself happens below.
    View root = inflater.inflate(R.layout.cardview_tab_limit, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewTabLimitBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup block, so a root that is not a CardView throws
    // ClassCastException ahead of any missing-child check.
    CardView cardViewTabLimit = (CardView) rootView;

    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.txvGender;
      TextView txvGender = ViewBindings.findChildViewById(rootView, id);
      if (txvGender == null) {
        break missingId;
      }

      // Reached only when txvGender was found below the root.
      return new CardviewTabLimitBinding((CardView) rootView, cardViewTabLimit, txvGender);
    }
    // id holds the txvGender id, the only one assigned, and is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
