/*
 * Binds the fragment_theme layout's floating action button and RecyclerView to final fields on a
 * LinearLayout root. inflate inflates the layout and passes its root to bind, which finds both
 * views by id and throws if either is missing.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalrodor.nsposventa.R;

public final class FragmentThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton floatAddBackground;

  @NonNull
  public final RecyclerView rvImages;

  private FragmentThemeBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton floatAddBackground, @NonNull RecyclerView rvImages) {
    this.rootView = rootView;
    this.floatAddBackground = floatAddBackground;
    this.rvImages = rvImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to parent afterwards, so bind receives the layout root itself.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.floatAddBackground;
      FloatingActionButton floatAddBackground = ViewBindings.findChildViewById(rootView, id);
      if (floatAddBackground == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the layout root to be a LinearLayout.
      return new FragmentThemeBinding((LinearLayout) rootView, floatAddBackground, rvImages);
    }
    // Only the first missing id in lookup order is reported, so floatAddBackground is named even
    // if rvImages is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
