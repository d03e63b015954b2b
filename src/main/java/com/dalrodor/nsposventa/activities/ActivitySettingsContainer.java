/*
 * Hosts exactly one settings fragment, chosen by the integer "SettingType" extra sent by the
 * settings list. init() reads the extras and closes the screen when no type was given.
 * loadFragment maps the type to a fragment and toolbar title and adds it under the tag
 * "Fragment_Settings". A type with no fragment also closes the screen. isFragmentAlreadyAdded
 * looks up that same tag so a recreated activity does not add a second copy over the restored one.
 */
package com.dalrodor.nsposventa.activities;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.ActivitySettingsContainerBinding;
import com.dalrodor.nsposventa.enums.ESettingsPOS;
import com.dalrodor.nsposventa.fragments.FragmentAdvancedSettings;
import com.dalrodor.nsposventa.fragments.FragmentBase;
import com.dalrodor.nsposventa.fragments.FragmentCodiSettings;
import com.dalrodor.nsposventa.fragments.FragmentCompany;
import com.dalrodor.nsposventa.fragments.FragmentCurrencies;
import com.dalrodor.nsposventa.fragments.FragmentEDelivery;
import com.dalrodor.nsposventa.fragments.FragmentInvoiceSettings;
import com.dalrodor.nsposventa.fragments.FragmentPaymentSettings;
import com.dalrodor.nsposventa.fragments.FragmentPrinter;
import com.dalrodor.nsposventa.fragments.FragmentServices;
import com.dalrodor.nsposventa.fragments.FragmentSettingsGeneral;
import com.dalrodor.nsposventa.fragments.FragmentTheme;
import com.dalrodor.nsposventa.fragments.FragmentTicket;

public class ActivitySettingsContainer extends ActivityBase {

    //region Fields...

    private ActivitySettingsContainerBinding binding;

    //endregion

    //region Methods...

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarContainer.toolbar);

        init();

        // This runs even when init() has already called finish().
        mBluetoothBroadCastReceiver = new BluetoothBroadcastReceiver();
    }

    //region Init...

    private void init() {
        boolean fromFirstLoad = getIntent().getBooleanExtra("FirstLoad", false);
        // -1 marks a missing extra.
        int settingsType = getIntent().getIntExtra("SettingType", -1);

        if (settingsType == -1) {
            // The early return skips toolbar setup for a screen that is closing.
            finish();
            return;
        }

        ESettingsPOS currentType = ESettingsPOS.getESettingsPOS(settingsType);
        // INVISIBLE rather than GONE keeps the toolbar layout unchanged while the back arrow is
        // hidden on first load.
        binding.toolbarContainer.imgBackToolbar.setVisibility(fromFirstLoad ? View.INVISIBLE : View.VISIBLE);
        binding.toolbarContainer.imgBackToolbar.setOnClickListener(v -> onBackPressed());
        binding.toolbarContainer.txtTitleToolbar.setVisibility(View.VISIBLE);
        loadFragment(currentType);
    }

    private void loadFragment(ESettingsPOS settingsType) {
        // After recreation the fragment manager restores the tagged fragment, so adding another
        // would stack two copies.
        if (isFragmentAlreadyAdded()) {
            return;
        }

        FragmentBase fragment = null;
        String headerTitle = "";

        switch (settingsType) {
            // CATALOGS has no fragment here; it reaches the null check below and the screen
            // closes.
            case CATALOGS:
                break;
            case GENERAL:
                fragment = new FragmentSettingsGeneral();
                headerTitle = getString(R.string.settings_general);
                break;
            case THEME:
                fragment = new FragmentTheme();
                headerTitle = getString(R.string.settings_theme);
                break;
            case COMPANY:
                fragment = new FragmentCompany();
                headerTitle = getString(R.string.settings_company);
                break;
            case PRINTER:
                fragment = new FragmentPrinter();
                headerTitle = getString(R.string.settings_printers);
                break;
            case TICKET:
                fragment = new FragmentTicket();
                headerTitle = getString(R.string.ticket_formats);
                break;
            case PAYMENTS:
                fragment = new FragmentPaymentSettings();
                headerTitle = getString(R.string.settings_payments);
                break;
            case CURRENCY:
                fragment = new FragmentCurrencies();
                headerTitle = getString(R.string.settings_currencies);
                break;
            case SERVICES:
                fragment = new FragmentServices();
                headerTitle = getString(R.string.settings_services);
                break;
            case SERVICE_DELIVERY:
                fragment = new FragmentEDelivery();
                headerTitle = getString(R.string.settings_services_delivery);
                break;
            case SERVICE_INVOICE:
                fragment = new FragmentInvoiceSettings();
                headerTitle = getString(R.string.settings_services_invoice);
                break;
            case CODI:
                fragment = new FragmentCodiSettings();
                headerTitle = getString(R.string.codi);
                break;
            case ADVANCED:
                fragment = new FragmentAdvancedSettings();
                headerTitle = getString(R.string.setting_advanced);
                break;
            default:
                break;
        }


        // For example CATALOGS, or any type without a case, finishes with no content shown.
        if (fragment == null) {
            finish();
            return;
        }

        binding.toolbarContainer.txtTitleToolbar.setText(headerTitle);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The tag must match the lookup in isFragmentAlreadyAdded.
        fragmentTransaction.add(binding.containerSettings.getId(), fragment, "Fragment_Settings");
        fragmentTransaction.commit();
    }

    //endregion

    //region Overrides...

    @Override
    public void finish() { //ANIMATION TO GO BACK TO THE PREVIOUS ACTIVITY
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Delegates to the superclass, so the base class and the fragments still receive
        // permission results.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private boolean isFragmentAlreadyAdded() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("Fragment_Settings");
        // Covers each of the 12 fragment types loadFragment can create. instanceof is false for
        // null, so the two checks outside the parentheses still give false when no fragment
        // carries the tag.
        return fragment != null && (fragment instanceof FragmentSettingsGeneral || fragment instanceof FragmentCompany || fragment instanceof FragmentPrinter
                || fragment instanceof FragmentTicket || fragment instanceof FragmentPaymentSettings || fragment instanceof FragmentCurrencies
                || fragment instanceof FragmentTheme || fragment instanceof FragmentInvoiceSettings || fragment instanceof FragmentCodiSettings
                || fragment instanceof FragmentAdvancedSettings)
                || fragment instanceof FragmentServices || fragment instanceof FragmentEDelivery;
    }

    //endregion

    //endregion
}
