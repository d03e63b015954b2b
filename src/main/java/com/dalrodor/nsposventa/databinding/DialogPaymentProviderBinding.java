/*
 * Gives typed access to the payment provider dialog: a LinearLayout root with an AppBarLayout, a
 * back button, a title, and two containers, containerNetPay and containerSrPago. inflate turns
 * R.layout.dialog_payment_provider into views and passes the root to bind, which resolves the five
 * children by ID before the private constructor stores them. The first ID that cannot be found
 * ends bind with a NullPointerException.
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

import com.google.android.material.appbar.AppBarLayout;
import com.dalrodor.nsposventa.R;

public final class DialogPaymentProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerNetPay;

  @NonNull
  public final LinearLayout containerSrPago;

  @NonNull
  public final AppBarLayout dialogBar;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final TextView txvTitle;

  private DialogPaymentProviderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerNetPay, @NonNull LinearLayout containerSrPago,
      @NonNull AppBarLayout dialogBar, @NonNull AppCompatImageButton imgBack,
      @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.containerNetPay = containerNetPay;
    this.containerSrPago = containerSrPago;
    this.dialogBar = dialogBar;
    this.imgBack = imgBack;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Adding to parent is done by hand below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_payment_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentProviderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, on break, it holds the ID that came back null.
    // containerNetPay is checked first and txvTitle last.
    missingId: {
      id = R.id.containerNetPay;
      LinearLayout containerNetPay = ViewBindings.findChildViewById(rootView, id);
      if (containerNetPay == null) {
        break missingId;
      }

      id = R.id.containerSrPago;
      LinearLayout containerSrPago = ViewBindings.findChildViewById(rootView, id);
      if (containerSrPago == null) {
        break missingId;
      }

      id = R.id.dialogBar;
      AppBarLayout dialogBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogBar == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.txvTitle;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws ClassCastException.
      return new DialogPaymentProviderBinding((LinearLayout) rootView, containerNetPay,
          containerSrPago, dialogBar, imgBack, txvTitle);
    }
    // Turns the failing numeric ID into its resource name, such as one ending in id/dialogBar, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
