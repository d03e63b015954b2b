/*
 * Binds the printers layout, a LinearLayout that holds a new-printer button, a RecyclerView and a
 * title text view. The inflate methods build the tree and pass it to bind. bind either returns all
 * three references non-null or throws, naming the first one it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class FragmentPrintersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnNewPrinter;

  @NonNull
  public final RecyclerView rvPrinters;

  @NonNull
  public final TextView txtPrinterTitleMessage;

  /**
   * Private; only bind calls it, after checking each reference.
   */
  private FragmentPrintersBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnNewPrinter, @NonNull RecyclerView rvPrinters,
      @NonNull TextView txtPrinterTitleMessage) {
    this.rootView = rootView;
    this.btnNewPrinter = btnNewPrinter;
    this.rvPrinters = rvPrinters;
    this.txtPrinterTitleMessage = txtPrinterTitleMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrintersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrintersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is handed to bind;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_printers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrintersBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnNewPrinter, rvPrinters, txtPrinterTitleMessage. If both of the
    // last two are missing, the error names rvPrinters, because the block exits at the first null.
    missingId: {
      id = R.id.btnNewPrinter;
      AppCompatButton btnNewPrinter = ViewBindings.findChildViewById(rootView, id);
      if (btnNewPrinter == null) {
        break missingId;
      }

      id = R.id.rvPrinters;
      RecyclerView rvPrinters = ViewBindings.findChildViewById(rootView, id);
      if (rvPrinters == null) {
        break missingId;
      }

      id = R.id.txtPrinterTitleMessage;
      TextView txtPrinterTitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtPrinterTitleMessage == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other type throws ClassCastException here.
      return new FragmentPrintersBinding((LinearLayout) rootView, btnNewPrinter, rvPrinters,
          txtPrinterTitleMessage);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
