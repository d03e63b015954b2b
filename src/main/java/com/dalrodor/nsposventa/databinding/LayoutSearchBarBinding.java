/*
 * Gives direct access to the views of the search-bar layout: a search field, a row of image
 * buttons, a barcode scanner view with its containers and progress frame, and the user avatar with
 * its name and badge texts. Inflation feeds the root to bind. bind checks eighteen ids one after
 * another, stops at the first that is absent, and throws with that id's resource name. Only a
 * complete set reaches the private constructor, so every public field of an instance is non-null.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;
import com.dalrodor.nsposventa.R;

public final class LayoutSearchBarBinding implements ViewBinding {
  /**
   * The root row of the layout, returned by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnStartScanner;

  @NonNull
  public final LinearLayout containerFragmentScann;

  @NonNull
  public final LinearLayout containerScann;

  @NonNull
  public final FrameLayout containerUser;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageButton imgBackSearch;

  @NonNull
  public final AppCompatImageButton imgBarcodeScan;

  @NonNull
  public final AppCompatImageButton imgCancelSearch;

  @NonNull
  public final AppCompatImageButton imgNumericKeyboard;

  @NonNull
  public final AppCompatImageButton imgOrders;

  @NonNull
  public final AppCompatImageButton imgSearch;

  @NonNull
  public final AppCompatImageButton imgStopScann;

  @NonNull
  public final AppCompatImageButton imgUpdate;

  @NonNull
  public final AppCompatImageView imgUserProfile;

  @NonNull
  public final FrameLayout scannProgress;

  /**
   * Bound from the id scanner_view, the only field whose id does not share its name. Renaming that
   * id in the layout changes this lookup, not the field.
   */
  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final AppCompatTextView txvUserNotificationBadge;

  @NonNull
  public final AppCompatTextView txvUserShortName;

  /**
   * Reached only from bind, after all eighteen lookups have succeeded, so no argument arrives
   * null.
   */
  private LayoutSearchBarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnStartScanner, @NonNull LinearLayout containerFragmentScann,
      @NonNull LinearLayout containerScann, @NonNull FrameLayout containerUser,
      @NonNull AppCompatEditText edtSearch, @NonNull AppCompatImageButton imgBackSearch,
      @NonNull AppCompatImageButton imgBarcodeScan, @NonNull AppCompatImageButton imgCancelSearch,
      @NonNull AppCompatImageButton imgNumericKeyboard, @NonNull AppCompatImageButton imgOrders,
      @NonNull AppCompatImageButton imgSearch, @NonNull AppCompatImageButton imgStopScann,
      @NonNull AppCompatImageButton imgUpdate, @NonNull AppCompatImageView imgUserProfile,
      @NonNull FrameLayout scannProgress, @NonNull CodeScannerView scannerView,
      @NonNull AppCompatTextView txvUserNotificationBadge,
      @NonNull AppCompatTextView txvUserShortName) {
    this.rootView = rootView;
    this.btnStartScanner = btnStartScanner;
    this.containerFragmentScann = containerFragmentScann;
    this.containerScann = containerScann;
    this.containerUser = containerUser;
    this.edtSearch = edtSearch;
    this.imgBackSearch = imgBackSearch;
    this.imgBarcodeScan = imgBarcodeScan;
    this.imgCancelSearch = imgCancelSearch;
    this.imgNumericKeyboard = imgNumericKeyboard;
    this.imgOrders = imgOrders;
    this.imgSearch = imgSearch;
    this.imgStopScann = imgStopScann;
    this.imgUpdate = imgUpdate;
    this.imgUserProfile = imgUserProfile;
    this.scannProgress = scannProgress;
    this.scannerView = scannerView;
    this.txvUserNotificationBadge = txvUserNotificationBadge;
    this.txvUserShortName = txvUserShortName;
  }

  /**
   * The covariant return type spares callers a cast from View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the root's layout params come from no container;
   * the caller must add the view itself.
   */
  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment stays off here and is done by hand
    // below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.layout_search_bar, parent, false);
    if (attachToParent) {
      // Reached only when attaching was asked for; a null parent at this point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnStartScanner;
      // findChildViewById returns null for an id with no view under rootView, which triggers the
      // break. A view whose class differs from the local's type throws ClassCastException at this
      // assignment instead.
      AppCompatButton btnStartScanner = ViewBindings.findChildViewById(rootView, id);
      if (btnStartScanner == null) {
        break missingId;
      }

      id = R.id.containerFragmentScann;
      LinearLayout containerFragmentScann = ViewBindings.findChildViewById(rootView, id);
      if (containerFragmentScann == null) {
        break missingId;
      }

      id = R.id.containerScann;
      LinearLayout containerScann = ViewBindings.findChildViewById(rootView, id);
      if (containerScann == null) {
        break missingId;
      }

      id = R.id.containerUser;
      FrameLayout containerUser = ViewBindings.findChildViewById(rootView, id);
      if (containerUser == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgBackSearch;
      AppCompatImageButton imgBackSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgBackSearch == null) {
        break missingId;
      }

      id = R.id.imgBarcodeScan;
      AppCompatImageButton imgBarcodeScan = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcodeScan == null) {
        break missingId;
      }

      id = R.id.imgCancelSearch;
      AppCompatImageButton imgCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelSearch == null) {
        break missingId;
      }

      id = R.id.imgNumericKeyboard;
      AppCompatImageButton imgNumericKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (imgNumericKeyboard == null) {
        break missingId;
      }

      id = R.id.imgOrders;
      AppCompatImageButton imgOrders = ViewBindings.findChildViewById(rootView, id);
      if (imgOrders == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      AppCompatImageButton imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.imgStopScann;
      AppCompatImageButton imgStopScann = ViewBindings.findChildViewById(rootView, id);
      if (imgStopScann == null) {
        break missingId;
      }

      id = R.id.imgUpdate;
      AppCompatImageButton imgUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imgUpdate == null) {
        break missingId;
      }

      id = R.id.imgUserProfile;
      AppCompatImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.scannProgress;
      FrameLayout scannProgress = ViewBindings.findChildViewById(rootView, id);
      if (scannProgress == null) {
        break missingId;
      }

      // Typed as the scanner library's view, so the layout must place that exact widget class
      // under this id or binding fails with ClassCastException.
      id = R.id.scanner_view;
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.txvUserNotificationBadge;
      AppCompatTextView txvUserNotificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (txvUserNotificationBadge == null) {
        break missingId;
      }

      id = R.id.txvUserShortName;
      AppCompatTextView txvUserShortName = ViewBindings.findChildViewById(rootView, id);
      if (txvUserShortName == null) {
        break missingId;
      }

      // Casting the root happens after all lookups, so a root that is not a LinearLayout is
      // reported only once every child has been found.
      return new LayoutSearchBarBinding((LinearLayout) rootView, btnStartScanner,
          containerFragmentScann, containerScann, containerUser, edtSearch, imgBackSearch,
          imgBarcodeScan, imgCancelSearch, imgNumericKeyboard, imgOrders, imgSearch, imgStopScann,
          imgUpdate, imgUserProfile, scannProgress, scannerView, txvUserNotificationBadge,
          txvUserShortName);
    }
    // id keeps the last value tried, so only the first absent view is named. If imgOrders is
    // missing, the nine views before it resolve and the message reports imgOrders; any later gaps
    // stay unreported until it is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
