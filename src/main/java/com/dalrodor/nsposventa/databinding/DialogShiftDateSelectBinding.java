/*
 * Binds the views of the dialog_shift_date_select layout, whose root is a CoordinatorLayout, to
 * typed fields. Either inflate method builds the tree and passes it to bind, and bind also accepts
 * a tree that is already inflated. bind resolves every required view in a fixed order, throws on
 * the first absent one, and only then casts the root and builds the instance through the private
 * constructor. The binding holds references and does no work of its own on the views.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrodor.nsposventa.R;

public final class DialogShiftDateSelectBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirmCancel;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout containerTextDate;

  /**
   * This edit text sits inside txlDateEnd. The name pair differs here, Finish against End, so
   * search for both when renaming.
   */
  @NonNull
  public final TextInputEditText edtDateFinish;

  @NonNull
  public final TextInputEditText edtDateInit;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final SwitchCompat switchOption;

  @NonNull
  public final TextInputLayout txlDateEnd;

  @NonNull
  public final TextInputLayout txlDateInit;

  @NonNull
  public final TextView txtDateError;

  @NonNull
  public final TextView txtShiftFilterMessage;

  @NonNull
  public final TextView txtShiftFilterTitle;

  private DialogShiftDateSelectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnConfirmCancel, @NonNull CalendarView calendarView,
      @NonNull LinearLayout containerTextDate, @NonNull TextInputEditText edtDateFinish,
      @NonNull TextInputEditText edtDateInit, @NonNull AppCompatImageButton imgBack,
      @NonNull SwitchCompat switchOption, @NonNull TextInputLayout txlDateEnd,
      @NonNull TextInputLayout txlDateInit, @NonNull TextView txtDateError,
      @NonNull TextView txtShiftFilterMessage, @NonNull TextView txtShiftFilterTitle) {
    this.rootView = rootView;
    this.btnConfirmCancel = btnConfirmCancel;
    this.calendarView = calendarView;
    this.containerTextDate = containerTextDate;
    this.edtDateFinish = edtDateFinish;
    this.edtDateInit = edtDateInit;
    this.imgBack = imgBack;
    this.switchOption = switchOption;
    this.txlDateEnd = txlDateEnd;
    this.txlDateInit = txlDateInit;
    this.txtDateError = txtDateError;
    this.txtShiftFilterMessage = txtShiftFilterMessage;
    this.txtShiftFilterTitle = txtShiftFilterTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShiftDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the caller must add getRoot to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShiftDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent directly. Attaching is done by hand so the returned view
    // is always this layout's root, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_shift_date_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShiftDateSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so breaking out of this block leaves it naming the view that
    // was not found. The order is alphabetical by ID, so edtDateFinish is checked before
    // edtDateInit. If both are absent, only edtDateFinish is reported.
    missingId: {
      id = R.id.btnConfirmCancel;
      AppCompatButton btnConfirmCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmCancel == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.containerTextDate;
      LinearLayout containerTextDate = ViewBindings.findChildViewById(rootView, id);
      if (containerTextDate == null) {
        break missingId;
      }

      id = R.id.edtDateFinish;
      TextInputEditText edtDateFinish = ViewBindings.findChildViewById(rootView, id);
      if (edtDateFinish == null) {
        break missingId;
      }

      id = R.id.edtDateInit;
      TextInputEditText edtDateInit = ViewBindings.findChildViewById(rootView, id);
      if (edtDateInit == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.switchOption;
      SwitchCompat switchOption = ViewBindings.findChildViewById(rootView, id);
      if (switchOption == null) {
        break missingId;
      }

      id = R.id.txlDateEnd;
      TextInputLayout txlDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (txlDateEnd == null) {
        break missingId;
      }

      id = R.id.txlDateInit;
      TextInputLayout txlDateInit = ViewBindings.findChildViewById(rootView, id);
      if (txlDateInit == null) {
        break missingId;
      }

      id = R.id.txtDateError;
      TextView txtDateError = ViewBindings.findChildViewById(rootView, id);
      if (txtDateError == null) {
        break missingId;
      }

      id = R.id.txtShiftFilterMessage;
      TextView txtShiftFilterMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtShiftFilterMessage == null) {
        break missingId;
      }

      id = R.id.txtShiftFilterTitle;
      TextView txtShiftFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtShiftFilterTitle == null) {
        break missingId;
      }

      // All twelve child lookups have succeeded by this point. The cast still throws
      // ClassCastException if the layout root is not a CoordinatorLayout.
      return new DialogShiftDateSelectBinding((CoordinatorLayout) rootView, btnConfirmCancel,
          calendarView, containerTextDate, edtDateFinish, edtDateInit, imgBack, switchOption,
          txlDateEnd, txlDateInit, txtDateError, txtShiftFilterMessage, txtShiftFilterTitle);
    }
    // Control arrives here only by a break. getResourceName turns the saved id into its
    // package:id/entry name, and that name is appended to the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
