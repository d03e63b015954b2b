/*
 * Binds the USB screen layout, whose LinearLayout root holds three buttons, a frame container and
 * a text view. inflate creates the view tree and passes its root to bind. bind finds the five
 * children by ID in a fixed sequence and constructs the binding only if all exist. Otherwise it
 * throws a NullPointerException carrying the resource name of the first missing ID.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class ActivityUsbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUSB;

  @NonNull
  public final Button btnUSB2;

  @NonNull
  public final Button btnUSB3;

  @NonNull
  public final FrameLayout scanView;

  @NonNull
  public final TextView txtUSB;

  private ActivityUsbBinding(@NonNull LinearLayout rootView, @NonNull Button btnUSB,
      @NonNull Button btnUSB2, @NonNull Button btnUSB3, @NonNull FrameLayout scanView,
      @NonNull TextView txtUSB) {
    this.rootView = rootView;
    this.btnUSB = btnUSB;
    this.btnUSB2 = btnUSB2;
    this.btnUSB3 = btnUSB3;
    this.scanView = scanView;
    this.txtUSB = txtUSB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true with a null parent fails at the addView
    // below.
    View root = inflater.inflate(R.layout.activity_usb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsbBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // If both btnUSB2 and txtUSB were missing, only btnUSB2 would be reported, since the block
    // exits at the first null.
    missingId: {
      id = R.id.btnUSB;
      Button btnUSB = ViewBindings.findChildViewById(rootView, id);
      if (btnUSB == null) {
        break missingId;
      }

      id = R.id.btnUSB2;
      Button btnUSB2 = ViewBindings.findChildViewById(rootView, id);
      if (btnUSB2 == null) {
        break missingId;
      }

      id = R.id.btnUSB3;
      Button btnUSB3 = ViewBindings.findChildViewById(rootView, id);
      if (btnUSB3 == null) {
        break missingId;
      }

      id = R.id.scanView;
      // The declared type is checked by the assignment: a view of another class carrying this ID
      // throws ClassCastException, not the missing-view exception.
      FrameLayout scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      id = R.id.txtUSB;
      TextView txtUSB = ViewBindings.findChildViewById(rootView, id);
      if (txtUSB == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityUsbBinding((LinearLayout) rootView, btnUSB, btnUSB2, btnUSB3, scanView,
          txtUSB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
