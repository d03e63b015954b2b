/*
 * Holds typed references to the views of the layout_user_login_input layout, so callers reach the
 * password field, access button, user and company texts and images without repeated lookups.
 * Either inflate overload turns the layout into a view tree and hands its root to bind, which
 * finds each required child by id and builds the instance. Calling bind directly wraps a tree that
 * was inflated elsewhere. All references are final and set once in the private constructor, so an
 * instance holds the same view objects as the tree it was built from.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.dalrodor.nsposventa.R;

public final class LayoutUserLoginInputBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; it is the
   * LinearLayout at the top of the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backUserList;

  @NonNull
  public final AppCompatButton btnAccessUser;

  @NonNull
  public final TextInputEditText edtUserPassword;

  @NonNull
  public final ImageView imgCompanyLogo;

  @NonNull
  public final AppCompatImageView imgUser;

  @NonNull
  public final TextView txvCompany;

  @NonNull
  public final TextView txvUserName;

  @NonNull
  public final TextView txvUserNameShort;

  @NonNull
  public final TextView txvUserPass;

  @NonNull
  public final TextView txvUserProfile;

  private LayoutUserLoginInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backUserList, @NonNull AppCompatButton btnAccessUser,
      @NonNull TextInputEditText edtUserPassword, @NonNull ImageView imgCompanyLogo,
      @NonNull AppCompatImageView imgUser, @NonNull TextView txvCompany,
      @NonNull TextView txvUserName, @NonNull TextView txvUserNameShort,
      @NonNull TextView txvUserPass, @NonNull TextView txvUserProfile) {
    this.rootView = rootView;
    this.backUserList = backUserList;
    this.btnAccessUser = btnAccessUser;
    this.edtUserPassword = edtUserPassword;
    this.imgCompanyLogo = imgCompanyLogo;
    this.imgUser = imgUser;
    this.txvCompany = txvCompany;
    this.txvUserName = txvUserName;
    this.txvUserNameShort = txvUserNameShort;
    this.txvUserPass = txvUserPass;
    this.txvUserProfile = txvUserProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserLoginInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserLoginInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params; attaching is done explicitly
    // on the next lines instead.
    View root = inflater.inflate(R.layout.layout_user_login_input, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserLoginInputBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break out of this labeled block leaves id naming
    // the first view that was not found, and every lookup after it is skipped.
    missingId: {
      id = R.id.backUserList;
      // findChildViewById returns null rather than throwing when nothing under rootView has the
      // id, which is what drives the break.
      LinearLayout backUserList = ViewBindings.findChildViewById(rootView, id);
      if (backUserList == null) {
        break missingId;
      }

      id = R.id.btnAccessUser;
      AppCompatButton btnAccessUser = ViewBindings.findChildViewById(rootView, id);
      if (btnAccessUser == null) {
        break missingId;
      }

      id = R.id.edtUserPassword;
      TextInputEditText edtUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtUserPassword == null) {
        break missingId;
      }

      id = R.id.imgCompanyLogo;
      ImageView imgCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCompanyLogo == null) {
        break missingId;
      }

      id = R.id.imgUser;
      AppCompatImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.txvCompany;
      TextView txvCompany = ViewBindings.findChildViewById(rootView, id);
      if (txvCompany == null) {
        break missingId;
      }

      id = R.id.txvUserName;
      TextView txvUserName = ViewBindings.findChildViewById(rootView, id);
      if (txvUserName == null) {
        break missingId;
      }

      id = R.id.txvUserNameShort;
      TextView txvUserNameShort = ViewBindings.findChildViewById(rootView, id);
      if (txvUserNameShort == null) {
        break missingId;
      }

      id = R.id.txvUserPass;
      TextView txvUserPass = ViewBindings.findChildViewById(rootView, id);
      if (txvUserPass == null) {
        break missingId;
      }

      id = R.id.txvUserProfile;
      TextView txvUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (txvUserProfile == null) {
        break missingId;
      }

      // Reaching this line means all ten children were found; the cast requires the passed root to
      // be a LinearLayout, otherwise it throws ClassCastException.
      return new LayoutUserLoginInputBinding((LinearLayout) rootView, backUserList, btnAccessUser,
          edtUserPassword, imgCompanyLogo, imgUser, txvCompany, txvUserName, txvUserNameShort,
          txvUserPass, txvUserProfile);
    }
    // For example, if imgUser is absent, the four earlier lookups succeed, id is left as
    // R.id.imgUser, and the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
