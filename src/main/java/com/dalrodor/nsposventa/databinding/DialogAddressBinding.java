/*
 * Binds the address dialog layout, rooted in a CoordinatorLayout, to fifteen typed fields: a save
 * button, a back button, two linear layouts, a country spinner, a main-address switch, a title
 * text and eight AppCompatEditText fields. inflate produces the dialog_address view tree and
 * passes its root to bind, and bind may also be called with a root inflated elsewhere. bind
 * searches for each child in the order of its fields and stops at the first one missing. A
 * returned binding therefore has every field non-null, while an incomplete layout yields a
 * NullPointerException naming that one ID.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class DialogAddressBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final LinearLayout layoutMainAddress;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final Spinner spnCountry;

  @NonNull
  public final SwitchCompat switchMainAddress;

  /**
   * Typed AppCompatEditText, as are txvCity through txvZipCode. The exception is txvTitle, which
   * is a plain TextView.
   */
  @NonNull
  public final AppCompatEditText txvAddress;

  @NonNull
  public final AppCompatEditText txvCity;

  @NonNull
  public final AppCompatEditText txvDistrict;

  @NonNull
  public final AppCompatEditText txvExternalNumber;

  @NonNull
  public final AppCompatEditText txvInternalNumber;

  @NonNull
  public final AppCompatEditText txvReference;

  @NonNull
  public final AppCompatEditText txvState;

  @NonNull
  public final TextView txvTitle;

  @NonNull
  public final AppCompatEditText txvZipCode;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull AppCompatImageButton imgBack,
      @NonNull LinearLayout layoutMainAddress, @NonNull LinearLayout layoutTitle,
      @NonNull Spinner spnCountry, @NonNull SwitchCompat switchMainAddress,
      @NonNull AppCompatEditText txvAddress, @NonNull AppCompatEditText txvCity,
      @NonNull AppCompatEditText txvDistrict, @NonNull AppCompatEditText txvExternalNumber,
      @NonNull AppCompatEditText txvInternalNumber, @NonNull AppCompatEditText txvReference,
      @NonNull AppCompatEditText txvState, @NonNull TextView txvTitle,
      @NonNull AppCompatEditText txvZipCode) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.imgBack = imgBack;
    this.layoutMainAddress = layoutMainAddress;
    this.layoutTitle = layoutTitle;
    this.spnCountry = spnCountry;
    this.switchMainAddress = switchMainAddress;
    this.txvAddress = txvAddress;
    this.txvCity = txvCity;
    this.txvDistrict = txvDistrict;
    this.txvExternalNumber = txvExternalNumber;
    this.txvInternalNumber = txvInternalNumber;
    this.txvReference = txvReference;
    this.txvState = txvState;
    this.txvTitle = txvTitle;
    this.txvZipCode = txvZipCode;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The caller places getRoot() in a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the CoordinatorLayout root. Were it true, the
    // call would return parent instead, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.dialog_address, parent, false);
    // When this flag is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressBinding bind(@NonNull View rootView) {
    // Records the ID of the current lookup so the code after the labeled block can report which
    // view was missing.
    int id;
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutMainAddress;
      LinearLayout layoutMainAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainAddress == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.spnCountry;
      Spinner spnCountry = ViewBindings.findChildViewById(rootView, id);
      if (spnCountry == null) {
        break missingId;
      }

      id = R.id.switchMainAddress;
      SwitchCompat switchMainAddress = ViewBindings.findChildViewById(rootView, id);
      if (switchMainAddress == null) {
        break missingId;
      }

      id = R.id.txvAddress;
      AppCompatEditText txvAddress = ViewBindings.findChildViewById(rootView, id);
      if (txvAddress == null) {
        break missingId;
      }

      id = R.id.txvCity;
      AppCompatEditText txvCity = ViewBindings.findChildViewById(rootView, id);
      if (txvCity == null) {
        break missingId;
      }

      id = R.id.txvDistrict;
      AppCompatEditText txvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (txvDistrict == null) {
        break missingId;
      }

      id = R.id.txvExternalNumber;
      AppCompatEditText txvExternalNumber = ViewBindings.findChildViewById(rootView, id);
      if (txvExternalNumber == null) {
        break missingId;
      }

      id = R.id.txvInternalNumber;
      AppCompatEditText txvInternalNumber = ViewBindings.findChildViewById(rootView, id);
      if (txvInternalNumber == null) {
        break missingId;
      }

      id = R.id.txvReference;
      AppCompatEditText txvReference = ViewBindings.findChildViewById(rootView, id);
      if (txvReference == null) {
        break missingId;
      }

      id = R.id.txvState;
      AppCompatEditText txvState = ViewBindings.findChildViewById(rootView, id);
      if (txvState == null) {
        break missingId;
      }

      id = R.id.txvTitle;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      id = R.id.txvZipCode;
      AppCompatEditText txvZipCode = ViewBindings.findChildViewById(rootView, id);
      if (txvZipCode == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs only after all fifteen lookups succeed. A root of
      // another type therefore throws ClassCastException, not the missing-ID error.
      return new DialogAddressBinding((CoordinatorLayout) rootView, btnSave, imgBack,
          layoutMainAddress, layoutTitle, spnCountry, switchMainAddress, txvAddress, txvCity,
          txvDistrict, txvExternalNumber, txvInternalNumber, txvReference, txvState, txvTitle,
          txvZipCode);
    }
    // For example, with spnCountry absent, the four views before it are found and the break leaves
    // id at R.id.spnCountry. The message names that ID, and the ten later IDs are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
