/*
 * Binds the views of the frame_onboarding layout, a FrameLayout root holding two TextViews and an
 * ImageView, to typed final fields. Callers either inflate the layout through one of the two
 * inflate overloads, both of which end in bind, or call bind on a view they already hold. bind
 * either returns a complete binding or throws; it never returns a partial one.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class FrameOnboardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set once by the private constructor and non-null, because bind constructs only after every
   * lookup has succeeded.
   */
  @NonNull
  public final TextView descripcion;

  @NonNull
  public final ImageView sectionImg;

  @NonNull
  public final TextView sectionLabel;

  private FrameOnboardingBinding(@NonNull FrameLayout rootView, @NonNull TextView descripcion,
      @NonNull ImageView sectionImg, @NonNull TextView sectionLabel) {
    this.rootView = rootView;
    this.descripcion = descripcion;
    this.sectionImg = sectionImg;
    this.sectionLabel = sectionLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are generated for it, but attach is always
    // false here; attaching happens below through addView when requested.
    View root = inflater.inflate(R.layout.frame_onboarding, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameOnboardingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The id variable is reassigned before each lookup, so after a break it still holds the id
    // that was not found. For example, if descripcion is present but section_img is not, the
    // message names section_img.
    missingId: {
      id = R.id.descripcion;
      TextView descripcion = ViewBindings.findChildViewById(rootView, id);
      if (descripcion == null) {
        break missingId;
      }

      id = R.id.section_img;
      ImageView sectionImg = ViewBindings.findChildViewById(rootView, id);
      if (sectionImg == null) {
        break missingId;
      }

      id = R.id.section_label;
      TextView sectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new FrameOnboardingBinding((FrameLayout) rootView, descripcion, sectionImg,
          sectionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
