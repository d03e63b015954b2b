/*
 * Binds a background card whose CardView root holds two image views, imgBackground and
 * imgBackgroundSelected, found by ID. Both inflate overloads end in bind. bind resolves the two
 * IDs in order and throws a NullPointerException naming the first missing one, so a returned
 * binding always has both images.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class CardviewBackgroundBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgBackgroundSelected;

  private CardviewBackgroundBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgBackground,
      @NonNull AppCompatImageView imgBackgroundSelected) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgBackgroundSelected = imgBackgroundSelected;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater ignores the root's layout_ attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cardview_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewBackgroundBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.imgBackground;
      // The lookup searches inside rootView; a view of another class with this ID throws
      // ClassCastException at this assignment.
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgBackgroundSelected;
      AppCompatImageView imgBackgroundSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundSelected == null) {
        break missingId;
      }

      // Constructed only after both images were found; the cast expects a CardView root.
      return new CardviewBackgroundBinding((CardView) rootView, imgBackground,
          imgBackgroundSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
