/*
 * Holds typed references to the views of the dialog_product_select layout, so callers do not have
 * to look views up by ID again. Both inflate methods build the view tree and pass its root to
 * bind; bind can also be called directly on a tree that is already inflated. bind finds each
 * required child, wraps the included search bar in its own nested binding, and throws as soon as
 * any child is absent. The constructor is private, so bind is the only place where instances are
 * built.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class DialogProductSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final LinearLayoutCompat filterGroup;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final RecyclerView rvProducts;

  /**
   * This is a nested binding over the included search bar layout, not a bare view, so the search
   * bar's own children are reached through it.
   */
  @NonNull
  public final LayoutSearchBarCatalogsBinding searchbar;

  @NonNull
  public final AppCompatTextView txvFilterFirst;

  @NonNull
  public final TextView txvTitle;

  private DialogProductSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull LinearLayoutCompat filterGroup,
      @NonNull AppCompatImageButton imgBack, @NonNull RecyclerView rvProducts,
      @NonNull LayoutSearchBarCatalogsBinding searchbar,
      @NonNull AppCompatTextView txvFilterFirst, @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.filterGroup = filterGroup;
    this.imgBack = imgBack;
    this.rvProducts = rvProducts;
    this.searchbar = searchbar;
    this.txvFilterFirst = txvFilterFirst;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand afterwards. This lets parent
    // still supply layout params while the return value stays the layout root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_product_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before it searches. A break out of this labeled block therefore
    // leaves id holding the first absent view in this order, and the code after the block turns
    // that id into the error message.
    missingId: {
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.filterGroup;
      LinearLayoutCompat filterGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.searchbar;
      View searchbar = ViewBindings.findChildViewById(rootView, id);
      if (searchbar == null) {
        break missingId;
      }
      // The search bar is wrapped only after it has been found. An absent search bar is therefore
      // reported under its own ID before any of its inner views are examined.
      LayoutSearchBarCatalogsBinding binding_searchbar = LayoutSearchBarCatalogsBinding.bind(searchbar);

      id = R.id.txvFilterFirst;
      AppCompatTextView txvFilterFirst = ViewBindings.findChildViewById(rootView, id);
      if (txvFilterFirst == null) {
        break missingId;
      }

      id = R.id.txvTitle;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayoutCompat. Any other root type throws
      // ClassCastException even after every child was found.
      return new DialogProductSelectBinding((LinearLayoutCompat) rootView, btnConfirm, filterGroup,
          imgBack, rvProducts, binding_searchbar, txvFilterFirst, txvTitle);
    }
    // Control reaches this point only through a break. The local variable reuses the label's name,
    // which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
