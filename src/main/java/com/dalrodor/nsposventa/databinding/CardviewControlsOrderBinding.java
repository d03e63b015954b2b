/*
 * Binds the cardview_controls_order layout: an image view, three LinearLayouts and a text view are
 * looked up by id under a CardView root, which is also exposed as the public field CardViewOrder.
 * inflate and bind are the only ways to get an instance, and both return one only after all five
 * children have been found.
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

public final class CardviewControlsOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView CardViewOrder;

  @NonNull
  public final AppCompatImageView iconBtnNextStep;

  @NonNull
  public final LinearLayout layoutCancelStatus;

  @NonNull
  public final LinearLayout layoutChangeStatus;

  @NonNull
  public final LinearLayout layoutPrintOrder;

  @NonNull
  public final TextView tvBtnNextStep;

  /**
   * Seven references, all final and non-null; rootView and CardViewOrder receive the same object
   * from bind.
   */
  private CardviewControlsOrderBinding(@NonNull CardView rootView,
      @NonNull CardView CardViewOrder, @NonNull AppCompatImageView iconBtnNextStep,
      @NonNull LinearLayout layoutCancelStatus, @NonNull LinearLayout layoutChangeStatus,
      @NonNull LinearLayout layoutPrintOrder, @NonNull TextView tvBtnNextStep) {
    this.rootView = rootView;
    this.CardViewOrder = CardViewOrder;
    this.iconBtnNextStep = iconBtnNextStep;
    this.layoutCancelStatus = layoutCancelStatus;
    this.layoutChangeStatus = layoutChangeStatus;
    this.layoutPrintOrder = layoutPrintOrder;
    this.tvBtnNextStep = tvBtnNextStep;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewControlsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewControlsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same tree as attaching during
    // inflation, but keeps bind working on the inflated root, since inflating with attach true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.cardview_controls_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewControlsOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order iconBtnNextStep, layoutCancelStatus, layoutChangeStatus,
    // layoutPrintOrder, tvBtnNextStep, and id holds the last one tried.
    missingId: {
      // A direct cast of the root: a root that is not a CardView throws ClassCastException before
      // any child is checked.
      CardView CardViewOrder = (CardView) rootView;

      id = R.id.iconBtnNextStep;
      AppCompatImageView iconBtnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (iconBtnNextStep == null) {
        break missingId;
      }

      id = R.id.layoutCancelStatus;
      LinearLayout layoutCancelStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelStatus == null) {
        break missingId;
      }

      id = R.id.layoutChangeStatus;
      LinearLayout layoutChangeStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeStatus == null) {
        break missingId;
      }

      id = R.id.layoutPrintOrder;
      LinearLayout layoutPrintOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrintOrder == null) {
        break missingId;
      }

      id = R.id.tvBtnNextStep;
      TextView tvBtnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnNextStep == null) {
        break missingId;
      }

      return new CardviewControlsOrderBinding((CardView) rootView, CardViewOrder, iconBtnNextStep,
          layoutCancelStatus, layoutChangeStatus, layoutPrintOrder, tvBtnNextStep);
    }
    // With layoutPrintOrder absent, the first three lookups succeed, id is left at
    // R.id.layoutPrintOrder and its resource name goes into the message; tvBtnNextStep is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
