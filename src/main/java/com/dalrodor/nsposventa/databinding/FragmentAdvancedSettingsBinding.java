/*
 * Gives typed access to the three spinners of the advanced settings layout, which has a ScrollView
 * root. Callers either inflate the layout with one of the two inflate methods or pass an already
 * inflated root to bind. Both paths end in bind, which looks up each spinner by id and builds the
 * holder only when all three are found. If any is missing, bind throws an exception that names the
 * missing id's resource.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class FragmentAdvancedSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Spinner spnSalesSync;

  @NonNull
  public final Spinner spnShiftSync;

  @NonNull
  public final Spinner spnTimeOut;

  private FragmentAdvancedSettingsBinding(@NonNull ScrollView rootView,
      @NonNull Spinner spnSalesSync, @NonNull Spinner spnShiftSync, @NonNull Spinner spnTimeOut) {
    this.rootView = rootView;
    this.spnSalesSync = spnSalesSync;
    this.spnShiftSync = spnShiftSync;
    this.spnTimeOut = spnTimeOut;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so a given parent only supplies
    // layout params and attaching happens below. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_advanced_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvancedSettingsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Each lookup sets id before searching, so the first missing spinner in this order is the one
    // reported. For example, if spnSalesSync is found but spnShiftSync is not, id still holds
    // R.id.spnShiftSync at the break and spnTimeOut is never looked up.
    missingId: {
      id = R.id.spnSalesSync;
      Spinner spnSalesSync = ViewBindings.findChildViewById(rootView, id);
      if (spnSalesSync == null) {
        break missingId;
      }

      id = R.id.spnShiftSync;
      Spinner spnShiftSync = ViewBindings.findChildViewById(rootView, id);
      if (spnShiftSync == null) {
        break missingId;
      }

      id = R.id.spnTimeOut;
      Spinner spnTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (spnTimeOut == null) {
        break missingId;
      }

      // The layout's root must be a ScrollView, or this cast throws ClassCastException.
      return new FragmentAdvancedSettingsBinding((ScrollView) rootView, spnSalesSync, spnShiftSync,
          spnTimeOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
