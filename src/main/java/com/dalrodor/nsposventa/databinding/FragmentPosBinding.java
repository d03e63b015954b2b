/*
 * Binds the point-of-sale layout, a ConstraintLayout with four container views, a background image
 * and a guideline. Each container view is bound through its own binding class. bind finds each
 * container and passes it straight to the matching nested bind, so one call builds the whole tree
 * of bindings. A failure inside a nested bind throws from that nested class instead of reaching
 * the missing-view error here. guideVertical is the only field that can be null, so code that uses
 * it must check it first.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class FragmentPosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding whose root is the containerLoading view; its own fields reach the children
   * inside that container.
   */
  @NonNull
  public final LayoutLoadingBinding containerLoading;

  @NonNull
  public final LayoutProductsBinding containerProducts;

  @NonNull
  public final LayoutSaleDetailsBinding containerSaleDetails;

  @NonNull
  public final LayoutSearchBarBinding containerSearch;

  /**
   * Null when the inflated layout has no guideVertical view, because bind never checks it.
   */
  @Nullable
  public final Guideline guideVertical;

  @NonNull
  public final ImageView imgBackgroundPOS;

  private FragmentPosBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoadingBinding containerLoading,
      @NonNull LayoutProductsBinding containerProducts,
      @NonNull LayoutSaleDetailsBinding containerSaleDetails,
      @NonNull LayoutSearchBarBinding containerSearch, @Nullable Guideline guideVertical,
      @NonNull ImageView imgBackgroundPOS) {
    this.rootView = rootView;
    this.containerLoading = containerLoading;
    this.containerProducts = containerProducts;
    this.containerSaleDetails = containerSaleDetails;
    this.containerSearch = containerSearch;
    this.guideVertical = guideVertical;
    this.imgBackgroundPOS = imgBackgroundPOS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts; attaching,
    // when asked, is done by addView with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPosBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the first missing required view by its
    // resource name.
    missingId: {
      id = R.id.containerLoading;
      View containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }
      // Each container is bound before the next lookup. If the nested bind throws, the rest of
      // this bind is skipped. The nested bind receives the container view itself as its root.
      LayoutLoadingBinding binding_containerLoading = LayoutLoadingBinding.bind(containerLoading);

      id = R.id.containerProducts;
      View containerProducts = ViewBindings.findChildViewById(rootView, id);
      if (containerProducts == null) {
        break missingId;
      }
      LayoutProductsBinding binding_containerProducts = LayoutProductsBinding.bind(containerProducts);

      id = R.id.containerSaleDetails;
      View containerSaleDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerSaleDetails == null) {
        break missingId;
      }
      LayoutSaleDetailsBinding binding_containerSaleDetails = LayoutSaleDetailsBinding.bind(containerSaleDetails);

      id = R.id.containerSearch;
      View containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }
      LayoutSearchBarBinding binding_containerSearch = LayoutSearchBarBinding.bind(containerSearch);

      // Optional view: may be absent in some layout variants
      id = R.id.guideVertical;
      // No null check follows, so a missing guideline never reaches the error path. If
      // imgBackgroundPOS is also missing, id has already moved on and the message names
      // imgBackgroundPOS.
      Guideline guideVertical = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgBackgroundPOS;
      ImageView imgBackgroundPOS = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundPOS == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a different root type fails with
      // ClassCastException.
      return new FragmentPosBinding((ConstraintLayout) rootView, binding_containerLoading,
          binding_containerProducts, binding_containerSaleDetails, binding_containerSearch,
          guideVertical, imgBackgroundPOS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
