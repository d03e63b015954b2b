/*
 * Voucher screen shown after a sale is paid. It reads the sale id from the intent, loads the full
 * sale, may print the ticket, then loads the company and the logged-in user before building a grid
 * of action buttons. The buttons can reprint the ticket, email it, request an invoice or download
 * an existing one, and continue; the buttons offered depend on printers, user permissions, the
 * licence and the invoice preference. Back presses are ignored, so the screen ends only through
 * finishActivity, which returns RESULT_OK with "resultBoucher" set to true. The invoice and
 * continue actions sync the sale first through SaleTicketHelper, and isButtonPressed blocks a
 * second tap while that work runs.
 */
package com.dalrodor.nsposventa.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.adapters.PaymentButtonAdapter;
import com.dalrodor.nsposventa.databinding.ActivityPaymentVoucherBinding;
import com.dalrodor.nsposventa.dialogs.DialogControl;
import com.dalrodor.nsposventa.entities.CompanyModel;
import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.entities.UserModel;
import com.dalrodor.nsposventa.entities.customer.SaleCustomerModel;
import com.dalrodor.nsposventa.enums.EPaymentButton;
import com.dalrodor.nsposventa.enums.PermissionType;
import com.dalrodor.nsposventa.helpers.PrintHelper;
import com.dalrodor.nsposventa.helpers.SaleTicketHelper;
import com.dalrodor.nsposventa.interfaces.IAdapterClickListener;
import com.dalrodor.nsposventa.interfaces.IInvoiceFinish;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.license.LicenseControl;
import com.dalrodor.nsposventa.models.PaymentButtonModel;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.ApplicationHelper;
import com.dalrodor.nsposventa.utils.DownloadHelper;
import com.dalrodor.nsposventa.utils.ErrorHandler;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.ImageHelper;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ActivityBoucher extends ActivityBase implements IInvoiceFinish {

    private String saleId;
    private CompanyModel company;
    private UserModel currentUser;
    private SaleEntityModel sale;
    private PaymentButtonAdapter buttonAdapter;
    /**
     * Set when the invoice or continue flow starts and cleared when it ends, so double taps do not
     * start overlapping syncs.
     */
    private boolean isButtonPressed = false;
    private PrintHelper printHelper;
    private GridLayoutManager manager;
    ActivityPaymentVoucherBinding binding;
    /**
     * Runs the action for the tapped button. Reprint and email act at once. Requesting an invoice
     * first syncs the sale, then syncs the invoice request, and only then opens the invoice
     * dialog.
     */
    private final IAdapterClickListener<PaymentButtonModel> buttonListener = model -> {
        switch (model.Type) {
            case REPRINT_TICKET:
                printHelper.printTicket(saleId, true);
                break;
            case EMAIL_TICKET:
                DialogControl.showDialogEmail(getSupportFragmentManager(), sale.SaleEntityModelId);
                break;
            case INVOICE_TICKET:
                if (isButtonPressed)
                    return;

                isButtonPressed = true;
                // Needs a loaded sale with an id, because the sync and the invoice dialog both key
                // on SaleEntityModelId.
                if (sale != null && !TextUtils.isEmpty(sale.SaleEntityModelId)) {
                    showLoading(true);
                    syncSale(new IServiceListener<>() {
                        @Override
                        public void onSuccess(Boolean response) {
                            new SaleTicketHelper(ActivityBoucher.this, mCompositeDisposable)
                                    .syncTicketInvoice(sale, new IServiceListener<>() {
                                        @Override
                                        public void onSuccess(Boolean response) {
                                            isButtonPressed = false;
                                            showLoading(false);
                                            DialogControl.showDialogInvoiceTicket(getSupportFragmentManager(), sale.SaleEntityModelId);
                                        }

                                        @Override
                                        public void onError(ErrorHandler errorHandler) {
                                            isButtonPressed = false;
                                            showLoading(false);
                                            if (errorHandler != null)
                                                errorHandler.showError(ActivityBoucher.this);
                                        }
                                    });
                        }

                        @Override
                        public void onError(ErrorHandler errorHandler) {
                            isButtonPressed = false;
                            // The sync failure decides what happens next: a cancelled sale
                            // refreshes the flags and buttons, a sale that is already invoiced
                            // leads to the PDF download, and any other error is only shown.
                            switch (errorHandler.code) {
                                case SALE_CANCELED:
                                    showLoading(false);
                                    updateInvoiceUI();
                                    errorHandler.showError(ActivityBoucher.this);
                                    break;
                                case SALE_INVOICED:
                                    // When the local copy already knows the sale is invoiced, the
                                    // PDF is downloaded straight away. Loading stays visible
                                    // because downloadFile hides it when the download ends.
                                    // Otherwise the user first confirms the download.
                                    if (sale.HasInvoiced) {
                                        downloadFile(sale.SaleEntityModelId);
                                    } else {
                                        showLoading(false);
                                        DialogControl.showConfirmationDialog(ActivityBoucher.this,
                                                getString(R.string.dialog_invoice),
                                                errorHandler.getErrorMessage(ActivityBoucher.this),
                                                true,
                                                result -> {
                                                    if (result) {
                                                        showLoading(true);
                                                        downloadFile(sale.SaleEntityModelId);
                                                    }
                                                });
                                    }
                                    break;
                                default:
                                    showLoading(false);
                                    errorHandler.showError(ActivityBoucher.this);
                                    break;
                            }
                        }
                    });
                }
                break;
            case DOWNLOAD_INVOICE:
                downloadFile(sale.SaleEntityModelId);
                break;
            case FINISH:
                if (isButtonPressed)
                    return;

                isButtonPressed = true;
                showLoading(true);
                // The sale is synced before leaving, but success and failure both finish the
                // screen, so a failed sync never traps the user on the voucher.
                syncSale(new IServiceListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        finishActivity();
                    }

                    @Override
                    public void onError(ErrorHandler errorHandler) {
                        finishActivity();
                    }
                });
                break;
            default:
                break;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPaymentVoucherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadBackground();

        // The base class registers this receiver in onStart, so print-service Bluetooth notices
        // appear while the voucher is visible.
        mBluetoothBroadCastReceiver = new BluetoothBroadcastReceiver();

        Bundle extras = getIntent().getExtras();
        // Any exception during setup, including an intent without extras, is logged and the screen
        // closes after 1.5 seconds.
        try {
            saleId = extras.getString("SALEID", "");
            printHelper = new PrintHelper(this, getDb());

            LoadDataHelper.withCallback(LoadDataHelper.getSaleComplete(this, saleId), model -> {
                if (model != null) {
                    sale = model;

                    // PRINTTICKET defaults to true, so the ticket prints automatically unless the
                    // caller passes false.
                    if (extras.getBoolean("PRINTTICKET", true)) {
                        printHelper.printTicket(saleId, false);
                    }

                    init();
                } else {
                    // When the sale cannot be loaded the voucher closes by itself after 1500 ms
                    // instead of showing empty data.
                    new Handler().postDelayed(this::finishActivity, 1500);
                }
            });
        } catch (Exception e) {
            Timber.e(e);
            new Handler().postDelayed(this::finishActivity, 1500);

        }
    }

    /**
     * Left empty so the user must leave through the Continue button, which syncs the sale and
     * returns the result.
     */
    @Override
    public void onBackPressed() {
        //Do nothing
    }

    private void loadBackground() {
        ImageHelper.setBackgroundApp(getActivity(), binding.imgBackgroundVoucher);
    }

    public void init() {

        binding.containerToolbar.imgBackToolbar.setVisibility(View.GONE);

        // Loads the company first and then the user inside its callback, because the buttons need
        // both the company id for the licence check and the user's permissions.
        LoadDataHelper.withCallback(LoadDataHelper.getCompany(this, AppPreferences.getCompanyId(this)), model -> {
            company = model;

            LoadDataHelper.withCallback(LoadDataHelper.getLoggedUser(this), userModel -> {
                currentUser = userModel;

                // Throws when there is no logged-in user, because updateButtonList reads that
                // user's permissions.
                if (userModel == null){
                    throw new RuntimeException("User is null");
                }

                ImageHelper.setImage(model.Logo, binding.imgCompany, false);

                if (!TextUtils.isEmpty(model.TradeName)) {
                    binding.txvCompanyName.setText(model.TradeName);
                } else {
                    binding.txvCompanyName.setVisibility(View.GONE);
                }

                initButtonAdapter();

                initUI();
            });
        });
    }

    private void initButtonAdapter() {
        buttonAdapter = new PaymentButtonAdapter();
        buttonAdapter.setCallback(buttonListener);
        binding.rvButtons.setAdapter(buttonAdapter);
        // Starts with three columns; updateButtonList later sets the span to the number of buttons
        // so they all fit on one row.
        manager = new GridLayoutManager(this, 3);
        binding.rvButtons.setLayoutManager(manager);
    }

    private void initUI() {
        // Series and folio are joined with no separator, so series "A" and folio 123 display as
        // "A123".
        final String folio = sale.Serie + sale.Folio;
        binding.txtFolio.setText(folio);
        if(sale.SaleTotals!=null) {
            binding.txtTicketTotal.setText(FormatTextUtility.formatDecimalNumber(sale.SaleTotals.Total, true));
        }

        if (sale.PaymentDetails != null)
            binding.txtTicketChange.setText(FormatTextUtility.formatDecimalNumber(mLinq.Sum(sale.PaymentDetails, i -> i.Change * i.ExchangeRate).doubleValue(), true));

        binding.txtSaleInvoiced.setVisibility(sale.HasInvoiced ? View.VISIBLE : View.GONE);

        setSaleCustomer(sale.SaleCustomer);
        updateButtonList();
    }

    private void updateInvoiceUI() {
        LoadDataHelper.withCallback(LoadDataHelper.getSaleComplete(this, saleId), model -> {
            if (model != null) {
                // Copies only the cancelled and invoiced flags into the sale already in memory,
                // leaving the other fields as first loaded, then rebuilds the buttons so Request
                // Invoice can become Download Invoice.
                sale.IsCanceled = model.IsCanceled;
                sale.HasInvoiced = model.HasInvoiced;

                binding.txtSaleInvoiced.setVisibility(model.HasInvoiced ? View.VISIBLE : View.GONE);

                updateButtonList();
            }
        });
    }

    private void setSaleCustomer(SaleCustomerModel customer) {
        if (customer == null)
            return;

        binding.containerCustomer.getRoot().setVisibility(View.VISIBLE);

        binding.containerCustomer.txvCustomerName.setText(customer.Name);
        binding.containerCustomer.txvCustomerAddress.setText(customer.Address);
        binding.containerCustomer.txvCustomerEmail.setText(customer.Email);
        binding.containerCustomer.txvCustomerPhone.setText(customer.Phone);

        // Empty address, email or phone fields are hidden rather than shown as blank lines.
        binding.containerCustomer.txvCustomerAddress.setVisibility(TextUtils.isEmpty(customer.Address) ? View.GONE : View.VISIBLE);
        binding.containerCustomer.txvCustomerEmail.setVisibility(TextUtils.isEmpty(customer.Email) ? View.GONE : View.VISIBLE);
        binding.containerCustomer.txvCustomerPhone.setVisibility(TextUtils.isEmpty(customer.Phone) ? View.GONE : View.VISIBLE);
    }

    private void finishActivity() {
        Intent data = new Intent();
        data.putExtra("resultBoucher", true);
        setResult(RESULT_OK, data);

        // Clears the tap guard before finishing; the result set just above tells the caller that
        // the voucher was completed.
        isButtonPressed = false;
        finish();
    }

    private void updateButtonList() {
        List<PaymentButtonModel> listButtons = new ArrayList<>();
        // Buttons are added in a fixed order inside nested callbacks: reprint when a printer
        // exists and the user may reprint, email when the user may resend, one invoice button, and
        // Continue last. The adapter receives the list only after the licence check returns.
        printHelper.existsPrinters(isActive -> {
            if (isActive && currentUser.HasUserPermissionTo(PermissionType.SALE_REPRINT))
                listButtons.add(new PaymentButtonModel(getString(R.string.pay_reprint_ticket), EPaymentButton.REPRINT_TICKET));

            //Reenviar
            if (currentUser.HasUserPermissionTo(PermissionType.SALE_RESEND))
                listButtons.add(new PaymentButtonModel(getString(R.string.pay_email), EPaymentButton.EMAIL_TICKET));

            LicenseControl.isLicenseActive(company.CompanyId, getDb(), isLicenseActive -> {
                boolean hasInvoice = AppPreferences.hasInvoice(this);
                // The invoice button appears only when the licence is active and the invoice
                // preference is on; it offers a download for a sale that is already invoiced and a
                // request otherwise.
                if (isLicenseActive && hasInvoice) {
                    String textButton = sale.HasInvoiced ? getString(R.string.pay_download_invoice) : getString(R.string.pay_request_invoice);
                    EPaymentButton typeButton = sale.HasInvoiced ? EPaymentButton.DOWNLOAD_INVOICE : EPaymentButton.INVOICE_TICKET;

                    listButtons.add(new PaymentButtonModel(textButton, typeButton));
                }

                // Continue is always added, so the list holds at least one item and the span count
                // set below is never zero.
                listButtons.add(new PaymentButtonModel(getString(R.string.pay_continue), EPaymentButton.FINISH));

                buttonAdapter.setList(listButtons);
                // Makes the column count equal to the number of buttons; reprint, email and
                // Continue give three columns, and Continue alone gives one.
                manager.setSpanCount(buttonAdapter.getItemCount());
            });
        });
    }

    private void showLoading(boolean showLoading) {
        binding.containerLoading.progressLoading.setVisibility(showLoading ? View.VISIBLE : View.GONE);
        // Also clears the result text when hiding, so old text does not remain for the next time
        // loading is shown.
        binding.containerLoading.txvResult.setText(showLoading ? getString(R.string.load_process) : "");
        binding.containerLoading.getRoot().setVisibility(showLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    private void syncSale(IServiceListener<Boolean> callback) {
        // Each call makes a new helper bound to the shared disposable container, so a sync still
        // running is cancelled when onStop clears it.
        new SaleTicketHelper(this, mCompositeDisposable).syncTicket(sale, callback);
    }

    /**
     * Looks up the invoice URL for the company and sale, downloads it as "<saleId>.pdf" and opens
     * it with a PDF viewer.
     */
    private void downloadFile(String saleId) {
        showLoading(true);

        LoadDataHelper.withCallback(LoadDataHelper.getUrlInvoice(this, company.CompanyId, saleId), url -> {

            // An empty URL only hides the loading indicator; no error is shown to the user.
            if (!TextUtils.isEmpty(url)) {
                String fileName = saleId + ".pdf";
                DownloadHelper.downloadFile(getInvoiceApi(), url, getContentResolver(), fileName, new IServiceListener<>() {
                    @Override
                    public void onSuccess(Uri response) {
                        showLoading(false);
                        ApplicationHelper.openPDF(ActivityBoucher.this, response);
                    }

                    @Override
                    public void onError(ErrorHandler errorHandler) {
                        showLoading(false);
                        errorHandler.showError(ActivityBoucher.this);
                    }
                });
            } else {
                showLoading(false);
            }
        });
    }

    @Override
    public void onInvoiceFinish() {
        // When invoicing ends, the sale is reloaded so the invoiced label and the invoice button
        // match the new state.
        updateInvoiceUI();
    }
}
