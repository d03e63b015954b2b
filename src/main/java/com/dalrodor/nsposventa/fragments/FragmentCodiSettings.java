/*
 * Settings screen for the CoDi payment option. A switch and a payment reference are kept in shared
 * preferences, and two buttons launch an external payments app's setup or history screen.
 * Switching on by hand first checks that the payments package is installed. It then looks for a
 * matching CoDi payment method in the local database, then on the server, creating it there if
 * absent, and finally stores the server record locally. Every failure path turns the switch off,
 * hides the CoDi settings and drops the loading panel. The loading panel replaces the main content
 * from the tap until one of these branches ends. All Rx work goes into the base class's
 * CompositeDisposable, so it is cancelled when the fragment stops.
 */
package com.dalrodor.nsposventa.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.FragmentCodiSettingsBinding;
import com.dalrodor.nsposventa.dialogs.DialogControl;
import com.dalrodor.nsposventa.entities.PaymentMethodModel;
import com.dalrodor.nsposventa.models.ModelResult;
import com.dalrodor.nsposventa.models.PaymentMethodServiceModel;
import com.dalrodor.nsposventa.network.CallbackWrapper;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.ApplicationHelper;
import com.dalrodor.nsposventa.utils.Constants;
import com.dalrodor.nsposventa.utils.ErrorHandler;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Response;

public class FragmentCodiSettings extends FragmentBase {

    //region Members

    FragmentCodiSettingsBinding binding;

    //endregion

    //region Lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentCodiSettingsBinding.inflate(inflater,container,false);
        loadSettings();
        return binding.getRoot();
    }

    //endregion

    //region Settings

    @Override
    public void onPause() {

        SharedPreferences.Editor editor = AppPreferences.getEditor(getActivity());
        // Both values are written on every pause, whatever the switch was set to.
        editor.putBoolean("UseCoDi", binding.switchCoDi.isChecked());
        editor.putString("CoDiPaymentReference", binding.edtCodiPaymentReference.getText().toString());
        editor.apply();
        super.onPause();
    }

    private void loadSettings() {

        SharedPreferences settings = AppPreferences.getShared(getFragment().getContext());
        binding.switchCoDi.setChecked(settings.getBoolean("UseCoDi", false));
        settingsVisible(binding.switchCoDi.isChecked());
        // Falls back to a string resource when no reference has been saved yet.
        binding.edtCodiPaymentReference.setText(settings.getString("CoDiPaymentReference", getString(R.string.payment_reason_codi_default)));
        // Listeners are attached after the switch is set from preferences, so restoring the saved
        // state does not start an activation.
        setListeners();
    }

    //endregion

    //region Methods

    private void setListeners() {

        binding.switchCoDi.setOnCheckedChangeListener((buttonView, isChecked) -> {

            // isPressed filters out calls to setChecked made in code, such as the error handlers
            // turning the switch off. Only a user tap starts activation or hides the settings.
            if (buttonView.isPressed()) {
                if (isChecked) {
                    showLoading(true);
                    activateCoDi();
                } else {
                    // Switching off only hides the settings. Nothing is removed locally or on the
                    // server.
                    settingsVisible(false);
                }
            }
        });

        // The setup button passes false and the show button passes true as the historic flag.
        binding.btnSetup.setOnClickListener(view -> startCodiIntent(false));

        binding.btnShow.setOnClickListener(view -> startCodiIntent(true));
    }

    private void activateCoDi() {

        // When the package is missing, isPaymentsServiceInstalled has already reset the switch,
        // settings and loading panel.
        if (!isPaymentsServiceInstalled()) {
            return;
        }

        // check if paymentMethod already exist
        mCompositeDisposable.add(LoadDataHelper
                .withCallback(getDb().paymentMethodDao().getCompanyPaymentMethods(), paymentList -> {

                    // A payment counts as CoDi only when it is enabled, not new, does not allow
                    // change, has SAT code "03", and has Name and Description equal to "CODI"
                    // after upper-casing. For example, a Name of "CoDi" matches. A null or empty
                    // list also goes to the server check.
                    if (paymentList == null || paymentList.size() == 0
                            || !mLinq.Any(paymentList, payment -> payment.IsEnabled
                            && !payment.IsNew
                            && !payment.AllowChange
                            && payment.SATCode.equals("03")
                            && payment.Description.toUpperCase().equals("CODI")
                            && payment.Name.toUpperCase().equals("CODI"))) {

                        // if doesn't exist check online
                        checkCoDiPayment();
                    } else {

                        // if exist enable it and continue
                        settingsVisible(true);
                        showLoading(false);
                    }
                }));
    }

    private void checkCoDiPayment() {

        mCompositeDisposable.add(getPosApi()
                .getPaymentMethods(Constants.getAuthorizedApp(), AppPreferences.getCompanyId(getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<List<PaymentMethodModel>>>>(true) {

                    @Override
                    public void onServiceSuccess(Response<ModelResult<List<PaymentMethodModel>>> response) {

                        if(response.body() != null) {
                            // Each candidate is null-checked before its fields are read. A null
                            // result means no server record matches the same rule used for the
                            // local list.
                            PaymentMethodModel paymentModel = mLinq.<PaymentMethodModel> FirstOrDefault(response.body().Object,
                                    payment -> payment != null
                                            && payment.IsEnabled
                                            && !payment.IsNew
                                            && !payment.AllowChange
                                            && payment.SATCode.equals("03")
                                            && payment.Description.toUpperCase().equals("CODI")
                                            && payment.Name.toUpperCase().equals("CODI"));
                            if (paymentModel == null) {
                                // No matching method on the server, so one is created before
                                // saving it locally.
                                addCoDiPayment();
                            } else {
                                savePaymentMethod(paymentModel);
                            }
                        }
                    }

                    @Override
                    protected void onServiceError(ErrorHandler error) {

                        settingsVisible(false);
                        showLoading(false);
                        binding.switchCoDi.setChecked(false);
                        // Setting the switch off here does not re-enter the listener, because the
                        // change is not a press.
                        Toast.makeText(mWeakRefFragment.get().getContext(), R.string.codi_activation_get_error, Toast.LENGTH_LONG).show();
                    }
                }));
    }

    private void addCoDiPayment() {

        // The new record carries exactly the field values the match rules test for. Name and
        // Description "CoDi" upper-case to "CODI", so a later activation finds this record
        // locally.
        PaymentMethodServiceModel paymentModel = new PaymentMethodServiceModel();
        paymentModel.Name = "CoDi";
        paymentModel.Description = "CoDi";
        paymentModel.SATCode = "03";
        paymentModel.AllowChange = false;
        paymentModel.IsNew = false;
        paymentModel.IsEnabled = true;

        mCompositeDisposable.add(getPosApi()
                .savePaymentMethod(Constants.getAuthorizedApp(), AppPreferences.getCompanyId(getActivity()), paymentModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<PaymentMethodModel>>>(true) {

                    @Override
                    public void onServiceSuccess(Response<ModelResult<PaymentMethodModel>> response) {

                        if(response.body() != null) {
                            // Stores the object returned by the server rather than the request
                            // model, so the local row mirrors what the server saved.
                            savePaymentMethod(response.body().Object);
                        }
                    }

                    @Override
                    protected void onServiceError(ErrorHandler error) {

                        settingsVisible(false);
                        showLoading(false);
                        binding.switchCoDi.setChecked(false);
                        Toast.makeText(mWeakRefFragment.get().getContext(), R.string.codi_activation_create_error, Toast.LENGTH_LONG).show();
                    }
                }));
    }

    private void savePaymentMethod(PaymentMethodModel paymentModel) {

        // The insert runs on the io scheduler and reports back on the main thread. doOnError
        // restores the off state and shows a toast. onErrorComplete then swallows the error, so
        // the plain subscribe() with no error handler does not pass it to RxJava's global error
        // handler.
        mCompositeDisposable.add(getDb().paymentMethodDao().insert(paymentModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    settingsVisible(false);
                    showLoading(false);
                    binding.switchCoDi.setChecked(false);
                    Toast.makeText(mWeakRefFragment.get().getContext(), R.string.codi_activation_create_error, Toast.LENGTH_LONG).show();
                })
                .doOnComplete(() -> {
                    settingsVisible(true);
                    showLoading(false);
                })
                .onErrorComplete()
                .subscribe());
    }

    private void startCodiIntent(boolean isHistoric) {

        if (!isPaymentsServiceInstalled()) {
            return;
        }

        // Implicit intent addressed by action string. The extras carry the company id, whether to
        // open the history view, and display options for the launched screen.
        Intent paymentIntent = new Intent("com.dalrodor.paymentservice.codisetup");
        paymentIntent.putExtra("PAYMENT_COMPANY_ID", AppPreferences.getCompanyId(mWeakRefFragment.get().getContext()));
        paymentIntent.putExtra("PAYMENT_HISTORIC", isHistoric);
        paymentIntent.putExtra("APP_FULL_SCREEN", true);
        // Maps the current orientation value 1 to 0 and any other value to 1.
        paymentIntent.putExtra("APP_ORIENTATION", getResources().getConfiguration().orientation == 1 ? 0 : 1);
        paymentIntent.putExtra("APP_NAME", getString(R.string.app_name));
        paymentIntent.putExtra("APP_TITLE_COLOR", "#7cb342");
        startActivity(paymentIntent);
    }

    //endregion

    //region Utils

    private boolean isPaymentsServiceInstalled() {

        // When the package is missing, offers to open its store listing. The switch, settings and
        // loading panel are reset regardless of the answer, and false is returned so callers stop.
        if (!ApplicationHelper.isPackageInstalled("com.dalrodor.nspayments", mWeakRefFragment.get().getContext().getPackageManager())) {

            DialogControl.showConfirmationDialog(mWeakRefFragment.get().getContext(), getString(R.string.payment_service_required), getString(R.string.payment_codi_service_message), true, confirmed -> {

                if (confirmed) {
                    ApplicationHelper.openPlaystoreLink(mWeakRefFragment.get().getContext(), "com.dalrodor.nspayments");
                }
            });
            binding.switchCoDi.setChecked(false);
            settingsVisible(false);
            showLoading(false);
            return false;
        }
        return true;
    }

    private void settingsVisible(boolean visible) {

        // The history, reference and setup containers are always shown or hidden together.
        binding.containerHistoric.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.containerReference.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.containerSetup.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void showLoading(boolean showLoading) {

        // The loading panel and the main container are kept mutually exclusive, so exactly one of
        // them is visible.
        binding.containerLoading.getRoot().setVisibility(showLoading ? View.VISIBLE : View.GONE);
        binding.containerMain.setVisibility(showLoading ? View.GONE : View.VISIBLE);
    }

    //endregion
}
