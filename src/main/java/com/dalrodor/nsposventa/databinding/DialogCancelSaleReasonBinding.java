/*
 * Binds the views of the cancel-sale-reason dialog layout to typed fields. inflate builds the view
 * tree from R.layout.dialog_cancel_sale_reason and hands its root to bind. bind looks up each
 * required child by ID, then either builds the binding or throws naming the first ID it could not
 * find. The fields are filled once in the private constructor, so callers read them directly and
 * reach the tree itself through getRoot.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class DialogCancelSaleReasonBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirmCancel;

  @NonNull
  public final LinearLayout containerDialog;

  @NonNull
  public final FrameLayout containerProgress;

  @NonNull
  public final AppCompatEditText edtCancelReason;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txvTitle;

  /**
   * Private, so every instance comes from bind after all seven child lookups have succeeded; that
   * is what lets each public field be final and non-null.
   */
  private DialogCancelSaleReasonBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnConfirmCancel, @NonNull LinearLayout containerDialog,
      @NonNull FrameLayout containerProgress, @NonNull AppCompatEditText edtCancelReason,
      @NonNull AppCompatImageButton imgBack, @NonNull ProgressBar progressBar,
      @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.btnConfirmCancel = btnConfirmCancel;
    this.containerDialog = containerDialog;
    this.containerProgress = containerProgress;
    this.edtCancelReason = edtCancelReason;
    this.imgBack = imgBack;
    this.progressBar = progressBar;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelSaleReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelSaleReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout parameters; attaching is
    // done by hand below, so attachToParent true needs a non-null parent or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_cancel_sale_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelSaleReasonBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its ID for the error message.
    int id;
    // Lookups run in the order below, so if both imgBack and txvTitle were absent only imgBack
    // would be reported and txvTitle never searched.
    missingId: {
      id = R.id.btnConfirmCancel;
      AppCompatButton btnConfirmCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmCancel == null) {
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

      id = R.id.edtCancelReason;
      AppCompatEditText edtCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (edtCancelReason == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txvTitle;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; binding any other view that holds
      // these children fails here with a ClassCastException.
      return new DialogCancelSaleReasonBinding((CoordinatorLayout) rootView, btnConfirmCancel,
          containerDialog, containerProgress, edtCancelReason, imgBack, progressBar, txvTitle);
    }
    // getResourceName turns the int ID back into its full name (package, type and entry), so the
    // message names the view, such as id/txvTitle, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
