/*
 * Wraps the activity_pos layout so callers get its root and its single required child,
 * containerPOS, both as FrameLayout references. The two inflate overloads build the view tree and
 * pass it to bind, which either returns a filled instance or throws.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class ActivityPosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerPOS;

  private ActivityPosBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout containerPOS) {
    this.rootView = rootView;
    this.containerPOS = containerPOS;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so the root's layout
    // parameters are resolved against it. Attaching happens on the next line, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.containerPOS;
      FrameLayout containerPOS = ViewBindings.findChildViewById(rootView, id);
      if (containerPOS == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout; any other root class fails
      // here with ClassCastException.
      return new ActivityPosBinding((FrameLayout) rootView, containerPOS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
