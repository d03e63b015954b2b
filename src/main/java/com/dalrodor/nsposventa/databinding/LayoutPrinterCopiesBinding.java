/*
 * Holds direct references to the views of the printer-copies layout so callers can read and change
 * them without repeated lookups. Instances come only from bind, which both inflate overloads also
 * end in. bind resolves all sixteen child views by id and throws before construction if any one is
 * absent, so every public field is non-null once an object exists. The fields are final and never
 * reassigned, so a binding stays tied to the one view tree it was built from.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class LayoutPrinterCopiesBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot; bind casts whatever view it receives to
   * LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAddCaption;

  @NonNull
  public final SwitchCompat chkAutoCutBalance;

  @NonNull
  public final SwitchCompat chkAutoCutCashMovement;

  @NonNull
  public final SwitchCompat chkAutoCutInvoice;

  @NonNull
  public final SwitchCompat chkAutoCutOrder;

  @NonNull
  public final SwitchCompat chkOpenCashDrawerInCashMovement;

  /**
   * The four EditText fields hand back the views as they are; no text is parsed or range-checked
   * here, so callers must convert and validate copy values themselves.
   */
  @NonNull
  public final EditText edtCopiesBalance;

  @NonNull
  public final EditText edtCopiesCashMovement;

  @NonNull
  public final EditText edtCopiesInvoice;

  @NonNull
  public final EditText edtCopiesOrder;

  @NonNull
  public final LinearLayout layoutAutoCutOrder;

  @NonNull
  public final LinearLayout layoutAutoCutShiftBalance;

  @NonNull
  public final LinearLayout layoutAutoCutTicket;

  @NonNull
  public final LinearLayout layoutAutoCutTicketCashMovement;

  @NonNull
  public final LinearLayout layoutCaption;

  @NonNull
  public final LinearLayout layoutOpenCashDrawerInCashMovement;

  /**
   * Private so that only bind can build an instance, and only after it has found every view; the
   * arguments are stored as given, with no checks of their own.
   */
  private LayoutPrinterCopiesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAddCaption, @NonNull SwitchCompat chkAutoCutBalance,
      @NonNull SwitchCompat chkAutoCutCashMovement, @NonNull SwitchCompat chkAutoCutInvoice,
      @NonNull SwitchCompat chkAutoCutOrder, @NonNull SwitchCompat chkOpenCashDrawerInCashMovement,
      @NonNull EditText edtCopiesBalance, @NonNull EditText edtCopiesCashMovement,
      @NonNull EditText edtCopiesInvoice, @NonNull EditText edtCopiesOrder,
      @NonNull LinearLayout layoutAutoCutOrder, @NonNull LinearLayout layoutAutoCutShiftBalance,
      @NonNull LinearLayout layoutAutoCutTicket,
      @NonNull LinearLayout layoutAutoCutTicketCashMovement, @NonNull LinearLayout layoutCaption,
      @NonNull LinearLayout layoutOpenCashDrawerInCashMovement) {
    this.rootView = rootView;
    this.btnAddCaption = btnAddCaption;
    this.chkAutoCutBalance = chkAutoCutBalance;
    this.chkAutoCutCashMovement = chkAutoCutCashMovement;
    this.chkAutoCutInvoice = chkAutoCutInvoice;
    this.chkAutoCutOrder = chkAutoCutOrder;
    this.chkOpenCashDrawerInCashMovement = chkOpenCashDrawerInCashMovement;
    this.edtCopiesBalance = edtCopiesBalance;
    this.edtCopiesCashMovement = edtCopiesCashMovement;
    this.edtCopiesInvoice = edtCopiesInvoice;
    this.edtCopiesOrder = edtCopiesOrder;
    this.layoutAutoCutOrder = layoutAutoCutOrder;
    this.layoutAutoCutShiftBalance = layoutAutoCutShiftBalance;
    this.layoutAutoCutTicket = layoutAutoCutTicket;
    this.layoutAutoCutTicketCashMovement = layoutAutoCutTicketCashMovement;
    this.layoutCaption = layoutCaption;
    this.layoutOpenCashDrawerInCashMovement = layoutOpenCashDrawerInCashMovement;
  }

  /**
   * Returns the same view bind received; it sits in a parent only if the caller added it or
   * inflate was called with attachToParent true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater does not turn the root's layout attributes into
   * LayoutParams, and the caller must attach the returned root itself.
   */
  @NonNull
  public static LayoutPrinterCopiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrinterCopiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, with parent used only to build layout params, so
    // it returns the layout's own root rather than the parent and bind gets the view it expects.
    View root = inflater.inflate(R.layout.layout_printer_copies, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first that is missing, so when
   * several are absent the error names the earliest in this sequence.
   */
  @NonNull
  public static LayoutPrinterCopiesBinding bind(@NonNull View rootView) {
    // Reassigned just before every lookup so that on failure it still holds the id of the view
    // that could not be found.
    int id;
    // A labeled block: break missingId skips the constructor and falls through to the throw below,
    // while a complete pass returns from inside the block.
    missingId: {
      id = R.id.btnAddCaption;
      // findChildViewById returns null when nothing below rootView has this id; its generic result
      // is cast to the declared type, so a view of another class under the same id fails with
      // ClassCastException rather than as missing.
      AppCompatButton btnAddCaption = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCaption == null) {
        break missingId;
      }

      id = R.id.chkAutoCutBalance;
      SwitchCompat chkAutoCutBalance = ViewBindings.findChildViewById(rootView, id);
      if (chkAutoCutBalance == null) {
        break missingId;
      }

      id = R.id.chkAutoCutCashMovement;
      SwitchCompat chkAutoCutCashMovement = ViewBindings.findChildViewById(rootView, id);
      if (chkAutoCutCashMovement == null) {
        break missingId;
      }

      id = R.id.chkAutoCutInvoice;
      SwitchCompat chkAutoCutInvoice = ViewBindings.findChildViewById(rootView, id);
      if (chkAutoCutInvoice == null) {
        break missingId;
      }

      id = R.id.chkAutoCutOrder;
      SwitchCompat chkAutoCutOrder = ViewBindings.findChildViewById(rootView, id);
      if (chkAutoCutOrder == null) {
        break missingId;
      }

      id = R.id.chkOpenCashDrawerInCashMovement;
      SwitchCompat chkOpenCashDrawerInCashMovement = ViewBindings.findChildViewById(rootView, id);
      if (chkOpenCashDrawerInCashMovement == null) {
        break missingId;
      }

      id = R.id.edtCopiesBalance;
      EditText edtCopiesBalance = ViewBindings.findChildViewById(rootView, id);
      if (edtCopiesBalance == null) {
        break missingId;
      }

      id = R.id.edtCopiesCashMovement;
      EditText edtCopiesCashMovement = ViewBindings.findChildViewById(rootView, id);
      if (edtCopiesCashMovement == null) {
        break missingId;
      }

      id = R.id.edtCopiesInvoice;
      EditText edtCopiesInvoice = ViewBindings.findChildViewById(rootView, id);
      if (edtCopiesInvoice == null) {
        break missingId;
      }

      id = R.id.edtCopiesOrder;
      EditText edtCopiesOrder = ViewBindings.findChildViewById(rootView, id);
      if (edtCopiesOrder == null) {
        break missingId;
      }

      id = R.id.layoutAutoCutOrder;
      LinearLayout layoutAutoCutOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoCutOrder == null) {
        break missingId;
      }

      id = R.id.layoutAutoCutShiftBalance;
      LinearLayout layoutAutoCutShiftBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoCutShiftBalance == null) {
        break missingId;
      }

      id = R.id.layoutAutoCutTicket;
      LinearLayout layoutAutoCutTicket = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoCutTicket == null) {
        break missingId;
      }

      id = R.id.layoutAutoCutTicketCashMovement;
      LinearLayout layoutAutoCutTicketCashMovement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoCutTicketCashMovement == null) {
        break missingId;
      }

      id = R.id.layoutCaption;
      LinearLayout layoutCaption = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaption == null) {
        break missingId;
      }

      id = R.id.layoutOpenCashDrawerInCashMovement;
      LinearLayout layoutOpenCashDrawerInCashMovement = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpenCashDrawerInCashMovement == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new LayoutPrinterCopiesBinding((LinearLayout) rootView, btnAddCaption,
          chkAutoCutBalance, chkAutoCutCashMovement, chkAutoCutInvoice, chkAutoCutOrder,
          chkOpenCashDrawerInCashMovement, edtCopiesBalance, edtCopiesCashMovement, edtCopiesInvoice,
          edtCopiesOrder, layoutAutoCutOrder, layoutAutoCutShiftBalance, layoutAutoCutTicket,
          layoutAutoCutTicketCashMovement, layoutCaption, layoutOpenCashDrawerInCashMovement);
    }
    // Example: if chkAutoCutOrder is absent, id still equals R.id.chkAutoCutOrder, and its full
    // resource name in package:type/entry form is appended to the message of the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
