/*
 * Gives typed access to the views of the shift-details card so callers can use them without
 * looking each one up. A binding comes from inflate, which builds R.layout.cardview_shift_details
 * and passes the new tree to bind, or from bind alone on a tree that already exists. bind finds
 * every required child by id and either returns a binding with all fields filled or throws. An
 * existing binding therefore never holds a null view.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

/**
 * All fields are final and are set once by the private constructor, and bind is its only caller.
 */
public final class CardviewShiftDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView, because bind passes the root in both places.
   */
  @NonNull
  public final CardView cardviewShiftDetail;

  @NonNull
  public final AppCompatImageView imgUserPhoto;

  @NonNull
  public final LinearLayout layoutPrintShift;

  @NonNull
  public final LinearLayout layoutShiftButtons;

  @NonNull
  public final LinearLayout layoutShiftDetail;

  @NonNull
  public final LinearLayout layoutShiftDetails;

  @NonNull
  public final LinearLayout layoutShiftResume;

  @NonNull
  public final TextView txtShiftDays;

  @NonNull
  public final TextView txtShiftHours;

  @NonNull
  public final TextView txtShiftUser;

  @NonNull
  public final TextView txvUserNameShort;

  /**
   * Parameter order must match the call in bind exactly. Four parameters are LinearLayouts and
   * four are TextViews, so swapping two of the same type would still compile but store views in
   * the wrong fields.
   */
  private CardviewShiftDetailsBinding(@NonNull CardView rootView,
      @NonNull CardView cardviewShiftDetail, @NonNull AppCompatImageView imgUserPhoto,
      @NonNull LinearLayout layoutPrintShift, @NonNull LinearLayout layoutShiftButtons,
      @NonNull LinearLayout layoutShiftDetail, @NonNull LinearLayout layoutShiftDetails,
      @NonNull LinearLayout layoutShiftResume, @NonNull TextView txtShiftDays,
      @NonNull TextView txtShiftHours, @NonNull TextView txtShiftUser,
      @NonNull TextView txvUserNameShort) {
    this.rootView = rootView;
    this.cardviewShiftDetail = cardviewShiftDetail;
    this.imgUserPhoto = imgUserPhoto;
    this.layoutPrintShift = layoutPrintShift;
    this.layoutShiftButtons = layoutShiftButtons;
    this.layoutShiftDetail = layoutShiftDetail;
    this.layoutShiftDetails = layoutShiftDetails;
    this.layoutShiftResume = layoutShiftResume;
    this.txtShiftDays = txtShiftDays;
    this.txtShiftHours = txtShiftHours;
    this.txtShiftUser = txtShiftUser;
    this.txvUserNameShort = txvUserNameShort;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewShiftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewShiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params that suit
    // the parent without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.cardview_shift_details, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind checks its children, so if bind throws, the view
    // stays attached.
    return bind(root);
  }

  @NonNull
  public static CardviewShiftDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root must itself be a CardView, or this cast throws ClassCastException before any
      // child is checked.
      CardView cardviewShiftDetail = (CardView) rootView;

      // Children are checked in this fixed order. When several are missing, only the first one in
      // this sequence is reported.
      id = R.id.imgUserPhoto;
      AppCompatImageView imgUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPhoto == null) {
        break missingId;
      }

      id = R.id.layoutPrintShift;
      LinearLayout layoutPrintShift = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrintShift == null) {
        break missingId;
      }

      id = R.id.layoutShiftButtons;
      LinearLayout layoutShiftButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutShiftButtons == null) {
        break missingId;
      }

      id = R.id.layoutShiftDetail;
      LinearLayout layoutShiftDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutShiftDetail == null) {
        break missingId;
      }

      id = R.id.layoutShiftDetails;
      LinearLayout layoutShiftDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutShiftDetails == null) {
        break missingId;
      }

      id = R.id.layoutShiftResume;
      LinearLayout layoutShiftResume = ViewBindings.findChildViewById(rootView, id);
      if (layoutShiftResume == null) {
        break missingId;
      }

      id = R.id.txtShiftDays;
      TextView txtShiftDays = ViewBindings.findChildViewById(rootView, id);
      if (txtShiftDays == null) {
        break missingId;
      }

      id = R.id.txtShiftHours;
      TextView txtShiftHours = ViewBindings.findChildViewById(rootView, id);
      if (txtShiftHours == null) {
        break missingId;
      }

      id = R.id.txtShiftUser;
      TextView txtShiftUser = ViewBindings.findChildViewById(rootView, id);
      if (txtShiftUser == null) {
        break missingId;
      }

      id = R.id.txvUserNameShort;
      TextView txvUserNameShort = ViewBindings.findChildViewById(rootView, id);
      if (txvUserNameShort == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views.
      return new CardviewShiftDetailsBinding((CardView) rootView, cardviewShiftDetail, imgUserPhoto,
          layoutPrintShift, layoutShiftButtons, layoutShiftDetail, layoutShiftDetails,
          layoutShiftResume, txtShiftDays, txtShiftHours, txtShiftUser, txvUserNameShort);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever gets a partly bound card.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
