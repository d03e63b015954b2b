/*
 * Wraps the cardview_company layout: inflate builds it, and bind checks that a guideline, an image
 * view and two text views exist under the CardView root, then returns one object holding them. The
 * root is exposed twice, privately through getRoot and publicly as cardviewCompany, which is the
 * same view object rather than a child found by id.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class CardviewCompanyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardviewCompany;

  @NonNull
  public final Guideline guideCompany;

  @NonNull
  public final ImageView imgCompany;

  @NonNull
  public final TextView txtCardCompanyDetails;

  @NonNull
  public final TextView txtCardCompanyName;

  /**
   * Private so instances come only from bind, where every argument has already been checked
   * non-null.
   */
  private CardviewCompanyBinding(@NonNull CardView rootView, @NonNull CardView cardviewCompany,
      @NonNull Guideline guideCompany, @NonNull ImageView imgCompany,
      @NonNull TextView txtCardCompanyDetails, @NonNull TextView txtCardCompanyName) {
    this.rootView = rootView;
    this.cardviewCompany = cardviewCompany;
    this.guideCompany = guideCompany;
    this.imgCompany = imgCompany;
    this.txtCardCompanyDetails = txtCardCompanyDetails;
    this.txtCardCompanyName = txtCardCompanyName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached, and addView runs only when asked;
    // calling the three-argument form with true and a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.cardview_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewCompanyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast, not searched for; a root that is not a CardView raises
      // ClassCastException here, before any child lookup.
      CardView cardviewCompany = (CardView) rootView;

      id = R.id.guideCompany;
      Guideline guideCompany = ViewBindings.findChildViewById(rootView, id);
      if (guideCompany == null) {
        break missingId;
      }

      id = R.id.imgCompany;
      ImageView imgCompany = ViewBindings.findChildViewById(rootView, id);
      if (imgCompany == null) {
        break missingId;
      }

      id = R.id.txtCardCompanyDetails;
      TextView txtCardCompanyDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtCardCompanyDetails == null) {
        break missingId;
      }

      id = R.id.txtCardCompanyName;
      TextView txtCardCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCardCompanyName == null) {
        break missingId;
      }

      return new CardviewCompanyBinding((CardView) rootView, cardviewCompany, guideCompany,
          imgCompany, txtCardCompanyDetails, txtCardCompanyName);
    }
    // Reached only by a break. getResourceName turns the failing id into a name of the form
    // package:id/entry, so a layout without imgCompany yields a message ending in id/imgCompany.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
