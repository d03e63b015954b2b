/*
 * Binds the customer layout to typed references: three FrameLayout containers, an optional
 * guideline and an included toolbar wrapped in its own ToolbarBinding. The inflate methods build
 * the tree and pass its root to bind, which requires every view except the guideline and throws a
 * NullPointerException naming the first required one missing. The guideline's presence depends on
 * which layout variant was inflated.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class ActivityCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerCustomer;

  @NonNull
  public final FrameLayout containerListCustomer;

  @NonNull
  public final FrameLayout containerToolbar;

  /**
   * Null when the inflated layout has no guideline with this id; check it before reading or
   * changing it.
   */
  @Nullable
  public final Guideline guideline;

  /**
   * Binding of the included toolbar layout, so its inner views are reached through it rather than
   * through this class.
   */
  @NonNull
  public final ToolbarBinding toolbarCustomer;

  /**
   * Private, so only bind creates instances; guideline is the only argument that may be null.
   */
  private ActivityCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerCustomer, @NonNull FrameLayout containerListCustomer,
      @NonNull FrameLayout containerToolbar, @Nullable Guideline guideline,
      @NonNull ToolbarBinding toolbarCustomer) {
    this.rootView = rootView;
    this.containerCustomer = containerCustomer;
    this.containerListCustomer = containerListCustomer;
    this.containerToolbar = containerToolbar;
    this.guideline = guideline;
    this.toolbarCustomer = toolbarCustomer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching, so bind receives the layout
    // root.
    View root = inflater.inflate(R.layout.activity_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed required lookup breaks out of this block to the error path; success returns from
    // inside it.
    missingId: {
      id = R.id.containerCustomer;
      FrameLayout containerCustomer = ViewBindings.findChildViewById(rootView, id);
      if (containerCustomer == null) {
        break missingId;
      }

      id = R.id.containerListCustomer;
      FrameLayout containerListCustomer = ViewBindings.findChildViewById(rootView, id);
      if (containerListCustomer == null) {
        break missingId;
      }

      id = R.id.containerToolbar;
      FrameLayout containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.toolbarCustomer;
      View toolbarCustomer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustomer == null) {
        break missingId;
      }
      // The nested bind runs only after the included toolbar root is known to exist.
      ToolbarBinding binding_toolbarCustomer = ToolbarBinding.bind(toolbarCustomer);

      // The cast requires the layout root to be a ConstraintLayout; guideline may be null here,
      // the other views may not.
      return new ActivityCustomerBinding((ConstraintLayout) rootView, containerCustomer,
          containerListCustomer, containerToolbar, guideline, binding_toolbarCustomer);
    }
    // Reached only when a required lookup fails, so a missing guideline never produces this error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
