/*
 * Binds the product bundle layout, a ConstraintLayout with an extended floating action button, a
 * progress frame layout, a RelativeLayout holding an image, and a RecyclerView. Callers inflate or
 * bind and get back either an instance whose five child references are all non-null, or an
 * exception naming the first child that could not be found. Lookups always start from the root, so
 * nesting among these views does not change the result.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.dalrodor.nsposventa.R;
import com.vlonjatg.progressactivity.ProgressFrameLayout;

public final class FragmentProductBundleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnNewItem;

  @NonNull
  public final ProgressFrameLayout containerProgress;

  @NonNull
  public final RelativeLayout emptyCatalog;

  @NonNull
  public final AppCompatImageView imageEmpty;

  @NonNull
  public final RecyclerView rvBundle;

  private FragmentProductBundleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton btnNewItem,
      @NonNull ProgressFrameLayout containerProgress, @NonNull RelativeLayout emptyCatalog,
      @NonNull AppCompatImageView imageEmpty, @NonNull RecyclerView rvBundle) {
    this.rootView = rootView;
    this.btnNewItem = btnNewItem;
    this.containerProgress = containerProgress;
    this.emptyCatalog = emptyCatalog;
    this.imageEmpty = imageEmpty;
    this.rvBundle = rvBundle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, reaches bind; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductBundleBinding bind(@NonNull View rootView) {
    int id;
    // The resource ids empty_catalog and image_empty are spelled differently from their fields.
    // The error message uses the resource name, so it shows the underscore form.
    missingId: {
      id = R.id.btnNewItem;
      ExtendedFloatingActionButton btnNewItem = ViewBindings.findChildViewById(rootView, id);
      if (btnNewItem == null) {
        break missingId;
      }

      // containerProgress is searched from rootView like every other view, so the check passes
      // wherever it sits, as long as it is a descendant of the root.
      id = R.id.containerProgress;
      ProgressFrameLayout containerProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerProgress == null) {
        break missingId;
      }

      id = R.id.empty_catalog;
      RelativeLayout emptyCatalog = ViewBindings.findChildViewById(rootView, id);
      if (emptyCatalog == null) {
        break missingId;
      }

      id = R.id.image_empty;
      AppCompatImageView imageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.rvBundle;
      RecyclerView rvBundle = ViewBindings.findChildViewById(rootView, id);
      if (rvBundle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a different root type fails here with
      // ClassCastException.
      return new FragmentProductBundleBinding((ConstraintLayout) rootView, btnNewItem,
          containerProgress, emptyCatalog, imageEmpty, rvBundle);
    }
    // Reached only after a break; id still holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
