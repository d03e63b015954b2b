/*
 * Wraps an inflated toolbar_sales layout rooted at an AppBarLayout, exposing its back and sync
 * image buttons and its toolbar as non-null fields. inflate builds the view tree and delegates to
 * bind, which locates each child by ID and fails fast on the first one absent. bind is the only
 * caller of the private constructor.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dalrodor.nsposventa.R;

public final class ToolbarSalesBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppCompatImageButton imgBackSales;

  @NonNull
  public final AppCompatImageButton imgSyncSales;

  @NonNull
  public final Toolbar toolbarSales;

  private ToolbarSalesBinding(@NonNull AppBarLayout rootView,
      @NonNull AppCompatImageButton imgBackSales, @NonNull AppCompatImageButton imgSyncSales,
      @NonNull Toolbar toolbarSales) {
    this.rootView = rootView;
    this.imgBackSales = imgBackSales;
    this.imgSyncSales = imgSyncSales;
    this.toolbarSales = toolbarSales;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters and does not attach the view.
    // Attaching is done explicitly, so a non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSalesBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order back, sync, toolbar, and id is updated before each one. A
    // missing view exits the labeled block with id holding exactly the ID that was not found.
    missingId: {
      id = R.id.imgBackSales;
      AppCompatImageButton imgBackSales = ViewBindings.findChildViewById(rootView, id);
      if (imgBackSales == null) {
        break missingId;
      }

      id = R.id.imgSyncSales;
      AppCompatImageButton imgSyncSales = ViewBindings.findChildViewById(rootView, id);
      if (imgSyncSales == null) {
        break missingId;
      }

      id = R.id.toolbarSales;
      Toolbar toolbarSales = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSales == null) {
        break missingId;
      }

      // The cast assumes the layout root is an AppBarLayout. A root of another type throws
      // ClassCastException here rather than the missing-view exception.
      return new ToolbarSalesBinding((AppBarLayout) rootView, imgBackSales, imgSyncSales,
          toolbarSales);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
