/*
 * Sends a sale to invoicing with the customer's tax data. Created through newInstance with a local
 * sale id, it loads the sale, the tax regime list and the proof use list in init, and prefills the
 * form from the sale's customer. The accept button runs invoice, which validates the form, builds
 * an InvoiceTicketModel and hands it to InvoiceService. invoiceCallback then marks the sale
 * invoiced locally, and onInvoiceResult shows the outcome. The sale field is shared between the
 * load and the send: until the load finishes it is null and accept does nothing.
 */
package com.dalrodor.nsposventa.dialogs;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.adapters.ProofUseAdapter;
import com.dalrodor.nsposventa.adapters.TaxRegimeAdapter;
import com.dalrodor.nsposventa.databinding.DialogInvoiceBinding;
import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.entities.invoice.InvoiceTicketModel;
import com.dalrodor.nsposventa.interfaces.IInvoiceFinish;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.services.InvoiceService;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.ApplicationHelper;
import com.dalrodor.nsposventa.utils.ErrorHandler;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.LoadDataHelper;

/**
 * Invoices a synced sale for the customer's tax data. The receptor's name, fiscal zip code and tax
 * regime are asked for only from CFDI version 4; the proof use and the e-mail always.
 */
public class DialogInvoice extends DialogFragmentBase {

    /**
     * Taken in onCreate and used for preferences, data loads, messages and the finish cast; the
     * rest of the dialog assumes it is non-null.
     */
    private Activity activity;
    private DialogInvoiceBinding binding;
    /**
     * Stays null until getSale's callback runs, and again if that lookup returns nothing; invoice
     * returns at once while it is null.
     */
    private SaleEntityModel sale = null;
    /**
     * Computed once in init from the stored invoice version; both the field visibility and the
     * checks in invoice read it, so the two stay in step.
     */
    private boolean isVersion4;

    private final TaxRegimeAdapter taxRegimeAdapter = new TaxRegimeAdapter();
    private final ProofUseAdapter proofUseAdapter = new ProofUseAdapter();
    /**
     * Bound to the looper of the thread that creates the dialog; runs the delayed dismiss and the
     * delayed result steps.
     */
    private final Handler h = new Handler();

    /**
     * saleId is the local SaleEntityModelId; the invoice is asked for the sale's server SaleId.
     */
    public static DialogInvoice newInstance(String saleId) {
        final DialogInvoice dialog = new DialogInvoice();

        final Bundle args = new Bundle();
        // Read back in init under the same key; a missing argument becomes an empty id there.
        args.putString("SALEID", saleId);
        dialog.setArguments(args);

        return dialog;
    }

    private final IServiceListener<Boolean> invoiceCallback = new IServiceListener<Boolean>() {
        @Override
        public void onSuccess(Boolean item) {
            // The server accepted the invoice, so the local sale is marked invoiced first; once
            // that update calls back, the success result is shown, and the value it delivers is
            // not inspected.
            LoadDataHelper.withCallback(LoadDataHelper.updateSaleInvoiced(activity, sale.SaleEntityModelId), e -> onInvoiceResult(true, getString(R.string.process_end)));
        }

        @Override
        public void onError(ErrorHandler error) {
            // The error is turned into a screen message; the local sale is not touched, so the
            // user can try again.
            onInvoiceResult(false, error.getErrorMessage(activity));
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();

        if (activity != null) {
            // Portrait gets the full-screen style and any other orientation the dialog-sized
            // style; the choice is made each time onCreate runs.
            boolean isPortrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            setStyle(STYLE_NORMAL, isPortrait ? R.style.FullScreenDialogStyle : R.style.AlertDialogCustom);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogInvoiceBinding.inflate(inflater, container, false);
        // Not cancelable, so a request in progress is not dropped by a back press.
        setCancelable(false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The dialog or its window may be null, so the enter and exit animation is set only when a
        // window exists.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }

        // init runs before the listeners are set, so isVersion4 is already known when accept can
        // be pressed.
        init();
        binding.imgBack.setOnClickListener(view -> ApplicationHelper.closeDialog(this));
        binding.btnAcceptInvoice.setOnClickListener(view -> invoice());
    }

    private void init() {
        // Any stored version of 4 or more counts as version 4: e.g. 3 hides the three receptor
        // fields and 4 shows them.
        isVersion4 = AppPreferences.getInvoiceVersion(activity) >= 4;
        int visibility = isVersion4 ? View.VISIBLE : View.GONE;
        binding.containerName.setVisibility(visibility);
        binding.containerFiscalAddress.setVisibility(visibility);
        binding.containerRegime.setVisibility(visibility);

        binding.spnTaxRegime.setAdapter(taxRegimeAdapter);
        binding.spnProofUse.setAdapter(proofUseAdapter);
        // The three loads run without waiting on each other; a null list leaves the spinner's
        // adapter as it was.
        LoadDataHelper.withCallback(LoadDataHelper.getTaxRegime(activity), list -> {
            if (list != null)
                taxRegimeAdapter.setList(list);
        });
        LoadDataHelper.withCallback(LoadDataHelper.getProofUse(activity), list -> {
            if (list != null)
                proofUseAdapter.setList(list);
        });

        // An empty id is still passed to getSale, and whatever comes back goes through the same
        // null check below.
        String saleId = getArguments() != null ? getArguments().getString("SALEID", "") : "";
        LoadDataHelper.withCallback(LoadDataHelper.getSale(activity, saleId, false, false, false, false, false, false, false, true), item -> {
            sale = item;
            // The request is keyed by the server SaleId, so a sale without one is handled like a
            // missing sale.
            if (sale == null || TextUtils.isEmpty(sale.SaleId)) {
                DialogControl.showErrorDialog(activity, getString(R.string.error_sale));
                // The dismiss is delayed so the error dialog is seen first.
                h.postDelayed(this::dismiss, 1500);
            } else if (sale.SaleCustomer != null) {
                // Only the customer's RFC, name and e-mail are prefilled; the zip code, the regime
                // and the proof use are always picked by hand.
                binding.edtTaxPayerId.setText(sale.SaleCustomer.TaxIdentifierId);
                binding.edtTaxPayerName.setText(sale.SaleCustomer.Name);
                binding.edtEmailInvoice.setText(sale.SaleCustomer.Email);
            }
        });
    }

    /**
     * Fields are checked in screen order; the first failure marks its field and nothing is sent.
     */
    private void invoice() {
        // Upper-cased before the check, so validation and the request both see the same upper-case
        // form.
        String taxpayerId = getText(binding.edtTaxPayerId).toUpperCase();
        String email = getText(binding.edtEmailInvoice);

        // Accept pressed before the sale has loaded is ignored without any message.
        if (sale == null) {
            return;
        } else if (!FormatTextUtility.isValidRFC(taxpayerId)) {
            binding.edtTaxPayerId.setError(getString(R.string.error_wrong_taxIdentifierId_format));
            return;
        } else if (isVersion4 && getText(binding.edtTaxPayerName).isEmpty()) {
            binding.edtTaxPayerName.setError(getString(R.string.error_required));
            return;
        } else if (isVersion4 && !getText(binding.edtTaxPayerAddress).matches("[0-9]{5}")) {
            // The zip code must be exactly five digits: "01000" passes, while "1000" or "01000-1"
            // fails; an empty field gets the required message and any other failure the format
            // message.
            binding.edtTaxPayerAddress.setError(getString(getText(binding.edtTaxPayerAddress).isEmpty() ? R.string.error_required : R.string.wrong_format));
            return;
        } else if ((isVersion4 && binding.spnTaxRegime.getSelectedItemPosition() < 0) || binding.spnProofUse.getSelectedItemPosition() < 0) {
            // A spinner with no selection reports position -1; Spinner has no setError, so both
            // spinners share this one error dialog, and the regime is checked only for version 4.
            DialogControl.showErrorDialog(activity, getString(R.string.error_required));
            return;
        } else if (TextUtils.isEmpty(email)) {
            binding.edtEmailInvoice.setError(getString(R.string.error_empty_email));
            return;
        } else if (!FormatTextUtility.isValidEmail(email)) {
            binding.edtEmailInvoice.setError(getString(R.string.error_wrong_email_format));
            return;
        }

        // Built only after every check passed, so the selected proof use position is a valid index
        // into the adapter.
        InvoiceTicketModel model = new InvoiceTicketModel(AppPreferences.getAccountId(activity), sale.CompanyId, sale.AppKey, sale.SaleId,
                taxpayerId, proofUseAdapter.getItem(binding.spnProofUse.getSelectedItemPosition()).Code, email, 2);
        // The stored version is sent as is, e.g. 4, and the receptor fields below are filled only
        // when it is 4 or more.
        model.CFDIVersion = AppPreferences.getInvoiceVersion(activity);
        if (isVersion4) {
            model.ReceptorName = getText(binding.edtTaxPayerName).toUpperCase();
            model.ReceptorZipCode = getText(binding.edtTaxPayerAddress);
            model.ReceptorTaxRegimeCode = taxRegimeAdapter.getItem(binding.spnTaxRegime.getSelectedItemPosition()).Code;
        }

        ApplicationHelper.hideKeyboard(activity, getDialog().getCurrentFocus());
        // The form is swapped for the progress view, and the result icon from any earlier attempt
        // is hidden, so a retry starts again from the spinner.
        binding.layoutInvoice.setVisibility(View.INVISIBLE);
        binding.layoutProcessInvoice.setVisibility(View.VISIBLE);
        binding.progressBarInvoice.setVisibility(View.VISIBLE);
        binding.imgResultInvoice.setVisibility(View.GONE);
        binding.txtInvoiceLoadingMessage.setText(R.string.load_process);

        // The request is registered in mCompositeDisposable from the base class; its outcome
        // arrives in invoiceCallback.
        InvoiceService.invoiceTicket(mCompositeDisposable, model, invoiceCallback);
    }

    /**
     * Shows a check or a cross with the message. A success (the sale marked invoiced) tells the host
     * and closes the dialog after 2 s; a failure brings the form back after 2 s.
     */
    private void onInvoiceResult(boolean isInvoiced, String message) {
        binding.progressBarInvoice.setVisibility(View.GONE);
        binding.imgResultInvoice.setVisibility(View.VISIBLE);
        binding.imgResultInvoice.setImageResource(isInvoiced ? R.drawable.check : R.drawable.close);
        binding.txtInvoiceLoadingMessage.setText(message);

        h.postDelayed(() -> {
            // The cast needs a host that implements IInvoiceFinish; the host is told before the
            // dialog closes.
            if (isInvoiced) {
                ((IInvoiceFinish) activity).onInvoiceFinish();
                ApplicationHelper.closeDialog(this);
            } else {
                // The form comes back with its input intact, so the user can correct it and press
                // accept again.
                binding.layoutInvoice.setVisibility(View.VISIBLE);
                binding.layoutProcessInvoice.setVisibility(View.GONE);
            }
        }, 2000);
    }

    private static String getText(EditText editText) {
        // Trimmed text, or empty when the field has no Editable, so callers can test isEmpty and
        // match patterns without null checks; e.g. " 01000 " becomes "01000".
        return editText.getText() != null ? editText.getText().toString().trim() : "";
    }
}
