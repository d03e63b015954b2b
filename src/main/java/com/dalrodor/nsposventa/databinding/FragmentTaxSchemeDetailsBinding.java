/*
 * Binds the views of the fragment_tax_scheme_details layout to typed final fields, so callers
 * reach them without repeated id lookups. Either inflate method inflates the layout and hands its
 * root to bind. bind looks up each child by id, stops at the first required view it cannot find,
 * and otherwise builds the instance through the private constructor. The two fields marked
 * @Nullable are looked up but never checked, so they are null whenever the inflated layout lacks
 * those ids. An instance holds no other state and never changes after construction.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrodor.nsposventa.R;
import com.vlonjatg.progressactivity.ProgressConstraintLayout;

public final class FragmentTaxSchemeDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the given view to CoordinatorLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addRowActionText;

  @NonNull
  public final FloatingActionButton addRowFab;

  @NonNull
  public final TextView addTaxActionText;

  @NonNull
  public final FloatingActionButton addTaxFab;

  /**
   * May be null because bind stores whatever the lookup returns without a check, so test it before
   * use.
   */
  @Nullable
  public final AppCompatButton btnCancel;

  @NonNull
  public final ExtendedFloatingActionButton btnNewItem;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final TextInputEditText edtCode;

  @NonNull
  public final TextInputEditText edtName;

  /**
   * Optional in the same way as btnCancel: null when the layout has no such guideline.
   */
  @Nullable
  public final Guideline guideCenterVertical;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final TextInputLayout inputLayoutCode;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final ProgressConstraintLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView rvTaxes;

  @NonNull
  public final SwitchMaterial switchVisible;

  @NonNull
  public final TextView txvTitle;

  /**
   * Only stores the views, since every null check happens in bind first. The argument order must
   * match the call in bind, because neighbouring parameters share types and a swap would still
   * compile.
   */
  private FragmentTaxSchemeDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addRowActionText, @NonNull FloatingActionButton addRowFab,
      @NonNull TextView addTaxActionText, @NonNull FloatingActionButton addTaxFab,
      @Nullable AppCompatButton btnCancel, @NonNull ExtendedFloatingActionButton btnNewItem,
      @NonNull AppCompatButton btnSave, @NonNull TextInputEditText edtCode,
      @NonNull TextInputEditText edtName, @Nullable Guideline guideCenterVertical,
      @NonNull AppCompatImageButton imgBack, @NonNull TextInputLayout inputLayoutCode,
      @NonNull TextInputLayout inputLayoutName, @NonNull LinearLayout layoutData,
      @NonNull ProgressConstraintLayout layoutLoading, @NonNull LinearLayout layoutTitle,
      @NonNull RecyclerView rvTaxes, @NonNull SwitchMaterial switchVisible,
      @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.addRowActionText = addRowActionText;
    this.addRowFab = addRowFab;
    this.addTaxActionText = addTaxActionText;
    this.addTaxFab = addTaxFab;
    this.btnCancel = btnCancel;
    this.btnNewItem = btnNewItem;
    this.btnSave = btnSave;
    this.edtCode = edtCode;
    this.edtName = edtName;
    this.guideCenterVertical = guideCenterVertical;
    this.imgBack = imgBack;
    this.inputLayoutCode = inputLayoutCode;
    this.inputLayoutName = inputLayoutName;
    this.layoutData = layoutData;
    this.layoutLoading = layoutLoading;
    this.layoutTitle = layoutTitle;
    this.rvTaxes = rvTaxes;
    this.switchVisible = switchVisible;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater cannot build layout params for the root and its layout_
   * attributes are dropped until the caller adds it to a container.
   */
  @NonNull
  public static FragmentTaxSchemeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxSchemeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the call returns the layout root rather than parent, while a
    // non-null parent still builds the root's layout params.
    View root = inflater.inflate(R.layout.fragment_tax_scheme_details, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and reports only the first missing required one. For example, if
   * both rvTaxes and txvTitle were absent, the exception would name only rvTaxes.
   */
  @NonNull
  public static FragmentTaxSchemeDetailsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.add_row_action_text;
      TextView addRowActionText = ViewBindings.findChildViewById(rootView, id);
      if (addRowActionText == null) {
        break missingId;
      }

      id = R.id.add_row_fab;
      FloatingActionButton addRowFab = ViewBindings.findChildViewById(rootView, id);
      if (addRowFab == null) {
        break missingId;
      }

      id = R.id.add_tax_action_text;
      TextView addTaxActionText = ViewBindings.findChildViewById(rootView, id);
      if (addTaxActionText == null) {
        break missingId;
      }

      id = R.id.add_tax_fab;
      FloatingActionButton addTaxFab = ViewBindings.findChildViewById(rootView, id);
      if (addTaxFab == null) {
        break missingId;
      }

      // No null check here: btnCancel passes through as null if the layout lacks it.
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnNewItem;
      ExtendedFloatingActionButton btnNewItem = ViewBindings.findChildViewById(rootView, id);
      if (btnNewItem == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtCode;
      TextInputEditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edtName;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      // Also unchecked, so a null guideline goes straight into the constructor.
      id = R.id.guide_center_vertical;
      Guideline guideCenterVertical = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgBack;
      AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.inputLayoutCode;
      TextInputLayout inputLayoutCode = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCode == null) {
        break missingId;
      }

      id = R.id.inputLayoutName;
      TextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.layout_data;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      ProgressConstraintLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rvTaxes;
      RecyclerView rvTaxes = ViewBindings.findChildViewById(rootView, id);
      if (rvTaxes == null) {
        break missingId;
      }

      id = R.id.switchVisible;
      SwitchMaterial switchVisible = ViewBindings.findChildViewById(rootView, id);
      if (switchVisible == null) {
        break missingId;
      }

      id = R.id.txvTitle;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      // Reached only when every required lookup returned a view; the cast assumes the layout root
      // is a CoordinatorLayout.
      return new FragmentTaxSchemeDetailsBinding((CoordinatorLayout) rootView, addRowActionText,
          addRowFab, addTaxActionText, addTaxFab, btnCancel, btnNewItem, btnSave, edtCode, edtName,
          guideCenterVertical, imgBack, inputLayoutCode, inputLayoutName, layoutData, layoutLoading,
          layoutTitle, rvTaxes, switchVisible, txvTitle);
    }
    // getResourceName yields the full package:type/entry form, so the message reads like "Missing
    // required view with ID: com.dalrodor.nsposventa:id/rvTaxes" instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so a partly filled binding is never created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
