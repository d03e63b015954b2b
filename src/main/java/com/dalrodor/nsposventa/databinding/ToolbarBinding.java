/*
 * Binds the toolbar layout, an AppBarLayout holding a Toolbar, a back image button and a title
 * TextView, into an object with typed fields. inflate builds the tree and passes the root to bind,
 * which resolves the three children in order. bind throws naming the first child not found, so an
 * instance holds all three.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dalrodor.nsposventa.R;

public final class ToolbarBinding implements ViewBinding {
  /**
   * Typed as AppBarLayout, so getRoot returns the app bar itself rather than the inner Toolbar,
   * which has its own field.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppCompatImageButton imgBackToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitleToolbar;

  private ToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppCompatImageButton imgBackToolbar, @NonNull Toolbar toolbar,
      @NonNull TextView txtTitleToolbar) {
    this.rootView = rootView;
    this.imgBackToolbar = imgBackToolbar;
    this.toolbar = toolbar;
    this.txtTitleToolbar = txtTitleToolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView below does, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is back button, toolbar, title; for example, if only the title is absent, the
    // first two succeed and id is left at R.id.txtTitleToolbar.
    missingId: {
      id = R.id.imgBackToolbar;
      AppCompatImageButton imgBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (imgBackToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtTitleToolbar;
      TextView txtTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleToolbar == null) {
        break missingId;
      }

      // The root must be an AppBarLayout, or this cast throws ClassCastException.
      return new ToolbarBinding((AppBarLayout) rootView, imgBackToolbar, toolbar, txtTitleToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
