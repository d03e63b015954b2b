/*
 * Holds typed references to the views of the fragment_customer layout, whose root is a
 * CoordinatorLayout, so callers can skip repeated id lookups. Both inflate methods end in bind,
 * and callers can also pass an already inflated root straight to bind. bind looks up each required
 * view below the root in a fixed order and builds the immutable instance through the private
 * constructor only when every one is found. Otherwise it throws, naming the first absent id.
 * inputBirthday is the one reference that may be null, so code using it must check it first.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrodor.nsposventa.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot(); every field is
 * final and set once in the constructor.
 */
public final class FragmentCustomerBinding implements ViewBinding {
  /**
   * The inflated top-level view, kept private and exposed only through getRoot, which narrows the
   * return type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout btnAddress;

  @NonNull
  public final LinearLayout btnContact;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatImageButton imgBack;

  /**
   * The only nullable field, because bind never requires this view; code that reads it must handle
   * null when the layout lacks it.
   */
  @Nullable
  public final TextInputLayout inputBirthday;

  @NonNull
  public final LinearLayout layoutBirthday;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout linearTaxIdentifierId;

  @NonNull
  public final RecyclerView reciclerVAddress;

  @NonNull
  public final RecyclerView reciclerVContact;

  @NonNull
  public final Spinner spGender;

  @NonNull
  public final TextInputEditText txvBirthDate;

  @NonNull
  public final TextInputEditText txvEmail;

  @NonNull
  public final TextInputEditText txvLastName;

  @NonNull
  public final TextInputEditText txvName;

  @NonNull
  public final TextInputEditText txvPhone;

  @NonNull
  public final TextInputEditText txvTaxIdentifierId;

  @NonNull
  public final TextView txvTitle;

  private FragmentCustomerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout btnAddress, @NonNull LinearLayout btnContact,
      @NonNull AppCompatButton btnSave, @NonNull AppCompatImageButton imgBack,
      @Nullable TextInputLayout inputBirthday, @NonNull LinearLayout layoutBirthday,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout linearTaxIdentifierId,
      @NonNull RecyclerView reciclerVAddress, @NonNull RecyclerView reciclerVContact,
      @NonNull Spinner spGender, @NonNull TextInputEditText txvBirthDate,
      @NonNull TextInputEditText txvEmail, @NonNull TextInputEditText txvLastName,
      @NonNull TextInputEditText txvName, @NonNull TextInputEditText txvPhone,
      @NonNull TextInputEditText txvTaxIdentifierId, @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.btnAddress = btnAddress;
    this.btnContact = btnContact;
    this.btnSave = btnSave;
    this.imgBack = imgBack;
    this.inputBirthday = inputBirthday;
    this.layoutBirthday = layoutBirthday;
    this.layoutTitle = layoutTitle;
    this.linearTaxIdentifierId = linearTaxIdentifierId;
    this.reciclerVAddress = reciclerVAddress;
    this.reciclerVContact = reciclerVContact;
    this.spGender = spGender;
    this.txvBirthDate = txvBirthDate;
    this.txvEmail = txvEmail;
    this.txvLastName = txvLastName;
    this.txvName = txvName;
    this.txvPhone = txvPhone;
    this.txvTaxIdentifierId = txvTaxIdentifierId;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes of the root tag are not resolved against a
    // container, and the returned view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself rather than the parent; any
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_customer, parent, false);
    // If attachToParent is true with a null parent, addView would be called on null, so callers
    // that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so lookups and the exception for an absent view behave the
    // same either way.
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required lookup stores its id first, so a break leaves id pointing at the first absent
    // view. For example, if btnAddress exists but btnContact does not, id is R.id.btnContact when
    // the block exits.
    missingId: {
      id = R.id.btnAddress;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      LinearLayout btnAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.btnContact;
      LinearLayout btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Optional view: absent in some layout variants, so no null check
      TextInputLayout inputBirthday = ViewBindings.findChildViewById(rootView, R.id.inputBirthday);

      id = R.id.layoutBirthday;
      LinearLayout layoutBirthday = ViewBindings.findChildViewById(rootView, id);
      if (layoutBirthday == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.linearTaxIdentifierId;
      LinearLayout linearTaxIdentifierId = ViewBindings.findChildViewById(rootView, id);
      if (linearTaxIdentifierId == null) {
        break missingId;
      }

      id = R.id.reciclerVAddress;
      RecyclerView reciclerVAddress = ViewBindings.findChildViewById(rootView, id);
      if (reciclerVAddress == null) {
        break missingId;
      }

      id = R.id.reciclerVContact;
      RecyclerView reciclerVContact = ViewBindings.findChildViewById(rootView, id);
      if (reciclerVContact == null) {
        break missingId;
      }

      id = R.id.spGender;
      Spinner spGender = ViewBindings.findChildViewById(rootView, id);
      if (spGender == null) {
        break missingId;
      }

      id = R.id.txvBirthDate;
      TextInputEditText txvBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (txvBirthDate == null) {
        break missingId;
      }

      id = R.id.txvEmail;
      TextInputEditText txvEmail = ViewBindings.findChildViewById(rootView, id);
      if (txvEmail == null) {
        break missingId;
      }

      id = R.id.txvLastName;
      TextInputEditText txvLastName = ViewBindings.findChildViewById(rootView, id);
      if (txvLastName == null) {
        break missingId;
      }

      id = R.id.txvName;
      TextInputEditText txvName = ViewBindings.findChildViewById(rootView, id);
      if (txvName == null) {
        break missingId;
      }

      id = R.id.txvPhone;
      TextInputEditText txvPhone = ViewBindings.findChildViewById(rootView, id);
      if (txvPhone == null) {
        break missingId;
      }

      id = R.id.txvTaxIdentifierId;
      TextInputEditText txvTaxIdentifierId = ViewBindings.findChildViewById(rootView, id);
      if (txvTaxIdentifierId == null) {
        break missingId;
      }

      id = R.id.txvTitle;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the cast throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new FragmentCustomerBinding((CoordinatorLayout) rootView, btnAddress, btnContact,
          btnSave, imgBack, inputBirthday, layoutBirthday, layoutTitle, linearTaxIdentifierId,
          reciclerVAddress, reciclerVContact, spGender, txvBirthDate, txvEmail, txvLastName, txvName,
          txvPhone, txvTaxIdentifierId, txvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id left in id into its full
    // resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view produces this NullPointerException, and no binding is
    // built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
