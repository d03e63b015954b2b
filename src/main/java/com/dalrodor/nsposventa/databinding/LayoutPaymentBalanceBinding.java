/*
 * Binds the layout_payment_balance resource: a LinearLayout root with one AppCompatButton, one
 * RecyclerView and two TextViews, each in a final field. The inflate overloads build the view tree
 * and pass its root to bind, which finds the four children by id in a fixed order. If any of them
 * is missing, bind throws with that view's resource name, so a binding that is returned has all
 * four fields non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class LayoutPaymentBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirmBalance;

  @NonNull
  public final RecyclerView rvBalancePayments;

  @NonNull
  public final TextView txvShiftBalanceMessage;

  @NonNull
  public final TextView txvShiftBalanceTitle;

  /**
   * Private; only bind calls it, and only after all four lookups have succeeded.
   */
  private LayoutPaymentBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConfirmBalance, @NonNull RecyclerView rvBalancePayments,
      @NonNull TextView txvShiftBalanceMessage, @NonNull TextView txvShiftBalanceTitle) {
    this.rootView = rootView;
    this.btnConfirmBalance = btnConfirmBalance;
    this.rvBalancePayments = rvBalancePayments;
    this.txvShiftBalanceMessage = txvShiftBalanceMessage;
    this.txvShiftBalanceTitle = txvShiftBalanceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only sets the root's layout params; passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_payment_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentBalanceBinding bind(@NonNull View rootView) {
    int id;
    // The id is updated before each lookup so that a break leaves it naming the missing view.
    // Checks stop there: if both TextViews are missing, only txvShiftBalanceMessage is reported.
    missingId: {
      id = R.id.btnConfirmBalance;
      AppCompatButton btnConfirmBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmBalance == null) {
        break missingId;
      }

      id = R.id.rvBalancePayments;
      RecyclerView rvBalancePayments = ViewBindings.findChildViewById(rootView, id);
      if (rvBalancePayments == null) {
        break missingId;
      }

      id = R.id.txvShiftBalanceMessage;
      TextView txvShiftBalanceMessage = ViewBindings.findChildViewById(rootView, id);
      if (txvShiftBalanceMessage == null) {
        break missingId;
      }

      id = R.id.txvShiftBalanceTitle;
      TextView txvShiftBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvShiftBalanceTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new LayoutPaymentBalanceBinding((LinearLayout) rootView, btnConfirmBalance,
          rvBalancePayments, txvShiftBalanceMessage, txvShiftBalanceTitle);
    }
    // The full resource name, e.g. com.dalrodor.nsposventa:id/rvBalancePayments, goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
