/*
 * Binds the payment method card: two icons, the method name and amount, and six LinearLayout
 * containers. It also holds text views for authorization, card, change currency with its amount
 * and code, exchange rate, pay currency code, provider and transaction id. inflate builds the tree
 * and passes it to bind, which resolves all nineteen children by id one after another. It
 * constructs the binding only if none is missing; otherwise the first absent id becomes its
 * resource name in a thrown NullPointerException. Every public field is final and set once, from
 * views found under the one root.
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

public final class CardviewPaymentMethodListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, taken by the cast at the start of bind.
   */
  @NonNull
  public final CardView cardviewPaymentMethodList;

  @NonNull
  public final LinearLayout containerAuthorization;

  @NonNull
  public final LinearLayout containerCard;

  @NonNull
  public final LinearLayout containerChangeCurrency;

  @NonNull
  public final LinearLayout containerExchangeRate;

  @NonNull
  public final LinearLayout containerProvider;

  @NonNull
  public final LinearLayout containerTransactionId;

  @NonNull
  public final AppCompatImageView imgIconCard;

  @NonNull
  public final AppCompatImageView imgIconPaymentMethod;

  @NonNull
  public final TextView txtPayMethodAmount;

  @NonNull
  public final TextView txtPayMethodName;

  @NonNull
  public final TextView txvAuthorization;

  @NonNull
  public final TextView txvCard;

  @NonNull
  public final TextView txvChangeCurrency;

  @NonNull
  public final TextView txvChangeCurrencyAmount;

  @NonNull
  public final TextView txvChangeCurrencyCode;

  @NonNull
  public final TextView txvExchangeRate;

  @NonNull
  public final TextView txvPayCurrencyCode;

  @NonNull
  public final TextView txvProvider;

  @NonNull
  public final TextView txvTransactionId;

  /**
   * Only bind calls this constructor, passing arguments in declaration order. Adding a view means
   * adding a parameter, a field, an assignment and a lookup together.
   */
  private CardviewPaymentMethodListBinding(@NonNull CardView rootView,
      @NonNull CardView cardviewPaymentMethodList,
      @NonNull LinearLayout containerAuthorization, @NonNull LinearLayout containerCard,
      @NonNull LinearLayout containerChangeCurrency, @NonNull LinearLayout containerExchangeRate,
      @NonNull LinearLayout containerProvider, @NonNull LinearLayout containerTransactionId,
      @NonNull AppCompatImageView imgIconCard, @NonNull AppCompatImageView imgIconPaymentMethod,
      @NonNull TextView txtPayMethodAmount, @NonNull TextView txtPayMethodName,
      @NonNull TextView txvAuthorization, @NonNull TextView txvCard,
      @NonNull TextView txvChangeCurrency, @NonNull TextView txvChangeCurrencyAmount,
      @NonNull TextView txvChangeCurrencyCode, @NonNull TextView txvExchangeRate,
      @NonNull TextView txvPayCurrencyCode, @NonNull TextView txvProvider,
      @NonNull TextView txvTransactionId) {
    this.rootView = rootView;
    this.cardviewPaymentMethodList = cardviewPaymentMethodList;
    this.containerAuthorization = containerAuthorization;
    this.containerCard = containerCard;
    this.containerChangeCurrency = containerChangeCurrency;
    this.containerExchangeRate = containerExchangeRate;
    this.containerProvider = containerProvider;
    this.containerTransactionId = containerTransactionId;
    this.imgIconCard = imgIconCard;
    this.imgIconPaymentMethod = imgIconPaymentMethod;
    this.txtPayMethodAmount = txtPayMethodAmount;
    this.txtPayMethodName = txtPayMethodName;
    this.txvAuthorization = txvAuthorization;
    this.txvCard = txvCard;
    this.txvChangeCurrency = txvChangeCurrency;
    this.txvChangeCurrencyAmount = txvChangeCurrencyAmount;
    this.txvChangeCurrencyCode = txvChangeCurrencyCode;
    this.txvExchangeRate = txvExchangeRate;
    this.txvPayCurrencyCode = txvPayCurrencyCode;
    this.txvProvider = txvProvider;
    this.txvTransactionId = txvTransactionId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the card that inflate created or that was passed to bind.
    return rootView;
  }

  @NonNull
  public static CardviewPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params, never for attaching. When
    // attachToParent is true the root is added by hand, which needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.cardview_payment_method_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the root is already in parent's hierarchy if a lookup then
    // throws.
    return bind(root);
  }

  @NonNull
  public static CardviewPaymentMethodListBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The cast comes before any lookup here, so a root that is not a CardView fails with
      // ClassCastException before a missing child is ever reported.
      CardView cardviewPaymentMethodList = (CardView) rootView;

      // Lookups run in alphabetical order of id name: containers first, then icons, then text
      // views. That order decides which id the exception names when several are missing.
      id = R.id.containerAuthorization;
      LinearLayout containerAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (containerAuthorization == null) {
        break missingId;
      }

      id = R.id.containerCard;
      LinearLayout containerCard = ViewBindings.findChildViewById(rootView, id);
      if (containerCard == null) {
        break missingId;
      }

      id = R.id.containerChangeCurrency;
      LinearLayout containerChangeCurrency = ViewBindings.findChildViewById(rootView, id);
      if (containerChangeCurrency == null) {
        break missingId;
      }

      id = R.id.containerExchangeRate;
      LinearLayout containerExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (containerExchangeRate == null) {
        break missingId;
      }

      id = R.id.containerProvider;
      LinearLayout containerProvider = ViewBindings.findChildViewById(rootView, id);
      if (containerProvider == null) {
        break missingId;
      }

      id = R.id.containerTransactionId;
      LinearLayout containerTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (containerTransactionId == null) {
        break missingId;
      }

      id = R.id.imgIconCard;
      AppCompatImageView imgIconCard = ViewBindings.findChildViewById(rootView, id);
      if (imgIconCard == null) {
        break missingId;
      }

      id = R.id.imgIconPaymentMethod;
      AppCompatImageView imgIconPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (imgIconPaymentMethod == null) {
        break missingId;
      }

      id = R.id.txtPayMethodAmount;
      TextView txtPayMethodAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPayMethodAmount == null) {
        break missingId;
      }

      id = R.id.txtPayMethodName;
      TextView txtPayMethodName = ViewBindings.findChildViewById(rootView, id);
      if (txtPayMethodName == null) {
        break missingId;
      }

      id = R.id.txvAuthorization;
      TextView txvAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (txvAuthorization == null) {
        break missingId;
      }

      id = R.id.txvCard;
      TextView txvCard = ViewBindings.findChildViewById(rootView, id);
      if (txvCard == null) {
        break missingId;
      }

      // txvChangeCurrency, txvChangeCurrencyAmount and txvChangeCurrencyCode are three separate
      // ids, each checked on its own, so any one of them missing stops the bind.
      id = R.id.txvChangeCurrency;
      TextView txvChangeCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txvChangeCurrency == null) {
        break missingId;
      }

      id = R.id.txvChangeCurrencyAmount;
      TextView txvChangeCurrencyAmount = ViewBindings.findChildViewById(rootView, id);
      if (txvChangeCurrencyAmount == null) {
        break missingId;
      }

      id = R.id.txvChangeCurrencyCode;
      TextView txvChangeCurrencyCode = ViewBindings.findChildViewById(rootView, id);
      if (txvChangeCurrencyCode == null) {
        break missingId;
      }

      id = R.id.txvExchangeRate;
      TextView txvExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (txvExchangeRate == null) {
        break missingId;
      }

      id = R.id.txvPayCurrencyCode;
      TextView txvPayCurrencyCode = ViewBindings.findChildViewById(rootView, id);
      if (txvPayCurrencyCode == null) {
        break missingId;
      }

      id = R.id.txvProvider;
      TextView txvProvider = ViewBindings.findChildViewById(rootView, id);
      if (txvProvider == null) {
        break missingId;
      }

      id = R.id.txvTransactionId;
      TextView txvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (txvTransactionId == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups return non-null; the root is cast again and passed
      // as both rootView and cardviewPaymentMethodList.
      return new CardviewPaymentMethodListBinding((CardView) rootView, cardviewPaymentMethodList,
          containerAuthorization, containerCard, containerChangeCurrency, containerExchangeRate,
          containerProvider, containerTransactionId, imgIconCard, imgIconPaymentMethod,
          txtPayMethodAmount, txtPayMethodName, txvAuthorization, txvCard, txvChangeCurrency,
          txvChangeCurrencyAmount, txvChangeCurrencyCode, txvExchangeRate, txvPayCurrencyCode,
          txvProvider, txvTransactionId);
    }
    // Example: if only txvTransactionId is absent, all eighteen earlier lookups pass and id is
    // left at R.id.txvTransactionId. The message then reads "Missing required view with ID: "
    // followed by a name like com.dalrodor.nsposventa:id/txvTransactionId.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown without any object having been built, so a caller never receives a
    // binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
