/*
 * Inflates the dialog_email layout and keeps final, typed references to its root FrameLayout and
 * ten descendant views, so callers reach them without their own findViewById calls. Both inflate
 * overloads lead into bind, which is the only caller of the private constructor. bind looks up
 * every view by id and either returns a fully populated instance or throws. The fields are set
 * once, so a binding always refers to the views of the single tree it was built from.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class DialogEmailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnAcceptEmail;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final AppCompatImageView imgResultEmail;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutProcessEmail;

  @NonNull
  public final ProgressBar progressBarEmail;

  @NonNull
  public final TextView txtDenominationTitle;

  @NonNull
  public final TextView txtEmailMessage;

  @NonNull
  public final TextView txtMessageEmail;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private DialogEmailBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnAcceptEmail,
      @NonNull AppCompatEditText edtEmail, @NonNull AppCompatImageButton imgBack,
      @NonNull AppCompatImageView imgResultEmail, @NonNull LinearLayout layoutEmail,
      @NonNull LinearLayout layoutProcessEmail, @NonNull ProgressBar progressBarEmail,
      @NonNull TextView txtDenominationTitle, @NonNull TextView txtEmailMessage,
      @NonNull TextView txtMessageEmail) {
    this.rootView = rootView;
    this.btnAcceptEmail = btnAcceptEmail;
    this.edtEmail = edtEmail;
    this.imgBack = imgBack;
    this.imgResultEmail = imgResultEmail;
    this.layoutEmail = layoutEmail;
    this.layoutProcessEmail = layoutProcessEmail;
    this.progressBarEmail = progressBarEmail;
    this.txtDenominationTitle = txtDenominationTitle;
    this.txtEmailMessage = txtEmailMessage;
    this.txtMessageEmail = txtMessageEmail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams for, and the tree is
    // attached nowhere; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams that suit it, while false leaves
    // attaching to the step below, so the tree stays detached unless attachToParent asks
    // otherwise.
    View root = inflater.inflate(R.layout.dialog_email, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first miss ends the block: if btnAcceptEmail and
      // edtEmail are found but imgBack is not, id is R.id.imgBack on exit and no later view is
      // searched.
      id = R.id.btnAcceptEmail;
      // findChildViewById searches the descendants of rootView; its generic return type means a
      // view with this id but an unrelated class throws ClassCastException here instead of
      // reaching the null check.
      AppCompatButton btnAcceptEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptEmail == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgResultEmail;
      AppCompatImageView imgResultEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgResultEmail == null) {
        break missingId;
      }

      id = R.id.layoutEmail;
      LinearLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layoutProcessEmail;
      LinearLayout layoutProcessEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutProcessEmail == null) {
        break missingId;
      }

      id = R.id.progressBarEmail;
      ProgressBar progressBarEmail = ViewBindings.findChildViewById(rootView, id);
      if (progressBarEmail == null) {
        break missingId;
      }

      id = R.id.txtDenominationTitle;
      TextView txtDenominationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDenominationTitle == null) {
        break missingId;
      }

      id = R.id.txtEmailMessage;
      TextView txtEmailMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailMessage == null) {
        break missingId;
      }

      id = R.id.txtMessageEmail;
      TextView txtMessageEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageEmail == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires a FrameLayout root, otherwise
      // ClassCastException replaces the missing-view exception.
      return new DialogEmailBinding((FrameLayout) rootView, btnAcceptEmail, edtEmail, imgBack,
          imgResultEmail, layoutEmail, layoutProcessEmail, progressBarEmail, txtDenominationTitle,
          txtEmailMessage, txtMessageEmail);
    }
    // getResourceName returns the full name, for example com.dalrodor.nsposventa:id/edtEmail,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
