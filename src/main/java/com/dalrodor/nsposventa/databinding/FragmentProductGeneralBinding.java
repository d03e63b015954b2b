/*
 * Binds the views of the product general-data layout to typed final fields, so a screen can reach
 * the code, name, short name, SKU, description, group, subgroup and measure-unit inputs, the two
 * images, the bundle switch and the message text without repeated lookups. Both inflate overloads
 * inflate the layout and pass its root to bind. bind also serves a view that was already inflated
 * elsewhere. It looks up each view by id in a fixed order and either returns a fully populated
 * binding or throws, naming the first required view it could not find. The left container and the
 * centre guideline are optional and may be null.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrodor.nsposventa.R;

public final class FragmentProductGeneralBinding implements ViewBinding {
  /**
   * Root of the hierarchy and the value getRoot returns; it is typed as plain View, so bind
   * accepts any root class without a cast.
   */
  @NonNull
  private final View rootView;

  /**
   * Nullable because bind looks it up without a null check, so a layout lacking container_left
   * still binds; callers must check this field before using it.
   */
  @Nullable
  public final LinearLayout containerLeft;

  /**
   * Guaranteed non-null, like every field marked NonNull here, because bind throws before
   * construction if any of these views is absent.
   */
  @NonNull
  public final FrameLayout containerProductImage;

  @NonNull
  public final TextInputEditText edtCode;

  @NonNull
  public final TextInputEditText edtDescription;

  @NonNull
  public final MaterialAutoCompleteTextView edtGroup;

  @NonNull
  public final MaterialAutoCompleteTextView edtMeasureUnit;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtSKU;

  @NonNull
  public final TextInputEditText edtShortName;

  @NonNull
  public final MaterialAutoCompleteTextView edtSubGroup;

  /**
   * Optional in the same way as containerLeft: bind never rejects a null result for it, so it must
   * be null-checked before use.
   */
  @Nullable
  public final Guideline guideCenterHorizontal;

  @NonNull
  public final AppCompatImageView imgPicture;

  @NonNull
  public final AppCompatImageView imgProduct;

  @NonNull
  public final TextInputLayout inputLayoutCode;

  @NonNull
  public final TextInputLayout inputLayoutDescription;

  @NonNull
  public final TextInputLayout inputLayoutGroup;

  @NonNull
  public final TextInputLayout inputLayoutMeasureUnit;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final TextInputLayout inputLayoutSKU;

  @NonNull
  public final TextInputLayout inputLayoutShortName;

  @NonNull
  public final TextInputLayout inputLayoutSubGroup;

  @NonNull
  public final LinearLayout layoutBundle;

  @NonNull
  public final SwitchMaterial switchBundle;

  @NonNull
  public final TextView txvMessage;

  /**
   * Private, so instances come only from bind, which has already verified every NonNull argument;
   * the constructor only stores the references it receives.
   */
  private FragmentProductGeneralBinding(@NonNull View rootView, @Nullable LinearLayout containerLeft,
      @NonNull FrameLayout containerProductImage, @NonNull TextInputEditText edtCode,
      @NonNull TextInputEditText edtDescription, @NonNull MaterialAutoCompleteTextView edtGroup,
      @NonNull MaterialAutoCompleteTextView edtMeasureUnit, @NonNull TextInputEditText edtName,
      @NonNull TextInputEditText edtSKU, @NonNull TextInputEditText edtShortName,
      @NonNull MaterialAutoCompleteTextView edtSubGroup, @Nullable Guideline guideCenterHorizontal,
      @NonNull AppCompatImageView imgPicture, @NonNull AppCompatImageView imgProduct,
      @NonNull TextInputLayout inputLayoutCode, @NonNull TextInputLayout inputLayoutDescription,
      @NonNull TextInputLayout inputLayoutGroup, @NonNull TextInputLayout inputLayoutMeasureUnit,
      @NonNull TextInputLayout inputLayoutName, @NonNull TextInputLayout inputLayoutSKU,
      @NonNull TextInputLayout inputLayoutShortName, @NonNull TextInputLayout inputLayoutSubGroup,
      @NonNull LinearLayout layoutBundle, @NonNull SwitchMaterial switchBundle,
      @NonNull TextView txvMessage) {
    this.rootView = rootView;
    this.containerLeft = containerLeft;
    this.containerProductImage = containerProductImage;
    this.edtCode = edtCode;
    this.edtDescription = edtDescription;
    this.edtGroup = edtGroup;
    this.edtMeasureUnit = edtMeasureUnit;
    this.edtName = edtName;
    this.edtSKU = edtSKU;
    this.edtShortName = edtShortName;
    this.edtSubGroup = edtSubGroup;
    this.guideCenterHorizontal = guideCenterHorizontal;
    this.imgPicture = imgPicture;
    this.imgProduct = imgProduct;
    this.inputLayoutCode = inputLayoutCode;
    this.inputLayoutDescription = inputLayoutDescription;
    this.inputLayoutGroup = inputLayoutGroup;
    this.inputLayoutMeasureUnit = inputLayoutMeasureUnit;
    this.inputLayoutName = inputLayoutName;
    this.inputLayoutSKU = inputLayoutSKU;
    this.inputLayoutShortName = inputLayoutShortName;
    this.inputLayoutSubGroup = inputLayoutSubGroup;
    this.layoutBundle = layoutBundle;
    this.switchBundle = switchBundle;
    this.txvMessage = txvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes get no parent to be resolved against;
   * use the three-argument form when the view will sit in a known container.
   */
  @NonNull
  public static FragmentProductGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params are built for it; attaching is done by hand below,
    // because inflating with attach set to true would return the parent rather than the new root
    // that bind needs.
    View root = inflater.inflate(R.layout.fragment_product_general, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing and only resolves ids under rootView. Lookups run in field order and stop at
   * the first required id that is absent, so if edtCode and edtName are both missing, only edtCode
   * is reported.
   */
  @NonNull
  public static FragmentProductGeneralBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // No id assignment and no null check: this view is optional, and leaving id untouched means
      // it can never be the id reported as missing.
      LinearLayout containerLeft = ViewBindings.findChildViewById(rootView, R.id.container_left);

      // id is set before each required lookup, so on a break it still holds the id of the view
      // that was not found.
      id = R.id.containerProductImage;
      FrameLayout containerProductImage = ViewBindings.findChildViewById(rootView, id);
      if (containerProductImage == null) {
        break missingId;
      }

      id = R.id.edtCode;
      TextInputEditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edtDescription;
      TextInputEditText edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.edtGroup;
      MaterialAutoCompleteTextView edtGroup = ViewBindings.findChildViewById(rootView, id);
      if (edtGroup == null) {
        break missingId;
      }

      id = R.id.edtMeasureUnit;
      MaterialAutoCompleteTextView edtMeasureUnit = ViewBindings.findChildViewById(rootView, id);
      if (edtMeasureUnit == null) {
        break missingId;
      }

      id = R.id.edtName;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtSKU;
      TextInputEditText edtSKU = ViewBindings.findChildViewById(rootView, id);
      if (edtSKU == null) {
        break missingId;
      }

      id = R.id.edtShortName;
      TextInputEditText edtShortName = ViewBindings.findChildViewById(rootView, id);
      if (edtShortName == null) {
        break missingId;
      }

      id = R.id.edtSubGroup;
      MaterialAutoCompleteTextView edtSubGroup = ViewBindings.findChildViewById(rootView, id);
      if (edtSubGroup == null) {
        break missingId;
      }

      // Optional lookup, handled like container_left: a null result is stored in the field as is.
      Guideline guideCenterHorizontal = ViewBindings.findChildViewById(rootView, R.id.guide_center_horizontal);

      id = R.id.imgPicture;
      AppCompatImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      AppCompatImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.inputLayoutCode;
      TextInputLayout inputLayoutCode = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCode == null) {
        break missingId;
      }

      id = R.id.inputLayoutDescription;
      TextInputLayout inputLayoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutDescription == null) {
        break missingId;
      }

      id = R.id.inputLayoutGroup;
      TextInputLayout inputLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutGroup == null) {
        break missingId;
      }

      id = R.id.inputLayoutMeasureUnit;
      TextInputLayout inputLayoutMeasureUnit = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutMeasureUnit == null) {
        break missingId;
      }

      id = R.id.inputLayoutName;
      TextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.inputLayoutSKU;
      TextInputLayout inputLayoutSKU = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutSKU == null) {
        break missingId;
      }

      id = R.id.inputLayoutShortName;
      TextInputLayout inputLayoutShortName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutShortName == null) {
        break missingId;
      }

      id = R.id.inputLayoutSubGroup;
      TextInputLayout inputLayoutSubGroup = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutSubGroup == null) {
        break missingId;
      }

      id = R.id.layoutBundle;
      LinearLayout layoutBundle = ViewBindings.findChildViewById(rootView, id);
      if (layoutBundle == null) {
        break missingId;
      }

      id = R.id.switchBundle;
      SwitchMaterial switchBundle = ViewBindings.findChildViewById(rootView, id);
      if (switchBundle == null) {
        break missingId;
      }

      id = R.id.txvMessage;
      TextView txvMessage = ViewBindings.findChildViewById(rootView, id);
      if (txvMessage == null) {
        break missingId;
      }

      // Reached only when every required lookup returned a view.
      return new FragmentProductGeneralBinding(rootView, containerLeft, containerProductImage,
          edtCode, edtDescription, edtGroup, edtMeasureUnit, edtName, edtSKU, edtShortName,
          edtSubGroup, guideCenterHorizontal, imgPicture, imgProduct, inputLayoutCode,
          inputLayoutDescription, inputLayoutGroup, inputLayoutMeasureUnit, inputLayoutName,
          inputLayoutSKU, inputLayoutShortName, inputLayoutSubGroup, layoutBundle, switchBundle,
          txvMessage);
    }
    // getResourceName returns the full name, for example "com.dalrodor.nsposventa:id/edtCode".
    // The message then names the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Here a NullPointerException means the layout lacks a required view, not that an argument was
    // null; the message ends with the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
