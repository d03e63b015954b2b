/*
 * Binds the cardview_currency layout, whose CardView root must contain one text view with id
 * txvCurrencyName; inflate builds the tree and bind wraps root and text view together, or throws
 * if the text view is absent.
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

public final class CardviewCurrencyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txvCurrencyName;

  /**
   * Unlike most card bindings in this package, the root has no public field of its own, so callers
   * reach it only through getRoot.
   */
  private CardviewCurrencyBinding(@NonNull CardView rootView,
      @NonNull TextView txvCurrencyName) {
    this.rootView = rootView;
    this.txvCurrencyName = txvCurrencyName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cardview_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewCurrencyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With a single lookup, id can only hold R.id.txvCurrencyName when the error path runs, so
      // the message always names that view.
      id = R.id.txvCurrencyName;
      TextView txvCurrencyName = ViewBindings.findChildViewById(rootView, id);
      if (txvCurrencyName == null) {
        break missingId;
      }

      return new CardviewCurrencyBinding((CardView) rootView, txvCurrencyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
