/*
 * Shows three switches that mirror boolean settings about multi-currency totals and exchange-rate
 * printing. init reads each stored value (false when absent) into its switch, then attaches one
 * shared listener. On every toggle the listener maps the switch to its preference key and saves
 * the new state.
 */
package com.dalrodor.nsposventa.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrodor.nsposventa.databinding.FragmentCurrenciesBinding;
import com.dalrodor.nsposventa.utils.AppPreferences;

public class FragmentCurrencies extends FragmentBase {

    FragmentCurrenciesBinding binding;



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCurrenciesBinding.inflate(inflater, container, false);

        // Runs after inflation, so the binding exists when the switches are set.
        init();

        return binding.getRoot();
    }


    private void init() {
        SharedPreferences shared = AppPreferences.getShared(getFragment().getContext());
        binding.switchTotalAllcurrencies.setChecked(shared.getBoolean("ShowTotalAllCurrencies", false));
        binding.switchPrintTotalAllCurrencies.setChecked(shared.getBoolean("PrintTotalAllCurrencies", false));
        binding.switchPrintExchangeRate.setChecked(shared.getBoolean("PrintExchangeRate", false));

        // Listeners are attached only after the stored values are restored, so the initial
        // setChecked calls write nothing back.
        binding.switchTotalAllcurrencies.setOnCheckedChangeListener(onSettingChanged);
        binding.switchPrintTotalAllCurrencies.setOnCheckedChangeListener(onSettingChanged);
        binding.switchPrintExchangeRate.setOnCheckedChangeListener(onSettingChanged);
    }


    /**
     * The key is chosen by view id. Any switch that is not one of the first two is saved under
     * "PrintExchangeRate".
     */
    private final CompoundButton.OnCheckedChangeListener onSettingChanged = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            String key = "";

            if (compoundButton.getId() == binding.switchTotalAllcurrencies.getId()) {
                key = "ShowTotalAllCurrencies";
            } else if (compoundButton.getId() == binding.switchPrintTotalAllCurrencies.getId()) {
                key = "PrintTotalAllCurrencies";
            }else {
                key = "PrintExchangeRate";
            }

            SharedPreferences.Editor editor = AppPreferences.getEditor(getFragment().getContext());
            editor.putBoolean(key, isChecked);
            // apply writes the change asynchronously without blocking the UI thread.
            editor.apply();
        }
    };

}
