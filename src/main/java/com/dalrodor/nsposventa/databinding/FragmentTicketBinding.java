/*
 * Binds the fragment_ticket layout to typed final fields: a ScrollView root holding a preview
 * button, three LinearLayout containers, five radio buttons, twelve SwitchCompat toggles and a
 * text view. inflate inflates the layout and passes the root to bind. bind looks up all 22 views
 * by id in declaration order, requires every one, and only then calls the private constructor. No
 * field is nullable, so code holding an instance can use any view without a check. The class reads
 * or writes none of the views' state; it only exposes them and the root.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

/**
 * Final with a private constructor, so bind is the one way to obtain an instance and every field
 * is set.
 */
public final class FragmentTicketBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the given view to ScrollView, so a layout whose root is
   * another type fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnTicketPreview;

  /**
   * Typed as SwitchCompat like the switchPrint fields, so it shares their checked-state API.
   */
  @NonNull
  public final SwitchCompat chkShowTaxes;

  @NonNull
  public final LinearLayout containerInoice;

  @NonNull
  public final LinearLayout layoutCustomerTicket;

  @NonNull
  public final LinearLayout layoutSettingsPayment;

  /**
   * The five RadioButton fields are bound one by one. Any grouping or mutual exclusion comes from
   * the layout, not from this class.
   */
  @NonNull
  public final RadioButton radio58mm;

  @NonNull
  public final RadioButton radio80mm;

  @NonNull
  public final RadioButton radio80mm2;

  @NonNull
  public final RadioButton radioInvoice;

  @NonNull
  public final RadioButton radioInvoiceTwo;

  @NonNull
  public final SwitchCompat switchPrintBusinessBranchAddress;

  @NonNull
  public final SwitchCompat switchPrintBusinessEmail;

  @NonNull
  public final SwitchCompat switchPrintBusinessFiscalAddress;

  @NonNull
  public final SwitchCompat switchPrintBusinessName;

  @NonNull
  public final SwitchCompat switchPrintBusinessPhone;

  @NonNull
  public final SwitchCompat switchPrintBusinessTaxIdentifier;

  @NonNull
  public final SwitchCompat switchPrintCustomer;

  @NonNull
  public final SwitchCompat switchPrintCustomerAddress;

  @NonNull
  public final SwitchCompat switchPrintCustomerPhone;

  @NonNull
  public final SwitchCompat switchPrintInvoiceQRCode;

  @NonNull
  public final SwitchCompat switchPrintInvoiceURL;

  @NonNull
  public final TextView txtFormatPreviewMessage;

  /**
   * Stores the 22 views unchanged. The argument order must match the call at the end of bind,
   * because long runs of SwitchCompat and RadioButton parameters would still compile if swapped.
   */
  private FragmentTicketBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnTicketPreview, @NonNull SwitchCompat chkShowTaxes,
      @NonNull LinearLayout containerInoice, @NonNull LinearLayout layoutCustomerTicket,
      @NonNull LinearLayout layoutSettingsPayment, @NonNull RadioButton radio58mm,
      @NonNull RadioButton radio80mm, @NonNull RadioButton radio80mm2,
      @NonNull RadioButton radioInvoice, @NonNull RadioButton radioInvoiceTwo,
      @NonNull SwitchCompat switchPrintBusinessBranchAddress,
      @NonNull SwitchCompat switchPrintBusinessEmail,
      @NonNull SwitchCompat switchPrintBusinessFiscalAddress,
      @NonNull SwitchCompat switchPrintBusinessName,
      @NonNull SwitchCompat switchPrintBusinessPhone,
      @NonNull SwitchCompat switchPrintBusinessTaxIdentifier,
      @NonNull SwitchCompat switchPrintCustomer, @NonNull SwitchCompat switchPrintCustomerAddress,
      @NonNull SwitchCompat switchPrintCustomerPhone,
      @NonNull SwitchCompat switchPrintInvoiceQRCode,
      @NonNull SwitchCompat switchPrintInvoiceURL, @NonNull TextView txtFormatPreviewMessage) {
    this.rootView = rootView;
    this.btnTicketPreview = btnTicketPreview;
    this.chkShowTaxes = chkShowTaxes;
    this.containerInoice = containerInoice;
    this.layoutCustomerTicket = layoutCustomerTicket;
    this.layoutSettingsPayment = layoutSettingsPayment;
    this.radio58mm = radio58mm;
    this.radio80mm = radio80mm;
    this.radio80mm2 = radio80mm2;
    this.radioInvoice = radioInvoice;
    this.radioInvoiceTwo = radioInvoiceTwo;
    this.switchPrintBusinessBranchAddress = switchPrintBusinessBranchAddress;
    this.switchPrintBusinessEmail = switchPrintBusinessEmail;
    this.switchPrintBusinessFiscalAddress = switchPrintBusinessFiscalAddress;
    this.switchPrintBusinessName = switchPrintBusinessName;
    this.switchPrintBusinessPhone = switchPrintBusinessPhone;
    this.switchPrintBusinessTaxIdentifier = switchPrintBusinessTaxIdentifier;
    this.switchPrintCustomer = switchPrintCustomer;
    this.switchPrintCustomerAddress = switchPrintCustomerAddress;
    this.switchPrintCustomerPhone = switchPrintCustomerPhone;
    this.switchPrintInvoiceQRCode = switchPrintInvoiceQRCode;
    this.switchPrintInvoiceURL = switchPrintInvoiceURL;
    this.txtFormatPreviewMessage = txtFormatPreviewMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes yield no layout params until the caller
   * attaches it somewhere.
   */
  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root rather than parent. parent,
    // if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_ticket, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the same order as the fields. If both radio80mm and txtFormatPreviewMessage
   * were missing, only radio80mm would be reported, because the block exits at the first failure.
   */
  @NonNull
  public static FragmentTicketBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.btnTicketPreview;
      AppCompatButton btnTicketPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnTicketPreview == null) {
        break missingId;
      }

      id = R.id.chkShowTaxes;
      SwitchCompat chkShowTaxes = ViewBindings.findChildViewById(rootView, id);
      if (chkShowTaxes == null) {
        break missingId;
      }

      id = R.id.containerInoice;
      LinearLayout containerInoice = ViewBindings.findChildViewById(rootView, id);
      if (containerInoice == null) {
        break missingId;
      }

      id = R.id.layoutCustomerTicket;
      LinearLayout layoutCustomerTicket = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomerTicket == null) {
        break missingId;
      }

      id = R.id.layoutSettingsPayment;
      LinearLayout layoutSettingsPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsPayment == null) {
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

      id = R.id.radio80mm2;
      RadioButton radio80mm2 = ViewBindings.findChildViewById(rootView, id);
      if (radio80mm2 == null) {
        break missingId;
      }

      id = R.id.radioInvoice;
      RadioButton radioInvoice = ViewBindings.findChildViewById(rootView, id);
      if (radioInvoice == null) {
        break missingId;
      }

      id = R.id.radioInvoiceTwo;
      RadioButton radioInvoiceTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioInvoiceTwo == null) {
        break missingId;
      }

      // The eleven switchPrint toggles follow. Each is required, so removing any of them from the
      // layout makes bind throw.
      id = R.id.switchPrintBusinessBranchAddress;
      SwitchCompat switchPrintBusinessBranchAddress = ViewBindings.findChildViewById(rootView, id);
      if (switchPrintBusinessBranchAddress == null) {
        break missingId;
      }

      id = R.id.switchPrintBusinessEmail;
      SwitchCompat switchPrintBusinessEmail = ViewBindings.findChildViewById(rootView, id);
      if (switchPrintBusinessEmail == null) {
        break missingId;
      }

      id = R.id.switchPrintBusinessFiscalAddress;
      SwitchCompat switchPrintBusinessFiscalAddress = ViewBindings.findChildViewById(rootView, id);
      if (switchPrintBusinessFiscalAddress == null) {
        break missingId;
      }

      id = R.id.switchPrintBusinessName;
      SwitchCompat switchPrintBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (switchPrintBusinessName == null) {
        break missingId;
      }

      id = R.id.switchPrintBusinessPhone;
      SwitchCompat switchPrintBusinessPhone = ViewBindings.findChildViewById(rootView, id);
      if (switchPrintBusinessPhone == null) {
        break missingId;
      }

      id = R.id.switchPrintBusinessTaxIdentifier;
      SwitchCompat switchPrintBusinessTaxIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (switchPrintBusinessTaxIdentifier == null) {
        break missingId;
      }

      id = R.id.switchPrintCustomer;
      SwitchCompat switchPrintCustomer = ViewBindings.findChildViewById(rootView, id);
      if (switchPrintCustomer == null) {
        break missingId;
      }

      id = R.id.switchPrintCustomerAddress;
      SwitchCompat switchPrintCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (switchPrintCustomerAddress == null) {
        break missingId;
      }

      id = R.id.switchPrintCustomerPhone;
      SwitchCompat switchPrintCustomerPhone = ViewBindings.findChildViewById(rootView, id);
      if (switchPrintCustomerPhone == null) {
        break missingId;
      }

      id = R.id.switchPrintInvoiceQRCode;
      SwitchCompat switchPrintInvoiceQRCode = ViewBindings.findChildViewById(rootView, id);
      if (switchPrintInvoiceQRCode == null) {
        break missingId;
      }

      id = R.id.switchPrintInvoiceURL;
      SwitchCompat switchPrintInvoiceURL = ViewBindings.findChildViewById(rootView, id);
      if (switchPrintInvoiceURL == null) {
        break missingId;
      }

      id = R.id.txtFormatPreviewMessage;
      TextView txtFormatPreviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtFormatPreviewMessage == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned a view; the ScrollView cast is the last point
      // where bind can fail.
      return new FragmentTicketBinding((ScrollView) rootView, btnTicketPreview, chkShowTaxes,
          containerInoice, layoutCustomerTicket, layoutSettingsPayment, radio58mm, radio80mm,
          radio80mm2, radioInvoice, radioInvoiceTwo, switchPrintBusinessBranchAddress,
          switchPrintBusinessEmail, switchPrintBusinessFiscalAddress, switchPrintBusinessName,
          switchPrintBusinessPhone, switchPrintBusinessTaxIdentifier, switchPrintCustomer,
          switchPrintCustomerAddress, switchPrintCustomerPhone, switchPrintInvoiceQRCode,
          switchPrintInvoiceURL, txtFormatPreviewMessage);
    }
    // Builds the message from the resource name, for example
    // com.dalrodor.nsposventa:id/switchPrintInvoiceURL, rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so a partly filled binding is never created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
