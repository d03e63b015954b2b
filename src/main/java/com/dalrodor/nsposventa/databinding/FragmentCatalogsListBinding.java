/*
 * Gives typed access to the catalogs list screen: the floating action buttons and their text
 * labels, the header and filter containers, the sort and filter-first controls, an empty-state
 * block, the catalog RecyclerView and an included search bar. inflate loads fragment_catalogs_list
 * and passes its root to bind. bind looks up each view by id in a fixed order and builds the
 * holder only when every required view is present, otherwise it throws naming the first absent
 * one. Two views, imgShowFilter and showFilters, may be absent and are then stored as null. The
 * search bar is stored as its own nested binding rather than as a raw View.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalrodor.nsposventa.R;

public final class FragmentCatalogsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addGroupActionText;

  @NonNull
  public final FloatingActionButton addGroupFab;

  @NonNull
  public final TextView addModifierGroupActionText;

  @NonNull
  public final FloatingActionButton addModifierGroupFab;

  @NonNull
  public final TextView addSubgroupActionText;

  @NonNull
  public final FloatingActionButton addSubgroupFab;

  @NonNull
  public final AppCompatImageButton btnBackCatalogs;

  @NonNull
  public final ExtendedFloatingActionButton btnNewItem;

  @NonNull
  public final LinearLayoutCompat containerFilters;

  @NonNull
  public final LinearLayoutCompat containerHeaderCatalogs;

  @NonNull
  public final RelativeLayout emptyCatalog;

  @NonNull
  public final LinearLayout filterFirst;

  @NonNull
  public final AppCompatImageView imageEmpty;

  /**
   * Null when the inflated layout has no view with this id. bind never checks it, so any code that
   * uses it must test for null first.
   */
  @Nullable
  public final AppCompatImageView imgShowFilter;

  @NonNull
  public final RecyclerView rvCatalog;

  /**
   * Built in bind from the included search bar's root view. Its inner views are reached through
   * LayoutSearchBarCatalogsBinding rather than through further lookups here.
   */
  @NonNull
  public final LayoutSearchBarCatalogsBinding searchbar;

  /**
   * Like imgShowFilter, this is null when the id is not found, and bind does not treat that as an
   * error.
   */
  @Nullable
  public final LinearLayout showFilters;

  @NonNull
  public final LinearLayout sort;

  @NonNull
  public final AppCompatTextView txvFilterFirst;

  @NonNull
  public final AppCompatTextView txvSort;

  private FragmentCatalogsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addGroupActionText, @NonNull FloatingActionButton addGroupFab,
      @NonNull TextView addModifierGroupActionText,
      @NonNull FloatingActionButton addModifierGroupFab,
      @NonNull TextView addSubgroupActionText, @NonNull FloatingActionButton addSubgroupFab,
      @NonNull AppCompatImageButton btnBackCatalogs,
      @NonNull ExtendedFloatingActionButton btnNewItem,
      @NonNull LinearLayoutCompat containerFilters,
      @NonNull LinearLayoutCompat containerHeaderCatalogs, @NonNull RelativeLayout emptyCatalog,
      @NonNull LinearLayout filterFirst, @NonNull AppCompatImageView imageEmpty,
      @Nullable AppCompatImageView imgShowFilter, @NonNull RecyclerView rvCatalog,
      @NonNull LayoutSearchBarCatalogsBinding searchbar, @Nullable LinearLayout showFilters,
      @NonNull LinearLayout sort, @NonNull AppCompatTextView txvFilterFirst,
      @NonNull AppCompatTextView txvSort) {
    this.rootView = rootView;
    this.addGroupActionText = addGroupActionText;
    this.addGroupFab = addGroupFab;
    this.addModifierGroupActionText = addModifierGroupActionText;
    this.addModifierGroupFab = addModifierGroupFab;
    this.addSubgroupActionText = addSubgroupActionText;
    this.addSubgroupFab = addSubgroupFab;
    this.btnBackCatalogs = btnBackCatalogs;
    this.btnNewItem = btnNewItem;
    this.containerFilters = containerFilters;
    this.containerHeaderCatalogs = containerHeaderCatalogs;
    this.emptyCatalog = emptyCatalog;
    this.filterFirst = filterFirst;
    this.imageEmpty = imageEmpty;
    this.imgShowFilter = imgShowFilter;
    this.rvCatalog = rvCatalog;
    this.searchbar = searchbar;
    this.showFilters = showFilters;
    this.sort = sort;
    this.txvFilterFirst = txvFilterFirst;
    this.txvSort = txvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left detached. The caller then
    // places it, typically by returning getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view because of the false flag; a non-null parent only
    // provides layout params. Attaching is done by hand below, so attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_catalogs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogsListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Each required lookup sets id before searching, so at any break id names the view that was
    // missing. For example, if add_group_fab is found but add_modifier_group_action_text is not,
    // the message names add_modifier_group_action_text, and none of the later views are looked up.
    missingId: {
      id = R.id.add_group_action_text;
      TextView addGroupActionText = ViewBindings.findChildViewById(rootView, id);
      if (addGroupActionText == null) {
        break missingId;
      }

      id = R.id.add_group_fab;
      FloatingActionButton addGroupFab = ViewBindings.findChildViewById(rootView, id);
      if (addGroupFab == null) {
        break missingId;
      }

      id = R.id.add_modifier_group_action_text;
      TextView addModifierGroupActionText = ViewBindings.findChildViewById(rootView, id);
      if (addModifierGroupActionText == null) {
        break missingId;
      }

      id = R.id.add_modifier_group_fab;
      FloatingActionButton addModifierGroupFab = ViewBindings.findChildViewById(rootView, id);
      if (addModifierGroupFab == null) {
        break missingId;
      }

      id = R.id.add_subgroup_action_text;
      TextView addSubgroupActionText = ViewBindings.findChildViewById(rootView, id);
      if (addSubgroupActionText == null) {
        break missingId;
      }

      id = R.id.add_subgroup_fab;
      FloatingActionButton addSubgroupFab = ViewBindings.findChildViewById(rootView, id);
      if (addSubgroupFab == null) {
        break missingId;
      }

      id = R.id.btnBackCatalogs;
      AppCompatImageButton btnBackCatalogs = ViewBindings.findChildViewById(rootView, id);
      if (btnBackCatalogs == null) {
        break missingId;
      }

      id = R.id.btnNewItem;
      ExtendedFloatingActionButton btnNewItem = ViewBindings.findChildViewById(rootView, id);
      if (btnNewItem == null) {
        break missingId;
      }

      id = R.id.containerFilters;
      LinearLayoutCompat containerFilters = ViewBindings.findChildViewById(rootView, id);
      if (containerFilters == null) {
        break missingId;
      }

      id = R.id.containerHeaderCatalogs;
      LinearLayoutCompat containerHeaderCatalogs = ViewBindings.findChildViewById(rootView, id);
      if (containerHeaderCatalogs == null) {
        break missingId;
      }

      id = R.id.empty_catalog;
      RelativeLayout emptyCatalog = ViewBindings.findChildViewById(rootView, id);
      if (emptyCatalog == null) {
        break missingId;
      }

      id = R.id.filterFirst;
      LinearLayout filterFirst = ViewBindings.findChildViewById(rootView, id);
      if (filterFirst == null) {
        break missingId;
      }

      id = R.id.image_empty;
      AppCompatImageView imageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageEmpty == null) {
        break missingId;
      }

      // Optional: not present in every layout variant
      AppCompatImageView imgShowFilter = ViewBindings.findChildViewById(rootView, R.id.imgShowFilter);

      id = R.id.rvCatalog;
      RecyclerView rvCatalog = ViewBindings.findChildViewById(rootView, id);
      if (rvCatalog == null) {
        break missingId;
      }

      id = R.id.searchbar;
      // This is looked up as a plain View because the id marks an included layout. It is wrapped
      // in its own binding only after the null check, so that bind is never handed null.
      View searchbar = ViewBindings.findChildViewById(rootView, id);
      if (searchbar == null) {
        break missingId;
      }
      // Any exception thrown by the search bar's bind comes straight out of this method, bypassing
      // this block's missing-id message.
      LayoutSearchBarCatalogsBinding binding_searchbar = LayoutSearchBarCatalogsBinding.bind(searchbar);

      // Optional: not present in every layout variant
      LinearLayout showFilters = ViewBindings.findChildViewById(rootView, R.id.showFilters);

      id = R.id.sort;
      LinearLayout sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.txvFilterFirst;
      AppCompatTextView txvFilterFirst = ViewBindings.findChildViewById(rootView, id);
      if (txvFilterFirst == null) {
        break missingId;
      }

      id = R.id.txvSort;
      AppCompatTextView txvSort = ViewBindings.findChildViewById(rootView, id);
      if (txvSort == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast fails. The arguments must
      // follow the constructor's parameter order exactly: several neighbours share a type, so a
      // swap would still compile but bind the wrong views.
      return new FragmentCatalogsListBinding((ConstraintLayout) rootView, addGroupActionText,
          addGroupFab, addModifierGroupActionText, addModifierGroupFab, addSubgroupActionText,
          addSubgroupFab, btnBackCatalogs, btnNewItem, containerFilters, containerHeaderCatalogs,
          emptyCatalog, filterFirst, imageEmpty, imgShowFilter, rvCatalog, binding_searchbar,
          showFilters, sort, txvFilterFirst, txvSort);
    }
    // getResourceName turns the numeric id from the failed lookup into its full resource name for
    // the message. If the id has no resource name, this call itself throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
