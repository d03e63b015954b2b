/*
 * Binds the layout_cash_details layout, a LinearLayout holding three EditText inputs and an
 * AppCompatButton, to typed public fields. Both inflate overloads create the view tree and pass
 * its root to bind. bind finds the four children in a fixed order and either builds the binding or
 * throws, naming the first child it could not find. The fields are final and set only in the
 * private constructor, so a binding's views never change after bind returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class LayoutCashDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSaveDetail;

  @NonNull
  public final EditText edtCashAmount;

  @NonNull
  public final EditText edtCashConcept;

  @NonNull
  public final EditText edtCommentCashDetails;

  private LayoutCashDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSaveDetail, @NonNull EditText edtCashAmount,
      @NonNull EditText edtCashConcept, @NonNull EditText edtCommentCashDetails) {
    this.rootView = rootView;
    this.btnSaveDetail = btnSaveDetail;
    this.edtCashAmount = edtCashAmount;
    this.edtCashConcept = edtCashConcept;
    this.edtCommentCashDetails = edtCommentCashDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCashDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without layout params from
    // a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCashDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout's own root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.layout_cash_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null one here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCashDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Search order decides which id is reported when several are absent. With both edtCashAmount
      // and edtCommentCashDetails missing, only edtCashAmount is named.
      id = R.id.btnSaveDetail;
      AppCompatButton btnSaveDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveDetail == null) {
        break missingId;
      }

      id = R.id.edtCashAmount;
      EditText edtCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtCashAmount == null) {
        break missingId;
      }

      id = R.id.edtCashConcept;
      EditText edtCashConcept = ViewBindings.findChildViewById(rootView, id);
      if (edtCashConcept == null) {
        break missingId;
      }

      id = R.id.edtCommentCashDetails;
      EditText edtCommentCashDetails = ViewBindings.findChildViewById(rootView, id);
      if (edtCommentCashDetails == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutCashDetailsBinding((LinearLayout) rootView, btnSaveDetail, edtCashAmount,
          edtCashConcept, edtCommentCashDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
