/*
 * Wraps the payment settings layout, whose root is a ScrollView, and keeps direct references to
 * eleven of its child views so callers do not have to look them up again. A caller gets an
 * instance from one of the inflate methods, which build the view tree and pass it to bind, or
 * calls bind on a tree it already has. bind resolves every child in a fixed order and either
 * returns an instance with all fields filled or throws. Apart from these references the class
 * holds no state.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class FragmentPaymentsettingsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the same ScrollView that bind
   * received.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnAddDenomination;

  @NonNull
  public final AppCompatImageView helpNetpay;

  @NonNull
  public final AppCompatImageView helpSrpago;

  @NonNull
  public final LinearLayout layoutNetPay;

  @NonNull
  public final LinearLayout layoutSrPago;

  @NonNull
  public final RecyclerView rvDenominations;

  @NonNull
  public final SwitchCompat switchConfirmPay;

  @NonNull
  public final SwitchCompat switchFastPay;

  @NonNull
  public final SwitchCompat switchSendPay;

  @NonNull
  public final TextView txvNetPayAccount;

  @NonNull
  public final TextView txvSrPagoAccount;

  /**
   * Private, so instances come only from bind, and only after bind has confirmed every reference
   * is non-null; the constructor itself checks nothing.
   */
  private FragmentPaymentsettingsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnAddDenomination, @NonNull AppCompatImageView helpNetpay,
      @NonNull AppCompatImageView helpSrpago, @NonNull LinearLayout layoutNetPay,
      @NonNull LinearLayout layoutSrPago, @NonNull RecyclerView rvDenominations,
      @NonNull SwitchCompat switchConfirmPay, @NonNull SwitchCompat switchFastPay,
      @NonNull SwitchCompat switchSendPay, @NonNull TextView txvNetPayAccount,
      @NonNull TextView txvSrPagoAccount) {
    this.rootView = rootView;
    this.btnAddDenomination = btnAddDenomination;
    this.helpNetpay = helpNetpay;
    this.helpSrpago = helpSrpago;
    this.layoutNetPay = layoutNetPay;
    this.layoutSrPago = layoutSrPago;
    this.rvDenominations = rvDenominations;
    this.switchConfirmPay = switchConfirmPay;
    this.switchFastPay = switchFastPay;
    this.switchSendPay = switchSendPay;
    this.txvNetPayAccount = txvNetPayAccount;
    this.txvSrPagoAccount = txvSrPagoAccount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no parent to resolve against and
   * the view is not attached anywhere.
   */
  @NonNull
  public static FragmentPaymentsettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentsettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false. With true it would return the parent
    // instead of the layout root, and bind needs the layout root. The parent still supplies layout
    // params. Attaching is then done by hand below, and an attachToParent of true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_paymentsettings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentsettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the first missing view. For example, if btnAddDenomination is found but help_netpay is not,
    // the checks stop there and the error names help_netpay, even if later views are missing too.
    missingId: {
      id = R.id.btnAddDenomination;
      // findChildViewById searches the descendants of rootView; a null result means no view with
      // this id exists under the root.
      AppCompatButton btnAddDenomination = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDenomination == null) {
        break missingId;
      }

      id = R.id.help_netpay;
      AppCompatImageView helpNetpay = ViewBindings.findChildViewById(rootView, id);
      if (helpNetpay == null) {
        break missingId;
      }

      id = R.id.help_srpago;
      AppCompatImageView helpSrpago = ViewBindings.findChildViewById(rootView, id);
      if (helpSrpago == null) {
        break missingId;
      }

      id = R.id.layoutNetPay;
      LinearLayout layoutNetPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetPay == null) {
        break missingId;
      }

      id = R.id.layoutSrPago;
      LinearLayout layoutSrPago = ViewBindings.findChildViewById(rootView, id);
      if (layoutSrPago == null) {
        break missingId;
      }

      id = R.id.rvDenominations;
      RecyclerView rvDenominations = ViewBindings.findChildViewById(rootView, id);
      if (rvDenominations == null) {
        break missingId;
      }

      id = R.id.switchConfirmPay;
      SwitchCompat switchConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (switchConfirmPay == null) {
        break missingId;
      }

      id = R.id.switchFastPay;
      SwitchCompat switchFastPay = ViewBindings.findChildViewById(rootView, id);
      if (switchFastPay == null) {
        break missingId;
      }

      id = R.id.switchSendPay;
      SwitchCompat switchSendPay = ViewBindings.findChildViewById(rootView, id);
      if (switchSendPay == null) {
        break missingId;
      }

      id = R.id.txvNetPayAccount;
      TextView txvNetPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (txvNetPayAccount == null) {
        break missingId;
      }

      id = R.id.txvSrPagoAccount;
      TextView txvSrPagoAccount = ViewBindings.findChildViewById(rootView, id);
      if (txvSrPagoAccount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView. Any other root type fails here with
      // ClassCastException rather than with the missing-view error.
      return new FragmentPaymentsettingsBinding((ScrollView) rootView, btnAddDenomination,
          helpNetpay, helpSrpago, layoutNetPay, layoutSrPago, rvDenominations, switchConfirmPay,
          switchFastPay, switchSendPay, txvNetPayAccount, txvSrPagoAccount);
    }
    // Reached only through a break. It turns the numeric id into its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
