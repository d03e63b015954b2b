/*
 * Wraps the layout_no_info resource, whose root LinearLayout is the only view this binding
 * exposes, so bind performs no child lookups. The inflate overloads build the view and pass it to
 * bind.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrodor.nsposventa.R;

public final class LayoutNoInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutNoInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the view is attached to it by addView
    // below.
    View root = inflater.inflate(R.layout.layout_no_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoInfoBinding bind(@NonNull View rootView) {
    // There are no child lookups here that would fail on a null root, and casting null to
    // LinearLayout succeeds in Java. Without this check, a null root would produce a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutNoInfoBinding((LinearLayout) rootView);
  }
}
