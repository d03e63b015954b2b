/*
 * Settings screen for the printed ticket: format, tax subtotal, customer and business fields, and
 * invoice URL and QR code. init copies each stored value into its control, with a default, before
 * attaching listeners. Every change listener calls saveChanges, which writes the full set of
 * controls back, so one click stores all values, not only the one changed. The invoice section is
 * visible only when the license check reports active and invoicing is enabled. Preview reads paper
 * size and format from the controls and opens a dialog without saving anything.
 */
package com.dalrodor.nsposventa.fragments;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrodor.nsposventa.databinding.FragmentTicketBinding;
import com.dalrodor.nsposventa.dialogs.DialogControl;
import com.dalrodor.nsposventa.enums.PaperSize;
import com.dalrodor.nsposventa.license.LicenseControl;
import com.dalrodor.nsposventa.utils.AppPreferences;

public class FragmentTicket extends FragmentBase
{
    FragmentTicketBinding binding;

    public FragmentTicket() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = FragmentTicketBinding.inflate(inflater, container, false);

        init();

        return binding.getRoot();
    }

    private void init() {

        SharedPreferences shared = AppPreferences.getShared(getFragment().getContext());

        // Stored 0 checks radioInvoice, which is also the default; any other value checks
        // radioInvoiceTwo. saveChanges writes back 0 or 1.
        if (shared.getInt("TICKETFORMAT", 0) == 0)
            binding.radioInvoice.setChecked(true);
        else
            binding.radioInvoiceTwo.setChecked(true);

        binding.chkShowTaxes.setChecked(shared.getBoolean("SUBTOTALTAX", true));

        // Kept in a local because it also sets whether the address and phone switches are enabled,
        // matching onPrintCustomerClick. Disabled switches keep their checked state, and
        // saveChanges still stores it.
        boolean printCustomer = shared.getBoolean("PrintCustomer", true);
        binding.switchPrintCustomer.setChecked(printCustomer);
        binding.switchPrintCustomerAddress.setChecked(shared.getBoolean("PrintCustomerAddress", true));
        binding.switchPrintCustomerPhone.setChecked(shared.getBoolean("PrintCustomerPhone", true));

        binding.switchPrintCustomerAddress.setEnabled(printCustomer);
        binding.switchPrintCustomerPhone.setEnabled(printCustomer);

        // Key strings must match those in saveChanges exactly. Name, tax identifier, fiscal
        // address, phone and email default off; branch address, invoice URL and QR code default
        // on.
        binding.switchPrintBusinessName.setChecked(shared.getBoolean("print_bussines_name", false));
        binding.switchPrintBusinessTaxIdentifier.setChecked(shared.getBoolean("print_bussines_tax_identifier", false));
        binding.switchPrintBusinessFiscalAddress.setChecked(shared.getBoolean("print_bussines_fiscal_address", false));
        binding.switchPrintBusinessBranchAddress.setChecked(shared.getBoolean("print_address", true));
        binding.switchPrintBusinessPhone.setChecked(shared.getBoolean("print_bussines_phone", false));
        binding.switchPrintBusinessEmail.setChecked(shared.getBoolean("print_bussines_email", false));
        binding.switchPrintInvoiceURL.setChecked(shared.getBoolean("print_invoice_url", true));
        binding.switchPrintInvoiceQRCode.setChecked(shared.getBoolean("print_invoice_qr_code", true));

        Activity activity = getActivity();
        // getActivity returns null when the fragment is detached; the invoice section is then
        // hidden without a license check. The activity is captured so the callback can read the
        // invoice flag.
        if(activity != null)
        {
            LicenseControl.isLicenseActive(AppPreferences.getCompanyId(activity), getDb(),  isActive -> {

                boolean hasInvoice = AppPreferences.hasInvoice(activity);

                if(isActive && hasInvoice)
                    binding.containerInoice.setVisibility(View.VISIBLE);
                 else
                    binding.containerInoice.setVisibility(View.GONE);
            });
        }
        else
            binding.containerInoice.setVisibility(View.GONE);

        // The format radios and the tax checkbox share onRadioClick; the business and invoice
        // switches share onClickListener; both only save.
        binding.radioInvoice.setOnClickListener(onRadioClick);
        binding.radioInvoiceTwo.setOnClickListener(onRadioClick);
        binding.chkShowTaxes.setOnClickListener(onRadioClick);
        binding.switchPrintCustomer.setOnClickListener(onPrintCustomerClick);
        binding.switchPrintCustomerAddress.setOnClickListener(onClickListener);
        binding.switchPrintCustomerPhone.setOnClickListener(onClickListener);
        binding.btnTicketPreview.setOnClickListener(onPreviewClick);

        binding.switchPrintBusinessName.setOnClickListener(onClickListener);
        binding.switchPrintBusinessTaxIdentifier.setOnClickListener(onClickListener);
        binding.switchPrintBusinessFiscalAddress.setOnClickListener(onClickListener);
        binding.switchPrintBusinessBranchAddress.setOnClickListener(onClickListener);
        binding.switchPrintBusinessPhone.setOnClickListener(onClickListener);
        binding.switchPrintBusinessEmail.setOnClickListener(onClickListener);
        binding.switchPrintInvoiceURL.setOnClickListener(onClickListener);
        binding.switchPrintInvoiceQRCode.setOnClickListener(onClickListener);
    }



    private final View.OnClickListener onRadioClick = view -> saveChanges();

    private final View.OnClickListener onPrintCustomerClick = view -> {

        binding.switchPrintCustomerAddress.setEnabled(binding.switchPrintCustomer.isChecked());
        binding.switchPrintCustomerPhone.setEnabled(binding.switchPrintCustomer.isChecked());

        saveChanges();
    };

    private final View.OnClickListener onPreviewClick = view -> {

        // Defaults to 58 mm unless one of the 80 mm radios is checked. The format argument is 1 or
        // 2, unlike the stored 0 or 1. Example: radio80mm plus radioInvoiceTwo passes
        // WIDTH_80MM.value and 2. Paper size is not persisted here.
        int paperSize = PaperSize.WIDTH_58MM.value;

        if(binding.radio80mm.isChecked())
            paperSize = PaperSize.WIDTH_80MM.value;
        else if(binding.radio80mm2.isChecked())
            paperSize = PaperSize.WIDTH_80MM_2.value;

        DialogControl.showDialogTicketPreview(getFragmentManager(), paperSize, binding.radioInvoice.isChecked() ? 1 : 2);
    };

    private final View.OnClickListener onClickListener = v -> saveChanges();


    /**
     * All keys go through one editor, and apply() updates the in-memory preferences at once and
     * writes them to disk in the background.
     */
    private void saveChanges() {

        SharedPreferences.Editor editor = AppPreferences.getEditor(getFragment().getContext());
        editor.putInt("TICKETFORMAT", binding.radioInvoice.isChecked() ? 0 : 1);
        editor.putBoolean("SUBTOTALTAX", binding.chkShowTaxes.isChecked());

        editor.putBoolean("PrintCustomer", binding.switchPrintCustomer.isChecked());
        editor.putBoolean("PrintCustomerAddress", binding.switchPrintCustomerAddress.isChecked());
        editor.putBoolean("PrintCustomerPhone", binding.switchPrintCustomerPhone.isChecked());

        editor.putBoolean("print_bussines_name", binding.switchPrintBusinessName.isChecked());
        editor.putBoolean("print_bussines_tax_identifier", binding.switchPrintBusinessTaxIdentifier.isChecked());
        editor.putBoolean("print_bussines_fiscal_address", binding.switchPrintBusinessFiscalAddress.isChecked());
        editor.putBoolean("print_address", binding.switchPrintBusinessBranchAddress.isChecked());
        editor.putBoolean("print_bussines_phone", binding.switchPrintBusinessPhone.isChecked());
        editor.putBoolean("print_bussines_email", binding.switchPrintBusinessEmail.isChecked());
        editor.putBoolean("print_invoice_url", binding.switchPrintInvoiceURL.isChecked());
        editor.putBoolean("print_invoice_qr_code", binding.switchPrintInvoiceQRCode.isChecked());

        editor.apply();
    }


}
