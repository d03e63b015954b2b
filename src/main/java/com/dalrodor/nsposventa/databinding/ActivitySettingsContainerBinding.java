/*
 * Binds the settings container layout: inflate turns the layout resource into a view tree and
 * hands its root to bind. bind looks up a frame container and an embedded toolbar by ID and stores
 * them in final fields. The toolbar view is wrapped in its own ToolbarBinding, so callers reach
 * its children through toolbarContainer. A missing ID makes bind throw a NullPointerException that
 * names it.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class ActivitySettingsContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerSettings;

  @NonNull
  public final ToolbarBinding toolbarContainer;

  private ActivitySettingsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerSettings, @NonNull ToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.containerSettings = containerSettings;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root gets layout params that match it, and
    // attaching is left to the next step, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsContainerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // id is assigned before each lookup, so when a break leaves the block it still names the view
    // that failed, and getResourceName can turn it into a readable name for the exception.
    missingId: {
      id = R.id.containerSettings;
      FrameLayout containerSettings = ViewBindings.findChildViewById(rootView, id);
      if (containerSettings == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarContainer = ToolbarBinding.bind(toolbarContainer);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySettingsContainerBinding((ConstraintLayout) rootView, containerSettings,
          binding_toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
