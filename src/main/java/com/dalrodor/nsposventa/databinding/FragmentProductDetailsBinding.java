/*
 * Binds the product details screen, a CoordinatorLayout with a title row, a back button, tabs, a
 * frame container, a loading layout and a save button. btnCancel and guideCenterVertical are
 * looked up without a null check, so those fields are null whenever the inflated layout lacks
 * them. Every other field is checked in bind, which throws for the first one missing. A caller
 * inflates or binds once and then reads the public fields directly, checking the two nullable ones
 * before use.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dalrodor.nsposventa.R;
import com.vlonjatg.progressactivity.ProgressConstraintLayout;

public final class FragmentProductDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Null when the inflated layout has no btnCancel; callers must check before adding listeners.
   */
  @Nullable
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final FrameLayout containerProductDetails;

  /**
   * Null when the layout has no guide_center_vertical view; bind never rejects its absence.
   */
  @Nullable
  public final Guideline guideCenterVertical;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final ProgressConstraintLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TabLayout productTabs;

  @NonNull
  public final TextView txvTitle;

  /**
   * Private; only bind constructs it, passing null for the two optional views when they are
   * absent.
   */
  private FragmentProductDetailsBinding(@NonNull CoordinatorLayout rootView,
      @Nullable AppCompatButton btnCancel, @NonNull AppCompatButton btnSave,
      @NonNull FrameLayout containerProductDetails, @Nullable Guideline guideCenterVertical,
      @NonNull AppCompatImageButton imgBack, @NonNull ProgressConstraintLayout layoutLoading,
      @NonNull LinearLayout layoutTitle, @NonNull TabLayout productTabs,
      @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.containerProductDetails = containerProductDetails;
    this.guideCenterVertical = guideCenterVertical;
    this.imgBack = imgBack;
    this.layoutLoading = layoutLoading;
    this.layoutTitle = layoutTitle;
    this.productTabs = productTabs;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root rather than the parent; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
    int id;
    // btnCancel is the first lookup and has no check, so a missing btnCancel never triggers the
    // error. If btnSave is also missing, id has already moved to btnSave, and that is the name
    // reported.
    missingId: {
      // Optional view: may be absent in some layout variants
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.containerProductDetails;
      FrameLayout containerProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerProductDetails == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      id = R.id.guide_center_vertical;
      // Any null result is stored as is, and id is overwritten by the next lookup, so this id
      // never appears in the error message.
      Guideline guideCenterVertical = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgBack;
      AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      ProgressConstraintLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.productTabs;
      TabLayout productTabs = ViewBindings.findChildViewById(rootView, id);
      if (productTabs == null) {
        break missingId;
      }

      id = R.id.txvTitle;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      // The cast assumes a CoordinatorLayout root; a different root type fails with
      // ClassCastException.
      return new FragmentProductDetailsBinding((CoordinatorLayout) rootView, btnCancel, btnSave,
          containerProductDetails, guideCenterVertical, imgBack, layoutLoading, layoutTitle,
          productTabs, txvTitle);
    }
    // Converts the remaining id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
