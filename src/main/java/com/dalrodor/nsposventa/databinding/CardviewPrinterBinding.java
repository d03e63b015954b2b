/*
 * Wraps the views of the cardview_printer layout in one object, so callers reach each child
 * through a typed field instead of repeated lookups. The layout is a CardView root holding three
 * buttons, an image and eight text views. Both inflate overloads end in bind, and callers may also
 * pass an already inflated view straight to bind. bind looks up every required child by ID in a
 * fixed order and stops at the first missing one, reporting its resource name. As a result, a
 * constructed binding never holds a null field.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

/**
 * A view binding class for the layout cardview_printer.xml.
 */
public final class CardviewPrinterBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; in a binding made by bind it is the same object as
   * cardviewPrinter.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnDeletePrinter;

  @NonNull
  public final AppCompatButton btnOpenCashDrawer;

  @NonNull
  public final AppCompatButton btnPrintTest;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so it always refers to
   * the card that getRoot returns.
   */
  @NonNull
  public final CardView cardviewPrinter;

  @NonNull
  public final AppCompatImageView imgPrinterType;

  @NonNull
  public final TextView txtPrinterAdress;

  @NonNull
  public final TextView txtPrinterName;

  @NonNull
  public final TextView txvPrinterMethod;

  @NonNull
  public final TextView txvPrinterModel;

  @NonNull
  public final TextView txvPrinterOrderCopies;

  @NonNull
  public final TextView txvPrinterShitBalanceCopies;

  @NonNull
  public final TextView txvPrinterTicketCopies;

  /**
   * Private so that instances only come from bind, which has already checked every child argument
   * against null.
   */
  private CardviewPrinterBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnDeletePrinter, @NonNull AppCompatButton btnOpenCashDrawer,
      @NonNull AppCompatButton btnPrintTest, @NonNull CardView cardviewPrinter,
      @NonNull AppCompatImageView imgPrinterType, @NonNull TextView txtPrinterAdress,
      @NonNull TextView txtPrinterName, @NonNull TextView txvPrinterMethod,
      @NonNull TextView txvPrinterModel, @NonNull TextView txvPrinterOrderCopies,
      @NonNull TextView txvPrinterShitBalanceCopies, @NonNull TextView txvPrinterTicketCopies) {
    this.rootView = rootView;
    this.btnDeletePrinter = btnDeletePrinter;
    this.btnOpenCashDrawer = btnOpenCashDrawer;
    this.btnPrintTest = btnPrintTest;
    this.cardviewPrinter = cardviewPrinter;
    this.imgPrinterType = imgPrinterType;
    this.txtPrinterAdress = txtPrinterAdress;
    this.txtPrinterName = txtPrinterName;
    this.txvPrinterMethod = txvPrinterMethod;
    this.txvPrinterModel = txvPrinterModel;
    this.txvPrinterOrderCopies = txvPrinterOrderCopies;
    this.txvPrinterShitBalanceCopies = txvPrinterShitBalanceCopies;
    this.txvPrinterTicketCopies = txvPrinterTicketCopies;
  }

  /**
   * Typed as CardView rather than View because bind only succeeds when the root casts to CardView.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the card is not attached anywhere and its layout_ attributes get
   * no container to apply to; the caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static CardviewPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the card. False
    // keeps inflate returning the card itself instead of the parent, which is what bind needs as
    // its root; attaching is done just below.
    View root = inflater.inflate(R.layout.cardview_printer, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required child that is absent, or
   * ClassCastException if rootView is not a CardView.
   */
  @NonNull
  public static CardviewPrinterBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the error report below; reaching the
    // return inside means every lookup succeeded.
    missingId: {
      // Lookups run in this order, so if both btnDeletePrinter and txvPrinterModel were missing,
      // the message would name btnDeletePrinter.
      id = R.id.btnDeletePrinter;
      AppCompatButton btnDeletePrinter = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePrinter == null) {
        break missingId;
      }

      id = R.id.btnOpenCashDrawer;
      AppCompatButton btnOpenCashDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenCashDrawer == null) {
        break missingId;
      }

      id = R.id.btnPrintTest;
      AppCompatButton btnPrintTest = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintTest == null) {
        break missingId;
      }

      // The root itself is the card, so it is cast rather than searched for; this step cannot take
      // the break, and id keeps the last looked-up value.
      CardView cardviewPrinter = (CardView) rootView;

      id = R.id.imgPrinterType;
      AppCompatImageView imgPrinterType = ViewBindings.findChildViewById(rootView, id);
      if (imgPrinterType == null) {
        break missingId;
      }

      id = R.id.txtPrinterAdress;
      TextView txtPrinterAdress = ViewBindings.findChildViewById(rootView, id);
      if (txtPrinterAdress == null) {
        break missingId;
      }

      id = R.id.txtPrinterName;
      TextView txtPrinterName = ViewBindings.findChildViewById(rootView, id);
      if (txtPrinterName == null) {
        break missingId;
      }

      id = R.id.txvPrinterMethod;
      TextView txvPrinterMethod = ViewBindings.findChildViewById(rootView, id);
      if (txvPrinterMethod == null) {
        break missingId;
      }

      id = R.id.txvPrinterModel;
      TextView txvPrinterModel = ViewBindings.findChildViewById(rootView, id);
      if (txvPrinterModel == null) {
        break missingId;
      }

      id = R.id.txvPrinterOrderCopies;
      TextView txvPrinterOrderCopies = ViewBindings.findChildViewById(rootView, id);
      if (txvPrinterOrderCopies == null) {
        break missingId;
      }

      id = R.id.txvPrinterShitBalanceCopies;
      TextView txvPrinterShitBalanceCopies = ViewBindings.findChildViewById(rootView, id);
      if (txvPrinterShitBalanceCopies == null) {
        break missingId;
      }

      id = R.id.txvPrinterTicketCopies;
      TextView txvPrinterTicketCopies = ViewBindings.findChildViewById(rootView, id);
      if (txvPrinterTicketCopies == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the first and fifth constructor arguments
      // are the same object.
      return new CardviewPrinterBinding((CardView) rootView, btnDeletePrinter, btnOpenCashDrawer,
          btnPrintTest, cardviewPrinter, imgPrinterType, txtPrinterAdress, txtPrinterName,
          txvPrinterMethod, txvPrinterModel, txvPrinterOrderCopies, txvPrinterShitBalanceCopies,
          txvPrinterTicketCopies);
    }
    // Only reached through a break, when id still holds the ID whose lookup returned null;
    // getResourceName turns that integer into readable package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
