/*
 * Last screen of the company setup wizard, shown inside ActivityCompany. onViewCreated fills the
 * currency and time zone pickers, restores earlier input from the activity's CompanyModel and then
 * calls the activity's initSteps. The activity calls isValidCompany before saving, or goToPrevious
 * to step back. Both pass the entered values to the activity through saveInfo. While this view is
 * alive, back presses go to the activity's previousStep.
 */
package com.dalrodor.nsposventa.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.Navigation;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.activities.ActivityCompany;
import com.dalrodor.nsposventa.databinding.FragmentCompanyAdditionalBinding;
import com.dalrodor.nsposventa.entities.CompanyModel;
import com.dalrodor.nsposventa.entities.apimodel.AccountCurrencyModel;
import com.dalrodor.nsposventa.utils.FormatTextUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

/**
 * Third and last step of the company setup flow: currency (by code), time zone (by id), e-mail and
 * phone. Needs an ActivityCompany host.
 */
public class FragmentCompanyAdditional extends FragmentBase {

    /**
     * Set in onCreateView and used by every method below, so those methods may only run while the
     * view exists.
     */
    private FragmentCompanyAdditionalBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance survives configuration changes, but its view and binding are still
        // rebuilt each time.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentCompanyAdditionalBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back moves the activity to its previous wizard step instead of leaving the screen.
        getSafeActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                ((ActivityCompany) getSafeActivity()).previousStep();
            }
        });
        ActivityCompany activity = (ActivityCompany) getSafeActivity();

        List<String> currencies = new ArrayList<>();
        // Currency codes come from the activity; if it has none yet, the dropdown list stays empty
        // and the field takes only typed text.
        if (activity.getCurrencies() != null) {
            for (AccountCurrencyModel currency : activity.getCurrencies()) {
                currencies.add(currency.Code);
            }
        }
        mBinding.edtCurrency.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_dropdown_item_1line, currencies));
        // Every id the runtime knows is offered, e.g. America/Mexico_City, and isValidCompany
        // checks against the same list.
        mBinding.edtTimeZone.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_dropdown_item_1line, TimeZone.getAvailableIDs()));

        // Earlier input is shown again; a new company starts with the device time zone.
        CompanyModel company = activity.getCompany();
        // false keeps the field from filtering and opening its dropdown while the value is
        // restored.
        mBinding.edtCurrency.setText(company.Currency, false);
        mBinding.edtTimeZone.setText(FormatTextUtility.isNullOrEmpty(company.TimeZone) ? TimeZone.getDefault().getID() : company.TimeZone, false);
        if (company.CompanyInformation != null) {
            mBinding.edtEmail.setText(company.CompanyInformation.Email);
            mBinding.edtPhone.setText(company.CompanyInformation.Phone1);
        }

        // Called after every field holds its restored value.
        activity.initSteps();
    }

    /**
     * Fields are checked in screen order and only the first failure is shown. Valid values are
     * handed to the activity, which then saves the company.
     */
    public boolean isValidCompany() {
        // Errors from an earlier attempt are cleared first, so only the current first failure is
        // shown.
        mBinding.inputLayoutCurrency.setError(null);
        mBinding.inputLayoutTimeZone.setError(null);
        mBinding.inputLayoutEmail.setError(null);
        mBinding.inputLayoutPhone.setError(null);

        // Currency and time zone are read untrimmed, so a time zone with a trailing space fails
        // the id check below.
        String currency = mBinding.edtCurrency.getText().toString();
        String timeZone = mBinding.edtTimeZone.getText().toString();
        String email = getText(mBinding.edtEmail.getText());

        if (currency.isEmpty()) {
            mBinding.inputLayoutCurrency.setError(getString(R.string.error_required));
            return false;
        } else if (timeZone.isEmpty()) {
            mBinding.inputLayoutTimeZone.setError(getString(R.string.error_required));
            return false;
        } else if (!Arrays.asList(TimeZone.getAvailableIDs()).contains(timeZone)) {
            mBinding.inputLayoutTimeZone.setError(getString(R.string.wrong_format));
            return false;
        } else if (email.isEmpty()) {
            mBinding.inputLayoutEmail.setError(getString(R.string.error_required));
            return false;
        } else if (!FormatTextUtility.isValidEmail(email)) {
            mBinding.inputLayoutEmail.setError(getString(R.string.wrong_format));
            return false;
        } else if (getText(mBinding.edtPhone.getText()).isEmpty()) {
            mBinding.inputLayoutPhone.setError(getString(R.string.error_required));
            return false;
        }

        // Values reach the activity only after all checks pass; on a failure the activity keeps
        // whatever it held before.
        saveInfo();
        return true;
    }

    /**
     * Input is kept unvalidated, then the address step is shown again.
     */
    public void goToPrevious() {
        // Saving before the pop means the values come back when this step is shown again, because
        // onViewCreated reads them from the activity.
        saveInfo();
        Navigation.findNavController(mBinding.getRoot()).popBackStack();
    }

    /**
     * The only place where the fields reach the activity: e-mail and phone are trimmed, while
     * currency and time zone are passed as typed.
     */
    private void saveInfo() {
        ((ActivityCompany) getSafeActivity()).setAdditionalInfo(getText(mBinding.edtEmail.getText()), getText(mBinding.edtPhone.getText()),
                mBinding.edtCurrency.getText().toString(), mBinding.edtTimeZone.getText().toString());
    }

    private static String getText(CharSequence text) {
        // Null becomes empty and spaces are trimmed, e.g. " 555 " becomes "555", so blank input
        // counts as empty.
        return text != null ? text.toString().trim() : "";
    }
}
