/*
 * Binds the layout_customer layout, a LinearLayout with four TextViews for customer details and an
 * AppCompatImageButton, to typed public fields. inflate creates the tree and passes the root to
 * bind. bind checks the five children in a fixed order and stops at the first absent one, so a
 * binding exists only when all five views were found. The fields are final, so a binding keeps
 * referring to the views it was built with.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class LayoutCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First in the lookup order, so if it is absent the exception names it even when text views are
   * missing too.
   */
  @NonNull
  public final AppCompatImageButton imgRemoveCustomer;

  @NonNull
  public final TextView txvCustomerAddress;

  @NonNull
  public final TextView txvCustomerEmail;

  @NonNull
  public final TextView txvCustomerName;

  @NonNull
  public final TextView txvCustomerPhone;

  private LayoutCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton imgRemoveCustomer, @NonNull TextView txvCustomerAddress,
      @NonNull TextView txvCustomerEmail, @NonNull TextView txvCustomerName,
      @NonNull TextView txvCustomerPhone) {
    this.rootView = rootView;
    this.imgRemoveCustomer = imgRemoveCustomer;
    this.txvCustomerAddress = txvCustomerAddress;
    this.txvCustomerEmail = txvCustomerEmail;
    this.txvCustomerName = txvCustomerName;
    this.txvCustomerPhone = txvCustomerPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the inflater uses parent only for layout params.
    View root = inflater.inflate(R.layout.layout_customer, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds exactly the id that
      // failed.
      id = R.id.imgRemoveCustomer;
      AppCompatImageButton imgRemoveCustomer = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveCustomer == null) {
        break missingId;
      }

      id = R.id.txvCustomerAddress;
      TextView txvCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (txvCustomerAddress == null) {
        break missingId;
      }

      id = R.id.txvCustomerEmail;
      TextView txvCustomerEmail = ViewBindings.findChildViewById(rootView, id);
      if (txvCustomerEmail == null) {
        break missingId;
      }

      id = R.id.txvCustomerName;
      TextView txvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txvCustomerName == null) {
        break missingId;
      }

      id = R.id.txvCustomerPhone;
      TextView txvCustomerPhone = ViewBindings.findChildViewById(rootView, id);
      if (txvCustomerPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new LayoutCustomerBinding((LinearLayout) rootView, imgRemoveCustomer,
          txvCustomerAddress, txvCustomerEmail, txvCustomerName, txvCustomerPhone);
    }
    // getResourceName gives the package-qualified form, e.g.
    // "com.dalrodor.nsposventa:id/txvCustomerPhone".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so only its message tells which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
