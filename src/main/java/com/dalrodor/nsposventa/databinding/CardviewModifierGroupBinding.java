/*
 * Wraps the modifier group card layout, giving direct fields for its two labels, the name and the
 * details text. inflate creates the view tree and hands it to bind. bind finds both labels by id
 * and fails with the missing id's resource name if either is absent.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class CardviewModifierGroupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtModifierGroupDetails;

  @NonNull
  public final TextView txtModifierGroupName;

  private CardviewModifierGroupBinding(@NonNull CardView rootView,
      @NonNull TextView txtModifierGroupDetails, @NonNull TextView txtModifierGroupName) {
    this.rootView = rootView;
    this.txtModifierGroupDetails = txtModifierGroupDetails;
    this.txtModifierGroupName = txtModifierGroupName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewModifierGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewModifierGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params without attaching. When attachToParent is true, the
    // root is added by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.cardview_modifier_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewModifierGroupBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Details is checked before name, so when both are missing the exception names
      // txtModifierGroupDetails.
      id = R.id.txtModifierGroupDetails;
      TextView txtModifierGroupDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtModifierGroupDetails == null) {
        break missingId;
      }

      id = R.id.txtModifierGroupName;
      TextView txtModifierGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtModifierGroupName == null) {
        break missingId;
      }

      // The root is cast to CardView only once both labels are found, so a missing label is
      // reported before a root of the wrong type fails with ClassCastException.
      return new CardviewModifierGroupBinding((CardView) rootView, txtModifierGroupDetails,
          txtModifierGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
