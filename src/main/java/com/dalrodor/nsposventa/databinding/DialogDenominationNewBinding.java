/*
 * Binds the five child views of the new-denomination dialog layout, whose root is a LinearLayout,
 * to typed fields. inflate builds the tree from R.layout.dialog_denomination_new and passes its
 * root to bind. bind finds each child by ID and either returns a binding that holds all of them or
 * throws naming the first ID it could not find.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class DialogDenominationNewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAcceptDenomination;

  @NonNull
  public final AppCompatEditText edtDenominationAmount;

  @NonNull
  public final AppCompatEditText edtDenominationName;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final TextView txtDenominationTitle;

  /**
   * edtDenominationAmount and edtDenominationName are adjacent parameters of the same type, so
   * swapping them in the call in bind compiles but crosses the two fields.
   */
  private DialogDenominationNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAcceptDenomination,
      @NonNull AppCompatEditText edtDenominationAmount,
      @NonNull AppCompatEditText edtDenominationName, @NonNull AppCompatImageButton imgBack,
      @NonNull TextView txtDenominationTitle) {
    this.rootView = rootView;
    this.btnAcceptDenomination = btnAcceptDenomination;
    this.edtDenominationAmount = edtDenominationAmount;
    this.edtDenominationName = edtDenominationName;
    this.imgBack = imgBack;
    this.txtDenominationTitle = txtDenominationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDenominationNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDenominationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens by hand below, so
    // attachToParent true with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.dialog_denomination_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDenominationNewBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its ID for the error message.
    int id;
    // Example: with imgBack absent, the three lookups before it succeed, id holds R.id.imgBack at
    // the break, txtDenominationTitle is never searched, and the message names imgBack.
    missingId: {
      id = R.id.btnAcceptDenomination;
      AppCompatButton btnAcceptDenomination = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptDenomination == null) {
        break missingId;
      }

      id = R.id.edtDenominationAmount;
      AppCompatEditText edtDenominationAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtDenominationAmount == null) {
        break missingId;
      }

      id = R.id.edtDenominationName;
      AppCompatEditText edtDenominationName = ViewBindings.findChildViewById(rootView, id);
      if (edtDenominationName == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.txtDenominationTitle;
      TextView txtDenominationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDenominationTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; binding a view of another type fails
      // here with a ClassCastException.
      return new DialogDenominationNewBinding((LinearLayout) rootView, btnAcceptDenomination,
          edtDenominationAmount, edtDenominationName, imgBack, txtDenominationTitle);
    }
    // getResourceName gives the ID's full resource name, so the message names the missing view
    // rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
