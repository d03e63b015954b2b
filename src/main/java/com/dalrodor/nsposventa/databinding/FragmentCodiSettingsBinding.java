/*
 * Gives typed access to the CoDi settings screen under a FrameLayout root: two buttons, four
 * LinearLayout containers, a payment reference field, the switchCoDi toggle and an included
 * loading layout. inflate loads fragment_codi_settings and passes the root to bind. bind finds
 * every view by id in a fixed order and either builds the holder or throws an exception naming the
 * first absent view. All nine views are required, so a holder that exists has no null fields. The
 * loading container is kept as a nested LayoutLoadingBinding rather than a plain View.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class FragmentCodiSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnSetup;

  @NonNull
  public final AppCompatButton btnShow;

  @NonNull
  public final LinearLayout containerHistoric;

  /**
   * A nested binding created in bind from the containerLoading view. Its inner views are reached
   * through LayoutLoadingBinding instead of through lookups in this class.
   */
  @NonNull
  public final LayoutLoadingBinding containerLoading;

  @NonNull
  public final LinearLayout containerMain;

  @NonNull
  public final LinearLayout containerReference;

  @NonNull
  public final LinearLayout containerSetup;

  @NonNull
  public final EditText edtCodiPaymentReference;

  @NonNull
  public final SwitchCompat switchCoDi;

  private FragmentCodiSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnSetup, @NonNull AppCompatButton btnShow,
      @NonNull LinearLayout containerHistoric, @NonNull LayoutLoadingBinding containerLoading,
      @NonNull LinearLayout containerMain, @NonNull LinearLayout containerReference,
      @NonNull LinearLayout containerSetup, @NonNull EditText edtCodiPaymentReference,
      @NonNull SwitchCompat switchCoDi) {
    this.rootView = rootView;
    this.btnSetup = btnSetup;
    this.btnShow = btnShow;
    this.containerHistoric = containerHistoric;
    this.containerLoading = containerLoading;
    this.containerMain = containerMain;
    this.containerReference = containerReference;
    this.containerSetup = containerSetup;
    this.edtCodiPaymentReference = edtCodiPaymentReference;
    this.switchCoDi = switchCoDi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodiSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false attach flag give a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only supplies layout params.
    // addView below then attaches the view by hand, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_codi_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodiSettingsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Views are checked from btnSetup through switchCoDi in this order. For example, if only
    // containerMain is absent, id is R.id.containerMain at the break, and containerReference,
    // containerSetup, edtCodiPaymentReference and switchCoDi are never looked up.
    missingId: {
      id = R.id.btnSetup;
      AppCompatButton btnSetup = ViewBindings.findChildViewById(rootView, id);
      if (btnSetup == null) {
        break missingId;
      }

      id = R.id.btnShow;
      AppCompatButton btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.containerHistoric;
      LinearLayout containerHistoric = ViewBindings.findChildViewById(rootView, id);
      if (containerHistoric == null) {
        break missingId;
      }

      id = R.id.containerLoading;
      // This is fetched as a plain View because the id marks an included layout. It is wrapped
      // only after the null check, so LayoutLoadingBinding.bind never receives null.
      View containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates directly instead of going through the
      // missingId error path below.
      LayoutLoadingBinding binding_containerLoading = LayoutLoadingBinding.bind(containerLoading);

      id = R.id.containerMain;
      LinearLayout containerMain = ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.containerReference;
      LinearLayout containerReference = ViewBindings.findChildViewById(rootView, id);
      if (containerReference == null) {
        break missingId;
      }

      id = R.id.containerSetup;
      LinearLayout containerSetup = ViewBindings.findChildViewById(rootView, id);
      if (containerSetup == null) {
        break missingId;
      }

      id = R.id.edtCodiPaymentReference;
      EditText edtCodiPaymentReference = ViewBindings.findChildViewById(rootView, id);
      if (edtCodiPaymentReference == null) {
        break missingId;
      }

      id = R.id.switchCoDi;
      SwitchCompat switchCoDi = ViewBindings.findChildViewById(rootView, id);
      if (switchCoDi == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, or it throws ClassCastException.
      return new FragmentCodiSettingsBinding((FrameLayout) rootView, btnSetup, btnShow,
          containerHistoric, binding_containerLoading, containerMain, containerReference,
          containerSetup, edtCodiPaymentReference, switchCoDi);
    }
    // The numeric id left from the failed lookup becomes its full resource name, so the message
    // identifies the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
