/*
 * Inflates the dialog_invoice layout and keeps final, typed references to its root FrameLayout and
 * 24 descendant views: text fields, spinners, image buttons, containers and a progress bar. Both
 * inflate overloads hand the new tree to bind, which is the only caller of the private
 * constructor. bind either returns an instance whose fields are all non-null or throws a
 * NullPointerException that names the first required view it could not find. Nothing is stored
 * beyond these references, and a binding never switches to another tree.
 */
package com.dalrodor.nsposventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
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

public final class DialogInvoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnAcceptInvoice;

  /**
   * The id for this field is container_fiscal_address; the camelCase field name is not what
   * appears in the layout file.
   */
  @NonNull
  public final LinearLayout containerFiscalAddress;

  /**
   * Found through the id container_name, so a search of the layout for the field name will not
   * find it.
   */
  @NonNull
  public final LinearLayout containerName;

  /**
   * Found through the id container_regime, like the other two container fields.
   */
  @NonNull
  public final LinearLayout containerRegime;

  @NonNull
  public final AppCompatEditText edtEmailInvoice;

  @NonNull
  public final AppCompatEditText edtTaxPayerAddress;

  @NonNull
  public final AppCompatEditText edtTaxPayerId;

  @NonNull
  public final AppCompatEditText edtTaxPayerName;

  /**
   * R.id.imgBack is also the id looked up by the email binding; each bind searches only the
   * descendants of its own root, so the shared id never mixes up the two trees.
   */
  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final AppCompatImageButton imgCheckEmailInvoice;

  @NonNull
  public final AppCompatImageButton imgCheckProofUse;

  @NonNull
  public final AppCompatImageButton imgCheckTaxPayerAddressInvoice;

  @NonNull
  public final AppCompatImageButton imgCheckTaxPayerIdInvoice;

  @NonNull
  public final AppCompatImageButton imgCheckTaxPayerNameInvoice;

  @NonNull
  public final AppCompatImageButton imgCheckTaxPayerRegimeInvoice;

  @NonNull
  public final AppCompatImageButton imgHelpName;

  @NonNull
  public final AppCompatImageView imgResultInvoice;

  @NonNull
  public final LinearLayout layoutInvoice;

  @NonNull
  public final LinearLayout layoutProcessInvoice;

  @NonNull
  public final ProgressBar progressBarInvoice;

  /**
   * Typed as Spinner, so the view with id spnProofUse must be a Spinner or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final Spinner spnProofUse;

  @NonNull
  public final Spinner spnTaxRegime;

  @NonNull
  public final TextView txtInvoiceLoadingMessage;

  @NonNull
  public final TextView txtInvoiceTitle;

  /**
   * Private and reached only from bind, after every one of the 24 lookups has returned a non-null
   * view; the argument order must match the call in bind, since several parameters share a type.
   */
  private DialogInvoiceBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnAcceptInvoice, @NonNull LinearLayout containerFiscalAddress,
      @NonNull LinearLayout containerName, @NonNull LinearLayout containerRegime,
      @NonNull AppCompatEditText edtEmailInvoice, @NonNull AppCompatEditText edtTaxPayerAddress,
      @NonNull AppCompatEditText edtTaxPayerId, @NonNull AppCompatEditText edtTaxPayerName,
      @NonNull AppCompatImageButton imgBack, @NonNull AppCompatImageButton imgCheckEmailInvoice,
      @NonNull AppCompatImageButton imgCheckProofUse,
      @NonNull AppCompatImageButton imgCheckTaxPayerAddressInvoice,
      @NonNull AppCompatImageButton imgCheckTaxPayerIdInvoice,
      @NonNull AppCompatImageButton imgCheckTaxPayerNameInvoice,
      @NonNull AppCompatImageButton imgCheckTaxPayerRegimeInvoice,
      @NonNull AppCompatImageButton imgHelpName, @NonNull AppCompatImageView imgResultInvoice,
      @NonNull LinearLayout layoutInvoice, @NonNull LinearLayout layoutProcessInvoice,
      @NonNull ProgressBar progressBarInvoice, @NonNull Spinner spnProofUse,
      @NonNull Spinner spnTaxRegime, @NonNull TextView txtInvoiceLoadingMessage,
      @NonNull TextView txtInvoiceTitle) {
    this.rootView = rootView;
    this.btnAcceptInvoice = btnAcceptInvoice;
    this.containerFiscalAddress = containerFiscalAddress;
    this.containerName = containerName;
    this.containerRegime = containerRegime;
    this.edtEmailInvoice = edtEmailInvoice;
    this.edtTaxPayerAddress = edtTaxPayerAddress;
    this.edtTaxPayerId = edtTaxPayerId;
    this.edtTaxPayerName = edtTaxPayerName;
    this.imgBack = imgBack;
    this.imgCheckEmailInvoice = imgCheckEmailInvoice;
    this.imgCheckProofUse = imgCheckProofUse;
    this.imgCheckTaxPayerAddressInvoice = imgCheckTaxPayerAddressInvoice;
    this.imgCheckTaxPayerIdInvoice = imgCheckTaxPayerIdInvoice;
    this.imgCheckTaxPayerNameInvoice = imgCheckTaxPayerNameInvoice;
    this.imgCheckTaxPayerRegimeInvoice = imgCheckTaxPayerRegimeInvoice;
    this.imgHelpName = imgHelpName;
    this.imgResultInvoice = imgResultInvoice;
    this.layoutInvoice = layoutInvoice;
    this.layoutProcessInvoice = layoutProcessInvoice;
    this.progressBarInvoice = progressBarInvoice;
    this.spnProofUse = spnProofUse;
    this.spnTaxRegime = spnTaxRegime;
    this.txtInvoiceLoadingMessage = txtInvoiceLoadingMessage;
    this.txtInvoiceTitle = txtInvoiceTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout passed to bind, which is the view a caller shows or adds to a
    // container.
    return rootView;
  }

  @NonNull
  public static DialogInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree is detached; the caller has to place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that LayoutParams suit it; attaching happens below, and only on
    // request.
    View root = inflater.inflate(R.layout.dialog_invoice, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvoiceBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it names the lookup that failed.
    int id;
    missingId: {
      // The 24 lookups run in a fixed order and the first miss stops them. If edtTaxPayerId (the
      // seventh) and spnProofUse (the 21st) are both absent, id is R.id.edtTaxPayerId on exit and
      // the exception mentions only that view.
      id = R.id.btnAcceptInvoice;
      // findChildViewById searches the descendants of rootView, and its generic result is cast to
      // the declared type. A view with the right id but an unrelated class throws
      // ClassCastException here instead of being reported as missing.
      AppCompatButton btnAcceptInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptInvoice == null) {
        break missingId;
      }

      // The only three ids in snake_case; a rename in the layout must be matched here or the
      // lookup returns null and bind throws.
      id = R.id.container_fiscal_address;
      LinearLayout containerFiscalAddress = ViewBindings.findChildViewById(rootView, id);
      if (containerFiscalAddress == null) {
        break missingId;
      }

      id = R.id.container_name;
      LinearLayout containerName = ViewBindings.findChildViewById(rootView, id);
      if (containerName == null) {
        break missingId;
      }

      id = R.id.container_regime;
      LinearLayout containerRegime = ViewBindings.findChildViewById(rootView, id);
      if (containerRegime == null) {
        break missingId;
      }

      id = R.id.edtEmailInvoice;
      AppCompatEditText edtEmailInvoice = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailInvoice == null) {
        break missingId;
      }

      id = R.id.edtTaxPayerAddress;
      AppCompatEditText edtTaxPayerAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtTaxPayerAddress == null) {
        break missingId;
      }

      id = R.id.edtTaxPayerId;
      AppCompatEditText edtTaxPayerId = ViewBindings.findChildViewById(rootView, id);
      if (edtTaxPayerId == null) {
        break missingId;
      }

      id = R.id.edtTaxPayerName;
      AppCompatEditText edtTaxPayerName = ViewBindings.findChildViewById(rootView, id);
      if (edtTaxPayerName == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCheckEmailInvoice;
      AppCompatImageButton imgCheckEmailInvoice = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckEmailInvoice == null) {
        break missingId;
      }

      id = R.id.imgCheckProofUse;
      AppCompatImageButton imgCheckProofUse = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckProofUse == null) {
        break missingId;
      }

      id = R.id.imgCheckTaxPayerAddressInvoice;
      AppCompatImageButton imgCheckTaxPayerAddressInvoice = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckTaxPayerAddressInvoice == null) {
        break missingId;
      }

      id = R.id.imgCheckTaxPayerIdInvoice;
      AppCompatImageButton imgCheckTaxPayerIdInvoice = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckTaxPayerIdInvoice == null) {
        break missingId;
      }

      id = R.id.imgCheckTaxPayerNameInvoice;
      AppCompatImageButton imgCheckTaxPayerNameInvoice = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckTaxPayerNameInvoice == null) {
        break missingId;
      }

      id = R.id.imgCheckTaxPayerRegimeInvoice;
      AppCompatImageButton imgCheckTaxPayerRegimeInvoice = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckTaxPayerRegimeInvoice == null) {
        break missingId;
      }

      id = R.id.imgHelpName;
      AppCompatImageButton imgHelpName = ViewBindings.findChildViewById(rootView, id);
      if (imgHelpName == null) {
        break missingId;
      }

      id = R.id.imgResultInvoice;
      AppCompatImageView imgResultInvoice = ViewBindings.findChildViewById(rootView, id);
      if (imgResultInvoice == null) {
        break missingId;
      }

      id = R.id.layoutInvoice;
      LinearLayout layoutInvoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvoice == null) {
        break missingId;
      }

      id = R.id.layoutProcessInvoice;
      LinearLayout layoutProcessInvoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutProcessInvoice == null) {
        break missingId;
      }

      id = R.id.progressBarInvoice;
      ProgressBar progressBarInvoice = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInvoice == null) {
        break missingId;
      }

      id = R.id.spnProofUse;
      Spinner spnProofUse = ViewBindings.findChildViewById(rootView, id);
      if (spnProofUse == null) {
        break missingId;
      }

      id = R.id.spnTaxRegime;
      Spinner spnTaxRegime = ViewBindings.findChildViewById(rootView, id);
      if (spnTaxRegime == null) {
        break missingId;
      }

      id = R.id.txtInvoiceLoadingMessage;
      TextView txtInvoiceLoadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceLoadingMessage == null) {
        break missingId;
      }

      id = R.id.txtInvoiceTitle;
      TextView txtInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceTitle == null) {
        break missingId;
      }

      // Reached only when all 24 views were found; the root must be a FrameLayout, or the cast
      // throws ClassCastException after all lookups have already passed.
      return new DialogInvoiceBinding((FrameLayout) rootView, btnAcceptInvoice,
          containerFiscalAddress, containerName, containerRegime, edtEmailInvoice,
          edtTaxPayerAddress, edtTaxPayerId, edtTaxPayerName, imgBack, imgCheckEmailInvoice,
          imgCheckProofUse, imgCheckTaxPayerAddressInvoice, imgCheckTaxPayerIdInvoice,
          imgCheckTaxPayerNameInvoice, imgCheckTaxPayerRegimeInvoice, imgHelpName, imgResultInvoice,
          layoutInvoice, layoutProcessInvoice, progressBarInvoice, spnProofUse, spnTaxRegime,
          txtInvoiceLoadingMessage, txtInvoiceTitle);
    }
    // The message names the first view that was missing, for example
    // com.dalrodor.nsposventa:id/spnTaxRegime.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used even though nothing is dereferenced, so callers get one
    // exception type for any required id that is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
