/*
 * Gives typed access to the views of the add-product dialog layout: a search field with its
 * TextInputLayout, a back button, a sort LinearLayout with its label, and a title. Both inflate
 * overloads inflate the dialog_add_product resource without attaching it, optionally add it to the
 * parent, then call bind. bind looks up six children in field order and returns a binding only
 * when all of them are found.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrodor.nsposventa.R;

public final class DialogAddProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final TextInputLayout inputLayoutSearch;

  @NonNull
  public final LinearLayout sort;

  @NonNull
  public final AppCompatTextView txvSort;

  @NonNull
  public final TextView txvTitle;

  private DialogAddProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etSearch, @NonNull AppCompatImageButton imgBack,
      @NonNull TextInputLayout inputLayoutSearch, @NonNull LinearLayout sort,
      @NonNull AppCompatTextView txvSort, @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.inputLayoutSearch = inputLayoutSearch;
    this.sort = sort;
    this.txvSort = txvSort;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the LinearLayout root, which is what bind
    // expects. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_add_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddProductBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. The failure path reads it after a break to name the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.inputLayoutSearch;
      TextInputLayout inputLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutSearch == null) {
        break missingId;
      }

      id = R.id.sort;
      LinearLayout sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.txvSort;
      AppCompatTextView txvSort = ViewBindings.findChildViewById(rootView, id);
      if (txvSort == null) {
        break missingId;
      }

      id = R.id.txvTitle;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all six lookups, so a root of another type
      // fails only once every ID has been found.
      return new DialogAddProductBinding((LinearLayout) rootView, etSearch, imgBack,
          inputLayoutSearch, sort, txvSort, txvTitle);
    }
    // Reached only by a break. For example, if etSearch and imgBack exist but inputLayoutSearch
    // does not, id still holds R.id.inputLayoutSearch and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
