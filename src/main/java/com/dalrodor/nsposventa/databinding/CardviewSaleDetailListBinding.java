/*
 * Binds the cardview_sale_detail_list layout into one object with a typed field for each view. The
 * layout is a CardView root containing two LinearLayouts and six text views. Callers go through
 * inflate, which inflates and delegates, or call bind on a view they already have. bind casts the
 * root to fill cardviewSaleDetailList, then looks up each child by ID in a fixed order, leaving id
 * at the failing ID so the thrown message can name it. A binding returned by either path has all
 * nine fields non-null, with rootView and cardviewSaleDetailList referring to the same card.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

/**
 * A view binding class for the layout cardview_sale_detail_list.xml.
 */
public final class CardviewSaleDetailListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Filled by casting the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final CardView cardviewSaleDetailList;

  @NonNull
  public final LinearLayout containerSaleDetailModifiers;

  @NonNull
  public final LinearLayout layoutDiscountSaleDetail;

  @NonNull
  public final TextView txtCommentsSaleDetail;

  @NonNull
  public final TextView txtDiscountAmountSaleDetail;

  @NonNull
  public final TextView txtDiscountSaleDetail;

  @NonNull
  public final TextView txtQuantitySaleDetail;

  @NonNull
  public final TextView txtSaleDetailName;

  @NonNull
  public final TextView txtSaleDetailTotal;

  /**
   * Arguments arrive in the order bind collects them; rootView and cardviewSaleDetailList are
   * passed the same card.
   */
  private CardviewSaleDetailListBinding(@NonNull CardView rootView,
      @NonNull CardView cardviewSaleDetailList,
      @NonNull LinearLayout containerSaleDetailModifiers,
      @NonNull LinearLayout layoutDiscountSaleDetail, @NonNull TextView txtCommentsSaleDetail,
      @NonNull TextView txtDiscountAmountSaleDetail, @NonNull TextView txtDiscountSaleDetail,
      @NonNull TextView txtQuantitySaleDetail, @NonNull TextView txtSaleDetailName,
      @NonNull TextView txtSaleDetailTotal) {
    this.rootView = rootView;
    this.cardviewSaleDetailList = cardviewSaleDetailList;
    this.containerSaleDetailModifiers = containerSaleDetailModifiers;
    this.layoutDiscountSaleDetail = layoutDiscountSaleDetail;
    this.txtCommentsSaleDetail = txtCommentsSaleDetail;
    this.txtDiscountAmountSaleDetail = txtDiscountAmountSaleDetail;
    this.txtDiscountSaleDetail = txtDiscountSaleDetail;
    this.txtQuantitySaleDetail = txtQuantitySaleDetail;
    this.txtSaleDetailName = txtSaleDetailName;
    this.txtSaleDetailTotal = txtSaleDetailTotal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewSaleDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout parameters; the caller adds getRoot to a
    // hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewSaleDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the card, not the parent, while parent still lets
    // the inflater apply the card's layout parameters.
    View root = inflater.inflate(R.layout.cardview_sale_detail_list, parent, false);
    // addView is called on parent directly, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewSaleDetailListBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup has set id before this cast, so a root that is not a CardView raises
      // ClassCastException rather than the missing-view error.
      CardView cardviewSaleDetailList = (CardView) rootView;

      // Lookups run in this order; for example, with both txtQuantitySaleDetail and
      // txtSaleDetailTotal absent, the error names txtQuantitySaleDetail because it is tried
      // first.
      id = R.id.containerSaleDetailModifiers;
      LinearLayout containerSaleDetailModifiers = ViewBindings.findChildViewById(rootView, id);
      if (containerSaleDetailModifiers == null) {
        break missingId;
      }

      id = R.id.layoutDiscountSaleDetail;
      LinearLayout layoutDiscountSaleDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountSaleDetail == null) {
        break missingId;
      }

      id = R.id.txtCommentsSaleDetail;
      TextView txtCommentsSaleDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentsSaleDetail == null) {
        break missingId;
      }

      id = R.id.txtDiscountAmountSaleDetail;
      TextView txtDiscountAmountSaleDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountAmountSaleDetail == null) {
        break missingId;
      }

      id = R.id.txtDiscountSaleDetail;
      TextView txtDiscountSaleDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountSaleDetail == null) {
        break missingId;
      }

      id = R.id.txtQuantitySaleDetail;
      TextView txtQuantitySaleDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantitySaleDetail == null) {
        break missingId;
      }

      id = R.id.txtSaleDetailName;
      TextView txtSaleDetailName = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleDetailName == null) {
        break missingId;
      }

      id = R.id.txtSaleDetailTotal;
      TextView txtSaleDetailTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleDetailTotal == null) {
        break missingId;
      }

      // Reaching here means all eight lookups found their views.
      return new CardviewSaleDetailListBinding((CardView) rootView, cardviewSaleDetailList,
          containerSaleDetailModifiers, layoutDiscountSaleDetail, txtCommentsSaleDetail,
          txtDiscountAmountSaleDetail, txtDiscountSaleDetail, txtQuantitySaleDetail,
          txtSaleDetailName, txtSaleDetailTotal);
    }
    // Only reached by a break, with id set to the ID whose lookup returned null; getResourceName
    // turns it into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
