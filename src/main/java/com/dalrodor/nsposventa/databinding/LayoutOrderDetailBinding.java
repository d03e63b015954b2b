/*
 * Binds the layout_order_detail resource, a ConstraintLayout root whose only exposed content is an
 * included toolbar. bind finds the toolbar's root view by id and wraps it in its own
 * ToolbarOrdersBinding before building this binding. The inflate overloads create the view tree
 * and delegate to bind.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class LayoutOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a plain view, so callers reach the toolbar's own views through
   * its fields.
   */
  @NonNull
  public final ToolbarOrdersBinding toolbarOrders;

  private LayoutOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarOrdersBinding toolbarOrders) {
    this.rootView = rootView;
    this.toolbarOrders = toolbarOrders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root; attaching happens in the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbarOrders;
      // Typed as plain View because only the included toolbar's root is needed here; its children
      // are bound in the next step.
      View toolbarOrders = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOrders == null) {
        break missingId;
      }
      // Only the presence of the toolbar root is checked in this method. Binding its contents is
      // left to ToolbarOrdersBinding.bind, which runs before the outer binding is built.
      ToolbarOrdersBinding binding_toolbarOrders = ToolbarOrdersBinding.bind(toolbarOrders);

      return new LayoutOrderDetailBinding((ConstraintLayout) rootView, binding_toolbarOrders);
    }
    // Reached only when the toolbar root is missing; getResourceName turns the id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
