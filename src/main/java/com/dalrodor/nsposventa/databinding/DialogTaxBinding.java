/*
 * Binds the dialog_tax layout's confirm button, two text inputs with their wrapping
 * TextInputLayouts, back button and title to typed final fields. Both inflate overloads build the
 * view tree and hand it to bind, and bind can also be called on a root inflated elsewhere. bind
 * searches the seven required ids in a fixed order and throws on the first absent one, so any
 * returned binding has every child set and a LinearLayout root.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrodor.nsposventa.R;

public final class DialogTaxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final TextInputEditText edtAcronym;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final TextInputLayout inputLayoutAcronym;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final TextView txvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field can be null.
   */
  private DialogTaxBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnConfirm,
      @NonNull TextInputEditText edtAcronym, @NonNull TextInputEditText edtName,
      @NonNull AppCompatImageButton imgBack, @NonNull TextInputLayout inputLayoutAcronym,
      @NonNull TextInputLayout inputLayoutName, @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtAcronym = edtAcronym;
    this.edtName = edtName;
    this.imgBack = imgBack;
    this.inputLayoutAcronym = inputLayoutAcronym;
    this.inputLayoutName = inputLayoutName;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params here. The view is added below only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups stop at the first null. With edtName missing, id is left at R.id.edtName, and
    // imgBack and the later ids are never searched.
    missingId: {
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edtAcronym;
      TextInputEditText edtAcronym = ViewBindings.findChildViewById(rootView, id);
      if (edtAcronym == null) {
        break missingId;
      }

      id = R.id.edtName;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.inputLayoutAcronym;
      TextInputLayout inputLayoutAcronym = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAcronym == null) {
        break missingId;
      }

      id = R.id.inputLayoutName;
      TextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.txvTitle;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      // The cast means bind accepts only a LinearLayout root; any other root throws
      // ClassCastException, even after every child was found.
      return new DialogTaxBinding((LinearLayout) rootView, btnConfirm, edtAcronym, edtName, imgBack,
          inputLayoutAcronym, inputLayoutName, txvTitle);
    }
    // Converts the recorded int id into its resource name, so the message names the missing view
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
