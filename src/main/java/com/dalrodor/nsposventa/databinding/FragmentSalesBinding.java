/*
 * Wraps the sales layout, whose root is a LinearLayout; no child views are held here, so the
 * binding carries only that root. inflate builds R.layout.fragment_sales and optionally adds it to
 * a parent before calling bind, which casts the root.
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

public final class FragmentSalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentSalesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalesBinding bind(@NonNull View rootView) {
    // Checks for null explicitly despite the annotation, so a null root is rejected with the
    // message rootView instead of being stored in the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentSalesBinding((LinearLayout) rootView);
  }
}
