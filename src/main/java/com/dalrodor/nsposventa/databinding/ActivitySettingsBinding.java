/*
 * Binds the activity_settings layout, whose root ConstraintLayout also serves as the
 * constraintLayoutSettings field. The other fields are an image, a RecyclerView, a nested toolbar
 * binding and an AppBarLayout. bind casts the root first, then checks the four child ids in order,
 * returning an instance only when all four are found. Otherwise it throws, naming the first
 * missing id.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dalrodor.nsposventa.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so getRoot and this field always return the same view.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutSettings;

  @NonNull
  public final AppCompatImageView imgNSPosSettings;

  @NonNull
  public final RecyclerView rvSettings;

  /**
   * Built from the view with id toolbar_layout and wrapped by ToolbarBinding.bind. It is a binding
   * object, not a view; the AppBarLayout lives in toolbarSettings.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Found under id toolbarSettings and used directly as an AppBarLayout.
   */
  @NonNull
  public final AppBarLayout toolbarSettings;

  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutSettings,
      @NonNull AppCompatImageView imgNSPosSettings, @NonNull RecyclerView rvSettings,
      @NonNull ToolbarBinding toolbarLayout, @NonNull AppBarLayout toolbarSettings) {
    this.rootView = rootView;
    this.constraintLayoutSettings = constraintLayoutSettings;
    this.imgNSPosSettings = imgNSPosSettings;
    this.rvSettings = rvSettings;
    this.toolbarLayout = toolbarLayout;
    this.toolbarSettings = toolbarSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root view itself is the settings layout.
      ConstraintLayout constraintLayoutSettings = (ConstraintLayout) rootView;

      id = R.id.imgNSPosSettings;
      AppCompatImageView imgNSPosSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgNSPosSettings == null) {
        break missingId;
      }

      id = R.id.rvSettings;
      RecyclerView rvSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvSettings == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.toolbarSettings;
      AppBarLayout toolbarSettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSettings == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as constraintLayoutSettings, which is
      // already that same cast reference.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, constraintLayoutSettings,
          imgNSPosSettings, rvSettings, binding_toolbarLayout, toolbarSettings);
    }
    // The id here is whichever of the four child ids failed first; the root cast can never lead to
    // this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
