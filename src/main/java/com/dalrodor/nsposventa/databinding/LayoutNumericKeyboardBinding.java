/*
 * Binds the layout_numeric_keyboard resource: a ConstraintLayout root holding twelve
 * AppCompatButtons, one AppCompatImageButton and five Guidelines. The inflate overloads create the
 * view tree and delegate to bind. bind takes the root itself as KeyboardContainer and then
 * resolves the other seventeen views by id in a fixed order. It throws on the first one that is
 * missing, so a built binding has every field non-null. Callers get the root through getRoot,
 * which returns the same object as KeyboardContainer.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrodor.nsposventa.R;

public final class LayoutNumericKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the root cast to ConstraintLayout rather than finding it
   * among the children.
   */
  @NonNull
  public final ConstraintLayout KeyboardContainer;

  @NonNull
  public final AppCompatButton btnDoubleZero;

  @NonNull
  public final AppCompatButton btnEight;

  @NonNull
  public final AppCompatImageButton btnErase;

  @NonNull
  public final AppCompatButton btnFive;

  @NonNull
  public final AppCompatButton btnFour;

  @NonNull
  public final AppCompatButton btnNine;

  @NonNull
  public final AppCompatButton btnOne;

  @NonNull
  public final AppCompatButton btnSeven;

  @NonNull
  public final AppCompatButton btnSix;

  @NonNull
  public final AppCompatButton btnThree;

  @NonNull
  public final AppCompatButton btnTwo;

  @NonNull
  public final AppCompatButton btnZero;

  /**
   * The guidelines are required just like the buttons, so if any of the five is absent from the
   * layout, bind throws.
   */
  @NonNull
  public final Guideline line25;

  @NonNull
  public final Guideline line33;

  @NonNull
  public final Guideline line50;

  @NonNull
  public final Guideline line67;

  @NonNull
  public final Guideline line75;

  /**
   * Private; reached only from bind, after all eighteen view arguments have been resolved.
   */
  private LayoutNumericKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout KeyboardContainer, @NonNull AppCompatButton btnDoubleZero,
      @NonNull AppCompatButton btnEight, @NonNull AppCompatImageButton btnErase,
      @NonNull AppCompatButton btnFive, @NonNull AppCompatButton btnFour,
      @NonNull AppCompatButton btnNine, @NonNull AppCompatButton btnOne,
      @NonNull AppCompatButton btnSeven, @NonNull AppCompatButton btnSix,
      @NonNull AppCompatButton btnThree, @NonNull AppCompatButton btnTwo,
      @NonNull AppCompatButton btnZero, @NonNull Guideline line25, @NonNull Guideline line33,
      @NonNull Guideline line50, @NonNull Guideline line67, @NonNull Guideline line75) {
    this.rootView = rootView;
    this.KeyboardContainer = KeyboardContainer;
    this.btnDoubleZero = btnDoubleZero;
    this.btnEight = btnEight;
    this.btnErase = btnErase;
    this.btnFive = btnFive;
    this.btnFour = btnFour;
    this.btnNine = btnNine;
    this.btnOne = btnOne;
    this.btnSeven = btnSeven;
    this.btnSix = btnSix;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
    this.btnZero = btnZero;
    this.line25 = line25;
    this.line33 = line33;
    this.line50 = line50;
    this.line67 = line67;
    this.line75 = line75;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNumericKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNumericKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the root's layout params; when
    // attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_numeric_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNumericKeyboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before a missing-id error could be reported.
      ConstraintLayout KeyboardContainer = (ConstraintLayout) rootView;

      // From here on, id is set before each lookup so a break leaves it naming the view that was
      // not found; later views are not checked. For example, if btnErase is missing, btnFive to
      // line75 are never searched for.
      id = R.id.btnDoubleZero;
      AppCompatButton btnDoubleZero = ViewBindings.findChildViewById(rootView, id);
      if (btnDoubleZero == null) {
        break missingId;
      }

      id = R.id.btnEight;
      AppCompatButton btnEight = ViewBindings.findChildViewById(rootView, id);
      if (btnEight == null) {
        break missingId;
      }

      id = R.id.btnErase;
      AppCompatImageButton btnErase = ViewBindings.findChildViewById(rootView, id);
      if (btnErase == null) {
        break missingId;
      }

      id = R.id.btnFive;
      AppCompatButton btnFive = ViewBindings.findChildViewById(rootView, id);
      if (btnFive == null) {
        break missingId;
      }

      id = R.id.btnFour;
      AppCompatButton btnFour = ViewBindings.findChildViewById(rootView, id);
      if (btnFour == null) {
        break missingId;
      }

      id = R.id.btnNine;
      AppCompatButton btnNine = ViewBindings.findChildViewById(rootView, id);
      if (btnNine == null) {
        break missingId;
      }

      id = R.id.btnOne;
      AppCompatButton btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btnSeven;
      AppCompatButton btnSeven = ViewBindings.findChildViewById(rootView, id);
      if (btnSeven == null) {
        break missingId;
      }

      id = R.id.btnSix;
      AppCompatButton btnSix = ViewBindings.findChildViewById(rootView, id);
      if (btnSix == null) {
        break missingId;
      }

      id = R.id.btnThree;
      AppCompatButton btnThree = ViewBindings.findChildViewById(rootView, id);
      if (btnThree == null) {
        break missingId;
      }

      id = R.id.btnTwo;
      AppCompatButton btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.btnZero;
      AppCompatButton btnZero = ViewBindings.findChildViewById(rootView, id);
      if (btnZero == null) {
        break missingId;
      }

      // The guidelines are looked up last, so a layout missing both a button and a guideline
      // reports the button.
      id = R.id.line25;
      Guideline line25 = ViewBindings.findChildViewById(rootView, id);
      if (line25 == null) {
        break missingId;
      }

      id = R.id.line33;
      Guideline line33 = ViewBindings.findChildViewById(rootView, id);
      if (line33 == null) {
        break missingId;
      }

      id = R.id.line50;
      Guideline line50 = ViewBindings.findChildViewById(rootView, id);
      if (line50 == null) {
        break missingId;
      }

      id = R.id.line67;
      Guideline line67 = ViewBindings.findChildViewById(rootView, id);
      if (line67 == null) {
        break missingId;
      }

      id = R.id.line75;
      Guideline line75 = ViewBindings.findChildViewById(rootView, id);
      if (line75 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as KeyboardContainer.
      return new LayoutNumericKeyboardBinding((ConstraintLayout) rootView, KeyboardContainer,
          btnDoubleZero, btnEight, btnErase, btnFive, btnFour, btnNine, btnOne, btnSeven, btnSix,
          btnThree, btnTwo, btnZero, line25, line33, line50, line67, line75);
    }
    // The message carries the full resource name, e.g. com.dalrodor.nsposventa:id/line50, which is
    // easier to trace than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
