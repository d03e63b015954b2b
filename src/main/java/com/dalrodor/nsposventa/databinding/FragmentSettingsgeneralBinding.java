/*
 * Gives typed access to the 15 controls of the general settings layout, all under a ScrollView
 * root: a backup button, a default-amount field, three spinners, eight switches and two text
 * views. The inflate methods build R.layout.fragment_settingsgeneral and pass the root to bind.
 * bind must find every control, or it throws a NullPointerException naming the first missing id.
 * Nothing here reads or writes the controls' values; spinners get no adapter and switches no
 * listeners in this class.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

/**
 * Only bind can create an instance, so every field is non-null for the life of the binding.
 */
public final class FragmentSettingsgeneralBinding implements ViewBinding {
  /**
   * Typed ScrollView because bind casts the root to it; a layout with another root type fails with
   * a ClassCastException in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnBackup;

  @NonNull
  public final EditText edtShiftDefaultAmount;

  @NonNull
  public final Spinner spnGridLimitLandscape;

  @NonNull
  public final Spinner spnGridLimitPortrait;

  @NonNull
  public final Spinner spnSaleTabLimit;

  @NonNull
  public final SwitchCompat switchFullNameProduct;

  @NonNull
  public final SwitchCompat switchGroupModifiersPrice;

  @NonNull
  public final SwitchCompat switchGroupSaleDetails;

  @NonNull
  public final SwitchCompat switchModifiersQuantity;

  @NonNull
  public final SwitchCompat switchProductImages;

  @NonNull
  public final SwitchCompat switchShiftRequest;

  @NonNull
  public final SwitchCompat switchShowSubtotal;

  @NonNull
  public final SwitchCompat switchTabOpen;

  @NonNull
  public final TextView txvCurrency;

  @NonNull
  public final TextView txvTimeZone;

  /**
   * Copies each found view into its field unchanged and performs no checks, relying on bind to
   * pass only non-null views.
   */
  private FragmentSettingsgeneralBinding(@NonNull ScrollView rootView, @NonNull Button btnBackup,
      @NonNull EditText edtShiftDefaultAmount, @NonNull Spinner spnGridLimitLandscape,
      @NonNull Spinner spnGridLimitPortrait, @NonNull Spinner spnSaleTabLimit,
      @NonNull SwitchCompat switchFullNameProduct,
      @NonNull SwitchCompat switchGroupModifiersPrice,
      @NonNull SwitchCompat switchGroupSaleDetails,
      @NonNull SwitchCompat switchModifiersQuantity, @NonNull SwitchCompat switchProductImages,
      @NonNull SwitchCompat switchShiftRequest, @NonNull SwitchCompat switchShowSubtotal,
      @NonNull SwitchCompat switchTabOpen, @NonNull TextView txvCurrency,
      @NonNull TextView txvTimeZone) {
    this.rootView = rootView;
    this.btnBackup = btnBackup;
    this.edtShiftDefaultAmount = edtShiftDefaultAmount;
    this.spnGridLimitLandscape = spnGridLimitLandscape;
    this.spnGridLimitPortrait = spnGridLimitPortrait;
    this.spnSaleTabLimit = spnSaleTabLimit;
    this.switchFullNameProduct = switchFullNameProduct;
    this.switchGroupModifiersPrice = switchGroupModifiersPrice;
    this.switchGroupSaleDetails = switchGroupSaleDetails;
    this.switchModifiersQuantity = switchModifiersQuantity;
    this.switchProductImages = switchProductImages;
    this.switchShiftRequest = switchShiftRequest;
    this.switchShowSubtotal = switchShowSubtotal;
    this.switchTabOpen = switchTabOpen;
    this.txvCurrency = txvCurrency;
    this.txvTimeZone = txvTimeZone;
  }

  /**
   * Returns the same ScrollView object bind received, not a copy.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; attachToParent is false, so the null parent is never used.
   */
  @NonNull
  public static FragmentSettingsgeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws a NullPointerException from addView after the
   * layout is already inflated.
   */
  @NonNull
  public static FragmentSettingsgeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching, so the parent only supplies layout
    // parameters and the attach step below runs at most once.
    View root = inflater.inflate(R.layout.fragment_settingsgeneral, parent, false);
    if (attachToParent) {
      // Done before bind, so if bind then throws, the root stays added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsgeneralBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path; only the return at its end
    // leaves normally.
    missingId: {
      // Lookups run in field order and stop at the first miss. If switchShiftRequest were absent,
      // the ten lookups before it would succeed, id would hold R.id.switchShiftRequest, and the
      // four after it would never be tried.
      id = R.id.btnBackup;
      Button btnBackup = ViewBindings.findChildViewById(rootView, id);
      if (btnBackup == null) {
        break missingId;
      }

      id = R.id.edtShiftDefaultAmount;
      EditText edtShiftDefaultAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtShiftDefaultAmount == null) {
        break missingId;
      }

      id = R.id.spnGridLimitLandscape;
      Spinner spnGridLimitLandscape = ViewBindings.findChildViewById(rootView, id);
      if (spnGridLimitLandscape == null) {
        break missingId;
      }

      id = R.id.spnGridLimitPortrait;
      Spinner spnGridLimitPortrait = ViewBindings.findChildViewById(rootView, id);
      if (spnGridLimitPortrait == null) {
        break missingId;
      }

      id = R.id.spnSaleTabLimit;
      Spinner spnSaleTabLimit = ViewBindings.findChildViewById(rootView, id);
      if (spnSaleTabLimit == null) {
        break missingId;
      }

      id = R.id.switchFullNameProduct;
      SwitchCompat switchFullNameProduct = ViewBindings.findChildViewById(rootView, id);
      if (switchFullNameProduct == null) {
        break missingId;
      }

      id = R.id.switchGroupModifiersPrice;
      SwitchCompat switchGroupModifiersPrice = ViewBindings.findChildViewById(rootView, id);
      if (switchGroupModifiersPrice == null) {
        break missingId;
      }

      id = R.id.switchGroupSaleDetails;
      SwitchCompat switchGroupSaleDetails = ViewBindings.findChildViewById(rootView, id);
      if (switchGroupSaleDetails == null) {
        break missingId;
      }

      id = R.id.switchModifiersQuantity;
      SwitchCompat switchModifiersQuantity = ViewBindings.findChildViewById(rootView, id);
      if (switchModifiersQuantity == null) {
        break missingId;
      }

      id = R.id.switchProductImages;
      SwitchCompat switchProductImages = ViewBindings.findChildViewById(rootView, id);
      if (switchProductImages == null) {
        break missingId;
      }

      id = R.id.switchShiftRequest;
      SwitchCompat switchShiftRequest = ViewBindings.findChildViewById(rootView, id);
      if (switchShiftRequest == null) {
        break missingId;
      }

      id = R.id.switchShowSubtotal;
      SwitchCompat switchShowSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (switchShowSubtotal == null) {
        break missingId;
      }

      id = R.id.switchTabOpen;
      SwitchCompat switchTabOpen = ViewBindings.findChildViewById(rootView, id);
      if (switchTabOpen == null) {
        break missingId;
      }

      id = R.id.txvCurrency;
      TextView txvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txvCurrency == null) {
        break missingId;
      }

      id = R.id.txvTimeZone;
      TextView txvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (txvTimeZone == null) {
        break missingId;
      }

      // Reached only when all 15 lookups succeeded; the cast to ScrollView happens here, after
      // every child was found.
      return new FragmentSettingsgeneralBinding((ScrollView) rootView, btnBackup,
          edtShiftDefaultAmount, spnGridLimitLandscape, spnGridLimitPortrait, spnSaleTabLimit,
          switchFullNameProduct, switchGroupModifiersPrice, switchGroupSaleDetails,
          switchModifiersQuantity, switchProductImages, switchShiftRequest, switchShowSubtotal,
          switchTabOpen, txvCurrency, txvTimeZone);
    }
    // Converts the id of the first missing control into its resource name, so the message names
    // the control rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails the whole bind rather than returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
