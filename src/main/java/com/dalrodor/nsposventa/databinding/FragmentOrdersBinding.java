/*
 * Binds the views of the fragment_orders layout to typed fields, with the layout's included
 * sub-layouts exposed as their own binding objects. inflate creates the view tree and passes its
 * root to bind. bind looks up each id in a fixed order, wraps each included layout through that
 * layout binding's bind, and builds the instance only when all are present. Every child field here
 * is required, so any missing one ends bind with a NullPointerException naming its resource. The
 * root must be a RelativeLayout, and it also backs containerFragmentOrders.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalrodor.nsposventa.R;

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wraps the included no-info layout; its own fields come from LayoutNoInfoBinding.bind on the
   * view found under this id.
   */
  @NonNull
  public final LayoutNoInfoBinding ContainerNoInfo;

  @NonNull
  public final LinearLayout ContainerOrderDetail;

  @NonNull
  public final LinearLayout ContainerOrdersRV;

  /**
   * Included loading layout, bound separately; reach its inner views through this object rather
   * than by id on the root.
   */
  @NonNull
  public final LayoutLoadingBinding LoadingOrders;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * Same object as rootView, because bind casts the root instead of looking up a child with this
   * id.
   */
  @NonNull
  public final RelativeLayout containerFragmentOrders;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CardviewCustomerBinding icardviewCustomer;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final CardviewControlsOrderBinding layoutControls;

  @NonNull
  public final LayoutSearchBarBinding layoutSearchBar;

  @NonNull
  public final RecyclerView rvCardViewOrder;

  @NonNull
  public final RecyclerView rvProductItems;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TableProductFooterBinding tableProductFooter;

  @NonNull
  public final ToolbarOrdersBinding toolbarOrders;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private FragmentOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutNoInfoBinding ContainerNoInfo,
      @NonNull LinearLayout ContainerOrderDetail, @NonNull LinearLayout ContainerOrdersRV,
      @NonNull LayoutLoadingBinding LoadingOrders,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull RelativeLayout containerFragmentOrders,
      @NonNull FrameLayout contentFrame, @NonNull CardviewCustomerBinding icardviewCustomer,
      @NonNull ImageView imgBackground, @NonNull CardviewControlsOrderBinding layoutControls,
      @NonNull LayoutSearchBarBinding layoutSearchBar, @NonNull RecyclerView rvCardViewOrder,
      @NonNull RecyclerView rvProductItems, @NonNull NestedScrollView scroll,
      @NonNull TableProductFooterBinding tableProductFooter,
      @NonNull ToolbarOrdersBinding toolbarOrders) {
    this.rootView = rootView;
    this.ContainerNoInfo = ContainerNoInfo;
    this.ContainerOrderDetail = ContainerOrderDetail;
    this.ContainerOrdersRV = ContainerOrdersRV;
    this.LoadingOrders = LoadingOrders;
    this.bottomNavigation = bottomNavigation;
    this.containerFragmentOrders = containerFragmentOrders;
    this.contentFrame = contentFrame;
    this.icardviewCustomer = icardviewCustomer;
    this.imgBackground = imgBackground;
    this.layoutControls = layoutControls;
    this.layoutSearchBar = layoutSearchBar;
    this.rvCardViewOrder = rvCardViewOrder;
    this.rvProductItems = rvProductItems;
    this.scroll = scroll;
    this.tableProductFooter = tableProductFooter;
    this.toolbarOrders = toolbarOrders;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached; callers add
    // getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params; attachment happens once,
    // through addView, when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first required view not found.
    int id;
    // Lookups run in a fixed order: ContainerNoInfo, ContainerOrderDetail, ContainerOrdersRV,
    // LoadingOrders, bottom_navigation, content_frame and onward to toolbarOrders. If both scroll
    // and toolbarOrders are missing, only scroll is reported.
    missingId: {
      id = R.id.ContainerNoInfo;
      View ContainerNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (ContainerNoInfo == null) {
        break missingId;
      }
      // Nested bind runs before the later lookups, so a missing view inside the included layout
      // can raise its own exception before a missing later id here is noticed.
      LayoutNoInfoBinding binding_ContainerNoInfo = LayoutNoInfoBinding.bind(ContainerNoInfo);

      id = R.id.ContainerOrderDetail;
      LinearLayout ContainerOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (ContainerOrderDetail == null) {
        break missingId;
      }

      id = R.id.ContainerOrdersRV;
      LinearLayout ContainerOrdersRV = ViewBindings.findChildViewById(rootView, id);
      if (ContainerOrdersRV == null) {
        break missingId;
      }

      id = R.id.LoadingOrders;
      View LoadingOrders = ViewBindings.findChildViewById(rootView, id);
      if (LoadingOrders == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_LoadingOrders = LayoutLoadingBinding.bind(LoadingOrders);

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // Casting the root here raises ClassCastException, not the missing-view error, if the
      // layout's root is not a RelativeLayout.
      RelativeLayout containerFragmentOrders = (RelativeLayout) rootView;

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.icardview_customer;
      View icardviewCustomer = ViewBindings.findChildViewById(rootView, id);
      if (icardviewCustomer == null) {
        break missingId;
      }
      // The included customer card is found as a plain View and then bound, giving typed access to
      // its children.
      CardviewCustomerBinding binding_icardviewCustomer = CardviewCustomerBinding.bind(icardviewCustomer);

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.layoutControls;
      View layoutControls = ViewBindings.findChildViewById(rootView, id);
      if (layoutControls == null) {
        break missingId;
      }
      CardviewControlsOrderBinding binding_layoutControls = CardviewControlsOrderBinding.bind(layoutControls);

      id = R.id.layout_search_bar;
      View layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }
      LayoutSearchBarBinding binding_layoutSearchBar = LayoutSearchBarBinding.bind(layoutSearchBar);

      id = R.id.rvCardViewOrder;
      RecyclerView rvCardViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvCardViewOrder == null) {
        break missingId;
      }

      id = R.id.rvProductItems;
      RecyclerView rvProductItems = ViewBindings.findChildViewById(rootView, id);
      if (rvProductItems == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.table_product_footer;
      View tableProductFooter = ViewBindings.findChildViewById(rootView, id);
      if (tableProductFooter == null) {
        break missingId;
      }
      // The footer's included layout is bound like the other includes; a failure inside it stops
      // bind before toolbarOrders is searched.
      TableProductFooterBinding binding_tableProductFooter = TableProductFooterBinding.bind(tableProductFooter);

      id = R.id.toolbarOrders;
      View toolbarOrders = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOrders == null) {
        break missingId;
      }
      ToolbarOrdersBinding binding_toolbarOrders = ToolbarOrdersBinding.bind(toolbarOrders);

      // Seven of these arguments are nested bindings and eight are plain child views; the root is
      // passed both as rootView and as containerFragmentOrders.
      return new FragmentOrdersBinding((RelativeLayout) rootView, binding_ContainerNoInfo,
          ContainerOrderDetail, ContainerOrdersRV, binding_LoadingOrders, bottomNavigation,
          containerFragmentOrders, contentFrame, binding_icardviewCustomer, imgBackground,
          binding_layoutControls, binding_layoutSearchBar, rvCardViewOrder, rvProductItems, scroll,
          binding_tableProductFooter, binding_toolbarOrders);
    }
    // id still holds the value set just before the failed lookup, so getResourceName turns it into
    // the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
