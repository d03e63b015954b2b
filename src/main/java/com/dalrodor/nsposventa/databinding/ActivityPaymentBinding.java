/*
 * Gives typed references to the views of the payment screen layout. inflate builds the tree from
 * R.layout.activity_payment and passes its root to bind. bind casts the root to a ConstraintLayout
 * and finds every other view by ID under the root. It binds the three included layouts (loading,
 * numeric keyboard, toolbar) through their own binding classes, then hands everything to the
 * private constructor. If a required view is absent, bind throws a NullPointerException naming its
 * ID. containerPaymentMethods and the three vertical guidelines are stored as found and may be
 * null.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

/**
 * Every field is final and set once in the private constructor, so instances come only from bind
 * or the inflate overloads and never change afterwards.
 */
public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * Same object as constraintLayoutPayment, because bind passes the one cast root for both
   * parameters; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddPayment;

  /**
   * Not found by ID: bind takes it from the cast root view itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutPayment;

  @NonNull
  public final LinearLayout containerAmount;

  @NonNull
  public final LinearLayout containerChangeCurrency;

  @NonNull
  public final LinearLayout containerExchangeRate;

  /**
   * Binding object for an included layout, not a View; its own fields reach the views inside that
   * layout, and getRoot on it gives the included root.
   */
  @NonNull
  public final LayoutLoadingBinding containerLoading;

  /**
   * May be null, because bind stores the lookup result without checking it; callers must test it
   * before use.
   */
  @Nullable
  public final LinearLayout containerPaymentMethods;

  @NonNull
  public final LinearLayout containerPaymentMethodsTitle;

  @NonNull
  public final LinearLayout currenciesTotalContainer;

  @NonNull
  public final EditText edtAmountPayment;

  @NonNull
  public final EditText edtExchangeRate;

  /**
   * This and the next two guidelines may be null for the same reason as containerPaymentMethods,
   * so code that positions views against them must handle their absence.
   */
  @Nullable
  public final Guideline guideVerticalPaymentEnd;

  @Nullable
  public final Guideline guideVerticalPaymentMiddle;

  @Nullable
  public final Guideline guideVerticalPaymentStart;

  @NonNull
  public final ImageView imgBackgroundPayment;

  @NonNull
  public final AppCompatImageButton imgShowPaymentMethods;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutExchangeRate;

  @NonNull
  public final LinearLayout layoutKeysPayments;

  /**
   * Nested binding for the included numeric keyboard layout; bind builds it from the view found
   * under layoutNumericKeyboard's ID.
   */
  @NonNull
  public final LayoutNumericKeyboardBinding layoutNumericKeyboard;

  @NonNull
  public final RecyclerView rvDenominations;

  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final RecyclerView rvPaymentButtons;

  @NonNull
  public final Spinner spnChangeCurrency;

  /**
   * Nested binding for the included toolbar layout, built the same way as the other nested
   * bindings.
   */
  @NonNull
  public final ToolbarBinding toolbarPayments;

  @NonNull
  public final TextView txvCurrencyCode;

  @NonNull
  public final TextView txvCurrencyCodeExchangeRate;

  @NonNull
  public final TextView txvCurrencySymbolPayment;

  @NonNull
  public final TextView txvPaymentTotal;

  @NonNull
  public final TextView txvPaymentTotalCurrencyCode;

  @NonNull
  public final TextView txvRemain;

  @NonNull
  public final TextView txvRemainCurrencyCode;

  @NonNull
  public final TextView txvTotalChange;

  @NonNull
  public final TextView txvTotalChangeCurrencyCode;

  /**
   * Only stores references and checks nothing, so the non-null guarantees on the fields rest on
   * bind having rejected missing required views before calling it.
   */
  private ActivityPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddPayment, @NonNull ConstraintLayout constraintLayoutPayment,
      @NonNull LinearLayout containerAmount, @NonNull LinearLayout containerChangeCurrency,
      @NonNull LinearLayout containerExchangeRate, @NonNull LayoutLoadingBinding containerLoading,
      @Nullable LinearLayout containerPaymentMethods,
      @NonNull LinearLayout containerPaymentMethodsTitle,
      @NonNull LinearLayout currenciesTotalContainer, @NonNull EditText edtAmountPayment,
      @NonNull EditText edtExchangeRate, @Nullable Guideline guideVerticalPaymentEnd,
      @Nullable Guideline guideVerticalPaymentMiddle, @Nullable Guideline guideVerticalPaymentStart,
      @NonNull ImageView imgBackgroundPayment,
      @NonNull AppCompatImageButton imgShowPaymentMethods, @NonNull LinearLayout layoutAmount,
      @NonNull LinearLayout layoutContainer, @NonNull LinearLayout layoutExchangeRate,
      @NonNull LinearLayout layoutKeysPayments,
      @NonNull LayoutNumericKeyboardBinding layoutNumericKeyboard,
      @NonNull RecyclerView rvDenominations, @NonNull RecyclerView rvPayment,
      @NonNull RecyclerView rvPaymentButtons, @NonNull Spinner spnChangeCurrency,
      @NonNull ToolbarBinding toolbarPayments, @NonNull TextView txvCurrencyCode,
      @NonNull TextView txvCurrencyCodeExchangeRate, @NonNull TextView txvCurrencySymbolPayment,
      @NonNull TextView txvPaymentTotal, @NonNull TextView txvPaymentTotalCurrencyCode,
      @NonNull TextView txvRemain, @NonNull TextView txvRemainCurrencyCode,
      @NonNull TextView txvTotalChange, @NonNull TextView txvTotalChangeCurrencyCode) {
    this.rootView = rootView;
    this.btnAddPayment = btnAddPayment;
    this.constraintLayoutPayment = constraintLayoutPayment;
    this.containerAmount = containerAmount;
    this.containerChangeCurrency = containerChangeCurrency;
    this.containerExchangeRate = containerExchangeRate;
    this.containerLoading = containerLoading;
    this.containerPaymentMethods = containerPaymentMethods;
    this.containerPaymentMethodsTitle = containerPaymentMethodsTitle;
    this.currenciesTotalContainer = currenciesTotalContainer;
    this.edtAmountPayment = edtAmountPayment;
    this.edtExchangeRate = edtExchangeRate;
    this.guideVerticalPaymentEnd = guideVerticalPaymentEnd;
    this.guideVerticalPaymentMiddle = guideVerticalPaymentMiddle;
    this.guideVerticalPaymentStart = guideVerticalPaymentStart;
    this.imgBackgroundPayment = imgBackgroundPayment;
    this.imgShowPaymentMethods = imgShowPaymentMethods;
    this.layoutAmount = layoutAmount;
    this.layoutContainer = layoutContainer;
    this.layoutExchangeRate = layoutExchangeRate;
    this.layoutKeysPayments = layoutKeysPayments;
    this.layoutNumericKeyboard = layoutNumericKeyboard;
    this.rvDenominations = rvDenominations;
    this.rvPayment = rvPayment;
    this.rvPaymentButtons = rvPaymentButtons;
    this.spnChangeCurrency = spnChangeCurrency;
    this.toolbarPayments = toolbarPayments;
    this.txvCurrencyCode = txvCurrencyCode;
    this.txvCurrencyCodeExchangeRate = txvCurrencyCodeExchangeRate;
    this.txvCurrencySymbolPayment = txvCurrencySymbolPayment;
    this.txvPaymentTotal = txvPaymentTotal;
    this.txvPaymentTotalCurrencyCode = txvPaymentTotalCurrencyCode;
    this.txvRemain = txvRemain;
    this.txvRemainCurrencyCode = txvRemainCurrencyCode;
    this.txvTotalChange = txvTotalChange;
    this.txvTotalChangeCurrencyCode = txvTotalChangeCurrencyCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must put getRoot() into a hierarchy
   * itself, for example through setContentView.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToRoot false, so the root gets layout parameters
   * suited to parent while the inflater still returns the layout's own root rather than parent.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind throws for a missing view, the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Fails with a ClassCastException if rootView is not a ConstraintLayout. It fails with a
   * NullPointerException if a required view is absent or a nested binding rejects its included
   * layout.
   */
  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Set to each required ID just before its lookup, so after a break it holds the ID that was
    // not found.
    int id;
    // Labeled block: success returns from inside it, and every break jumps past the return to the
    // throw that follows the block.
    missingId: {
      id = R.id.btnAddPayment;
      // ViewBindings.findChildViewById searches the subtrees of rootView's children, not rootView
      // itself. If rootView is not a ViewGroup, this first lookup returns null and btnAddPayment's
      // ID is the one reported.
      AppCompatButton btnAddPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPayment == null) {
        break missingId;
      }

      // The cast comes before the remaining lookups, so a root of another type throws
      // ClassCastException here even when all views exist.
      ConstraintLayout constraintLayoutPayment = (ConstraintLayout) rootView;

      id = R.id.containerAmount;
      LinearLayout containerAmount = ViewBindings.findChildViewById(rootView, id);
      if (containerAmount == null) {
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

      id = R.id.containerLoading;
      // Looked up as a plain View because the included layout's root type is left to
      // LayoutLoadingBinding.bind on the next step.
      View containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks and throws with an ID from the included
      // layout, not from this one.
      LayoutLoadingBinding binding_containerLoading = LayoutLoadingBinding.bind(containerLoading);

      // Optional view: not present in every layout variant
      LinearLayout containerPaymentMethods = ViewBindings.findChildViewById(rootView, R.id.containerPaymentMethods);

      // The optional lookup just above never sets id or breaks, so id still names the last
      // required view that was found; it is reassigned here before it can be reported.
      id = R.id.containerPaymentMethodsTitle;
      LinearLayout containerPaymentMethodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerPaymentMethodsTitle == null) {
        break missingId;
      }

      id = R.id.currenciesTotalContainer;
      LinearLayout currenciesTotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (currenciesTotalContainer == null) {
        break missingId;
      }

      id = R.id.edtAmountPayment;
      EditText edtAmountPayment = ViewBindings.findChildViewById(rootView, id);
      if (edtAmountPayment == null) {
        break missingId;
      }

      id = R.id.edtExchangeRate;
      EditText edtExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (edtExchangeRate == null) {
        break missingId;
      }

      // Optional guidelines: not present in every layout variant
      Guideline guideVerticalPaymentEnd = ViewBindings.findChildViewById(rootView, R.id.guideVerticalPaymentEnd);

      Guideline guideVerticalPaymentMiddle = ViewBindings.findChildViewById(rootView, R.id.guideVerticalPaymentMiddle);

      Guideline guideVerticalPaymentStart = ViewBindings.findChildViewById(rootView, R.id.guideVerticalPaymentStart);

      id = R.id.imgBackgroundPayment;
      ImageView imgBackgroundPayment = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundPayment == null) {
        break missingId;
      }

      id = R.id.imgShowPaymentMethods;
      AppCompatImageButton imgShowPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (imgShowPaymentMethods == null) {
        break missingId;
      }

      id = R.id.layoutAmount;
      LinearLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutExchangeRate;
      LinearLayout layoutExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutExchangeRate == null) {
        break missingId;
      }

      id = R.id.layoutKeysPayments;
      LinearLayout layoutKeysPayments = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeysPayments == null) {
        break missingId;
      }

      id = R.id.layoutNumericKeyboard;
      View layoutNumericKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumericKeyboard == null) {
        break missingId;
      }
      // Same pattern as containerLoading: a failure inside LayoutNumericKeyboardBinding.bind
      // propagates out of this bind unchanged.
      LayoutNumericKeyboardBinding binding_layoutNumericKeyboard = LayoutNumericKeyboardBinding.bind(layoutNumericKeyboard);

      id = R.id.rvDenominations;
      RecyclerView rvDenominations = ViewBindings.findChildViewById(rootView, id);
      if (rvDenominations == null) {
        break missingId;
      }

      id = R.id.rvPayment;
      RecyclerView rvPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvPayment == null) {
        break missingId;
      }

      id = R.id.rvPaymentButtons;
      RecyclerView rvPaymentButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentButtons == null) {
        break missingId;
      }

      id = R.id.spnChangeCurrency;
      Spinner spnChangeCurrency = ViewBindings.findChildViewById(rootView, id);
      if (spnChangeCurrency == null) {
        break missingId;
      }

      id = R.id.toolbarPayments;
      View toolbarPayments = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPayments == null) {
        break missingId;
      }
      // Built only after the toolbar root is confirmed non-null, so ToolbarBinding.bind never
      // receives null from here.
      ToolbarBinding binding_toolbarPayments = ToolbarBinding.bind(toolbarPayments);

      id = R.id.txvCurrencyCode;
      TextView txvCurrencyCode = ViewBindings.findChildViewById(rootView, id);
      if (txvCurrencyCode == null) {
        break missingId;
      }

      id = R.id.txvCurrencyCodeExchangeRate;
      TextView txvCurrencyCodeExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (txvCurrencyCodeExchangeRate == null) {
        break missingId;
      }

      id = R.id.txvCurrencySymbolPayment;
      TextView txvCurrencySymbolPayment = ViewBindings.findChildViewById(rootView, id);
      if (txvCurrencySymbolPayment == null) {
        break missingId;
      }

      id = R.id.txvPaymentTotal;
      TextView txvPaymentTotal = ViewBindings.findChildViewById(rootView, id);
      if (txvPaymentTotal == null) {
        break missingId;
      }

      id = R.id.txvPaymentTotalCurrencyCode;
      TextView txvPaymentTotalCurrencyCode = ViewBindings.findChildViewById(rootView, id);
      if (txvPaymentTotalCurrencyCode == null) {
        break missingId;
      }

      id = R.id.txvRemain;
      TextView txvRemain = ViewBindings.findChildViewById(rootView, id);
      if (txvRemain == null) {
        break missingId;
      }

      id = R.id.txvRemainCurrencyCode;
      TextView txvRemainCurrencyCode = ViewBindings.findChildViewById(rootView, id);
      if (txvRemainCurrencyCode == null) {
        break missingId;
      }

      id = R.id.txvTotalChange;
      TextView txvTotalChange = ViewBindings.findChildViewById(rootView, id);
      if (txvTotalChange == null) {
        break missingId;
      }

      id = R.id.txvTotalChangeCurrencyCode;
      TextView txvTotalChangeCurrencyCode = ViewBindings.findChildViewById(rootView, id);
      if (txvTotalChangeCurrencyCode == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many share a type
      // (LinearLayout, TextView), so a swap would still compile but wire fields to the wrong
      // views.
      return new ActivityPaymentBinding((ConstraintLayout) rootView, btnAddPayment,
          constraintLayoutPayment, containerAmount, containerChangeCurrency, containerExchangeRate,
          binding_containerLoading, containerPaymentMethods, containerPaymentMethodsTitle,
          currenciesTotalContainer, edtAmountPayment, edtExchangeRate, guideVerticalPaymentEnd,
          guideVerticalPaymentMiddle, guideVerticalPaymentStart, imgBackgroundPayment,
          imgShowPaymentMethods, layoutAmount, layoutContainer, layoutExchangeRate,
          layoutKeysPayments, binding_layoutNumericKeyboard, rvDenominations, rvPayment,
          rvPaymentButtons, spnChangeCurrency, binding_toolbarPayments, txvCurrencyCode,
          txvCurrencyCodeExchangeRate, txvCurrencySymbolPayment, txvPaymentTotal,
          txvPaymentTotalCurrencyCode, txvRemain, txvRemainCurrencyCode, txvTotalChange,
          txvTotalChangeCurrencyCode);
    }
    // This is reached only through a break, so id holds a required ID that is absent.
    // getResourceName yields the form "package:id/entry", for example
    // "com.dalrodor.nsposventa:id/rvPayment".
    String missingId = rootView.getResources().getResourceName(id);
    // The check order decides which ID is reported when several views are absent. If both
    // edtAmountPayment and rvPayment are missing, edtAmountPayment is named, because its check
    // runs earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
