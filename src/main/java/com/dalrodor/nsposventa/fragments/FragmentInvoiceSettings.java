/*
 * Shows the company's invoicing status, stamp count and version, and refreshes them from the
 * server. On creation it renders the values cached in shared preferences, and three buttons start
 * network work. The sync button fetches the invoice status and stores it. For an active company it
 * then chains catalog downloads (proof use, tax regime, cancellation reasons), replaces the local
 * tables, fetches stamps and then company settings, and ends with a confirmation. The activate
 * button checks for an active license and opens a login page in a Custom Tab; when the user
 * returns, onResume starts the sync. The steps share one loading overlay, and each failing step
 * hides it and shows an error dialog.
 */
package com.dalrodor.nsposventa.fragments;

import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.FragmentInvoiceSettingsBinding;
import com.dalrodor.nsposventa.dialogs.DialogControl;
import com.dalrodor.nsposventa.entities.CancellationReasonModel;
import com.dalrodor.nsposventa.entities.ProofUseModel;
import com.dalrodor.nsposventa.entities.TaxRegimeModel;
import com.dalrodor.nsposventa.entities.invoice.StampModel;
import com.dalrodor.nsposventa.entities.licencingentities.LicenseModel;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.license.LicenseControl;
import com.dalrodor.nsposventa.models.InvoiceStatusModel;
import com.dalrodor.nsposventa.models.ModelResult;
import com.dalrodor.nsposventa.network.CallbackWrapper;
import com.dalrodor.nsposventa.services.InvoiceService;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.Constants;
import com.dalrodor.nsposventa.utils.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

public class FragmentInvoiceSettings extends FragmentBase {

    private FragmentInvoiceSettingsBinding binding;
    /**
     * Set only after a Custom Tab is launched, and consumed once in onResume, so returning from
     * the browser triggers a single sync rather than one on every resume.
     */
    private boolean isChromeTabCalled = false;

    public FragmentInvoiceSettings() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across activity recreation, so a rotation while the Custom Tab is
        // open does not lose isChromeTabCalled.
        this.setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentInvoiceSettingsBinding.inflate(getLayoutInflater());
        // The overlay label is set once here because every operation in this screen reuses the
        // same overlay.
        binding.containerLoading.txvResult.setText(R.string.updating_invoice);
        loadSettings();
        setListeners();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        //En caso de que se cierre desde Chrome, hacemos la sincronización como si se hubiera
        //dado click al botón de sincronización
        if (isChromeTabCalled) {
            isChromeTabCalled = false;
            // Runs onRefreshInfo exactly as a tap would, so the full sync chain starts with the
            // overlay shown.
            binding.btnSyncInvoice.callOnClick();
        }
    }

    private void loadSettings() {
        SharedPreferences sharedPreferences = AppPreferences.getShared(getSafeActivity());
        boolean hasInvoice = sharedPreferences.getBoolean("NSINVOICE", false);
        int stamps = sharedPreferences.getInt("NSINVOICESTAMPS", 0);
        // Defaults for keys not yet stored: no invoicing, 0 stamps and version 3.3, which shows as
        // "3.3".
        float version = sharedPreferences.getFloat("NSINVOICEVERSION", (float) 3.3);

        showInvoiceStatus(hasInvoice);
        showStamps(stamps);
        showVersion(version);
    }

    private void setListeners() {
        binding.btnRefreshStamps.setOnClickListener(onRefreshStamps);
        binding.btnSyncInvoice.setOnClickListener(onRefreshInfo);
        binding.btnActivateInvoice.setOnClickListener(onActivate);
    }

    /**
     * The overlay and the main container are toggled inversely, so exactly one of them is visible.
     */
    private void showLoading(boolean show) {
        binding.containerLoading.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
        binding.containerMain.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Active shows a green-tinted check, the version and stamp rows, and hides the activate
     * button; inactive shows a red close icon, hides both rows and shows the button.
     */
    private void showInvoiceStatus(boolean hasInvoice) {
        binding.txvInvoiceStatus.setText(getString(R.string.setting_invoice_status,
                getString(hasInvoice ? R.string.setting_invoice_status_active : R.string.setting_invoice_status_inactive)));

        binding.imgInvoiceStatus.setImageResource(hasInvoice ? R.drawable.check : R.drawable.close);
        binding.imgInvoiceStatus.setColorFilter(ContextCompat.getColor(getSafeActivity(), hasInvoice ? R.color.colorGreen : R.color.colorRed), PorterDuff.Mode.MULTIPLY);

        binding.containerVersion.setVisibility(hasInvoice ? View.VISIBLE : View.GONE);
        binding.containerStamps.setVisibility(hasInvoice ? View.VISIBLE : View.GONE);
        binding.btnActivateInvoice.setVisibility(hasInvoice ? View.GONE : View.VISIBLE);
    }

    private void showStamps(int stamps) {
        binding.txvStamps.setText(String.valueOf(stamps));
    }

    private void showVersion(float version) {
        // Locale.US keeps a dot as the decimal separator on any device locale; one decimal place,
        // so 4.0f shows "4.0" and 3.3f shows "3.3".
        binding.txvVersion.setText(String.format(Locale.US, "%.1f", version));
    }

    /**
     * Stand-alone stamp refresh. A stamp value of -1 is treated as a load error and nothing is
     * cached; any other value is stored in preferences and shown. A null model only hides the
     * overlay.
     */
    View.OnClickListener onRefreshStamps = v -> {
        showLoading(true);
        InvoiceService.getStamps(mCompositeDisposable, AppPreferences.getCompanyId(getSafeActivity()), new IServiceListener<StampModel>() {
            @Override
            public void onSuccess(StampModel stampModel) {
                showLoading(false);
                if (stampModel != null) {
                    int stamps = stampModel.getStamps();
                    if (stamps == -1) {
                        DialogControl.showErrorDialog(getSafeActivity(), getString(R.string.error_loaddata));
                    } else {
                        AppPreferences.setInvoiceStamps(getSafeActivity(), stamps);
                        showStamps(stamps);
                    }
                }
            }

            @Override
            public void onError(ErrorHandler errorHandler) {
                showError(errorHandler.getErrorMessage(getSafeActivity()));
            }
        });
    };

    /**
     * Entry point of the sync chain. Active and CFDIVersion are cached before the UI is updated,
     * so the next loadSettings shows the same values. Only an active company continues to
     * downloadProofUse, which leaves the overlay up until the last step finishes or fails.
     */
    View.OnClickListener onRefreshInfo = v -> {
        showLoading(true);
        InvoiceService.getInvoiceStatus(mCompositeDisposable, new IServiceListener<InvoiceStatusModel>() {
            @Override
            public void onSuccess(InvoiceStatusModel invoiceStatusModel) {
                AppPreferences.setHasInvoice(getSafeActivity(), invoiceStatusModel.Active);
                AppPreferences.setInvoiceVersion(getSafeActivity(), (float) invoiceStatusModel.CFDIVersion);
                showInvoiceStatus(invoiceStatusModel.Active);
                showVersion((float) invoiceStatusModel.CFDIVersion);

                if (invoiceStatusModel.Active) {
                    downloadProofUse();
                } else {
                    showLoading(false);
                }
            }

            @Override
            public void onError(ErrorHandler errorHandler) {
                showError(errorHandler.getErrorMessage(getSafeActivity()));
            }
        }, AppPreferences.getCompanyId(getSafeActivity()));
    };

    View.OnClickListener onActivate = v -> {
        showLoading(true);

        // The license is looked up in the local database for the current company; only a license
        // with a non-empty LicenseId opens the login page.
        LicenseControl.getActiveLicense(getDb(), AppPreferences.getCompanyId(getSafeActivity()), (LicenseModel license) -> {
            if (license != null && !TextUtils.isEmpty(license.LicenseId)) {
                // The first parameter has no leading '&', giving
                // "Account/LoginService?companyId=C&userKey=K&appKey=A&saleId=&userId=U&language=es-MX".
                // The default locale's underscore is replaced, so "es_MX" becomes "es-MX".
                String urlInvoice = Constants.GetInvoiceDomain() + "Account/LoginService?" +
                        getQueryParam("companyId", AppPreferences.getCompanyId(getSafeActivity()), false) +
                        getQueryParam("userKey", AppPreferences.getUserKey(getSafeActivity()), true) +
                        getQueryParam("appKey", Constants.getAuthorizedApp(), true) +
                        getQueryParam("saleId", "", true) +
                        getQueryParam("userId", AppPreferences.getLoggedUser(getSafeActivity()), true) +
                        getQueryParam("language", Locale.getDefault().toString().replace("_", "-"), true);
                openChromeTab(urlInvoice);
            } else {
                showError(getString(R.string.license_declined_message));
            }
        });
    };

    private void openChromeTab(String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        // The toolbar colour needs a context, so it is only set while the fragment is attached.
        if (getActivity() != null) {
            builder.setToolbarColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        }
        builder.setUrlBarHidingEnabled(true);
        builder.setStartAnimations(getActivity(), R.anim.slide_in_right, R.anim.slide_out_left);
        builder.setExitAnimations(getActivity(), R.anim.slide_in_left, R.anim.slide_out_right);
        builder.setShowTitle(false);
        CustomTabsIntent customTabsIntent = builder.build();

        customTabsIntent.launchUrl(getActivity(), Uri.parse(url));

        // Raised after launchUrl so that the next onResume, when the user comes back from the tab,
        // runs the sync.
        isChromeTabCalled = true;
    }

    /**
     * Builds one "name=value" pair, prefixed with '&' when hasAnd is true; for example ("userId",
     * "u1", true) gives "&userId=u1".
     */
    private String getQueryParam(String param, String value, boolean hasAnd) {
        return (hasAnd ? "&" : "") + param + "=" + value;
    }

    /**
     * Shared failure path: the overlay is hidden before the dialog, so each failing step of the
     * chain ends the loading state.
     */
    private void showError(String error) {
        showLoading(false);
        DialogControl.showErrorDialog(getSafeActivity(), error);
    }

    /**
     * First catalog step. The request runs on the io scheduler and the result arrives on the main
     * thread. A null Object is turned into an empty list, so saveData later leaves that table
     * empty. A null body ends the chain here.
     */
    private void downloadProofUse() {
        mCompositeDisposable.add(getCatalogCFDIApi()
                .getProofUse(Constants.getAuthorizedApp())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<List<ProofUseModel>>>>(true) {

                    @Override
                    public void onServiceSuccess(Response<ModelResult<List<ProofUseModel>>> response) {
                        if (response.body() != null) {
                            downloadTaxRegime(response.body().Object != null ? response.body().Object : new ArrayList<>());
                        }
                    }

                    @Override
                    protected void onServiceError(ErrorHandler errorHandler) {
                        showError(errorHandler.getErrorMessage(getSafeActivity()));
                    }
                }));
    }

    /**
     * Second catalog step; the proof-use list from the first step is carried forward unchanged
     * alongside the new tax-regime list.
     */
    private void downloadTaxRegime(final List<ProofUseModel> proofUseModels) {
        mCompositeDisposable.add(getCatalogCFDIApi()
                .getTaxRegime(Constants.getAuthorizedApp())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<List<TaxRegimeModel>>>>(true) {
                    @Override
                    public void onServiceSuccess(Response<ModelResult<List<TaxRegimeModel>>> response) {
                        if (response.body() != null) {
                            downloadCancellationReason(proofUseModels, response.body().Object != null ? response.body().Object : new ArrayList<>());
                        }
                    }

                    @Override
                    protected void onServiceError(ErrorHandler errorHandler) {
                        showError(errorHandler.getErrorMessage(getSafeActivity()));
                    }
                }));
    }

    /**
     * Third catalog step; it forwards both earlier lists plus the cancellation reasons, with a
     * null Object again replaced by an empty list.
     */
    private void downloadCancellationReason(final List<ProofUseModel> proofUseModels, final List<TaxRegimeModel> taxtitlteModels) {
        mCompositeDisposable.add(getCatalogCFDIApi()
                .getCancellationReason(Constants.getAuthorizedApp())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<List<CancellationReasonModel>>>>(true) {
                    @Override
                    public void onServiceSuccess(Response<ModelResult<List<CancellationReasonModel>>> response) {
                        if (response.body() != null) {
                            saveData(proofUseModels,
                                    taxtitlteModels,
                                    response.body().Object != null ? response.body().Object : new ArrayList<>());
                        }
                    }

                    @Override
                    protected void onServiceError(ErrorHandler errorHandler) {
                        showError(errorHandler.getErrorMessage(getSafeActivity()));
                    }
                }));
    }

    /**
     * andThen runs each Completable only after the previous one completes: all three tables are
     * cleared first, then refilled in the same order. An error at any step skips the rest and goes
     * to showError. Success continues with getStamps on the main thread.
     */
    private void saveData(final List<ProofUseModel> proofUseModels, final List<TaxRegimeModel> taxtitlteModels, final List<CancellationReasonModel> cancellationReasonModels) {
        mCompositeDisposable.add(getDb().proofUseDao().deleteAll()
                .andThen(getDb().taxRegimeDao().deleteAll())
                .andThen(getDb().cancellationReasonDao().deleteAll())
                .andThen(getDb().proofUseDao().insertAll(proofUseModels))
                .andThen(getDb().taxRegimeDao().insertAll(taxtitlteModels))
                .andThen(getDb().cancellationReasonDao().insertAll(cancellationReasonModels))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::getStamps,
                        throwable -> showError(ErrorHandler.getError(throwable).getErrorMessage(getSafeActivity()))));
    }

    /**
     * Unlike onRefreshStamps, this keeps the overlay up. A stamp value of -1 stops the chain with
     * an error. A null model skips caching but still continues to getCompanySettings.
     */
    private void getStamps() {
        InvoiceService.getStamps(mCompositeDisposable, AppPreferences.getCompanyId(getSafeActivity()), new IServiceListener<StampModel>() {
            @Override
            public void onSuccess(StampModel stampModel) {
                if (stampModel != null) {
                    int stamps = stampModel.getStamps();
                    if (stamps == -1) {
                        showError(getString(R.string.error_loaddata));
                        return;
                    } else {
                        AppPreferences.setInvoiceStamps(getSafeActivity(), stamps);
                        showStamps(stamps);
                    }
                }

                getCompanySettings();
            }

            @Override
            public void onError(ErrorHandler errorHandler) {
                showError(errorHandler.getErrorMessage(getSafeActivity()));
            }
        });
    }

    /**
     * Last step of the sync chain and the only place where success hides the overlay and shows the
     * confirmation; the Boolean result itself is not inspected.
     */
    private void getCompanySettings() {
        InvoiceService.getCompanySettings(mCompositeDisposable, new IServiceListener<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                showLoading(false);
                DialogControl.showConfirmationDialog(getSafeActivity(), getString(R.string.sync_invoice),
                        getString(R.string.info_updated_ok), false, null);
            }

            @Override
            public void onError(ErrorHandler errorHandler) {
                showError(errorHandler.getErrorMessage(getSafeActivity()));
            }
        }, getDb(), AppPreferences.getCompanyId(getSafeActivity()));
    }
}
