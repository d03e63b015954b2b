/*
 * Binds the layout_user_login_list layout, which pairs an included search bar with a RecyclerView
 * and a SwipeRefreshLayout, into one object with typed fields. The inflate overloads inflate the
 * layout and delegate to bind. bind resolves the three children in order and throws if any is
 * absent, so a returned instance has every field set.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class LayoutUserLoginListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a view itself but the binding of the included search bar, so that bar's children are
   * reached as layoutSearchBar's own fields.
   */
  @NonNull
  public final LayoutSearchBarBinding layoutSearchBar;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshUsers;

  private LayoutUserLoginListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSearchBarBinding layoutSearchBar, @NonNull RecyclerView rvUsers,
      @NonNull SwipeRefreshLayout swipeRefreshUsers) {
    this.rootView = rootView;
    this.layoutSearchBar = layoutSearchBar;
    this.rvUsers = rvUsers;
    this.swipeRefreshUsers = swipeRefreshUsers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserLoginListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserLoginListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and is added to parent below only on request; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_user_login_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserLoginListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search bar is located first, and its view is wrapped by LayoutSearchBarBinding.bind
      // before rvUsers is looked up.
      id = R.id.layout_search_bar;
      View layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }
      LayoutSearchBarBinding binding_layoutSearchBar = LayoutSearchBarBinding.bind(layoutSearchBar);

      id = R.id.rvUsers;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.swipeRefreshUsers;
      SwipeRefreshLayout swipeRefreshUsers = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshUsers == null) {
        break missingId;
      }

      return new LayoutUserLoginListBinding((LinearLayout) rootView, binding_layoutSearchBar,
          rvUsers, swipeRefreshUsers);
    }
    // id still holds the id whose lookup failed; with rvUsers absent, the message names rvUsers,
    // and swipeRefreshUsers is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
