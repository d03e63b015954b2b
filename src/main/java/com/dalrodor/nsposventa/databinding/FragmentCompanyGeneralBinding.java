/*
 * Holds typed references to the views of the company general details layout: a business photo
 * container and image, four text fields with their input layouts, and a message text. inflate
 * builds the tree and delegates to bind, which looks up each id once and passes the results to the
 * private constructor. Required views must be present or bind throws naming the first one missing.
 * The left container and the two guidelines are optional and may be null, so code that touches
 * them must check first.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrodor.nsposventa.R;

public final class FragmentCompanyGeneralBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so another root type fails with
   * ClassCastException at the end of binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required: bind throws if the tree lacks this container.
   */
  @NonNull
  public final FrameLayout containerBusinessPhoto;

  /**
   * Optional: null when the tree has no view with this id.
   */
  @Nullable
  public final LinearLayout containerLeft;

  @NonNull
  public final MaterialAutoCompleteTextView edtBusinessActivity;

  @NonNull
  public final TextInputEditText edtBusinessName;

  @NonNull
  public final TextInputEditText edtTaxId;

  @NonNull
  public final TextInputEditText edtTradeName;

  /**
   * Optional like containerLeft; may be null.
   */
  @Nullable
  public final Guideline guideCenterHorizontal;

  /**
   * Optional; may be null.
   */
  @Nullable
  public final Guideline guideCenterVertical;

  /**
   * Required image view; a tree without it makes bind throw before any instance exists.
   */
  @NonNull
  public final AppCompatImageView imgBusinessPhoto;

  @NonNull
  public final TextInputLayout inputLayoutBusinessActivity;

  @NonNull
  public final TextInputLayout inputLayoutBusinessName;

  @NonNull
  public final TextInputLayout inputLayoutTaxId;

  @NonNull
  public final TextInputLayout inputLayoutTradeName;

  @NonNull
  public final TextView txvMessage;

  private FragmentCompanyGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerBusinessPhoto, @Nullable LinearLayout containerLeft,
      @NonNull MaterialAutoCompleteTextView edtBusinessActivity,
      @NonNull TextInputEditText edtBusinessName, @NonNull TextInputEditText edtTaxId,
      @NonNull TextInputEditText edtTradeName, @Nullable Guideline guideCenterHorizontal,
      @Nullable Guideline guideCenterVertical, @NonNull AppCompatImageView imgBusinessPhoto,
      @NonNull TextInputLayout inputLayoutBusinessActivity,
      @NonNull TextInputLayout inputLayoutBusinessName, @NonNull TextInputLayout inputLayoutTaxId,
      @NonNull TextInputLayout inputLayoutTradeName, @NonNull TextView txvMessage) {
    this.rootView = rootView;
    this.containerBusinessPhoto = containerBusinessPhoto;
    this.containerLeft = containerLeft;
    this.edtBusinessActivity = edtBusinessActivity;
    this.edtBusinessName = edtBusinessName;
    this.edtTaxId = edtTaxId;
    this.edtTradeName = edtTradeName;
    this.guideCenterHorizontal = guideCenterHorizontal;
    this.guideCenterVertical = guideCenterVertical;
    this.imgBusinessPhoto = imgBusinessPhoto;
    this.inputLayoutBusinessActivity = inputLayoutBusinessActivity;
    this.inputLayoutBusinessName = inputLayoutBusinessName;
    this.inputLayoutTaxId = inputLayoutTaxId;
    this.inputLayoutTradeName = inputLayoutTradeName;
    this.txvMessage = txvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentCompanyGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent supply layout params while the add is
    // done explicitly below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_company_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in field order and stops at the first required one that is absent. For example,
   * if containerBusinessPhoto, edtBusinessActivity and edtBusinessName are found but edtTaxId is
   * not, id equals R.id.edtTaxId at the break. The message names that entry, and edtTradeName and
   * the later views are never searched.
   */
  @NonNull
  public static FragmentCompanyGeneralBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Leaving this block by break means a required view is missing; completing it returns the
    // binding.
    missingId: {
      id = R.id.containerBusinessPhoto;
      FrameLayout containerBusinessPhoto = ViewBindings.findChildViewById(rootView, id);
      if (containerBusinessPhoto == null) {
        break missingId;
      }

      // Sits between required lookups but leaves id alone; the next required check sets id before
      // its own lookup, so an error message never points at container_left.
      LinearLayout containerLeft = ViewBindings.findChildViewById(rootView, R.id.container_left);

      id = R.id.edtBusinessActivity;
      MaterialAutoCompleteTextView edtBusinessActivity = ViewBindings.findChildViewById(rootView, id);
      if (edtBusinessActivity == null) {
        break missingId;
      }

      id = R.id.edtBusinessName;
      TextInputEditText edtBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (edtBusinessName == null) {
        break missingId;
      }

      id = R.id.edtTaxId;
      TextInputEditText edtTaxId = ViewBindings.findChildViewById(rootView, id);
      if (edtTaxId == null) {
        break missingId;
      }

      id = R.id.edtTradeName;
      TextInputEditText edtTradeName = ViewBindings.findChildViewById(rootView, id);
      if (edtTradeName == null) {
        break missingId;
      }

      // Both guidelines are optional and may come back null without stopping the bind.
      Guideline guideCenterHorizontal = ViewBindings.findChildViewById(rootView,
          R.id.guide_center_horizontal);

      Guideline guideCenterVertical = ViewBindings.findChildViewById(rootView,
          R.id.guide_center_vertical);

      id = R.id.imgBusinessPhoto;
      AppCompatImageView imgBusinessPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgBusinessPhoto == null) {
        break missingId;
      }

      id = R.id.inputLayoutBusinessActivity;
      TextInputLayout inputLayoutBusinessActivity = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutBusinessActivity == null) {
        break missingId;
      }

      id = R.id.inputLayoutBusinessName;
      TextInputLayout inputLayoutBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutBusinessName == null) {
        break missingId;
      }

      id = R.id.inputLayoutTaxId;
      TextInputLayout inputLayoutTaxId = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutTaxId == null) {
        break missingId;
      }

      id = R.id.inputLayoutTradeName;
      TextInputLayout inputLayoutTradeName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutTradeName == null) {
        break missingId;
      }

      id = R.id.txvMessage;
      TextView txvMessage = ViewBindings.findChildViewById(rootView, id);
      if (txvMessage == null) {
        break missingId;
      }

      // The root cast happens only after all required views were found.
      return new FragmentCompanyGeneralBinding((ConstraintLayout) rootView, containerBusinessPhoto,
          containerLeft, edtBusinessActivity, edtBusinessName, edtTaxId, edtTradeName,
          guideCenterHorizontal, guideCenterVertical, imgBusinessPhoto, inputLayoutBusinessActivity,
          inputLayoutBusinessName, inputLayoutTaxId, inputLayoutTradeName, txvMessage);
    }
    // getResourceName yields the full package:type/entry name of the missing id, and throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
