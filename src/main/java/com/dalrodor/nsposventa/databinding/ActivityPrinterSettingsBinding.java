/*
 * Gives the printer settings screen direct typed references to every view of the
 * activity_printer_settings layout, so callers use fields instead of repeated id lookups. The
 * one-argument inflate delegates to the three-argument one, which inflates the layout and hands
 * the root to bind. bind resolves each id in a fixed order and either returns an instance with
 * every field set or throws, so a returned instance never has a null field. Two entries hold
 * nested binding objects rather than plain views, and the root is a ConstraintLayout.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dalrodor.nsposventa.R;

public final class ActivityPrinterSettingsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which gives callers the top-level view of the whole
   * tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnBluetoothStatus;

  @NonNull
  public final LinearLayout btnConnectBluetooth;

  @NonNull
  public final AppCompatButton btnSavePrinter;

  @NonNull
  public final SwitchCompat chkPrinterCustomerDisplay;

  /**
   * Holds the binding object for the view with id container_printer_copies, not the view itself;
   * the views inside that nested layout are reached through this object.
   */
  @NonNull
  public final LayoutPrinterCopiesBinding containerPrinterCopies;

  /**
   * Binding for the view with id container_toolbar; it is separate from toolbarLayout further
   * down, which is a plain AppBarLayout found under id toolbarLayout.
   */
  @NonNull
  public final ToolbarBinding containerToolbar;

  @NonNull
  public final EditText edtCashDrawerCode;

  @NonNull
  public final EditText edtPrinterAdress;

  @NonNull
  public final EditText edtPrinterName;

  @NonNull
  public final LinearLayout layoutCashDrawer;

  @NonNull
  public final LinearLayout layoutCashDrawerCommand;

  @NonNull
  public final LinearLayout layoutCommandAutoCut;

  @NonNull
  public final LinearLayout layoutCustomerDisplay;

  @NonNull
  public final LinearLayout layoutPaperSize;

  @NonNull
  public final LinearLayout layoutPrintMethod;

  @NonNull
  public final LinearLayout layoutPrinterAdress;

  @NonNull
  public final RadioButton radio58mm;

  @NonNull
  public final RadioButton radio80mm;

  /**
   * Bound from the resource id radio80mm_2; the underscore is dropped in the field name, so search
   * the layout by that id rather than by this name.
   */
  @NonNull
  public final RadioButton radio80mm2;

  @NonNull
  public final RadioButton radioNewPrinting;

  @NonNull
  public final RadioButton radioSafePrinting;

  @NonNull
  public final Spinner spinnerAutoCutMode;

  @NonNull
  public final SwitchCompat switchCashDrawer;

  /**
   * A plain AppBarLayout looked up by id toolbarLayout, unrelated to the ToolbarBinding held in
   * containerToolbar.
   */
  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final TextView txtBluetoothStatus;

  @NonNull
  public final TextView txtPrinterAdress;

  /**
   * Private so that only bind can create an instance, and only after every required view has been
   * found. Many parameters share a type, so the argument order in the call at the end of bind must
   * match this list exactly; a swap would still compile and wire the wrong views.
   */
  private ActivityPrinterSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnBluetoothStatus, @NonNull LinearLayout btnConnectBluetooth,
      @NonNull AppCompatButton btnSavePrinter, @NonNull SwitchCompat chkPrinterCustomerDisplay,
      @NonNull LayoutPrinterCopiesBinding containerPrinterCopies,
      @NonNull ToolbarBinding containerToolbar, @NonNull EditText edtCashDrawerCode,
      @NonNull EditText edtPrinterAdress, @NonNull EditText edtPrinterName,
      @NonNull LinearLayout layoutCashDrawer, @NonNull LinearLayout layoutCashDrawerCommand,
      @NonNull LinearLayout layoutCommandAutoCut, @NonNull LinearLayout layoutCustomerDisplay,
      @NonNull LinearLayout layoutPaperSize, @NonNull LinearLayout layoutPrintMethod,
      @NonNull LinearLayout layoutPrinterAdress, @NonNull RadioButton radio58mm,
      @NonNull RadioButton radio80mm, @NonNull RadioButton radio80mm2,
      @NonNull RadioButton radioNewPrinting, @NonNull RadioButton radioSafePrinting,
      @NonNull Spinner spinnerAutoCutMode, @NonNull SwitchCompat switchCashDrawer,
      @NonNull AppBarLayout toolbarLayout, @NonNull TextView txtBluetoothStatus,
      @NonNull TextView txtPrinterAdress) {
    this.rootView = rootView;
    this.btnBluetoothStatus = btnBluetoothStatus;
    this.btnConnectBluetooth = btnConnectBluetooth;
    this.btnSavePrinter = btnSavePrinter;
    this.chkPrinterCustomerDisplay = chkPrinterCustomerDisplay;
    this.containerPrinterCopies = containerPrinterCopies;
    this.containerToolbar = containerToolbar;
    this.edtCashDrawerCode = edtCashDrawerCode;
    this.edtPrinterAdress = edtPrinterAdress;
    this.edtPrinterName = edtPrinterName;
    this.layoutCashDrawer = layoutCashDrawer;
    this.layoutCashDrawerCommand = layoutCashDrawerCommand;
    this.layoutCommandAutoCut = layoutCommandAutoCut;
    this.layoutCustomerDisplay = layoutCustomerDisplay;
    this.layoutPaperSize = layoutPaperSize;
    this.layoutPrintMethod = layoutPrintMethod;
    this.layoutPrinterAdress = layoutPrinterAdress;
    this.radio58mm = radio58mm;
    this.radio80mm = radio80mm;
    this.radio80mm2 = radio80mm2;
    this.radioNewPrinting = radioNewPrinting;
    this.radioSafePrinting = radioSafePrinting;
    this.spinnerAutoCutMode = spinnerAutoCutMode;
    this.switchCashDrawer = switchCashDrawer;
    this.toolbarLayout = toolbarLayout;
    this.txtBluetoothStatus = txtBluetoothStatus;
    this.txtPrinterAdress = txtPrinterAdress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrinterSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes have nothing to be resolved against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrinterSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but never attaching here lets the root take layout parameters suited to
    // parent; when attachToParent is true the next line adds it, and a null parent would then
    // throw.
    View root = inflater.inflate(R.layout.activity_printer_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrinterSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in the order written; if several ids are missing, only the first in this
      // order is reported. For example, with both btnSavePrinter and edtPrinterName absent, id
      // still holds R.id.btnSavePrinter when the block is left, and edtPrinterName is never looked
      // up.
      id = R.id.btnBluetoothStatus;
      // The generic lookup casts to the declared type at assignment, so a layout element of a
      // different class throws ClassCastException here rather than reaching the null check.
      LinearLayout btnBluetoothStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnBluetoothStatus == null) {
        break missingId;
      }

      id = R.id.btnConnectBluetooth;
      LinearLayout btnConnectBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectBluetooth == null) {
        break missingId;
      }

      id = R.id.btnSavePrinter;
      AppCompatButton btnSavePrinter = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePrinter == null) {
        break missingId;
      }

      id = R.id.chkPrinterCustomerDisplay;
      SwitchCompat chkPrinterCustomerDisplay = ViewBindings.findChildViewById(rootView, id);
      if (chkPrinterCustomerDisplay == null) {
        break missingId;
      }

      id = R.id.container_printer_copies;
      // Fetched as a plain View and null-checked first, so that LayoutPrinterCopiesBinding.bind on
      // the following line never receives null.
      View containerPrinterCopies = ViewBindings.findChildViewById(rootView, id);
      if (containerPrinterCopies == null) {
        break missingId;
      }
      LayoutPrinterCopiesBinding binding_containerPrinterCopies = LayoutPrinterCopiesBinding.bind(containerPrinterCopies);

      id = R.id.container_toolbar;
      // Same pattern as the copies container: the raw view under id container_toolbar is checked,
      // then wrapped by ToolbarBinding.bind.
      View containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_containerToolbar = ToolbarBinding.bind(containerToolbar);

      id = R.id.edtCashDrawerCode;
      EditText edtCashDrawerCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCashDrawerCode == null) {
        break missingId;
      }

      id = R.id.edtPrinterAdress;
      EditText edtPrinterAdress = ViewBindings.findChildViewById(rootView, id);
      if (edtPrinterAdress == null) {
        break missingId;
      }

      id = R.id.edtPrinterName;
      EditText edtPrinterName = ViewBindings.findChildViewById(rootView, id);
      if (edtPrinterName == null) {
        break missingId;
      }

      id = R.id.layoutCashDrawer;
      LinearLayout layoutCashDrawer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashDrawer == null) {
        break missingId;
      }

      id = R.id.layoutCashDrawerCommand;
      LinearLayout layoutCashDrawerCommand = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashDrawerCommand == null) {
        break missingId;
      }

      id = R.id.layoutCommandAutoCut;
      LinearLayout layoutCommandAutoCut = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommandAutoCut == null) {
        break missingId;
      }

      id = R.id.layoutCustomerDisplay;
      LinearLayout layoutCustomerDisplay = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomerDisplay == null) {
        break missingId;
      }

      id = R.id.layoutPaperSize;
      LinearLayout layoutPaperSize = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaperSize == null) {
        break missingId;
      }

      id = R.id.layoutPrintMethod;
      LinearLayout layoutPrintMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrintMethod == null) {
        break missingId;
      }

      id = R.id.layoutPrinterAdress;
      LinearLayout layoutPrinterAdress = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrinterAdress == null) {
        break missingId;
      }

      id = R.id.radio58mm;
      RadioButton radio58mm = ViewBindings.findChildViewById(rootView, id);
      if (radio58mm == null) {
        break missingId;
      }

      id = R.id.radio80mm;
      RadioButton radio80mm = ViewBindings.findChildViewById(rootView, id);
      if (radio80mm == null) {
        break missingId;
      }

      id = R.id.radio80mm_2;
      RadioButton radio80mm2 = ViewBindings.findChildViewById(rootView, id);
      if (radio80mm2 == null) {
        break missingId;
      }

      id = R.id.radioNewPrinting;
      RadioButton radioNewPrinting = ViewBindings.findChildViewById(rootView, id);
      if (radioNewPrinting == null) {
        break missingId;
      }

      id = R.id.radioSafePrinting;
      RadioButton radioSafePrinting = ViewBindings.findChildViewById(rootView, id);
      if (radioSafePrinting == null) {
        break missingId;
      }

      id = R.id.spinnerAutoCutMode;
      Spinner spinnerAutoCutMode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAutoCutMode == null) {
        break missingId;
      }

      id = R.id.switchCashDrawer;
      SwitchCompat switchCashDrawer = ViewBindings.findChildViewById(rootView, id);
      if (switchCashDrawer == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.txtBluetoothStatus;
      TextView txtBluetoothStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtBluetoothStatus == null) {
        break missingId;
      }

      id = R.id.txtPrinterAdress;
      TextView txtPrinterAdress = ViewBindings.findChildViewById(rootView, id);
      if (txtPrinterAdress == null) {
        break missingId;
      }

      // Reached only when all 26 required lookups succeed. The cast assumes the layout's top
      // element is a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityPrinterSettingsBinding((ConstraintLayout) rootView, btnBluetoothStatus,
          btnConnectBluetooth, btnSavePrinter, chkPrinterCustomerDisplay,
          binding_containerPrinterCopies, binding_containerToolbar, edtCashDrawerCode,
          edtPrinterAdress, edtPrinterName, layoutCashDrawer, layoutCashDrawerCommand,
          layoutCommandAutoCut, layoutCustomerDisplay, layoutPaperSize, layoutPrintMethod,
          layoutPrinterAdress, radio58mm, radio80mm, radio80mm2, radioNewPrinting, radioSafePrinting,
          spinnerAutoCutMode, switchCashDrawer, toolbarLayout, txtBluetoothStatus, txtPrinterAdress);
    }
    // getResourceName turns the failing integer into a full name of the form package:id/entry, so
    // the message names the missing view. For example, a missing txtPrinterAdress yields a message
    // ending in id/txtPrinterAdress. The error is raised as NullPointerException, so handlers for
    // other exception types will not catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
