/*
 * Wraps the inflated activity_main layout in typed fields for its toolbar, floating action button,
 * RecyclerView and included content. inflate builds the tree and hands it to bind. bind looks up
 * each required child by id in a fixed order and stops at the first one absent, so a binding is
 * created only when all four are present.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalrodor.nsposventa.R;

/**
 * Holds activity_main. containerMain is the binding of the included content_main.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentMainBinding containerMain;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView rvTest;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentMainBinding containerMain, @NonNull FloatingActionButton fab,
      @NonNull RecyclerView rvTest, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.containerMain = containerMain;
    this.fab = fab;
    this.rvTest = rvTest;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Attached by hand after inflating with attachToParent false; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.containerMain;
      View containerMain = ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding before the later ids are checked, so any
      // exception from ContentMainBinding.bind surfaces before a missing fab or toolbar is
      // reported.
      ContentMainBinding binding_containerMain = ContentMainBinding.bind(containerMain);

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.rvTest;
      RecyclerView rvTest = ViewBindings.findChildViewById(rootView, id);
      if (rvTest == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root itself must be a CoordinatorLayout or
      // the cast throws ClassCastException.
      return new ActivityMainBinding((CoordinatorLayout) rootView, binding_containerMain, fab,
          rvTest, toolbar);
    }
    // id still holds the value set just before the failed lookup, so for a missing rvTest the
    // message names the rvTest resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
