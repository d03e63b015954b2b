/*
 * Binds the activity_repair layout, exposing two buttons, a progress bar and two text views as
 * fields on a ConstraintLayout root. Callers go through inflate or bind; bind checks the five ids
 * in turn and returns an instance only when all five are found. Otherwise it throws, naming the
 * first missing id.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class ActivityRepairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBackup;

  @NonNull
  public final Button btnSupport;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtResult;

  private ActivityRepairBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBackup,
      @NonNull Button btnSupport, @NonNull ProgressBar progressBar, @NonNull TextView txtMessage,
      @NonNull TextView txtResult) {
    this.rootView = rootView;
    this.btnBackup = btnBackup;
    this.btnSupport = btnSupport;
    this.progressBar = progressBar;
    this.txtMessage = txtMessage;
    this.txtResult = txtResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; parent only supplies layout parameters. If
    // attachToParent is true, the root is added explicitly, so parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.activity_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these five checks sets which id is reported. For instance, if btnSupport and
      // txtResult are both absent, the exception names btnSupport, because the block is left
      // before txtResult is reached.
      id = R.id.btnBackup;
      Button btnBackup = ViewBindings.findChildViewById(rootView, id);
      if (btnBackup == null) {
        break missingId;
      }

      id = R.id.btnSupport;
      Button btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtResult;
      TextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; if it is anything
      // else, ClassCastException is thrown even though every child was found.
      return new ActivityRepairBinding((ConstraintLayout) rootView, btnBackup, btnSupport,
          progressBar, txtMessage, txtResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
