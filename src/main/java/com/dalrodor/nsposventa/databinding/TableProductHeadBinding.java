/*
 * Wraps the table_product_head layout, a ConstraintLayout root with a single LinearLayout header
 * child, in an object with typed fields. inflate builds the tree and passes its root to bind,
 * which finds the header by id or throws naming it.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class TableProductHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child that is looked up; bind fails if it is absent.
   */
  @NonNull
  public final LinearLayout headerTable;

  private TableProductHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headerTable) {
    this.rootView = rootView;
    this.headerTable = headerTable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableProductHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableProductHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.table_product_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableProductHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerTable;
      LinearLayout headerTable = ViewBindings.findChildViewById(rootView, id);
      if (headerTable == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new TableProductHeadBinding((ConstraintLayout) rootView, headerTable);
    }
    // With only one lookup, id can only be R.id.headerTable when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
