/*
 * Wraps an inflated toolbar_orders layout, whose root is an AppBarLayout, and exposes its close
 * image and toolbar as non-null fields. Both inflate overloads inflate the layout and pass the
 * root to bind. bind is the only caller of the private constructor, so every instance holds views
 * that were actually found.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dalrodor.nsposventa.R;

public final class ToolbarOrdersBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppCompatImageView imgCloseOrderDetail;

  @NonNull
  public final Toolbar toolbarSales;

  private ToolbarOrdersBinding(@NonNull AppBarLayout rootView,
      @NonNull AppCompatImageView imgCloseOrderDetail, @NonNull Toolbar toolbarSales) {
    this.rootView = rootView;
    this.imgCloseOrderDetail = imgCloseOrderDetail;
    this.toolbarSales = toolbarSales;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView lets the parent supply layout parameters without the
    // inflater attaching the view. This means parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.toolbar_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarOrdersBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and the first missing view breaks out of
    // this block with id still naming it. For example, a missing toolbarSales leaves id at
    // R.id.toolbarSales, which is then resolved for the exception message below.
    missingId: {
      id = R.id.imgCloseOrderDetail;
      AppCompatImageView imgCloseOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseOrderDetail == null) {
        break missingId;
      }

      id = R.id.toolbarSales;
      Toolbar toolbarSales = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSales == null) {
        break missingId;
      }

      return new ToolbarOrdersBinding((AppBarLayout) rootView, imgCloseOrderDetail, toolbarSales);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
