/*
 * Loads three numeric settings from shared preferences into spinners when the view is built: the
 * network timeout, the sales sync value and the shift sync value. On pause it reads the chosen
 * values back, saves them, and copies them into static fields of HttpClient and LoadDataHelper. It
 * then disposes the PosClient singleton and requests it again, after the new values are in place.
 * loadSettings must run after the binding is inflated, and onPause relies on that binding still
 * being set.
 */
package com.dalrodor.nsposventa.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.adapters.TabLimitAdapter;
import com.dalrodor.nsposventa.databinding.FragmentAdvancedSettingsBinding;
import com.dalrodor.nsposventa.network.HttpClient;
import com.dalrodor.nsposventa.network.PosClient;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.LoadDataHelper;

import java.util.Arrays;
import java.util.List;

public class FragmentAdvancedSettings extends FragmentBase {

    //region Members

    private FragmentAdvancedSettingsBinding binding;

    //endregion

    //region Lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across configuration changes, though onCreateView still
        // builds a fresh binding each time.
        this.setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without attaching to the container. The binding must exist before loadSettings,
        // which sets adapters and selections on its spinners.
        binding = FragmentAdvancedSettingsBinding.inflate(getLayoutInflater());
        loadSettings();
        return binding.getRoot();
    }

    @Override
    public void onPause() {

        SharedPreferences.Editor editor = AppPreferences.getEditor(getActivity());
        // Each spinner item is a string from a resource array, so it is parsed back to an int. An
        // entry that is not a plain integer would throw NumberFormatException here.
        int timeOut = Integer.parseInt(binding.spnTimeOut.getSelectedItem().toString());
        int salesSync = Integer.parseInt(binding.spnSalesSync.getSelectedItem().toString());
        int shiftSync = Integer.parseInt(binding.spnShiftSync.getSelectedItem().toString());
        editor.putInt("TimeOut", timeOut);
        editor.putInt("SalesSync", salesSync);
        editor.putInt("ShiftSync", shiftSync);
        editor.apply();

        // apply the new values to the running clients
        HttpClient.TimeOut = timeOut;
        // The connect and read timeouts both take the single value chosen in the timeout spinner.
        HttpClient.ReadTimeOut = timeOut;
        LoadDataHelper.ShiftSync = shiftSync;
        LoadDataHelper.SalesSync = salesSync;
        // Dispose comes before getInstance and after the static fields change. This ordering means
        // the PosClient instance obtained here is created after the new timeout values are set.
        PosClient.dispose();
        PosClient.getInstance();
        super.onPause();
    }

    //endregion

    //region Methods

    private void loadSettings() {

        SharedPreferences settings = AppPreferences.getShared(getActivity());

        //region TimeOut

        List<String> timeOutList = Arrays.asList(this.getResources().getStringArray(R.array.setting_timeout_list));
        TabLimitAdapter timeOutAdapter = new TabLimitAdapter(timeOutList);
        binding.spnTimeOut.setAdapter(timeOutAdapter);

        // Maps the stored int back to a list position by string match. For example, a missing key
        // gives the default 60, which becomes "60", and the spinner selects the index of "60" in
        // the timeout array.
        int timeOutPosition = timeOutList.indexOf(String.valueOf(settings.getInt("TimeOut", 60)));
        binding.spnTimeOut.setSelection(timeOutPosition);

        //endregion

        //region SalesSync

        List<String> salesSyncList = Arrays.asList(this.getResources().getStringArray(R.array.setting_sales_quantity_list));
        TabLimitAdapter salesSyncAdapter = new TabLimitAdapter(salesSyncList);
        binding.spnSalesSync.setAdapter(salesSyncAdapter);

        // Sales sync defaults to 10 when the preference has never been saved.
        int spnSalesSyncPosition = salesSyncList.indexOf(String.valueOf(settings.getInt("SalesSync", 10)));
        binding.spnSalesSync.setSelection(spnSalesSyncPosition);

        //endregion

        //region ShiftSync

        List<String> shiftSyncList = Arrays.asList(this.getResources().getStringArray(R.array.setting_shift_quantity_list));
        TabLimitAdapter shiftSyncAdapter = new TabLimitAdapter(shiftSyncList);
        binding.spnShiftSync.setAdapter(shiftSyncAdapter);

        int spnShiftSyncPosition = shiftSyncList.indexOf(String.valueOf(settings.getInt("ShiftSync", 10)));
        binding.spnShiftSync.setSelection(spnShiftSyncPosition);

        //endregion
    }

    //endregion
}
