/*
 * Binds the cardview_company_list layout to an object with an image view and two text views found
 * by id, plus the CardView root under two names. It follows the same steps as the cardview_company
 * binding but asks for no guideline, so this layout can omit guideCompany without bind failing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class CardviewCompanyListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardviewCompany;

  @NonNull
  public final ImageView imgCompany;

  @NonNull
  public final TextView txtCardCompanyDetails;

  @NonNull
  public final TextView txtCardCompanyName;

  private CardviewCompanyListBinding(@NonNull CardView rootView,
      @NonNull CardView cardviewCompany, @NonNull ImageView imgCompany,
      @NonNull TextView txtCardCompanyDetails, @NonNull TextView txtCardCompanyName) {
    this.rootView = rootView;
    this.cardviewCompany = cardviewCompany;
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
  public static CardviewCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload forwards null and false, giving a detached root; a non-null parent
   * only supplies layout params unless attachToParent is true.
   */
  @NonNull
  public static CardviewCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cardview_company_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewCompanyListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // cardviewCompany and rootView end up as the same object; the cast fails with
      // ClassCastException for a root that is not a CardView.
      CardView cardviewCompany = (CardView) rootView;

      // Lookups run in the order imgCompany, txtCardCompanyDetails, txtCardCompanyName; the first
      // absent one ends the block with id still set to it, so if the last two are both missing
      // only txtCardCompanyDetails is reported.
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

      return new CardviewCompanyListBinding((CardView) rootView, cardviewCompany, imgCompany,
          txtCardCompanyDetails, txtCardCompanyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
