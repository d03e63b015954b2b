/*
 * Gives typed access to the printer-type dialog under a CoordinatorLayout root. It holds three
 * containers for Bluetooth, IP and USB printers, manufacturer and model spinners with matching
 * layouts, a support section with two titles and a call layout, and a back button, a title and an
 * accept button. inflate builds R.layout.dialog_printer_type and passes the root to bind, which
 * looks up all fourteen children by ID. Only if every one is found does the private constructor
 * store them; otherwise a NullPointerException names the first missing ID.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class DialogPrinterTypeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnAcceptPrinter;

  @NonNull
  public final LinearLayout containerPrinterBluetooth;

  @NonNull
  public final LinearLayout containerPrinterIp;

  @NonNull
  public final LinearLayout containerPrinterUsb;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final LinearLayout layoutCallSupport;

  @NonNull
  public final LinearLayout layoutPrinterManufacturer;

  @NonNull
  public final LinearLayout layoutPrinterModel;

  @NonNull
  public final LinearLayout layoutSupport;

  @NonNull
  public final Spinner spnPrinterManufacturer;

  @NonNull
  public final Spinner spnPrinterModel;

  @NonNull
  public final TextView supportTitle;

  @NonNull
  public final TextView supportTitleCall;

  @NonNull
  public final TextView txvTitle;

  /**
   * Private, so instances exist only through bind, and all fourteen fields are non-null once
   * construction completes.
   */
  private DialogPrinterTypeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnAcceptPrinter, @NonNull LinearLayout containerPrinterBluetooth,
      @NonNull LinearLayout containerPrinterIp, @NonNull LinearLayout containerPrinterUsb,
      @NonNull AppCompatImageButton imgBack, @NonNull LinearLayout layoutCallSupport,
      @NonNull LinearLayout layoutPrinterManufacturer, @NonNull LinearLayout layoutPrinterModel,
      @NonNull LinearLayout layoutSupport, @NonNull Spinner spnPrinterManufacturer,
      @NonNull Spinner spnPrinterModel, @NonNull TextView supportTitle,
      @NonNull TextView supportTitleCall, @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.btnAcceptPrinter = btnAcceptPrinter;
    this.containerPrinterBluetooth = containerPrinterBluetooth;
    this.containerPrinterIp = containerPrinterIp;
    this.containerPrinterUsb = containerPrinterUsb;
    this.imgBack = imgBack;
    this.layoutCallSupport = layoutCallSupport;
    this.layoutPrinterManufacturer = layoutPrinterManufacturer;
    this.layoutPrinterModel = layoutPrinterModel;
    this.layoutSupport = layoutSupport;
    this.spnPrinterManufacturer = spnPrinterManufacturer;
    this.spnPrinterModel = spnPrinterModel;
    this.supportTitle = supportTitle;
    this.supportTitleCall = supportTitleCall;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view bind received, cast to CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static DialogPrinterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrinterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so that bind gets the layout's own root rather than
    // parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_printer_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrinterTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID to id before the lookup, so a break leaves id on the view that was
    // not found. Order matters only for which name is reported when several are absent: with both
    // spinners missing, the message names spnPrinterManufacturer.
    missingId: {
      id = R.id.btnAcceptPrinter;
      AppCompatButton btnAcceptPrinter = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptPrinter == null) {
        break missingId;
      }

      id = R.id.containerPrinterBluetooth;
      LinearLayout containerPrinterBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (containerPrinterBluetooth == null) {
        break missingId;
      }

      id = R.id.containerPrinterIp;
      LinearLayout containerPrinterIp = ViewBindings.findChildViewById(rootView, id);
      if (containerPrinterIp == null) {
        break missingId;
      }

      id = R.id.containerPrinterUsb;
      LinearLayout containerPrinterUsb = ViewBindings.findChildViewById(rootView, id);
      if (containerPrinterUsb == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutCallSupport;
      LinearLayout layoutCallSupport = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallSupport == null) {
        break missingId;
      }

      id = R.id.layoutPrinterManufacturer;
      LinearLayout layoutPrinterManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrinterManufacturer == null) {
        break missingId;
      }

      id = R.id.layoutPrinterModel;
      LinearLayout layoutPrinterModel = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrinterModel == null) {
        break missingId;
      }

      id = R.id.layoutSupport;
      LinearLayout layoutSupport = ViewBindings.findChildViewById(rootView, id);
      if (layoutSupport == null) {
        break missingId;
      }

      id = R.id.spnPrinterManufacturer;
      Spinner spnPrinterManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (spnPrinterManufacturer == null) {
        break missingId;
      }

      id = R.id.spnPrinterModel;
      Spinner spnPrinterModel = ViewBindings.findChildViewById(rootView, id);
      if (spnPrinterModel == null) {
        break missingId;
      }

      id = R.id.supportTitle;
      TextView supportTitle = ViewBindings.findChildViewById(rootView, id);
      if (supportTitle == null) {
        break missingId;
      }

      id = R.id.supportTitleCall;
      TextView supportTitleCall = ViewBindings.findChildViewById(rootView, id);
      if (supportTitleCall == null) {
        break missingId;
      }

      id = R.id.txvTitle;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      // Reached only with all fourteen views found. The cast throws ClassCastException if the root
      // is not a CoordinatorLayout.
      return new DialogPrinterTypeBinding((CoordinatorLayout) rootView, btnAcceptPrinter,
          containerPrinterBluetooth, containerPrinterIp, containerPrinterUsb, imgBack,
          layoutCallSupport, layoutPrinterManufacturer, layoutPrinterModel, layoutSupport,
          spnPrinterManufacturer, spnPrinterModel, supportTitle, supportTitleCall, txvTitle);
    }
    // Converts the numeric ID to its package:type/entry name, so a missing supportTitleCall gives
    // a message ending in id/supportTitleCall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
