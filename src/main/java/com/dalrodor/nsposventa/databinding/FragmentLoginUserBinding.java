/*
 * Binds the views of the fragment_login_user layout to typed fields, so callers reach them without
 * repeated id lookups. inflate builds the view tree from the layout and hands its root to bind.
 * bind looks up each id, wraps the two included sub-layouts in their own bindings, and calls the
 * private constructor only after every required view has been found. A missing required view ends
 * bind with a NullPointerException naming that view's resource. The two nullable guidelines are
 * stored as null when absent. The object keeps only these references and has no other state.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class FragmentLoginUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideHorizontalEnd;

  @NonNull
  public final Guideline guideHorizontalStart;

  @NonNull
  public final Guideline guideVerticalEnd;

  /**
   * Null when the inflated layout has no view with this id, because bind stores the lookup result
   * unchecked; test before use.
   */
  @Nullable
  public final Guideline guideVerticalEnd2;

  /**
   * Like guideVerticalEnd2, this may be null, so callers must check it before positioning anything
   * against it.
   */
  @Nullable
  public final Guideline guideVerticalMiddle;

  @NonNull
  public final Guideline guideVerticalStart;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child, so it is
   * never a separate view.
   */
  @NonNull
  public final ConstraintLayout layoutActivityLoginUser;

  @NonNull
  public final LayoutUserLoginInputBinding layoutInput;

  @NonNull
  public final LayoutUserLoginListBinding layoutList;

  private FragmentLoginUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideHorizontalEnd, @NonNull Guideline guideHorizontalStart,
      @NonNull Guideline guideVerticalEnd, @Nullable Guideline guideVerticalEnd2,
      @Nullable Guideline guideVerticalMiddle, @NonNull Guideline guideVerticalStart,
      @NonNull ConstraintLayout layoutActivityLoginUser,
      @NonNull LayoutUserLoginInputBinding layoutInput,
      @NonNull LayoutUserLoginListBinding layoutList) {
    this.rootView = rootView;
    this.guideHorizontalEnd = guideHorizontalEnd;
    this.guideHorizontalStart = guideHorizontalStart;
    this.guideVerticalEnd = guideVerticalEnd;
    this.guideVerticalEnd2 = guideVerticalEnd2;
    this.guideVerticalMiddle = guideVerticalMiddle;
    this.guideVerticalStart = guideVerticalStart;
    this.layoutActivityLoginUser = layoutActivityLoginUser;
    this.layoutInput = layoutInput;
    this.layoutList = layoutList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached; the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params, and the explicit
    // addView below does the attaching; with attachToParent true a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.fragment_login_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginUserBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first required view not found.
    int id;
    missingId: {
      id = R.id.guide_horizontal_end;
      Guideline guideHorizontalEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontalEnd == null) {
        break missingId;
      }

      id = R.id.guide_horizontal_start;
      Guideline guideHorizontalStart = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontalStart == null) {
        break missingId;
      }

      id = R.id.guide_vertical_end;
      Guideline guideVerticalEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideVerticalEnd == null) {
        break missingId;
      }

      // No id assignment or check here, so a missing guideline leaves null instead of aborting,
      // and it can never be the id reported below.
      Guideline guideVerticalEnd2 = ViewBindings.findChildViewById(rootView, R.id.guide_vertical_end_2);

      Guideline guideVerticalMiddle = ViewBindings.findChildViewById(rootView, R.id.guide_vertical_middle);

      id = R.id.guide_vertical_start;
      Guideline guideVerticalStart = ViewBindings.findChildViewById(rootView, id);
      if (guideVerticalStart == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout layoutActivityLoginUser = (ConstraintLayout) rootView;

      id = R.id.layoutInput;
      View layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }
      // The nested bind may throw on its own if the included layout lacks one of its required
      // views, before layoutList is searched.
      LayoutUserLoginInputBinding binding_layoutInput = LayoutUserLoginInputBinding.bind(layoutInput);

      id = R.id.layoutList;
      View layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }
      LayoutUserLoginListBinding binding_layoutList = LayoutUserLoginListBinding.bind(layoutList);

      return new FragmentLoginUserBinding((ConstraintLayout) rootView, guideHorizontalEnd,
          guideHorizontalStart, guideVerticalEnd, guideVerticalEnd2, guideVerticalMiddle,
          guideVerticalStart, layoutActivityLoginUser, binding_layoutInput, binding_layoutList);
    }
    // Reached only through a break, so id still holds the last id assigned, the one not found; if
    // guide_horizontal_start is missing, the message names it and later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
