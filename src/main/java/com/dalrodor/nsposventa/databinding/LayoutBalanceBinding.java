/*
 * Binds the layout_balance layout, whose root is a ProgressLinearLayout, to typed fields that
 * include two nested bindings for included layouts. inflate builds the view tree and hands the
 * root to bind. bind finds each required child, wraps the two included subtrees with their own
 * binding classes, and builds the instance only when all three lookups succeed. The root appears
 * twice: as the private rootView returned by getRoot and as containerBalanceList.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;
import com.vlonjatg.progressactivity.ProgressLinearLayout;

public final class LayoutBalanceBinding implements ViewBinding {
  @NonNull
  private final ProgressLinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to it rather than searching for a child.
   */
  @NonNull
  public final ProgressLinearLayout containerBalanceList;

  /**
   * Wraps the included view found by the id containerSearch; its own fields come from
   * LayoutSearchBarBinding.bind.
   */
  @NonNull
  public final LayoutSearchBarBinding containerSearch;

  @NonNull
  public final ViewSaleStatusListBinding layoutViewSaleStatusList;

  @NonNull
  public final RecyclerView rvSales;

  private LayoutBalanceBinding(@NonNull ProgressLinearLayout rootView,
      @NonNull ProgressLinearLayout containerBalanceList,
      @NonNull LayoutSearchBarBinding containerSearch,
      @NonNull ViewSaleStatusListBinding layoutViewSaleStatusList,
      @NonNull RecyclerView rvSales) {
    this.rootView = rootView;
    this.containerBalanceList = containerBalanceList;
    this.containerSearch = containerSearch;
    this.layoutViewSaleStatusList = layoutViewSaleStatusList;
    this.rvSales = rvSales;
  }

  @Override
  @NonNull
  public ProgressLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only supplies layout params, and
    // the addView below does any attaching.
    View root = inflater.inflate(R.layout.layout_balance, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBalanceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The root is cast up front, so a root of another type throws ClassCastException before any
      // child lookup.
      ProgressLinearLayout containerBalanceList = (ProgressLinearLayout) rootView;

      id = R.id.containerSearch;
      View containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included view is found, so it runs before rvSales is
      // checked.
      LayoutSearchBarBinding binding_containerSearch = LayoutSearchBarBinding.bind(containerSearch);

      id = R.id.layout_view_sale_status_list;
      View layoutViewSaleStatusList = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewSaleStatusList == null) {
        break missingId;
      }
      ViewSaleStatusListBinding binding_layoutViewSaleStatusList = ViewSaleStatusListBinding.bind(layoutViewSaleStatusList);

      id = R.id.rvSales;
      RecyclerView rvSales = ViewBindings.findChildViewById(rootView, id);
      if (rvSales == null) {
        break missingId;
      }

      return new LayoutBalanceBinding((ProgressLinearLayout) rootView, containerBalanceList,
          binding_containerSearch, binding_layoutViewSaleStatusList, rvSales);
    }
    // id holds whichever of the three ids was being looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
