/*
 * Binds the currency settings layout, whose root is a ScrollView holding three switches. inflate
 * builds the tree and delegates to bind, which requires all three switches and throws naming the
 * first one missing, so a returned instance never holds a null switch.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class FragmentCurrenciesBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ScrollView after the switch lookups, so another
   * root type fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SwitchCompat switchPrintExchangeRate;

  @NonNull
  public final SwitchCompat switchPrintTotalAllCurrencies;

  @NonNull
  public final SwitchCompat switchTotalAllcurrencies;

  private FragmentCurrenciesBinding(@NonNull ScrollView rootView,
      @NonNull SwitchCompat switchPrintExchangeRate,
      @NonNull SwitchCompat switchPrintTotalAllCurrencies,
      @NonNull SwitchCompat switchTotalAllcurrencies) {
    this.rootView = rootView;
    this.switchPrintExchangeRate = switchPrintExchangeRate;
    this.switchPrintTotalAllCurrencies = switchPrintTotalAllCurrencies;
    this.switchTotalAllcurrencies = switchTotalAllcurrencies;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrenciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrenciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the add happens next, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_currencies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrenciesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Switches are checked in field order, so if two are missing the message names only the
    // earlier one.
    missingId: {
      id = R.id.switchPrintExchangeRate;
      SwitchCompat switchPrintExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (switchPrintExchangeRate == null) {
        break missingId;
      }

      id = R.id.switchPrintTotalAllCurrencies;
      SwitchCompat switchPrintTotalAllCurrencies = ViewBindings.findChildViewById(rootView, id);
      if (switchPrintTotalAllCurrencies == null) {
        break missingId;
      }

      id = R.id.switchTotalAllcurrencies;
      SwitchCompat switchTotalAllcurrencies = ViewBindings.findChildViewById(rootView, id);
      if (switchTotalAllcurrencies == null) {
        break missingId;
      }

      // Reached only when all three switches were found.
      return new FragmentCurrenciesBinding((ScrollView) rootView, switchPrintExchangeRate,
          switchPrintTotalAllCurrencies, switchTotalAllcurrencies);
    }
    // id holds the last required id tried, which is the missing one; getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
