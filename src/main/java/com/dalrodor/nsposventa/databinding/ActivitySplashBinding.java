/*
 * Binds the splash layout: two vertical guidelines, an image view and a text view under a
 * ConstraintLayout root, all found by direct lookup with no nested bindings. Both inflate
 * overloads end in bind. bind checks the four IDs in declaration order and throws a
 * NullPointerException naming the first one absent.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideVerticalSplpashEnd;

  @NonNull
  public final Guideline guideVerticalSplpashStart;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView txvDemo;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideVerticalSplpashEnd, @NonNull Guideline guideVerticalSplpashStart,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView txvDemo) {
    this.rootView = rootView;
    this.guideVerticalSplpashEnd = guideVerticalSplpashEnd;
    this.guideVerticalSplpashStart = guideVerticalSplpashStart;
    this.imageView = imageView;
    this.txvDemo = txvDemo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding the view afterwards means the returned root is
    // always the layout root, not the parent; the explicit addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Every lookup sets id first; Java's definite-assignment rule needs that for the use after the
    // block, and it makes the message name the exact view that was absent.
    missingId: {
      id = R.id.guide_vertical_splpash_end;
      Guideline guideVerticalSplpashEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideVerticalSplpashEnd == null) {
        break missingId;
      }

      id = R.id.guide_vertical_splpash_start;
      Guideline guideVerticalSplpashStart = ViewBindings.findChildViewById(rootView, id);
      if (guideVerticalSplpashStart == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txvDemo;
      AppCompatTextView txvDemo = ViewBindings.findChildViewById(rootView, id);
      if (txvDemo == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, guideVerticalSplpashEnd,
          guideVerticalSplpashStart, imageView, txvDemo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
