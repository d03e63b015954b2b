/*
 * Gives typed access to the views of one shift item card: two images, ten LinearLayouts and seven
 * TextViews, plus the root card. inflate builds R.layout.cardview_shift_item, optionally attaches
 * it to a parent, and hands the tree to bind. bind looks up each child by id in a fixed order and
 * stops at the first one that is missing. It then throws with that id's resource name, so a
 * binding is only ever created with all nineteen children present. The object keeps no state
 * beyond these final references.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

/**
 * Immutable after construction; each field is assigned once by the private constructor, which only
 * bind calls.
 */
public final class CardviewShiftItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same CardView instance as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final CardView cardviewShiftItem;

  @NonNull
  public final AppCompatImageView imgShiftItem;

  @NonNull
  public final AppCompatImageView imgShiftItemSync;

  @NonNull
  public final LinearLayout layoutAmountShiftItem;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final LinearLayout layoutShiftItemCancel;

  @NonNull
  public final LinearLayout layoutShiftItemDetails;

  @NonNull
  public final LinearLayout layoutShiftItemEmail;

  @NonNull
  public final LinearLayout layoutShiftItemInvoice;

  @NonNull
  public final LinearLayout layoutShiftItemPay;

  @NonNull
  public final LinearLayout layoutShiftItemPrint;

  @NonNull
  public final LinearLayout layoutShiftItemSync;

  @NonNull
  public final TextView txvCashAmount;

  @NonNull
  public final TextView txvInvoiceButton;

  @NonNull
  public final TextView txvShiftItemDate;

  @NonNull
  public final TextView txvShiftItemDescription;

  @NonNull
  public final TextView txvShiftItemShortName;

  @NonNull
  public final TextView txvShiftItemTitle;

  @NonNull
  public final TextView txvSyncButton;

  /**
   * Argument order here must match the call in bind one for one. Ten parameters are LinearLayout
   * and seven are TextView, so a swap within one type compiles but stores the wrong view in a
   * field.
   */
  private CardviewShiftItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardviewShiftItem, @NonNull AppCompatImageView imgShiftItem,
      @NonNull AppCompatImageView imgShiftItemSync, @NonNull LinearLayout layoutAmountShiftItem,
      @NonNull LinearLayout layoutButtons, @NonNull LinearLayout layoutOptions,
      @NonNull LinearLayout layoutShiftItemCancel, @NonNull LinearLayout layoutShiftItemDetails,
      @NonNull LinearLayout layoutShiftItemEmail, @NonNull LinearLayout layoutShiftItemInvoice,
      @NonNull LinearLayout layoutShiftItemPay, @NonNull LinearLayout layoutShiftItemPrint,
      @NonNull LinearLayout layoutShiftItemSync, @NonNull TextView txvCashAmount,
      @NonNull TextView txvInvoiceButton, @NonNull TextView txvShiftItemDate,
      @NonNull TextView txvShiftItemDescription, @NonNull TextView txvShiftItemShortName,
      @NonNull TextView txvShiftItemTitle, @NonNull TextView txvSyncButton) {
    this.rootView = rootView;
    this.cardviewShiftItem = cardviewShiftItem;
    this.imgShiftItem = imgShiftItem;
    this.imgShiftItemSync = imgShiftItemSync;
    this.layoutAmountShiftItem = layoutAmountShiftItem;
    this.layoutButtons = layoutButtons;
    this.layoutOptions = layoutOptions;
    this.layoutShiftItemCancel = layoutShiftItemCancel;
    this.layoutShiftItemDetails = layoutShiftItemDetails;
    this.layoutShiftItemEmail = layoutShiftItemEmail;
    this.layoutShiftItemInvoice = layoutShiftItemInvoice;
    this.layoutShiftItemPay = layoutShiftItemPay;
    this.layoutShiftItemPrint = layoutShiftItemPrint;
    this.layoutShiftItemSync = layoutShiftItemSync;
    this.txvCashAmount = txvCashAmount;
    this.txvInvoiceButton = txvInvoiceButton;
    this.txvShiftItemDate = txvShiftItemDate;
    this.txvShiftItemDescription = txvShiftItemDescription;
    this.txvShiftItemShortName = txvShiftItemShortName;
    this.txvShiftItemTitle = txvShiftItemTitle;
    this.txvSyncButton = txvSyncButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewShiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewShiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach set to false yields layout params fitted to that
    // parent while leaving the view detached until the step below.
    View root = inflater.inflate(R.layout.cardview_shift_item, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. If a child is missing, the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static CardviewShiftItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root view must be a CardView. Otherwise this cast throws ClassCastException before any
      // lookup happens.
      CardView cardviewShiftItem = (CardView) rootView;

      // Each lookup searches below the root for the id, and the result is cast to the declared
      // type on assignment. A view of another class with this id therefore throws
      // ClassCastException instead of breaking out.
      id = R.id.imgShiftItem;
      AppCompatImageView imgShiftItem = ViewBindings.findChildViewById(rootView, id);
      if (imgShiftItem == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported. If both this view and a later one
      // are missing, the message names this one.
      id = R.id.imgShiftItemSync;
      AppCompatImageView imgShiftItemSync = ViewBindings.findChildViewById(rootView, id);
      if (imgShiftItemSync == null) {
        break missingId;
      }

      id = R.id.layoutAmountShiftItem;
      LinearLayout layoutAmountShiftItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmountShiftItem == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutOptions;
      LinearLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.layoutShiftItemCancel;
      LinearLayout layoutShiftItemCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutShiftItemCancel == null) {
        break missingId;
      }

      id = R.id.layoutShiftItemDetails;
      LinearLayout layoutShiftItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutShiftItemDetails == null) {
        break missingId;
      }

      id = R.id.layoutShiftItemEmail;
      LinearLayout layoutShiftItemEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutShiftItemEmail == null) {
        break missingId;
      }

      id = R.id.layoutShiftItemInvoice;
      LinearLayout layoutShiftItemInvoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutShiftItemInvoice == null) {
        break missingId;
      }

      id = R.id.layoutShiftItemPay;
      LinearLayout layoutShiftItemPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutShiftItemPay == null) {
        break missingId;
      }

      id = R.id.layoutShiftItemPrint;
      LinearLayout layoutShiftItemPrint = ViewBindings.findChildViewById(rootView, id);
      if (layoutShiftItemPrint == null) {
        break missingId;
      }

      // Adding another required view means adding a field, a constructor parameter and a lookup
      // step like these, kept in the same order in all three places.
      id = R.id.layoutShiftItemSync;
      LinearLayout layoutShiftItemSync = ViewBindings.findChildViewById(rootView, id);
      if (layoutShiftItemSync == null) {
        break missingId;
      }

      id = R.id.txvCashAmount;
      TextView txvCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (txvCashAmount == null) {
        break missingId;
      }

      id = R.id.txvInvoiceButton;
      TextView txvInvoiceButton = ViewBindings.findChildViewById(rootView, id);
      if (txvInvoiceButton == null) {
        break missingId;
      }

      id = R.id.txvShiftItemDate;
      TextView txvShiftItemDate = ViewBindings.findChildViewById(rootView, id);
      if (txvShiftItemDate == null) {
        break missingId;
      }

      id = R.id.txvShiftItemDescription;
      TextView txvShiftItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (txvShiftItemDescription == null) {
        break missingId;
      }

      id = R.id.txvShiftItemShortName;
      TextView txvShiftItemShortName = ViewBindings.findChildViewById(rootView, id);
      if (txvShiftItemShortName == null) {
        break missingId;
      }

      id = R.id.txvShiftItemTitle;
      TextView txvShiftItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvShiftItemTitle == null) {
        break missingId;
      }

      id = R.id.txvSyncButton;
      TextView txvSyncButton = ViewBindings.findChildViewById(rootView, id);
      if (txvSyncButton == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view. The root is passed twice, as
      // rootView and as cardviewShiftItem.
      return new CardviewShiftItemBinding((CardView) rootView, cardviewShiftItem, imgShiftItem,
          imgShiftItemSync, layoutAmountShiftItem, layoutButtons, layoutOptions,
          layoutShiftItemCancel, layoutShiftItemDetails, layoutShiftItemEmail,
          layoutShiftItemInvoice, layoutShiftItemPay, layoutShiftItemPrint, layoutShiftItemSync,
          txvCashAmount, txvInvoiceButton, txvShiftItemDate, txvShiftItemDescription,
          txvShiftItemShortName, txvShiftItemTitle, txvSyncButton);
    }
    // id holds the value assigned just before the lookup that broke out. getResourceName converts
    // it to the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the missing view's name replaces a null return, so callers
    // never see a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
