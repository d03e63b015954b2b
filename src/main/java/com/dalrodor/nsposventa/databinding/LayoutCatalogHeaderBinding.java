/*
 * Binds the layout_catalog_header layout, a CardView root containing a LinearLayout and a title
 * TextView, to typed fields. inflate creates the tree and optionally attaches it, then passes the
 * root to bind. bind finds both children and constructs the binding, or throws naming the missing
 * one.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class LayoutCatalogHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found by the id list_item_section_text; the field name is that id in camel case.
   */
  @NonNull
  public final LinearLayout listItemSectionText;

  @NonNull
  public final TextView txtTitle;

  private LayoutCatalogHeaderBinding(@NonNull CardView rootView,
      @NonNull LinearLayout listItemSectionText, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.listItemSectionText = listItemSectionText;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCatalogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCatalogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_catalog_header, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCatalogHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // If list_item_section_text is absent, the block exits before txtTitle is checked, so only
      // the first missing id is ever reported.
      id = R.id.list_item_section_text;
      LinearLayout listItemSectionText = ViewBindings.findChildViewById(rootView, id);
      if (listItemSectionText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; otherwise it throws ClassCastException.
      return new LayoutCatalogHeaderBinding((CardView) rootView, listItemSectionText, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
