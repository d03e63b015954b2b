/*
 * Binds the cardview_customer layout to one object: an image view, two LinearLayouts, two plain
 * text views and seven AppCompatTextViews found by id, plus the CardView root, also published as
 * cardViewCustomer. inflate builds the tree, and bind checks all twelve children in a fixed order,
 * then passes them with the root to the private constructor. Because bind stops at the first
 * missing child, a layout change that drops any of them makes every call to inflate or bind throw.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class CardviewCustomerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewCustomer;

  @NonNull
  public final AppCompatImageView imgCustomerPhoto;

  @NonNull
  public final LinearLayout layoutCustomerEdit;

  @NonNull
  public final LinearLayout layoutOrderIsPay;

  /**
   * txtvIsPay and txvshortName are typed as plain TextView while the other text fields are
   * AppCompatTextView; the declared type must match what the layout inflates, since the lookup
   * result is cast to it on assignment.
   */
  @NonNull
  public final TextView txtvIsPay;

  @NonNull
  public final AppCompatTextView txvCashPaymentWith;

  @NonNull
  public final AppCompatTextView txvComments;

  @NonNull
  public final AppCompatTextView txvCustomerAddress;

  @NonNull
  public final AppCompatTextView txvEmail;

  @NonNull
  public final AppCompatTextView txvName;

  @NonNull
  public final AppCompatTextView txvPhone;

  @NonNull
  public final AppCompatTextView txvStatusOrder;

  @NonNull
  public final TextView txvshortName;

  /**
   * Fourteen parameters, assigned one to one in declaration order; bind passes the same object for
   * rootView and cardViewCustomer.
   */
  private CardviewCustomerBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewCustomer, @NonNull AppCompatImageView imgCustomerPhoto,
      @NonNull LinearLayout layoutCustomerEdit, @NonNull LinearLayout layoutOrderIsPay,
      @NonNull TextView txtvIsPay, @NonNull AppCompatTextView txvCashPaymentWith,
      @NonNull AppCompatTextView txvComments, @NonNull AppCompatTextView txvCustomerAddress,
      @NonNull AppCompatTextView txvEmail, @NonNull AppCompatTextView txvName,
      @NonNull AppCompatTextView txvPhone, @NonNull AppCompatTextView txvStatusOrder,
      @NonNull TextView txvshortName) {
    this.rootView = rootView;
    this.cardViewCustomer = cardViewCustomer;
    this.imgCustomerPhoto = imgCustomerPhoto;
    this.layoutCustomerEdit = layoutCustomerEdit;
    this.layoutOrderIsPay = layoutOrderIsPay;
    this.txtvIsPay = txtvIsPay;
    this.txvCashPaymentWith = txvCashPaymentWith;
    this.txvComments = txvComments;
    this.txvCustomerAddress = txvCustomerAddress;
    this.txvEmail = txvEmail;
    this.txvName = txvName;
    this.txvPhone = txvPhone;
    this.txvStatusOrder = txvStatusOrder;
    this.txvshortName = txvshortName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only; when attachToParent is false the root stays detached
    // and a null parent is fine, and when it is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.cardview_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewCustomerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // There is no lookup for the root itself: the cast fails with ClassCastException if the
      // layout root is not a CardView.
      CardView cardViewCustomer = (CardView) rootView;

      // The twelve lookups follow declaration order, so the error names the first missing view in
      // that order: if txvEmail and txvPhone are both gone, the message names txvEmail and the
      // lookups after it never run.
      id = R.id.imgCustomerPhoto;
      AppCompatImageView imgCustomerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomerPhoto == null) {
        break missingId;
      }

      id = R.id.layoutCustomerEdit;
      LinearLayout layoutCustomerEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomerEdit == null) {
        break missingId;
      }

      id = R.id.layoutOrderIsPay;
      LinearLayout layoutOrderIsPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderIsPay == null) {
        break missingId;
      }

      id = R.id.txtvIsPay;
      TextView txtvIsPay = ViewBindings.findChildViewById(rootView, id);
      if (txtvIsPay == null) {
        break missingId;
      }

      id = R.id.txvCashPaymentWith;
      AppCompatTextView txvCashPaymentWith = ViewBindings.findChildViewById(rootView, id);
      if (txvCashPaymentWith == null) {
        break missingId;
      }

      id = R.id.txvComments;
      AppCompatTextView txvComments = ViewBindings.findChildViewById(rootView, id);
      if (txvComments == null) {
        break missingId;
      }

      id = R.id.txvCustomerAddress;
      AppCompatTextView txvCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (txvCustomerAddress == null) {
        break missingId;
      }

      id = R.id.txvEmail;
      AppCompatTextView txvEmail = ViewBindings.findChildViewById(rootView, id);
      if (txvEmail == null) {
        break missingId;
      }

      id = R.id.txvName;
      AppCompatTextView txvName = ViewBindings.findChildViewById(rootView, id);
      if (txvName == null) {
        break missingId;
      }

      id = R.id.txvPhone;
      AppCompatTextView txvPhone = ViewBindings.findChildViewById(rootView, id);
      if (txvPhone == null) {
        break missingId;
      }

      id = R.id.txvStatusOrder;
      AppCompatTextView txvStatusOrder = ViewBindings.findChildViewById(rootView, id);
      if (txvStatusOrder == null) {
        break missingId;
      }

      id = R.id.txvshortName;
      TextView txvshortName = ViewBindings.findChildViewById(rootView, id);
      if (txvshortName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, which is what lets every public
      // field be annotated NonNull.
      return new CardviewCustomerBinding((CardView) rootView, cardViewCustomer, imgCustomerPhoto,
          layoutCustomerEdit, layoutOrderIsPay, txtvIsPay, txvCashPaymentWith, txvComments,
          txvCustomerAddress, txvEmail, txvName, txvPhone, txvStatusOrder, txvshortName);
    }
    // Runs only after a break; id is the failing resource id, which getResourceName turns into a
    // name for the message, such as one ending in id/txvEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
