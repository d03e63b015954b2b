/*
 * Gives direct access to the one title TextView of the shift title layout under a LinearLayout
 * root. The inflate overloads build the layout and pass its root to bind, which returns an
 * instance only when the title view is found, and otherwise throws with its resource name.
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

public final class LayoutTitleShiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtTitleShift;

  private LayoutTitleShiftBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtTitleShift) {
    this.rootView = rootView;
    this.txtTitleShift = txtTitleShift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays detached and its root layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only helps build layout params; attaching is done by hand below and only on
    // request. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_title_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleShiftBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.txtTitleShift;
      // A null result means the layout has no view with this id under rootView; a view that is not
      // a TextView throws ClassCastException here.
      TextView txtTitleShift = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleShift == null) {
        break missingId;
      }

      // The root is cast only after the title is found, so a wrong root type throws
      // ClassCastException instead of the missing-view error.
      return new LayoutTitleShiftBinding((LinearLayout) rootView, txtTitleShift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
