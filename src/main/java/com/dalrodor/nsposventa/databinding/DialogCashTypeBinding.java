/*
 * Binds the views of the cash-type dialog layout, R.layout.dialog_cash_type, to 28 typed fields
 * plus the root. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up every child by ID in a fixed order, stops at the first one not found and throws with that
 * ID's resource name, or else passes all of them to the private constructor. Every field is
 * required: a layout variant that leaves out any of these IDs, even one that is meant to stay
 * hidden, fails when bound rather than when the field is first used.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class DialogCashTypeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every view field here it is final and set once in the constructor, so a reference read
   * from this binding always points into the tree that was bound.
   */
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final LinearLayout containerDialog;

  @NonNull
  public final FrameLayout containerProgress;

  @NonNull
  public final AppCompatEditText edtAmount;

  /**
   * Uses the same ID name as the field in the cancel-sale-reason dialog; R.id values are shared
   * across a module's layouts, so both bindings look up the same int, each only beneath its own
   * root.
   */
  @NonNull
  public final AppCompatEditText edtCancelReason;

  @NonNull
  public final AppCompatEditText edtCashConcept;

  @NonNull
  public final AppCompatEditText edtCashDescription;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final AppCompatImageView imgCashIn;

  @NonNull
  public final AppCompatImageView imgCashOut;

  @NonNull
  public final AppCompatImageView imgResultCashMovement;

  @NonNull
  public final LinearLayout layoutCancelReason;

  @NonNull
  public final LinearLayout layoutCashIn;

  @NonNull
  public final LinearLayout layoutCashOut;

  @NonNull
  public final LinearLayout layoutCurrencies;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutDateCanceled;

  @NonNull
  public final LinearLayout layoutProcessEmail;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ProgressBar progressBarEmail;

  /**
   * Typed as the platform Spinner, so the element with this ID in the layout must be a Spinner or
   * a subclass; a view of another type passes the null check and fails with a ClassCastException
   * where bind assigns it.
   */
  @NonNull
  public final Spinner spnCurrencies;

  @NonNull
  public final TextView txtMessageCashMovement;

  @NonNull
  public final TextView txvAmountCurrencySymbol;

  @NonNull
  public final TextView txvCashIn;

  @NonNull
  public final TextView txvCashOut;

  @NonNull
  public final TextView txvDate;

  @NonNull
  public final TextView txvDateCanceled;

  @NonNull
  public final TextView txvTitle;

  /**
   * Several neighbouring parameters share a type (four AppCompatEditText, three
   * AppCompatImageView, eight LinearLayout, seven TextView), so swapping two of them still
   * compiles but binds one field to the other's view; the argument list in bind must keep exactly
   * this order.
   */
  private DialogCashTypeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull LinearLayout containerDialog,
      @NonNull FrameLayout containerProgress, @NonNull AppCompatEditText edtAmount,
      @NonNull AppCompatEditText edtCancelReason, @NonNull AppCompatEditText edtCashConcept,
      @NonNull AppCompatEditText edtCashDescription, @NonNull AppCompatImageButton imgBack,
      @NonNull AppCompatImageView imgCashIn, @NonNull AppCompatImageView imgCashOut,
      @NonNull AppCompatImageView imgResultCashMovement,
      @NonNull LinearLayout layoutCancelReason, @NonNull LinearLayout layoutCashIn,
      @NonNull LinearLayout layoutCashOut, @NonNull LinearLayout layoutCurrencies,
      @NonNull LinearLayout layoutDate, @NonNull LinearLayout layoutDateCanceled,
      @NonNull LinearLayout layoutProcessEmail, @NonNull LinearLayout layoutTitle,
      @NonNull ProgressBar progressBarEmail, @NonNull Spinner spnCurrencies,
      @NonNull TextView txtMessageCashMovement, @NonNull TextView txvAmountCurrencySymbol,
      @NonNull TextView txvCashIn, @NonNull TextView txvCashOut, @NonNull TextView txvDate,
      @NonNull TextView txvDateCanceled, @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.containerDialog = containerDialog;
    this.containerProgress = containerProgress;
    this.edtAmount = edtAmount;
    this.edtCancelReason = edtCancelReason;
    this.edtCashConcept = edtCashConcept;
    this.edtCashDescription = edtCashDescription;
    this.imgBack = imgBack;
    this.imgCashIn = imgCashIn;
    this.imgCashOut = imgCashOut;
    this.imgResultCashMovement = imgResultCashMovement;
    this.layoutCancelReason = layoutCancelReason;
    this.layoutCashIn = layoutCashIn;
    this.layoutCashOut = layoutCashOut;
    this.layoutCurrencies = layoutCurrencies;
    this.layoutDate = layoutDate;
    this.layoutDateCanceled = layoutDateCanceled;
    this.layoutProcessEmail = layoutProcessEmail;
    this.layoutTitle = layoutTitle;
    this.progressBarEmail = progressBarEmail;
    this.spnCurrencies = spnCurrencies;
    this.txtMessageCashMovement = txtMessageCashMovement;
    this.txvAmountCurrencySymbol = txvAmountCurrencySymbol;
    this.txvCashIn = txvCashIn;
    this.txvCashOut = txvCashOut;
    this.txvDate = txvDate;
    this.txvDateCanceled = txvDateCanceled;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout parameters; attaching is
    // done by hand below, so attachToParent true needs a non-null parent or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_cash_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All checking happens in bind, so a successful inflate can still end in an exception here if
    // the layout lacks one of the 28 IDs.
    return bind(root);
  }

  @NonNull
  public static DialogCashTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its ID for the error message.
    int id;
    // Lookups run in the order below, so the error names only the first absent view; with both
    // layoutDate and txvTitle gone, id holds R.id.layoutDate at the break and the lookups after it
    // are skipped.
    missingId: {
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.containerDialog;
      LinearLayout containerDialog = ViewBindings.findChildViewById(rootView, id);
      if (containerDialog == null) {
        break missingId;
      }

      id = R.id.containerProgress;
      FrameLayout containerProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerProgress == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      AppCompatEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtCancelReason;
      AppCompatEditText edtCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (edtCancelReason == null) {
        break missingId;
      }

      id = R.id.edtCashConcept;
      AppCompatEditText edtCashConcept = ViewBindings.findChildViewById(rootView, id);
      if (edtCashConcept == null) {
        break missingId;
      }

      id = R.id.edtCashDescription;
      AppCompatEditText edtCashDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtCashDescription == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCashIn;
      AppCompatImageView imgCashIn = ViewBindings.findChildViewById(rootView, id);
      if (imgCashIn == null) {
        break missingId;
      }

      id = R.id.imgCashOut;
      AppCompatImageView imgCashOut = ViewBindings.findChildViewById(rootView, id);
      if (imgCashOut == null) {
        break missingId;
      }

      id = R.id.imgResultCashMovement;
      AppCompatImageView imgResultCashMovement = ViewBindings.findChildViewById(rootView, id);
      if (imgResultCashMovement == null) {
        break missingId;
      }

      id = R.id.layoutCancelReason;
      LinearLayout layoutCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelReason == null) {
        break missingId;
      }

      id = R.id.layoutCashIn;
      LinearLayout layoutCashIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashIn == null) {
        break missingId;
      }

      id = R.id.layoutCashOut;
      LinearLayout layoutCashOut = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashOut == null) {
        break missingId;
      }

      id = R.id.layoutCurrencies;
      LinearLayout layoutCurrencies = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrencies == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layoutDateCanceled;
      LinearLayout layoutDateCanceled = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateCanceled == null) {
        break missingId;
      }

      id = R.id.layoutProcessEmail;
      LinearLayout layoutProcessEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutProcessEmail == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.progressBarEmail;
      ProgressBar progressBarEmail = ViewBindings.findChildViewById(rootView, id);
      if (progressBarEmail == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the variable asks for, so the type written here is
      // the only check that the view found is really a Spinner.
      id = R.id.spnCurrencies;
      Spinner spnCurrencies = ViewBindings.findChildViewById(rootView, id);
      if (spnCurrencies == null) {
        break missingId;
      }

      id = R.id.txtMessageCashMovement;
      TextView txtMessageCashMovement = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageCashMovement == null) {
        break missingId;
      }

      id = R.id.txvAmountCurrencySymbol;
      TextView txvAmountCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (txvAmountCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.txvCashIn;
      TextView txvCashIn = ViewBindings.findChildViewById(rootView, id);
      if (txvCashIn == null) {
        break missingId;
      }

      id = R.id.txvCashOut;
      TextView txvCashOut = ViewBindings.findChildViewById(rootView, id);
      if (txvCashOut == null) {
        break missingId;
      }

      id = R.id.txvDate;
      TextView txvDate = ViewBindings.findChildViewById(rootView, id);
      if (txvDate == null) {
        break missingId;
      }

      id = R.id.txvDateCanceled;
      TextView txvDateCanceled = ViewBindings.findChildViewById(rootView, id);
      if (txvDateCanceled == null) {
        break missingId;
      }

      id = R.id.txvTitle;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type fails here
      // with a ClassCastException. The arguments follow the constructor's parameter order one for
      // one.
      return new DialogCashTypeBinding((CoordinatorLayout) rootView, btnConfirm, containerDialog,
          containerProgress, edtAmount, edtCancelReason, edtCashConcept, edtCashDescription, imgBack,
          imgCashIn, imgCashOut, imgResultCashMovement, layoutCancelReason, layoutCashIn,
          layoutCashOut, layoutCurrencies, layoutDate, layoutDateCanceled, layoutProcessEmail,
          layoutTitle, progressBarEmail, spnCurrencies, txtMessageCashMovement,
          txvAmountCurrencySymbol, txvCashIn, txvCashOut, txvDate, txvDateCanceled, txvTitle);
    }
    // getResourceName turns the int ID back into its full name (package, type and entry), so the
    // message names the view, such as id/txvDate, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so a caller never receives a binding with some of
    // its fields missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
