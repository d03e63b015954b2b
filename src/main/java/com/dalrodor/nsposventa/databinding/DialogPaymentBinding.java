/*
 * Gives typed access to the views of the payment dialog under a CoordinatorLayout root: a confirm
 * button, a currency container with a spinner and label, an exchange-rate field, a back button,
 * and credit and debit card layouts. Callers start from either static inflate method or from bind.
 * inflate builds the tree from R.layout.dialog_payment and passes its root to bind, which finds
 * each child by ID and hands them all to the private constructor. A missing child ends in a
 * NullPointerException, so any instance that is returned has all eight view fields set.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class DialogPaymentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirmPayment;

  @NonNull
  public final LinearLayout containerCurrency;

  @NonNull
  public final AppCompatEditText edtExchangeRate;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final LinearLayout layoutCardCredit;

  @NonNull
  public final LinearLayout layoutCardDebit;

  @NonNull
  public final Spinner spnCurrencies;

  @NonNull
  public final TextView txvCurrency;

  /**
   * Private, so bind is the only path that creates an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private DialogPaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnConfirmPayment, @NonNull LinearLayout containerCurrency,
      @NonNull AppCompatEditText edtExchangeRate, @NonNull AppCompatImageButton imgBack,
      @NonNull LinearLayout layoutCardCredit, @NonNull LinearLayout layoutCardDebit,
      @NonNull Spinner spnCurrencies, @NonNull TextView txvCurrency) {
    this.rootView = rootView;
    this.btnConfirmPayment = btnConfirmPayment;
    this.containerCurrency = containerCurrency;
    this.edtExchangeRate = edtExchangeRate;
    this.imgBack = imgBack;
    this.layoutCardCredit = layoutCardCredit;
    this.layoutCardDebit = layoutCardDebit;
    this.spnCurrencies = spnCurrencies;
    this.txvCurrency = txvCurrency;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() in a container
    // or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater uses parent only for layout params and returns the
    // layout's own root. The add happens next and only on request, so attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first absent
    // view. Checks run in declaration order, so with imgBack and txvCurrency both absent the
    // message names imgBack.
    missingId: {
      id = R.id.btnConfirmPayment;
      AppCompatButton btnConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPayment == null) {
        break missingId;
      }

      id = R.id.containerCurrency;
      LinearLayout containerCurrency = ViewBindings.findChildViewById(rootView, id);
      if (containerCurrency == null) {
        break missingId;
      }

      id = R.id.edtExchangeRate;
      AppCompatEditText edtExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (edtExchangeRate == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutCardCredit;
      LinearLayout layoutCardCredit = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardCredit == null) {
        break missingId;
      }

      id = R.id.layoutCardDebit;
      LinearLayout layoutCardDebit = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardDebit == null) {
        break missingId;
      }

      id = R.id.spnCurrencies;
      Spinner spnCurrencies = ViewBindings.findChildViewById(rootView, id);
      if (spnCurrencies == null) {
        break missingId;
      }

      id = R.id.txvCurrency;
      TextView txvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txvCurrency == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed in is not a CoordinatorLayout.
      return new DialogPaymentBinding((CoordinatorLayout) rootView, btnConfirmPayment,
          containerCurrency, edtExchangeRate, imgBack, layoutCardCredit, layoutCardDebit,
          spnCurrencies, txvCurrency);
    }
    // getResourceName returns the package:type/entry form, so the message ends in, for example,
    // id/edtExchangeRate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
