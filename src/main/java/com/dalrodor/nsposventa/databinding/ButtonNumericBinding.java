/*
 * Binds a layout made of a single Button: bind does no lookup, it casts the given root to Button
 * and stores it both as the root and as btnNumeric.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrodor.nsposventa.R;

public final class ButtonNumericBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  /**
   * Same object as rootView, because the layout's only view is this button.
   */
  @NonNull
  public final Button btnNumeric;

  private ButtonNumericBinding(@NonNull Button rootView, @NonNull Button btnNumeric) {
    this.rootView = rootView;
    this.btnNumeric = btnNumeric;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonNumericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonNumericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_numeric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonNumericBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with the message
    // "rootView" instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    Button btnNumeric = (Button) rootView;

    return new ButtonNumericBinding((Button) rootView, btnNumeric);
  }
}
