/*
 * Gives typed access to the layout_user_settings screen: a CoordinatorLayout root holding a
 * shift-details card, a close button, a ProgressLinearLayout and a RecyclerView. Callers get an
 * instance from inflate, which builds the tree and passes it to bind, or from bind on an existing
 * tree. bind looks up the four children in a fixed order, wrapping the shift-details card in its
 * own binding. It throws on the first child not found, so a returned object never has a null
 * field.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;
import com.vlonjatg.progressactivity.ProgressLinearLayout;

public final class LayoutUserSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the binding of the nested card rather than a view; the card's own views are reached
   * through it.
   */
  @NonNull
  public final CardviewShiftDetailsBinding containerShiftDetails;

  @NonNull
  public final AppCompatImageButton imgCloseUserSettings;

  @NonNull
  public final ProgressLinearLayout progressLayout;

  @NonNull
  public final RecyclerView rvSettingsUser;

  private LayoutUserSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardviewShiftDetailsBinding containerShiftDetails,
      @NonNull AppCompatImageButton imgCloseUserSettings,
      @NonNull ProgressLinearLayout progressLayout, @NonNull RecyclerView rvSettingsUser) {
    this.rootView = rootView;
    this.containerShiftDetails = containerShiftDetails;
    this.imgCloseUserSettings = imgCloseUserSettings;
    this.progressLayout = progressLayout;
    this.rvSettingsUser = rvSettingsUser;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params without the inflater attaching the
    // root; when attaching is asked for, it is done explicitly, so the returned view is always the
    // layout's root.
    View root = inflater.inflate(R.layout.layout_user_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserSettingsBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips straight to the exception code, with id set to the view that
    // was not found.
    missingId: {
      id = R.id.containerShiftDetails;
      View containerShiftDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerShiftDetails == null) {
        break missingId;
      }
      // The card is wrapped right after it is found, before the remaining lookups run.
      CardviewShiftDetailsBinding binding_containerShiftDetails = CardviewShiftDetailsBinding.bind(containerShiftDetails);

      id = R.id.imgCloseUserSettings;
      AppCompatImageButton imgCloseUserSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseUserSettings == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ProgressLinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rvSettingsUser;
      RecyclerView rvSettingsUser = ViewBindings.findChildViewById(rootView, id);
      if (rvSettingsUser == null) {
        break missingId;
      }

      // The cast requires the given root to be a CoordinatorLayout; binding a tree whose top is
      // another view type throws ClassCastException here.
      return new LayoutUserSettingsBinding((CoordinatorLayout) rootView, binding_containerShiftDetails,
          imgCloseUserSettings, progressLayout, rvSettingsUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
