/*
 * Shows the settings menu as a list and routes each tapped entry: logout, the catalogs screen, or
 * ActivitySettingsContainer, which is opened for a result with the entry's numeric type. The list
 * is first filled with every entry, then rebuilt once currencies and the company have loaded
 * asynchronously. On that rebuild the currency entry appears only for more than one currency, and
 * the invoice entry only for a Mexican fiscal address. Two flags record whether general/theme or
 * company settings were opened, and finishActivity turns them into a result for the caller. Logout
 * counts unsynced sales, asks for confirmation, clears preferences and restarts at the login
 * screen.
 */
package com.dalrodor.nsposventa.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.adapters.SettingListAdapter;
import com.dalrodor.nsposventa.databinding.ActivitySettingsBinding;
import com.dalrodor.nsposventa.dialogs.DialogControl;
import com.dalrodor.nsposventa.entities.CurrencyModel;
import com.dalrodor.nsposventa.enums.ESettingsPOS;
import com.dalrodor.nsposventa.interfaces.IAdapterClickListener;
import com.dalrodor.nsposventa.interfaces.IDialogListener;
import com.dalrodor.nsposventa.models.SettingsPosModel;
import com.dalrodor.nsposventa.utils.AnalyticsUtil;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.KeyConstants;
import com.dalrodor.nsposventa.utils.LoadDataHelper;

import java.util.ArrayList;
import java.util.List;

public class ActivitySettings extends ActivityBase {

    //region Fields...

    private ActivitySettingsBinding binding;

    /**
     * Created in init() before either list build, since both init overloads and the async
     * callbacks call setList on it.
     */
    private SettingListAdapter settingAdapter;

    //boolean to reload screen when changes are made in settings
    private boolean isSettingsClick = false;

    /**
     * Set when the company entry is opened; finishActivity reports it only when isSettingsClick is
     * still false.
     */
    private boolean isCompanyDataUpdate = false;

    //endregion

    //region On Click Listeners

    //region Setting Item Click

    private final IAdapterClickListener<SettingsPosModel> onSettingClick = itemModel -> {
        // A null item is ignored, so no screen opens.
        if (itemModel == null) {
            return;
        }

        if (itemModel.SettingType == ESettingsPOS.LOG_OUT) {
            checkSalesNotSync();
        } else if (itemModel.SettingType == ESettingsPOS.CATALOGS) {
            startActivity(new Intent(ActivitySettings.this, ActivityCatalogs.class));
        } else {
            // Once isSettingsClick is true neither flag changes again, so opening company after
            // general leaves isCompanyDataUpdate false.
            if (!isSettingsClick) {
                if (itemModel.SettingType == ESettingsPOS.GENERAL || itemModel.SettingType == ESettingsPOS.THEME) {
                    isSettingsClick = true;
                }

                if (itemModel.SettingType == ESettingsPOS.COMPANY) {
                    isCompanyDataUpdate = true;
                }
            }

            Intent intent = new Intent(ActivitySettings.this, ActivitySettingsContainer.class);
            // The container reads this int extra and closes itself when it is missing (-1).
            intent.putExtra("SettingType", itemModel.SettingType.value);
            // The child's result comes back in onActivityResult under this request code.
            startActivityForResult(intent, KeyConstants.KeyResultSettings);
            ActivitySettings.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    };

    //endregion

    //region Logout Listener

    private final IDialogListener<Boolean> onLogOutConfirmation = isPOSAccepted -> {
        if (isPOSAccepted) {
            // Stored preferences are cleared and the analytics user signed out before the login
            // screen is launched.
            AppPreferences.clear(getActivity());
            AnalyticsUtil.signOut(FirebaseAnalytics.getInstance(mWeakRefActivity.get()));

            Intent intent = new Intent(ActivitySettings.this, ActivityLogin.class);
            // NEW_TASK with CLEAR_TASK drops every activity in the task, so back from login cannot
            // return to this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }

    };

    //endregion

    //endregion

    //region Methods...

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarLayout.toolbar);

        // init() must run first: it creates the adapter the getCurrencies callbacks rebuild, and
        // it shows a full list while loading.
        init();
        getCurrencies();
    }

    //region Init...

    /**
     * FINISH THE CURRENT ACTIVITY AND RETURN TO THE PREVIOUS ONE
     */
    private void finishActivity() {
        //CHECK IF THIS ACTIVITY NEEDS TO RETURN A RESULT SO THE PREVIOUS SCREEN RELOADS
        if (isSettingsClick) {
            // Checked first, so when both flags are set only "SettingsEdited" is returned.
            Intent intent = new Intent();
            intent.putExtra("SettingsEdited", true);
            setResult(RESULT_OK, intent);
        } else if (isCompanyDataUpdate) {
            Intent intent = new Intent();
            intent.putExtra("CompanyDataUpdated", true);
            setResult(RESULT_OK, intent);
        }

        // With neither flag set no result is set, and the caller receives RESULT_CANCELED.
        finish(); //FINISH THIS ACTIVITY
    }

    private void init() {
        binding.toolbarLayout.txtTitleToolbar.setVisibility(View.VISIBLE);
        binding.toolbarLayout.txtTitleToolbar.setText(R.string.button_settings);

        settingAdapter = new SettingListAdapter();

        //INIT LIST
        init(null, true, true);

        settingAdapter.setCallback(onSettingClick);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rvSettings.setAdapter(settingAdapter);
        binding.rvSettings.setLayoutManager(linearLayoutManager);

        binding.toolbarLayout.imgBackToolbar.setOnClickListener(v -> finishActivity());
    }

    /**
     * Entries keep a fixed order; only the invoice and currency entries are optional, and each
     * call replaces the whole adapter list.
     */
    private void init(List<CurrencyModel> currencies, boolean addCurrency, boolean addInvoice) {
        List<SettingsPosModel> list = new ArrayList<>();
        list.add(new SettingsPosModel(ESettingsPOS.GENERAL));
        list.add(new SettingsPosModel(ESettingsPOS.THEME));
        list.add(new SettingsPosModel(ESettingsPOS.COMPANY));
        if (addInvoice)
            list.add(new SettingsPosModel(ESettingsPOS.SERVICE_INVOICE));
        list.add(new SettingsPosModel(ESettingsPOS.PRINTER));
        list.add(new SettingsPosModel(ESettingsPOS.TICKET));
        list.add(new SettingsPosModel(ESettingsPOS.PAYMENTS));
        list.add(new SettingsPosModel(ESettingsPOS.CODI));
        // && binds tighter than ||, so the entry shows when addCurrency is true or when a non-null
        // list holds two or more currencies; after loading, one currency hides it and three show
        // it.
        if (addCurrency || currencies != null && currencies.size() > 1)
            list.add(new SettingsPosModel(ESettingsPOS.CURRENCY));
        list.add(new SettingsPosModel(ESettingsPOS.ADVANCED));
        list.add(new SettingsPosModel(ESettingsPOS.LOG_OUT));

        settingAdapter.setList(list);
    }

    /** WAITS FOR THE COMPANY DATA UPDATE RESULT */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //CHECK IF ACTIVITY RETURNED WAS FROM COMPANY DATA
        if (requestCode == KeyConstants.KeyResultSettings && resultCode == RESULT_OK) {
            // Only the company update is forwarded: this screen finishes at once and passes
            // "CompanyDataUpdated" back, without waiting for the back button.
            if (data != null && data.hasExtra("CompanyDataUpdated")) {
                if (data.getBooleanExtra("CompanyDataUpdated", false)) {
                    Intent intent = new Intent();
                    intent.putExtra("CompanyDataUpdated", true);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    //endregion

    //region Data Loading...

    private void getCurrencies() {
        // Currencies load first, then the company; addCurrency is false, so the currency entry
        // depends only on the count.
        mCompositeDisposable.add(LoadDataHelper.withCallback(LoadDataHelper.getCurrencies(getActivity(), false), list -> getCompanyInfo(list, false)));
    }

    private void getCompanyInfo(List<CurrencyModel> list, boolean addCurrency) {
        // The invoice entry needs a FiscalAddress whose CountryName equals "mexico" ignoring case:
        // "MEXICO" shows it, a null address or null name hides it.
        mCompositeDisposable.add(LoadDataHelper.withCallback(LoadDataHelper.getCompany(getActivity(), AppPreferences.getCompanyId(mWeakRefActivity.get())),
                model -> init(list, addCurrency, model.FiscalAddress != null && "mexico".equalsIgnoreCase(model.FiscalAddress.CountryName))));
    }

    //endregion

    //region Logout Methods...

    private void checkSalesNotSync() {
        // The loaded value is the count of unsynced sales; when above zero the dialog text
        // includes that count, otherwise a plain end-session message is shown.
        mCompositeDisposable.add(LoadDataHelper.withCallback(getDb().saleEntityDao().getNotSync(), integer -> {
            if (integer > 0) {
                DialogControl.showConfirmationDialog(getActivity(), getString(R.string.dialog_end_session_title),
                        getString(R.string.dialog_end_session_syncronize, integer), true, onLogOutConfirmation);
            } else {
                DialogControl.showConfirmationDialog(getActivity(), getString(R.string.dialog_end_session_title),
                        getString(R.string.dialog_end_session_message), true, onLogOutConfirmation);
            }
        }));
    }

    //endregion

    //region Overrides...

    @Override
    public void finish() { //ANIMATION TO GO BACK TO THE PREVIOUS ACTIVITY
        super.finish();
        // Called after super.finish() so closing plays the reverse slide of the one used on
        // opening.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    //endregion

    //endregion
}
