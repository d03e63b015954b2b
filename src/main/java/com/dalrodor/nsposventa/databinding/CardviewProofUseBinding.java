/*
 * Binds the cardview_proof_use layout, a LinearLayout root with two text views, into one object
 * holding typed references to them. inflate builds the views and passes them to bind. bind looks
 * up both text views by ID and throws with the missing ID's resource name if either is absent.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

/**
 * A view binding class for the layout cardview_proof_use.xml.
 */
public final class CardviewProofUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txvProofUseCode;

  @NonNull
  public final TextView txvProofUseName;

  /**
   * Private so instances come only from bind, after both text views were checked for null.
   */
  private CardviewProofUseBinding(@NonNull LinearLayout rootView, @NonNull TextView txvProofUseCode,
      @NonNull TextView txvProofUseName) {
    this.rootView = rootView;
    this.txvProofUseCode = txvProofUseCode;
    this.txvProofUseName = txvProofUseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewProofUseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewProofUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the LinearLayout itself rather than the parent, so bind gets
    // the layout's own root. Attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cardview_proof_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewProofUseBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // txvProofUseCode is checked first, so when both views are missing the error names
      // txvProofUseCode.
      id = R.id.txvProofUseCode;
      TextView txvProofUseCode = ViewBindings.findChildViewById(rootView, id);
      if (txvProofUseCode == null) {
        break missingId;
      }

      id = R.id.txvProofUseName;
      TextView txvProofUseName = ViewBindings.findChildViewById(rootView, id);
      if (txvProofUseName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups, so a root of another type
      // fails with ClassCastException at this point.
      return new CardviewProofUseBinding((LinearLayout) rootView, txvProofUseCode, txvProofUseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
