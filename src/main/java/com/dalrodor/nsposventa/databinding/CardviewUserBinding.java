/*
 * Wraps an inflated user card in one object whose final fields hold its photo image view and five
 * text views, so callers reach them without repeated lookups. Callers either inflate the card_user
 * resource through one of the two inflate methods, which both end in bind, or pass an already
 * inflated root straight to bind. bind checks the six children in a fixed order and throws as soon
 * as one is absent, so an instance exists only with every field set.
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

public final class CardviewUserBinding implements ViewBinding {
  /**
   * Holds the same CardView instance as cardViewUser, because bind passes the cast root for both
   * arguments.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewUser;

  @NonNull
  public final AppCompatImageView imgUserPhoto;

  @NonNull
  public final AppCompatTextView txvUserLicense;

  @NonNull
  public final AppCompatTextView txvUserLicenseDate;

  @NonNull
  public final AppCompatTextView txvUserName;

  @NonNull
  public final AppCompatTextView txvUserNameShort;

  @NonNull
  public final AppCompatTextView txvUserProfile;

  private CardviewUserBinding(@NonNull CardView rootView, @NonNull CardView cardViewUser,
      @NonNull AppCompatImageView imgUserPhoto, @NonNull AppCompatTextView txvUserLicense,
      @NonNull AppCompatTextView txvUserLicenseDate, @NonNull AppCompatTextView txvUserName,
      @NonNull AppCompatTextView txvUserNameShort, @NonNull AppCompatTextView txvUserProfile) {
    this.rootView = rootView;
    this.cardViewUser = cardViewUser;
    this.imgUserPhoto = imgUserPhoto;
    this.txvUserLicense = txvUserLicense;
    this.txvUserLicenseDate = txvUserLicenseDate;
    this.txvUserName = txvUserName;
    this.txvUserNameShort = txvUserNameShort;
    this.txvUserProfile = txvUserProfile;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the card root rather than parent.
    // Attaching, when asked, happens in the next step, which needs a non-null parent or throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.cardview_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewUserBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a CardView fails here with
    // ClassCastException before any ID is checked.
    CardView cardViewUser = (CardView) rootView;

    // Tracks the ID being looked up, so after a break it still names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.imgUserPhoto;
      AppCompatImageView imgUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPhoto == null) {
        break missingId;
      }

      id = R.id.txvUserLicense;
      AppCompatTextView txvUserLicense = ViewBindings.findChildViewById(rootView, id);
      if (txvUserLicense == null) {
        break missingId;
      }

      id = R.id.txvUserLicenseDate;
      AppCompatTextView txvUserLicenseDate = ViewBindings.findChildViewById(rootView, id);
      if (txvUserLicenseDate == null) {
        break missingId;
      }

      id = R.id.txvUserName;
      AppCompatTextView txvUserName = ViewBindings.findChildViewById(rootView, id);
      if (txvUserName == null) {
        break missingId;
      }

      id = R.id.txvUserNameShort;
      AppCompatTextView txvUserNameShort = ViewBindings.findChildViewById(rootView, id);
      if (txvUserNameShort == null) {
        break missingId;
      }

      id = R.id.txvUserProfile;
      AppCompatTextView txvUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (txvUserProfile == null) {
        break missingId;
      }

      return new CardviewUserBinding((CardView) rootView, cardViewUser, imgUserPhoto,
          txvUserLicense, txvUserLicenseDate, txvUserName, txvUserNameShort, txvUserProfile);
    }
    // Reached only through a break. For example, if imgUserPhoto is present but txvUserLicense is
    // not, id holds R.id.txvUserLicense, and its resource name, of the form package:id/entry, ends
    // up in the message. The four later IDs are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
