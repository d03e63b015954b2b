/*
 * Gives typed access to the views of the fragment_customerlist layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, which finds each required view below the root in
 * a fixed order and builds the instance only when all six are present. The search bar is held as
 * its own LayoutSearchBarBinding rather than as a plain view, so callers go through that nested
 * binding for it.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class FragmentCustomerlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnNewCustomer;

  @NonNull
  public final AppCompatImageButton imgBack;

  /**
   * Wraps the included search bar; bind builds it from the view found under
   * R.id.layout_search_bar.
   */
  @NonNull
  public final LayoutSearchBarBinding layoutSearchBar;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView reciclerVCustomer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshUsers;

  @NonNull
  public final TextView txvTitle;

  /**
   * Private, so only bind constructs instances, and only after every argument has been found
   * non-null.
   */
  private FragmentCustomerlistBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnNewCustomer, @NonNull AppCompatImageButton imgBack,
      @NonNull LayoutSearchBarBinding layoutSearchBar, @NonNull LinearLayout layoutTitle,
      @NonNull RecyclerView reciclerVCustomer, @NonNull SwipeRefreshLayout swipeRefreshUsers,
      @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.btnNewCustomer = btnNewCustomer;
    this.imgBack = imgBack;
    this.layoutSearchBar = layoutSearchBar;
    this.layoutTitle = layoutTitle;
    this.reciclerVCustomer = reciclerVCustomer;
    this.swipeRefreshUsers = swipeRefreshUsers;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_customerlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it names the first absent view in lookup
    // order.
    missingId: {
      id = R.id.btnNewCustomer;
      AppCompatButton btnNewCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnNewCustomer == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The id uses underscores, unlike the field name; this lookup yields a plain View that is
      // wrapped afterwards.
      id = R.id.layout_search_bar;
      View layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so LayoutSearchBarBinding.bind never receives
      // null from here.
      LayoutSearchBarBinding binding_layoutSearchBar = LayoutSearchBarBinding.bind(layoutSearchBar);

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.reciclerVCustomer;
      RecyclerView reciclerVCustomer = ViewBindings.findChildViewById(rootView, id);
      if (reciclerVCustomer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshUsers;
      SwipeRefreshLayout swipeRefreshUsers = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshUsers == null) {
        break missingId;
      }

      id = R.id.txvTitle;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout and throws ClassCastException otherwise.
      return new FragmentCustomerlistBinding((LinearLayout) rootView, btnNewCustomer, imgBack,
          binding_layoutSearchBar, layoutTitle, reciclerVCustomer, swipeRefreshUsers, txvTitle);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
