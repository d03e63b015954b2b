/*
 * Binds the cardview_product layout into an object with one typed field per view. The layout is a
 * CardView root containing an image, a LinearLayout and two text views. Both inflate overloads
 * funnel into bind, which casts the root and then looks up the four children by ID. It throws with
 * the first missing ID's name, so no field of a built binding is null.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

/**
 * A view binding class for the layout cardview_product.xml.
 */
public final class CardviewProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, filled by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final CardView cardviewProduct;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final LinearLayout productNameContainer;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtProductPrice;

  private CardviewProductBinding(@NonNull CardView rootView, @NonNull CardView cardviewProduct,
      @NonNull ImageView imgProduct, @NonNull LinearLayout productNameContainer,
      @NonNull TextView txtProductName, @NonNull TextView txtProductPrice) {
    this.rootView = rootView;
    this.cardviewProduct = cardviewProduct;
    this.imgProduct = imgProduct;
    this.productNameContainer = productNameContainer;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the card, while false makes
    // inflate return the card itself rather than the parent, which is the root bind expects;
    // attaching follows separately.
    View root = inflater.inflate(R.layout.cardview_product, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewProductBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Casting first means a root that is not a CardView fails with ClassCastException before any
      // child lookup runs.
      CardView cardviewProduct = (CardView) rootView;

      id = R.id.imgProduct;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.productNameContainer;
      LinearLayout productNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (productNameContainer == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txtProductPrice;
      TextView txtProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPrice == null) {
        break missingId;
      }

      // Reached only after all four lookups found their views.
      return new CardviewProductBinding((CardView) rootView, cardviewProduct, imgProduct,
          productNameContainer, txtProductName, txtProductPrice);
    }
    // id holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
