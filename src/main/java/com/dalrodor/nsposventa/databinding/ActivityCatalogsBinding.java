/*
 * Binds the catalogs layout to typed view references. Inflation passes the root to bind, which
 * requires the bottom navigation, the two catalog containers and the loading frame, and throws a
 * NullPointerException naming the first one it cannot find. The vertical guideline is looked up
 * without a check, so the binding is built whether or not the inflated layout variant has it.
 * Callers receive a binding whose nullable field tells them which variant was inflated.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalrodor.nsposventa.R;

public final class ActivityCatalogsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout containerCatalogDetails;

  @NonNull
  public final FrameLayout containerCatalogList;

  @Nullable
  public final Guideline guideVerticalCatalogs;

  @NonNull
  public final FrameLayout layoutLoading;

  /**
   * Private, so only bind creates instances; guideVerticalCatalogs is the one argument that may be
   * null.
   */
  private ActivityCatalogsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull FrameLayout containerCatalogDetails, @NonNull FrameLayout containerCatalogList,
      @Nullable Guideline guideVerticalCatalogs, @NonNull FrameLayout layoutLoading) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.containerCatalogDetails = containerCatalogDetails;
    this.containerCatalogList = containerCatalogList;
    this.guideVerticalCatalogs = guideVerticalCatalogs;
    this.layoutLoading = layoutLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCatalogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCatalogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches here, so the layout root,
    // not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_catalogs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCatalogsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each required lookup breaks out of this block on null; reaching the return means all four
    // required views were found.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.containerCatalogDetails;
      FrameLayout containerCatalogDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerCatalogDetails == null) {
        break missingId;
      }

      id = R.id.containerCatalogList;
      FrameLayout containerCatalogList = ViewBindings.findChildViewById(rootView, id);
      if (containerCatalogList == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      id = R.id.guideVerticalCatalogs;
      Guideline guideVerticalCatalogs = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layout_loading;
      FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityCatalogsBinding((ConstraintLayout) rootView, bottomNavigation,
          containerCatalogDetails, containerCatalogList, guideVerticalCatalogs, layoutLoading);
    }
    // Reached only when one of the four required lookups fails; a missing guideline never leads
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
