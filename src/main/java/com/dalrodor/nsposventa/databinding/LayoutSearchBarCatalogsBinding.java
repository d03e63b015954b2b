/*
 * Gives direct access to the two views of the catalog search bar, a text field and a filter
 * button, under a LinearLayoutCompat root. The inflate overloads build the layout and hand its
 * root to bind. bind looks up both ids in order and either returns an instance holding them or
 * throws with the resource name of the first one missing.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class LayoutSearchBarCatalogsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText edtSearchCatalogs;

  @NonNull
  public final AppCompatImageButton imgFilterCatalogs;

  private LayoutSearchBarCatalogsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText edtSearchCatalogs,
      @NonNull AppCompatImageButton imgFilterCatalogs) {
    this.rootView = rootView;
    this.edtSearchCatalogs = edtSearchCatalogs;
    this.imgFilterCatalogs = imgFilterCatalogs;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBarCatalogsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params are not resolved against a container and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBarCatalogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the check below, so it
    // happens only when asked for.
    View root = inflater.inflate(R.layout.layout_search_bar_catalogs, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBarCatalogsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.edtSearchCatalogs;
      // A null result means no view with this id exists under rootView and ends the block early; a
      // view of another class throws ClassCastException.
      AppCompatEditText edtSearchCatalogs = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchCatalogs == null) {
        break missingId;
      }

      id = R.id.imgFilterCatalogs;
      AppCompatImageButton imgFilterCatalogs = ViewBindings.findChildViewById(rootView, id);
      if (imgFilterCatalogs == null) {
        break missingId;
      }

      return new LayoutSearchBarCatalogsBinding((LinearLayoutCompat) rootView, edtSearchCatalogs,
          imgFilterCatalogs);
    }
    // id still holds the failed lookup's value. If edtSearchCatalogs is missing, the filter button
    // is never looked up, and the message names edtSearchCatalogs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
