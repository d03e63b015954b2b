/*
 * Binds a tab button layout whose FrameLayout root contains a button, a clickable linear container
 * and a count text. bind looks up the three children by ID in order and returns the binding only
 * when all are present. Otherwise it throws a NullPointerException whose message ends with the
 * resource name of the first absent ID. inflate only inflates the layout resource and optionally
 * attaches it.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class ButtonTabTicketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnTab;

  @NonNull
  public final LinearLayout containerClick;

  @NonNull
  public final AppCompatTextView txvCount;

  private ButtonTabTicketBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnTab,
      @NonNull LinearLayout containerClick, @NonNull AppCompatTextView txvCount) {
    this.rootView = rootView;
    this.btnTab = btnTab;
    this.containerClick = containerClick;
    this.txvCount = txvCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonTabTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonTabTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only supplies layout params,
    // and addView below needs it to be non-null when attaching.
    View root = inflater.inflate(R.layout.button_tab_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonTabTicketBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups run btnTab, containerClick, txvCount; a missing containerClick aborts before
    // txvCount is checked.
    missingId: {
      id = R.id.btnTab;
      AppCompatButton btnTab = ViewBindings.findChildViewById(rootView, id);
      if (btnTab == null) {
        break missingId;
      }

      id = R.id.containerClick;
      LinearLayout containerClick = ViewBindings.findChildViewById(rootView, id);
      if (containerClick == null) {
        break missingId;
      }

      id = R.id.txvCount;
      AppCompatTextView txvCount = ViewBindings.findChildViewById(rootView, id);
      if (txvCount == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a different root type throws ClassCastException.
      return new ButtonTabTicketBinding((FrameLayout) rootView, btnTab, containerClick, txvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
