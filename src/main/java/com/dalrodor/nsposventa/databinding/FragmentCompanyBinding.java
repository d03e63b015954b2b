/*
 * Binds the company screen: a refresh container, a list, an update button, a company container and
 * an included loading layout. inflate creates the tree and bind resolves each id, throwing on the
 * first missing view, so a returned instance always holds non-null references. The loading section
 * is stored as its own nested binding object rather than as a raw view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class FragmentCompanyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnUpdateCompany;

  @NonNull
  public final LinearLayout containerCompany;

  /**
   * Nested binding for the included loading layout; reach its children through this object.
   */
  @NonNull
  public final LayoutLoadingBinding containerLoading;

  @NonNull
  public final RecyclerView rvCompany;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentCompanyBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnUpdateCompany, @NonNull LinearLayout containerCompany,
      @NonNull LayoutLoadingBinding containerLoading, @NonNull RecyclerView rvCompany,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnUpdateCompany = btnUpdateCompany;
    this.containerCompany = containerCompany;
    this.containerLoading = containerLoading;
    this.rvCompany = rvCompany;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the add happens in the next step when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Order of checks sets which id the error names: btnUpdateCompany first, swipeRefreshLayout
    // last.
    missingId: {
      id = R.id.btnUpdateCompany;
      AppCompatButton btnUpdateCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateCompany == null) {
        break missingId;
      }

      id = R.id.containerCompany;
      LinearLayout containerCompany = ViewBindings.findChildViewById(rootView, id);
      if (containerCompany == null) {
        break missingId;
      }

      id = R.id.containerLoading;
      // Found as a plain View because only the root of the included layout carries this id; it is
      // wrapped below.
      View containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }
      // Wrapping runs only after the null check, so it never receives null; any exception from
      // inside it propagates directly rather than through this block's break.
      LayoutLoadingBinding binding_containerLoading = LayoutLoadingBinding.bind(containerLoading);

      id = R.id.rvCompany;
      RecyclerView rvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rvCompany == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup has succeeded.
      return new FragmentCompanyBinding((FrameLayout) rootView, btnUpdateCompany, containerCompany,
          binding_containerLoading, rvCompany, swipeRefreshLayout);
    }
    // Reached only by a break; id then names the required view that was looked up last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
