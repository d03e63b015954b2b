/*
 * Binds the layout_license_pos layout, a LinearLayout root with one TextView, to a typed field.
 * inflate builds the tree and passes its root to bind. bind needs only a single lookup, so it
 * checks it directly instead of using a labeled block.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class LayoutLicensePosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txvTicketCount;

  private LayoutLicensePosBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txvTicketCount) {
    this.rootView = rootView;
    this.txvTicketCount = txvTicketCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLicensePosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLicensePosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_license_pos, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLicensePosBinding bind(@NonNull View rootView) {
    int id = R.id.txvTicketCount;
    // A null result means the layout has no txvTicketCount, and the id's resource name goes into
    // the exception message.
    TextView txvTicketCount = ViewBindings.findChildViewById(rootView, id);
    if (txvTicketCount == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutLicensePosBinding((LinearLayout) rootView, txvTicketCount);
  }
}
