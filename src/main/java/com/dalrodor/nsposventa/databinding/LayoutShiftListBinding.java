/*
 * Gives direct access to the shift list layout: a progress-capable root container, two image
 * buttons and a RecyclerView. The inflate overloads produce a root that bind turns into an
 * instance. Unlike the other fields, containerShifts is the root view itself, not a view found by
 * id, so it and getRoot return the same object. A missing button or list makes bind throw with
 * that view's resource name.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;
import com.vlonjatg.progressactivity.ProgressLinearLayout;

public final class LayoutShiftListBinding implements ViewBinding {
  @NonNull
  private final ProgressLinearLayout rootView;

  /**
   * The same object as rootView, because bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final ProgressLinearLayout containerShifts;

  @NonNull
  public final AppCompatImageButton imgDownloadShift;

  @NonNull
  public final AppCompatImageButton imgShiftFilter;

  @NonNull
  public final RecyclerView rvShift;

  private LayoutShiftListBinding(@NonNull ProgressLinearLayout rootView,
      @NonNull ProgressLinearLayout containerShifts,
      @NonNull AppCompatImageButton imgDownloadShift,
      @NonNull AppCompatImageButton imgShiftFilter, @NonNull RecyclerView rvShift) {
    this.rootView = rootView;
    this.containerShifts = containerShifts;
    this.imgDownloadShift = imgDownloadShift;
    this.imgShiftFilter = imgShiftFilter;
    this.rvShift = rvShift;
  }

  @Override
  @NonNull
  public ProgressLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and its layout params unresolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment, when requested, happens below.
    View root = inflater.inflate(R.layout.layout_shift_list, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShiftListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ProgressLinearLayout throws
      // ClassCastException at once, before any missing child can be reported.
      ProgressLinearLayout containerShifts = (ProgressLinearLayout) rootView;
      id = R.id.imgDownloadShift;
      // Returns null when no view with this id is under rootView, which exits the block with id
      // set for the error.
      AppCompatImageButton imgDownloadShift = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadShift == null) {
        break missingId;
      }

      id = R.id.imgShiftFilter;
      AppCompatImageButton imgShiftFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgShiftFilter == null) {
        break missingId;
      }

      id = R.id.rvShift;
      RecyclerView rvShift = ViewBindings.findChildViewById(rootView, id);
      if (rvShift == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as containerShifts, so both fields refer to one
      // view.
      return new LayoutShiftListBinding((ProgressLinearLayout) rootView, containerShifts,
          imgDownloadShift, imgShiftFilter, rvShift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names only the first absent view in lookup order. If rvShift alone is missing, both buttons
    // resolve and the message reports rvShift.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
