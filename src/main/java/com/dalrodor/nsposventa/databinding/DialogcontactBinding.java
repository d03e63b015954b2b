/*
 * Binds the five views of the dialogcontact layout, a save button, a back button, a contact type
 * Spinner and two AppCompatEditText inputs, to typed final fields under a CoordinatorLayout root.
 * The two inflate overloads both build the tree and end in bind, which can also be called on a
 * root the caller already holds. bind resolves each required id in a fixed order and throws on the
 * first missing one, so a returned binding never holds null.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class DialogcontactBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the root given to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnSaveContact;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final Spinner spContactType;

  /**
   * txvName and txvPhone are editable AppCompatEditText views despite their prefix, so callers
   * read input from them with getText.
   */
  @NonNull
  public final AppCompatEditText txvName;

  @NonNull
  public final AppCompatEditText txvPhone;

  /**
   * Only bind calls this, once each of the five lookups has returned a view.
   */
  private DialogcontactBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnSaveContact, @NonNull AppCompatImageButton imgBack,
      @NonNull Spinner spContactType, @NonNull AppCompatEditText txvName,
      @NonNull AppCompatEditText txvPhone) {
    this.rootView = rootView;
    this.btnSaveContact = btnSaveContact;
    this.imgBack = imgBack;
    this.spContactType = spContactType;
    this.txvName = txvName;
    this.txvPhone = txvPhone;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogcontactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is left detached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogcontactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does it only when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.dialogcontact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogcontactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in the order btnSaveContact, imgBack, spContactType, txvName, txvPhone. If
    // spContactType is missing, id stays R.id.spContactType at the break, and the last two are
    // skipped.
    missingId: {
      id = R.id.btnSaveContact;
      AppCompatButton btnSaveContact = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveContact == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.spContactType;
      Spinner spContactType = ViewBindings.findChildViewById(rootView, id);
      if (spContactType == null) {
        break missingId;
      }

      id = R.id.txvName;
      AppCompatEditText txvName = ViewBindings.findChildViewById(rootView, id);
      if (txvName == null) {
        break missingId;
      }

      id = R.id.txvPhone;
      AppCompatEditText txvPhone = ViewBindings.findChildViewById(rootView, id);
      if (txvPhone == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails this cast with ClassCastException, even
      // though every child was found.
      return new DialogcontactBinding((CoordinatorLayout) rootView, btnSaveContact, imgBack,
          spContactType, txvName, txvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view by resource name, and no binding object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
