/*
 * Gives typed access to the delete icon and three text views of a tax-scheme detail card. inflate
 * builds R.layout.cardview_tax_scheme_detail, optionally attaches it, and calls bind. bind looks
 * up the four children in order and either returns a fully filled binding or throws naming the
 * first missing id.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

/**
 * There is no public alias for the root CardView; getRoot is the only way to reach it.
 */
public final class CardviewTaxSchemeDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatTextView txvPriority;

  @NonNull
  public final AppCompatTextView txvTax;

  @NonNull
  public final AppCompatTextView txvValue;

  /**
   * Three parameters share the AppCompatTextView type, so their order must match the call in bind.
   * A swap would compile but mix up priority, tax and value.
   */
  private CardviewTaxSchemeDetailBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgDelete, @NonNull AppCompatTextView txvPriority,
      @NonNull AppCompatTextView txvTax, @NonNull AppCompatTextView txvValue) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.txvPriority = txvPriority;
    this.txvTax = txvTax;
    this.txvValue = txvValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewTaxSchemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewTaxSchemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params fitted to parent but leaves it
    // detached until the step below.
    View root = inflater.inflate(R.layout.cardview_tax_scheme_detail, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewTaxSchemeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each result is cast to its declared type on assignment. A view with this id but another
      // class throws ClassCastException instead of being reported as missing.
      id = R.id.imgDelete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      // Lookups run in this order, so when several children are missing, the earliest one in this
      // order is the one named.
      id = R.id.txvPriority;
      AppCompatTextView txvPriority = ViewBindings.findChildViewById(rootView, id);
      if (txvPriority == null) {
        break missingId;
      }

      id = R.id.txvTax;
      AppCompatTextView txvTax = ViewBindings.findChildViewById(rootView, id);
      if (txvTax == null) {
        break missingId;
      }

      id = R.id.txvValue;
      AppCompatTextView txvValue = ViewBindings.findChildViewById(rootView, id);
      if (txvValue == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root that is not a CardView throws
      // ClassCastException here.
      return new CardviewTaxSchemeDetailBinding((CardView) rootView, imgDelete, txvPriority, txvTax,
          txvValue);
    }
    // id still holds the value assigned before the failed lookup, and getResourceName turns it
    // into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
