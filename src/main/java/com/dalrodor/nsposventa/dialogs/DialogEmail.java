/*
 * Emails a sale's ticket to an address the user types in. init starts three LoadDataHelper loads
 * (company, auto-invoice URL, sale), and the sale callback prefills the address from the sale's
 * customer. sendEmail validates the address, waits until both the sale and the company are loaded,
 * builds a Base64 body with PrintFormatHelper and passes it to NotificationService. The service
 * callback ends in OnEmailSend. IsTaskRunning links sendEmail, OnEmailSend and onActivityCreated:
 * because the instance is retained, a recreated view that arrives during a send shows only the
 * loading panel and does not reload the data.
 */
package com.dalrodor.nsposventa.dialogs;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.DialogEmailBinding;
import com.dalrodor.nsposventa.entities.CompanyModel;
import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.helpers.PrintFormatHelper;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.models.EmailModel;
import com.dalrodor.nsposventa.services.NotificationService;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.ApplicationHelper;
import com.dalrodor.nsposventa.utils.ErrorHandler;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.LoadDataHelper;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import timber.log.Timber;

public class DialogEmail extends DialogFragmentBase implements View.OnKeyListener {

    private Activity activity;
    private DialogEmailBinding binding;

    private CompanyModel companyModel = null;
    private SaleEntityModel sale = null;
    /**
     * Set by an asynchronous callback in init. sendEmail does not wait for it, so it can still be
     * null when buildEmail passes it to the body generator.
     */
    private String autoInvoiceUrl;
    private boolean hasInvoice;

    /**
     * Posts the delayed dismiss and close actions used after a load error and after a send result.
     */
    private final Handler h = new Handler();
    /**
     * True from the moment a send is handed to NotificationService until OnEmailSend runs. The
     * instance is retained, so the flag survives a configuration change.
     */
    private boolean IsTaskRunning = false;


    /**
     * The sale id is stored under "SALEID", the key init reads back. init falls back to "" if the
     * key is missing.
     */
    public static DialogEmail newInstance(String saleId) {
        final DialogEmail dialog = new DialogEmail();

        final Bundle args = new Bundle();
        args.putString("SALEID", saleId);
        dialog.setArguments(args);

        return dialog;
    }

    /**
     * Both outcomes end in OnEmailSend, so a service error looks the same to the user as a false
     * result.
     */
    private final IServiceListener<Boolean> sendEmailCallback = new IServiceListener<Boolean>() {
        @Override
        public void onSuccess(Boolean item) {
            OnEmailSend(item);
        }

        @Override
        public void onError(ErrorHandler error) {
            OnEmailSend(false);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();

        if (activity != null) {
            // setStyle has to run before the dialog is built, which is why it is called in
            // onCreate. Portrait uses the full-screen style and landscape uses the custom alert
            // style.
            boolean isPortrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            if (isPortrait)
                setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
            else
                setStyle(STYLE_NORMAL, R.style.AlertDialogCustom);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogEmailBinding.inflate(inflater, container, false);
        // With cancel disabled, the dialog closes only through imgBack or one of the timed closes.
        setCancelable(false);

        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }

        // Retaining the instance keeps sale, companyModel, autoInvoiceUrl and IsTaskRunning across
        // activity recreation.
        setRetainInstance(true);

        // On recreation during a send, the new binding gets only the loading panel; init and
        // setListeners are skipped.
        if (IsTaskRunning) {
            showLoading();
        } else {
            init();
            setListeners();
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing the dismiss message of a retained dialog stops it from being dismissed when its
        // view is destroyed on a configuration change.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Any event that is not a key-down, such as the key-up, is reported as handled. This way
        // one Enter press triggers only one sendEmail.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }

        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            sendEmail();
            return true;
        }
        return false;
    }

    private void init() {
        try {
            hasInvoice = AppPreferences.hasInvoice(activity);
            String companyId = AppPreferences.getCompanyId(getContext());
            // If the company cannot be loaded, an error is shown and the dialog dismisses itself
            // after 1.5 seconds.
            LoadDataHelper.withCallback(LoadDataHelper.getCompany(activity, companyId), item -> {
                if (item == null) {
                    DialogControl.showErrorDialog(activity,getString(R.string.error));
                    h.postDelayed(this::dismiss, 1500);
                } else {
                    companyModel = item;
                }
            });

            // getArguments is expected to hold the bundle set by newInstance. Any exception thrown
            // here is caught below and dismisses the dialog.
            String saleId = getArguments().getString("SALEID", "");
            LoadDataHelper.withCallback(LoadDataHelper.getAutoInvoiceUrl(activity, saleId), item -> autoInvoiceUrl = item);
            // If the sale does not load, the error and the 1.5-second dismiss follow the same
            // pattern as the company load.
            LoadDataHelper.withCallback(LoadDataHelper.getSale(activity, saleId, true, true, true, true, false, false, false, true), item -> {
                sale = item;
                if (sale == null) {
                    DialogControl.showErrorDialog(activity,getString(R.string.error_sale));
                    h.postDelayed(this::dismiss, 1500);
                } else {
                    // The address field is prefilled only when the sale has a customer with a
                    // non-empty email; otherwise the user types it.
                    if (sale.SaleCustomer != null && !TextUtils.isEmpty(sale.SaleCustomer.Email))
                        binding.edtEmail.setText(sale.SaleCustomer.Email);
                }
            });


        } catch (Exception ex) {
            // A synchronous failure while starting the loads logs the error and closes the dialog
            // at once.
            Timber.e(ex);
            dismiss();
        }
    }

    private void showLoading() {
        binding.layoutProcessEmail.setVisibility(View.VISIBLE);
        binding.progressBarEmail.setVisibility(View.VISIBLE);
        binding.imgResultEmail.setVisibility(View.GONE);
        // INVISIBLE, unlike GONE, keeps the form's space in the layout while the progress panel
        // covers it.
        binding.layoutEmail.setVisibility(View.INVISIBLE);
        binding.txtMessageEmail.setText(getString(R.string.email_send));
    }

    private void setListeners() {
        binding.imgBack.setOnClickListener(view -> closeDialog());
        binding.btnAcceptEmail.setOnClickListener(view -> sendEmail());
    }

    // region Methods

    public void sendEmail() {
        String email = binding.edtEmail.getText().toString();

        // There are three outcomes: an empty field gets the required error, a bad format gets the
        // format error, and a valid address goes on to send.
        if (TextUtils.isEmpty(email)) {
            binding.edtEmail.setError(getString(R.string.error_empty_email));
        } else if (FormatTextUtility.isValidEmail(email)) {
            ApplicationHelper.hideKeyboard(getActivity(), getDialog().getCurrentFocus());

            // Ignored while a send is running or before the sale and company have loaded, which
            // prevents a double send.
            if (sale != null && companyModel != null && !IsTaskRunning) {
                showLoading();

                // The subject is the email_subject string, a space, and the company name.
                String subject = getString(R.string.email_subject) + " " + companyModel.Name;
                try {
                    EmailModel item = buildEmail(subject, email);
                    NotificationService.sendEmail(mCompositeDisposable, item, sendEmailCallback);
                    // The flag is set only after the send call returns without throwing. An
                    // exception in buildEmail or in the call leaves it false.
                    IsTaskRunning = true;

                } catch (Exception e) {
                    Timber.e(e);
                    IsTaskRunning = false;

                }

            }
        } else {
            binding.edtEmail.setError(getString(R.string.error_wrong_email_format));
        }

    }


    private void OnEmailSend(boolean isSend) {
        // Clearing the flag first lets a later sendEmail be accepted again.
        IsTaskRunning = false;

        binding.progressBarEmail.setVisibility(View.GONE);
        binding.imgResultEmail.setVisibility(View.VISIBLE);
        if (isSend) {
            binding.imgResultEmail.setImageResource(R.drawable.check);
            binding.txtMessageEmail.setText(getString(R.string.email_sended));
            // On success, the check icon and the sent message show for 2 seconds before the dialog
            // closes.
            h.postDelayed(() -> ApplicationHelper.closeDialog(this), 2000);
        } else {
            binding.imgResultEmail.setImageResource(R.drawable.close);
            binding.txtMessageEmail.setText(getString(R.string.email_error));
            // On failure, the close icon shows for 2 seconds, then the form is restored and the
            // dialog closes as well.
            h.postDelayed(() -> {
                binding.layoutEmail.setVisibility(View.VISIBLE);
                binding.layoutProcessEmail.setVisibility(View.GONE);
                ApplicationHelper.closeDialog(this);
            }, 2000);
        }
    }

    /**
     * Builds a message with a single recipient. The body comes from the company, the sale, the
     * invoice flag, the footer, three customer print preferences (each defaulting to true) and the
     * auto-invoice URL.
     */
    private EmailModel buildEmail(String subject, String email) {
        PrintFormatHelper printHelper = new PrintFormatHelper(activity);
        String footer = getString(R.string.app_footer);

        EmailModel item = new EmailModel();
        item.Subject = subject;
        item.Emails = Arrays.asList(email);

        boolean printCustomer = AppPreferences.getBoolean(activity, "PrintCustomer", true);
        boolean printCustomerPhone = AppPreferences.getBoolean(activity, "PrintCustomerPhone", true);
        boolean printCustomerAddress = AppPreferences.getBoolean(activity, "PrintCustomerAddress", true);
        String body = printHelper.generateEmailFromTicket(companyModel, sale, hasInvoice, footer, printCustomer, printCustomerPhone, printCustomerAddress, autoInvoiceUrl);

        // Returns null when the generator produces an empty body.
        if (TextUtils.isEmpty(body))
            return null;

        // The body is sent as the Base64 of its UTF-8 bytes. Base64.DEFAULT also inserts line
        // breaks into the output.
        item.Body = Base64.encodeToString(body.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        return item;
    }

    private void closeDialog() {
        ApplicationHelper.closeDialog(this);
    }
    //endregion

}
