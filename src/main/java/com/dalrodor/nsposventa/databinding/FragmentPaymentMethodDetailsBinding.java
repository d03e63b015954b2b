/*
 * Binds the views of the fragment_payment_method_details layout, a form with text inputs,
 * switches, a title bar and a loading container, to typed fields. inflate builds the tree and
 * passes its root to bind. bind looks up each id, stores two optional views whether or not they
 * exist, and constructs the binding only when all other views are found. A missing required view
 * ends bind with a NullPointerException naming its resource. The root must be a CoordinatorLayout,
 * and it is reachable only through getRoot.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrodor.nsposventa.R;
import com.vlonjatg.progressactivity.ProgressRelativeLayout;

public final class FragmentPaymentMethodDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Null when the inflated layout has no btnCancel, since bind stores the lookup without checking;
   * guard any listener setup.
   */
  @Nullable
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * Optional like btnCancel; bind looks it up without a check, so it may be null.
   */
  @Nullable
  public final View dummyCenter;

  @NonNull
  public final TextInputEditText edtDescription;

  @NonNull
  public final TextInputEditText edtName;

  /**
   * Typed as MaterialAutoCompleteTextView, so it accepts suggestion adapters, unlike the plain
   * TextInputEditText fields.
   */
  @NonNull
  public final MaterialAutoCompleteTextView edtSatCode;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final TextInputLayout inputLayoutDescription;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final TextInputLayout inputLayoutSatCode;

  /**
   * A ProgressRelativeLayout found by id under the root; it is a child view, not the root itself.
   */
  @NonNull
  public final ProgressRelativeLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final SwitchMaterial switchAllowChange;

  @NonNull
  public final SwitchMaterial switchAutoCapture;

  @NonNull
  public final SwitchMaterial switchVisible;

  @NonNull
  public final TextView txvTitle;

  /**
   * Private, so instances come only from bind; only btnCancel and dummyCenter may arrive as null.
   */
  private FragmentPaymentMethodDetailsBinding(@NonNull CoordinatorLayout rootView,
      @Nullable AppCompatButton btnCancel, @NonNull AppCompatButton btnSave,
      @Nullable View dummyCenter, @NonNull TextInputEditText edtDescription,
      @NonNull TextInputEditText edtName, @NonNull MaterialAutoCompleteTextView edtSatCode,
      @NonNull AppCompatImageButton imgBack, @NonNull TextInputLayout inputLayoutDescription,
      @NonNull TextInputLayout inputLayoutName, @NonNull TextInputLayout inputLayoutSatCode,
      @NonNull ProgressRelativeLayout layoutLoading, @NonNull LinearLayout layoutTitle,
      @NonNull SwitchMaterial switchAllowChange, @NonNull SwitchMaterial switchAutoCapture,
      @NonNull SwitchMaterial switchVisible, @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.dummyCenter = dummyCenter;
    this.edtDescription = edtDescription;
    this.edtName = edtName;
    this.edtSatCode = edtSatCode;
    this.imgBack = imgBack;
    this.inputLayoutDescription = inputLayoutDescription;
    this.inputLayoutName = inputLayoutName;
    this.inputLayoutSatCode = inputLayoutSatCode;
    this.layoutLoading = layoutLoading;
    this.layoutTitle = layoutTitle;
    this.switchAllowChange = switchAllowChange;
    this.switchAutoCapture = switchAutoCapture;
    this.switchVisible = switchVisible;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent, so it gets no container layout params and stays
    // unattached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params; addView then
    // attaches exactly once when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_method_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodDetailsBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first required view not found.
    int id;
    missingId: {
      // The optional lookups never assign id, so they can never be the one reported; id is first
      // set at btnSave.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, R.id.btnCancel);

      // Required lookups run in this order, so if both edtName and txvTitle are missing, the
      // message names edtName and txvTitle is never searched.
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Its absence is tolerated and recorded as null in the dummyCenter field.
      View dummyCenter = ViewBindings.findChildViewById(rootView, R.id.dummy_center);

      id = R.id.edtDescription;
      TextInputEditText edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.edtName;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtSatCode;
      MaterialAutoCompleteTextView edtSatCode = ViewBindings.findChildViewById(rootView, id);
      if (edtSatCode == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.inputLayoutDescription;
      TextInputLayout inputLayoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutDescription == null) {
        break missingId;
      }

      id = R.id.inputLayoutName;
      TextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.inputLayoutSatCode;
      TextInputLayout inputLayoutSatCode = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutSatCode == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      // The id name differs from the field name: the layout uses layout_loading, while the field
      // is layoutLoading.
      ProgressRelativeLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.switchAllowChange;
      SwitchMaterial switchAllowChange = ViewBindings.findChildViewById(rootView, id);
      if (switchAllowChange == null) {
        break missingId;
      }

      id = R.id.switchAutoCapture;
      SwitchMaterial switchAutoCapture = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoCapture == null) {
        break missingId;
      }

      id = R.id.switchVisible;
      SwitchMaterial switchVisible = ViewBindings.findChildViewById(rootView, id);
      if (switchVisible == null) {
        break missingId;
      }

      id = R.id.txvTitle;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; another root type throws
      // ClassCastException here after all lookups have succeeded.
      return new FragmentPaymentMethodDetailsBinding((CoordinatorLayout) rootView, btnCancel,
          btnSave, dummyCenter, edtDescription, edtName, edtSatCode, imgBack, inputLayoutDescription,
          inputLayoutName, inputLayoutSatCode, layoutLoading, layoutTitle, switchAllowChange,
          switchAutoCapture, switchVisible, txvTitle);
    }
    // Reached only by a break, so id holds the id assigned just before the failed lookup;
    // getResourceName turns it into the readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
