/*
 * Holds typed references to the views of the company address layout, so callers reach the edit
 * fields, their input layouts and the ticket preview texts without repeated lookups. An instance
 * comes from one of the two inflate methods or from bind on a view that is already inflated, and
 * every path ends in bind. bind resolves each id once and passes the results to the private
 * constructor. Required views must exist or bind throws, while the left container and the two
 * guidelines are optional and may be null. The fields are final, so an instance stays tied to the
 * view tree it was bound against.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrodor.nsposventa.R;

import ir.beigirad.zigzagview.ZigzagView;

public final class FragmentCompanyAddressBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the passed view to ConstraintLayout,
   * so a root of another type fails with ClassCastException at the final step of binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Optional: bind looks this up without a null check, so it is null whenever the inflated tree
   * has no view with this id; check it before use.
   */
  @Nullable
  public final LinearLayout containerLeft;

  @NonNull
  public final TextInputEditText edtCity;

  @NonNull
  public final MaterialAutoCompleteTextView edtCountry;

  @NonNull
  public final MaterialAutoCompleteTextView edtDistrict;

  @NonNull
  public final TextInputEditText edtExternalNumber;

  @NonNull
  public final TextInputEditText edtState;

  @NonNull
  public final TextInputEditText edtStreet;

  @NonNull
  public final TextInputEditText edtZipCode;

  /**
   * Same rule as containerLeft: null when the tree has no guideline with this id.
   */
  @Nullable
  public final Guideline guideCenterHorizontal;

  /**
   * Optional like the horizontal guideline; may be null.
   */
  @Nullable
  public final Guideline guideCenterVertical;

  @NonNull
  public final TextInputLayout inputLayoutCity;

  @NonNull
  public final TextInputLayout inputLayoutCountry;

  @NonNull
  public final TextInputLayout inputLayoutDistrict;

  @NonNull
  public final TextInputLayout inputLayoutExternalNumber;

  @NonNull
  public final TextInputLayout inputLayoutState;

  @NonNull
  public final TextInputLayout inputLayoutStreet;

  @NonNull
  public final TextInputLayout inputLayoutZipCode;

  /**
   * Ticket preview container typed as the ZigzagView library class, so the view carrying this id
   * must be of that class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ZigzagView layoutTicket;

  @NonNull
  public final TextView ticketAddress;

  @NonNull
  public final TextView ticketCountry;

  @NonNull
  public final TextView ticketDate;

  @NonNull
  public final TextView ticketName;

  @NonNull
  public final TextView txvMessage;

  private FragmentCompanyAddressBinding(@NonNull ConstraintLayout rootView,
      @Nullable LinearLayout containerLeft, @NonNull TextInputEditText edtCity,
      @NonNull MaterialAutoCompleteTextView edtCountry,
      @NonNull MaterialAutoCompleteTextView edtDistrict,
      @NonNull TextInputEditText edtExternalNumber, @NonNull TextInputEditText edtState,
      @NonNull TextInputEditText edtStreet, @NonNull TextInputEditText edtZipCode,
      @Nullable Guideline guideCenterHorizontal, @Nullable Guideline guideCenterVertical,
      @NonNull TextInputLayout inputLayoutCity, @NonNull TextInputLayout inputLayoutCountry,
      @NonNull TextInputLayout inputLayoutDistrict,
      @NonNull TextInputLayout inputLayoutExternalNumber,
      @NonNull TextInputLayout inputLayoutState, @NonNull TextInputLayout inputLayoutStreet,
      @NonNull TextInputLayout inputLayoutZipCode, @NonNull ZigzagView layoutTicket,
      @NonNull TextView ticketAddress, @NonNull TextView ticketCountry,
      @NonNull TextView ticketDate, @NonNull TextView ticketName, @NonNull TextView txvMessage) {
    this.rootView = rootView;
    this.containerLeft = containerLeft;
    this.edtCity = edtCity;
    this.edtCountry = edtCountry;
    this.edtDistrict = edtDistrict;
    this.edtExternalNumber = edtExternalNumber;
    this.edtState = edtState;
    this.edtStreet = edtStreet;
    this.edtZipCode = edtZipCode;
    this.guideCenterHorizontal = guideCenterHorizontal;
    this.guideCenterVertical = guideCenterVertical;
    this.inputLayoutCity = inputLayoutCity;
    this.inputLayoutCountry = inputLayoutCountry;
    this.inputLayoutDistrict = inputLayoutDistrict;
    this.inputLayoutExternalNumber = inputLayoutExternalNumber;
    this.inputLayoutState = inputLayoutState;
    this.inputLayoutStreet = inputLayoutStreet;
    this.inputLayoutZipCode = inputLayoutZipCode;
    this.layoutTicket = layoutTicket;
    this.ticketAddress = ticketAddress;
    this.ticketCountry = ticketCountry;
    this.ticketDate = ticketDate;
    this.ticketName = ticketName;
    this.txvMessage = txvMessage;
  }

  /**
   * Returns the same root instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until someone adds
   * it to one.
   */
  @NonNull
  public static FragmentCompanyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentCompanyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so a non-null parent only supplies layout params
    // here; the add happens below, and bind then sees the same tree either way.
    View root = inflater.inflate(R.layout.fragment_company_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each id below rootView in field order and stops at the first required view that is
   * missing. For example, if edtCity is found but edtCountry is absent, id still holds
   * R.id.edtCountry when the break runs. The exception then names that entry, and the later views
   * are never looked up.
   */
  @NonNull
  public static FragmentCompanyAddressBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Label of the block that the breaks leave; falling through to the return means every required
    // view was found.
    missingId: {
      // No id assignment and no null check here: a missing optional view leaves id untouched and
      // simply yields null.
      LinearLayout containerLeft = ViewBindings.findChildViewById(rootView, R.id.container_left);

      id = R.id.edtCity;
      TextInputEditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edtCountry;
      MaterialAutoCompleteTextView edtCountry = ViewBindings.findChildViewById(rootView, id);
      if (edtCountry == null) {
        break missingId;
      }

      id = R.id.edtDistrict;
      MaterialAutoCompleteTextView edtDistrict = ViewBindings.findChildViewById(rootView, id);
      if (edtDistrict == null) {
        break missingId;
      }

      id = R.id.edtExternalNumber;
      TextInputEditText edtExternalNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtExternalNumber == null) {
        break missingId;
      }

      id = R.id.edtState;
      TextInputEditText edtState = ViewBindings.findChildViewById(rootView, id);
      if (edtState == null) {
        break missingId;
      }

      id = R.id.edtStreet;
      TextInputEditText edtStreet = ViewBindings.findChildViewById(rootView, id);
      if (edtStreet == null) {
        break missingId;
      }

      id = R.id.edtZipCode;
      TextInputEditText edtZipCode = ViewBindings.findChildViewById(rootView, id);
      if (edtZipCode == null) {
        break missingId;
      }

      // The guidelines are optional too and are looked up the same way as containerLeft.
      Guideline guideCenterHorizontal = ViewBindings.findChildViewById(rootView,
          R.id.guide_center_horizontal);

      Guideline guideCenterVertical = ViewBindings.findChildViewById(rootView,
          R.id.guide_center_vertical);

      id = R.id.inputLayoutCity;
      TextInputLayout inputLayoutCity = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCity == null) {
        break missingId;
      }

      id = R.id.inputLayoutCountry;
      TextInputLayout inputLayoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCountry == null) {
        break missingId;
      }

      id = R.id.inputLayoutDistrict;
      TextInputLayout inputLayoutDistrict = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutDistrict == null) {
        break missingId;
      }

      id = R.id.inputLayoutExternalNumber;
      TextInputLayout inputLayoutExternalNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutExternalNumber == null) {
        break missingId;
      }

      id = R.id.inputLayoutState;
      TextInputLayout inputLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutState == null) {
        break missingId;
      }

      id = R.id.inputLayoutStreet;
      TextInputLayout inputLayoutStreet = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutStreet == null) {
        break missingId;
      }

      id = R.id.inputLayoutZipCode;
      TextInputLayout inputLayoutZipCode = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutZipCode == null) {
        break missingId;
      }

      id = R.id.layoutTicket;
      ZigzagView layoutTicket = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicket == null) {
        break missingId;
      }

      id = R.id.ticket_address;
      TextView ticketAddress = ViewBindings.findChildViewById(rootView, id);
      if (ticketAddress == null) {
        break missingId;
      }

      id = R.id.ticket_country;
      TextView ticketCountry = ViewBindings.findChildViewById(rootView, id);
      if (ticketCountry == null) {
        break missingId;
      }

      id = R.id.ticket_date;
      TextView ticketDate = ViewBindings.findChildViewById(rootView, id);
      if (ticketDate == null) {
        break missingId;
      }

      id = R.id.ticket_name;
      TextView ticketName = ViewBindings.findChildViewById(rootView, id);
      if (ticketName == null) {
        break missingId;
      }

      id = R.id.txvMessage;
      TextView txvMessage = ViewBindings.findChildViewById(rootView, id);
      if (txvMessage == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a missing view is reported before
      // a wrong root type.
      return new FragmentCompanyAddressBinding((ConstraintLayout) rootView, containerLeft, edtCity,
          edtCountry, edtDistrict, edtExternalNumber, edtState, edtStreet, edtZipCode,
          guideCenterHorizontal, guideCenterVertical, inputLayoutCity, inputLayoutCountry,
          inputLayoutDistrict, inputLayoutExternalNumber, inputLayoutState, inputLayoutStreet,
          inputLayoutZipCode, layoutTicket, ticketAddress, ticketCountry, ticketDate, ticketName,
          txvMessage);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this exception from inflate as well as from bind, because inflate always
    // delegates here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
