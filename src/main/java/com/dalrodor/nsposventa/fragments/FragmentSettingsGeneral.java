/*
 * Shows the general settings screen. loadSettings fills the switches, the shift amount field and
 * three spinners from shared preferences, and onPause writes the current state of each of those
 * controls back with one editor.apply(). The modifiers-quantity switch and the two grid-limit
 * spinners work differently: they ask for confirmation, then either store the new value through
 * AppPreferences and call triggerRebirth, or put the old value back when the dialog is declined.
 * The backup button picks a save routine by platform level. The preference key strings in
 * loadSettings and onPause must stay identical for values to round-trip.
 */
package com.dalrodor.nsposventa.fragments;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.adapters.TabLimitAdapter;
import com.dalrodor.nsposventa.databinding.FragmentSettingsgeneralBinding;
import com.dalrodor.nsposventa.dialogs.DialogControl;
import com.dalrodor.nsposventa.entities.TimeZoneModel;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.ApplicationHelper;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.dalrodor.nsposventa.utils.TextHelper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Locale;

import timber.log.Timber;

public class FragmentSettingsGeneral extends FragmentBase {

    /**
     * View binding set in onCreateView. loadSettings, every listener and onPause reach the
     * controls through it, so loadSettings must only run after inflation.
     */
    private FragmentSettingsgeneralBinding binding;

    public FragmentSettingsGeneral() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across configuration changes. The view is still recreated,
        // so onCreateView reloads every control from preferences each time.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSettingsgeneralBinding.inflate(inflater, container, false);
        binding.btnBackup.setOnClickListener((view) -> {
                    // SDK levels above P use the Q-specific backup routine. P and lower use the
                    // older one.
                    if ( android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.P ) {
                        ApplicationHelper.saveBackUpAndroidQ( getActivity() );
                    } else {
                        ApplicationHelper.saveBackUp( getActivity() );
                    }
                }
        );
        loadSettings();
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        // Every control is persisted on each pause, not only the ones that changed. Keys and value
        // types here must match the getters in loadSettings.
        SharedPreferences.Editor editor = AppPreferences.getEditor(getActivity());
        editor.putBoolean("SUMAMOUNTS", binding.switchGroupSaleDetails.isChecked());
        editor.putBoolean("MODIFIERSQTY", binding.switchModifiersQuantity.isChecked());
        editor.putBoolean("PRODUCTIMAGES", binding.switchProductImages.isChecked());
        editor.putBoolean("SHIFTREQUEST", binding.switchShiftRequest.isChecked());
        editor.putBoolean("SUMMODIFIERS", binding.switchGroupModifiersPrice.isChecked());
        editor.putBoolean("ShowSubtotalTax", binding.switchShowSubtotal.isChecked());
        editor.putBoolean("TabOpenNoProducts", binding.switchTabOpen.isChecked());
        editor.putBoolean("FullNameProducts", binding.switchFullNameProduct.isChecked());
        // An empty field is parsed as "0". The pattern uses English symbols, so the decimal
        // separator is a dot: "150.5" becomes 150.5f. Text that does not start with a number
        // throws ParseException, which is logged and leaves 0 to be stored.
        float decimalNumber = 0;
        try {
            decimalNumber = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).parse(FormatTextUtility.isNullOrEmpty(binding.edtShiftDefaultAmount.getText().toString())?"0":binding.edtShiftDefaultAmount.getText().toString()).floatValue();
        } catch (ParseException e) {
            Timber.e(e);
        }
        editor.putFloat("SHIFTAMOUNT", decimalNumber);
        // Stores the selected item id. loadSettings later passes this value to setSelection as a
        // position, with 2 as the default.
        editor.putInt("TabLimit", (int) binding.spnSaleTabLimit.getSelectedItemId());

        // Grid limits are stored as the number shown in the chosen item, not as its position.
        // Integer.parseInt therefore needs every entry in the grid arrays to be a plain integer.
        String selected = binding.spnGridLimitPortrait.getItemAtPosition(binding.spnGridLimitPortrait.getSelectedItemPosition()).toString();
        int portraitLimit = Integer.parseInt(selected);
        editor.putInt("GridLimitPortrait", portraitLimit);

        String selectedLandscape = binding.spnGridLimitLandscape.getItemAtPosition(binding.spnGridLimitLandscape.getSelectedItemPosition()).toString();
        int landscapeLimit = Integer.parseInt(selectedLandscape);
        editor.putInt("GridLimitLandscape", landscapeLimit);

        editor.apply();
        super.onPause();
    }

    /**
     * The spinner adapters are built first so that the later setSelection calls have items to
     * select. Each control is then restored from preferences, and the grid spinner listeners are
     * attached last.
     */
    private void loadSettings() {
        //Items en el spinner
        final String[] tabsarray = getResources().getStringArray(R.array.tab_limit);
        TabLimitAdapter adapter = new TabLimitAdapter(Arrays.asList(tabsarray));
        binding.spnSaleTabLimit.setAdapter(adapter);

        String[] portraitLimit = getActivity().getResources().getStringArray(R.array.grid_limit_portrait);
        String[] landscapeLimit = getActivity().getResources().getStringArray(R.array.grid_limit_landscape);
        binding.spnGridLimitPortrait.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.support_simple_spinner_dropdown_item, portraitLimit));
        binding.spnGridLimitLandscape.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.support_simple_spinner_dropdown_item, landscapeLimit));

        SharedPreferences preferences = AppPreferences.getShared(getActivity());
        // Defaults used when a key was never saved: grouped sale details and product images are
        // on, every other switch is off, and the shift amount is 0.
        binding.switchGroupSaleDetails.setChecked(preferences.getBoolean("SUMAMOUNTS", true));
        binding.switchModifiersQuantity.setChecked(preferences.getBoolean("MODIFIERSQTY", false));

        // Attached after the initial setChecked above, so restoring the saved value does not reach
        // this listener.
        binding.switchModifiersQuantity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean newValue) {
                // Only a user tap opens the dialog. The programmatic setChecked in the decline
                // branch reverts the switch without reopening it.
                if (buttonView.isPressed()) {
                    DialogControl.showConfirmationDialog(
                            mWeakRefFragment.get().getContext(),
                            getString(R.string.restart_required),
                            getString(R.string.restart_required_modifiers),
                            true,
                            result-> {
                                if (result){
                                    // On confirm, the new value is saved through AppPreferences
                                    // before the restart, so it is in place when the app comes
                                    // back.
                                    AppPreferences.setShowModifiersQty(mWeakRefFragment.get().getContext(),newValue);
                                    ApplicationHelper.triggerRebirth(mWeakRefFragment.get().getContext());
                                }else{
                                    binding.switchModifiersQuantity.setChecked(!newValue);
                                }
                            }
                            );
                }
            }
        });
        binding.switchProductImages.setChecked(preferences.getBoolean("PRODUCTIMAGES", true));
        binding.switchShiftRequest.setChecked(preferences.getBoolean("SHIFTREQUEST", false));
        binding.switchGroupModifiersPrice.setChecked(preferences.getBoolean("SUMMODIFIERS", false));
        binding.switchShowSubtotal.setChecked(preferences.getBoolean("ShowSubtotalTax", false));
        binding.switchTabOpen.setChecked(preferences.getBoolean("TabOpenNoProducts", false));
        // The stored float is shown through formatDecimalNumber, and onPause parses the text back
        // with the English pattern.
        binding.edtShiftDefaultAmount.setText(FormatTextUtility.formatDecimalNumber(preferences.getFloat("SHIFTAMOUNT", 0), false));

        TimeZoneModel timeZone = FormatTextUtility.getTimeZone();

        binding.txvTimeZone.setText(timeZone.getTimeZoneName());
        LoadDataHelper.withCallback(FormatTextUtility.getCurrency(getActivity()), currency -> {
            binding.txvCurrency.setText(TextHelper.getCurrencyName(getActivity(), currency, false));
        });

        binding.spnSaleTabLimit.setSelection(preferences.getInt("TabLimit", 2));
        binding.switchFullNameProduct.setChecked(preferences.getBoolean("FullNameProducts", false));

        int i = 0;
        int j = 0;
        // Defaults are 3 for portrait and 5 for landscape. These captured values are also what the
        // listeners below compare against and revert to.
        int limitGridPortrait = preferences.getInt("GridLimitPortrait", 3);
        int limitGridLandscape = preferences.getInt("GridLimitLandscape", 5);

        // Finds the position whose text equals the stored number. For example, stored 4 with items
        // {"2","3","4"} selects position 2. If no entry matches, no selection is made here.
        for( i=0; i < portraitLimit.length; i++){
            if(portraitLimit[i].equals(String.valueOf(limitGridPortrait))){
                binding.spnGridLimitPortrait.setSelection(i);
                break;
            }
        }

        for( j=0; j < landscapeLimit.length; j++){
            if(landscapeLimit[j].equals(String.valueOf(preferences.getInt("GridLimitLandscape", 5)))){
                binding.spnGridLimitLandscape.setSelection(j);
                break;
            }
        }

        // Attached after the initial selection. Any selection event that reports the stored value,
        // including one the spinner may deliver on first layout, returns early without a dialog.
        binding.spnGridLimitPortrait.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int selectedPortrait = Integer.parseInt(binding.spnGridLimitPortrait.getItemAtPosition(position).toString());
                if(selectedPortrait==limitGridPortrait){
                    return;
                }
                // Confirm saves the newly selected number and restarts the app. Decline finds the
                // stored value and reselects it; that reselection fires this listener again, and
                // the equality check above stops it from opening a second dialog.
                DialogControl.showConfirmationDialog(
                        mWeakRefFragment.get().getContext(),
                        getString(R.string.restart_required),
                        getString(R.string.restart_required_modifiers),
                        true,
                        result-> {
                            if (result) {
                                AppPreferences.setGridLimitPortrait(mWeakRefFragment.get().getContext(), Integer.parseInt(binding.spnGridLimitPortrait.getItemAtPosition(binding.spnGridLimitPortrait.getSelectedItemPosition()).toString()));
                                ApplicationHelper.triggerRebirth(mWeakRefFragment.get().getContext());
                            } else {
                                for (int i = 0; i < portraitLimit.length; i++) {
                                    if (portraitLimit[i].equals(String.valueOf(limitGridPortrait))) {
                                        binding.spnGridLimitPortrait.setSelection(i);
                                        break;
                                    }
                                }
                            }
                        }
                );
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same flow as the portrait spinner, compared against the landscape value captured when
        // the settings were loaded.
        binding.spnGridLimitLandscape.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int selectedLandscape = Integer.parseInt(binding.spnGridLimitLandscape.getItemAtPosition(position).toString());
                if(selectedLandscape==limitGridLandscape){
                    return;
                }
                DialogControl.showConfirmationDialog(
                        mWeakRefFragment.get().getContext(),
                        getString(R.string.restart_required),
                        getString(R.string.restart_required_modifiers),
                        true,
                        result-> {
                            if (result) {
                                AppPreferences.setGridLimitLandscape(mWeakRefFragment.get().getContext(), Integer.parseInt(binding.spnGridLimitLandscape.getItemAtPosition(binding.spnGridLimitLandscape.getSelectedItemPosition()).toString()));
                                ApplicationHelper.triggerRebirth(mWeakRefFragment.get().getContext());
                            } else {
                                for (int i = 0; i < landscapeLimit.length; i++) {
                                    if (landscapeLimit[i].equals(String.valueOf(limitGridLandscape))) {
                                        binding.spnGridLimitLandscape.setSelection(i);
                                        break;
                                    }
                                }
                            }
                        }
                );
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

}
