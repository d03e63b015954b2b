/*
 * Shows a non-cancelable form for creating or editing one customer address and returns the result
 * to a listener through onDialogConfirm. newInstance stores the address as JSON, plus a flag for
 * the main-address switch, in the arguments. onActivityCreated reads them back, fills the country
 * spinner, wires the buttons, and populates the fields either from the passed address or, for a
 * new one, from the company address loaded asynchronously. Saving validates street, state and
 * district, builds a fresh CustomerAddressModel from the fields and spinner position, notifies the
 * callback if one is set, and closes the dialog.
 */
package com.dalrodor.nsposventa.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.gson.Gson;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.adapters.CountryAdapter;
import com.dalrodor.nsposventa.databinding.DialogAddressBinding;
import com.dalrodor.nsposventa.entities.CompanyModel;
import com.dalrodor.nsposventa.entities.customer.CustomerAddressModel;
import com.dalrodor.nsposventa.interfaces.IDialogListener;
import com.dalrodor.nsposventa.models.CountryListModel;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.ApplicationHelper;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.LoadDataHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import timber.log.Timber;

public class DialogAddress extends DialogFragment {

    private DialogAddressBinding binding;
    /**
     * Receives the built address and is set by whichever attach hook last found a matching
     * listener. It may stay null, in which case saving only closes the dialog.
     */
    private IDialogListener<CustomerAddressModel> callback;
    /**
     * Holds the address being edited, or null when a new address is being created. This choice
     * drives both setModel and UseInterface.
     */
    private CustomerAddressModel model;
    private List<CountryListModel> listCountry = new ArrayList<>();
    /**
     * Spinner position of the chosen country, kept in step by the item-selected listener and used
     * by UseInterface to index listCountry. It starts at the first entry.
     */
    private int itemCountrySelected = 0;

    public static DialogAddress newInstance(boolean showMainAddress, CustomerAddressModel customerAddress) {
        DialogAddress dialogAddress = new DialogAddress();
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        // A null customerAddress serializes as the JSON literal null, which init parses back into
        // a null model, so the dialog opens in create mode.
        bundle.putString("CustomerAddress", gson.toJson(customerAddress));
        bundle.putBoolean("ShowMainAddress", showMainAddress);
        dialogAddress.setArguments(bundle);
        return dialogAddress;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A target fragment implementing IDialogListener wins. Otherwise the hosting activity is
        // cast, and a ClassCastException from a host that does not implement the interface is
        // logged, leaving callback unchanged.
        try {
            Fragment targetFragment = getTargetFragment();
            if (targetFragment instanceof IDialogListener) {
                callback = (IDialogListener<CustomerAddressModel>) targetFragment;
            } else {
                callback = (IDialogListener<CustomerAddressModel>) activity;
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // A child fragment implementing IDialogListener replaces any callback set during attach.
        if (childFragment instanceof IDialogListener) {
            callback = (IDialogListener) childFragment;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This runs after super.onAttach(context). A context that implements IDialogListener is
        // used only when no target fragment implements IDialogListener.
        if (!(getTargetFragment() instanceof IDialogListener) && context instanceof IDialogListener) {
            callback = (IDialogListener) context;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copying the arguments into the saved state lets onActivityCreated read the same keys
        // from savedInstanceState after recreation.
        if (getArguments() != null) {
            outState.putAll(getArguments());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogAddressBinding.inflate(inflater, container, false);
        // The dialog is not cancelable, so it closes only through imgBack or a successful save.
        setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        if (activity != null) {
            int orientation = activity.getResources().getConfiguration().orientation;
            // Portrait uses a full-screen style and landscape a regular dialog style. setStyle has
            // to run here, before the dialog itself is created.
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
            } else {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.AlertDialogCustom);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation; //style id
        }
        setRetainInstance(true);
        // init must run first, because setModel selects spinner entries from the listCountry and
        // adapter that init sets up.
        init(savedInstanceState == null ? getArguments() : savedInstanceState);
        setListeners();
        setModel();
    }

    private void init(Bundle bundle) {
        //**Recovers the data sent to the dialog
        boolean showMainAddress;
        try {
            // A null bundle or malformed JSON lands in the catch, which logs the error and
            // dismisses the dialog.
            showMainAddress = bundle.getBoolean("ShowMainAddress", false);
            String objModel = bundle.getString("CustomerAddress", "");
            Gson gson = new Gson();
            model = gson.fromJson(objModel, CustomerAddressModel.class);
        } catch (Exception ex) {
            Timber.e(ex);
            dismiss();
            return;
        }
        // The main-address switch container is shown only when the caller asked for it.
        binding.layoutMainAddress.setVisibility(!showMainAddress ? View.GONE : View.VISIBLE);

        listCountry = ApplicationHelper.getCountryList();
        CountryAdapter adapter = new CountryAdapter();
        adapter.setList(listCountry);
        binding.spnCountry.setAdapter(adapter);
    }

    private void setListeners() {
        binding.spnCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This also fires after the programmatic setSelection in setItemSelected, so the
                // stored position follows the preselected country.
                itemCountrySelected = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.imgBack.setOnClickListener(view -> ApplicationHelper.closeDialog(DialogAddress.this));

        binding.btnSave.setOnClickListener(view -> {
            if (validateFields()) {
                if (callback != null) {
                    // The address is built only after validation passes, and the dialog closes
                    // whether or not a callback exists.
                    callback.onDialogConfirm(UseInterface());
                }
                ApplicationHelper.closeDialog(DialogAddress.this);
            }
        });
    }

    private void setModel() {
        Locale locale = Locale.getDefault();
        // This is the region code of the default locale, for example MX. It is selected only if
        // some country Name equals it after upper-casing and trimming.
        String defaultCountry = locale.getCountry();
        // Edit mode copies every stored field into the form and relabels the save button. A blank
        // Country falls back to the locale region code.
        if (model != null) {
            binding.btnSave.setText(R.string.edit);
            binding.txvTitle.setText(R.string.address);

            binding.txvAddress.setText(model.Street);
            String countryName = TextUtils.isEmpty(model.Country) ? defaultCountry : model.Country;
            binding.txvCity.setText(model.City);
            binding.txvDistrict.setText(model.District);
            binding.txvInternalNumber.setText(model.InternalNumber);
            binding.txvExternalNumber.setText(model.ExternalNumber);
            binding.txvState.setText(model.State);
            binding.txvReference.setText(model.Reference);
            binding.txvZipCode.setText(model.ZipCode);
            binding.switchMainAddress.setChecked(model.IsDefault);

            setItemSelected(countryName);
        } else {
            // Create mode fills state, city and country in the callback, because the company
            // lookup completes later. An empty lookup yields a blank CompanyModel instead of no
            // emission.
            LoadDataHelper.withCallback(LoadDataHelper.getCompany(getContext(), AppPreferences.getCompanyId(getContext())).defaultIfEmpty(new CompanyModel()), company -> {
                String country = locale.getCountry();
                if (company != null && !company.CompanyId.isEmpty()) {
                    String state = "";
                    String city = "";
                    String countryCompany = "";
                    // Address takes precedence, and FiscalAddress is read only when Address is
                    // null. With neither, state and city are set to empty text.
                    if (company.Address != null) {
                        state = company.Address.State;
                        city = company.Address.City;
                        countryCompany = company.Address.CountryName;
                    } else {
                        if (company.FiscalAddress != null) {
                            state = company.FiscalAddress.State;
                            city = company.FiscalAddress.City;
                            countryCompany = company.FiscalAddress.CountryName;
                        }
                    }
                    binding.txvState.setText(state);
                    binding.txvCity.setText(city);
                    if (!TextUtils.isEmpty(countryCompany)) {
                        // Both sides are stripped of diacritics and upper-cased, so a company
                        // country written with accents still matches a list entry. That entry's
                        // own Name is then used, so the exact comparison in setItemSelected
                        // succeeds.
                        String name = FormatTextUtility.removeDiacritics(countryCompany).toUpperCase().trim();
                        CountryListModel countryListModel = FluentIterable.from(listCountry).firstMatch(new Predicate<CountryListModel>() {
                            @Override
                            public boolean apply(CountryListModel countryListModel) {
                                if (countryListModel != null) {
                                    return FormatTextUtility.removeDiacritics(countryListModel.Name).toUpperCase().equals(name);
                                } else {
                                    return false;
                                }
                            }
                        }).orNull();
                        if (countryListModel != null) {
                            country = countryListModel.Name;
                        }
                    }
                }
                // Without a matching company country, this falls back to the locale region code
                // read above.
                setItemSelected(country);
            });
        }
    }

    private void setItemSelected(String country) {
        if (listCountry != null && listCountry.size() > 0) {
            CountryListModel countryListModel = FluentIterable.from(listCountry).firstMatch(new Predicate<CountryListModel>() {
                @Override
                public boolean apply(CountryListModel countryListModel) {
                    if (countryListModel != null) {
                        return countryListModel.Name.toUpperCase().trim().equals(country.toUpperCase().trim());
                    } else {
                        return false;
                    }
                }
            }).orNull();
            // No match gives null. Unless the list holds a null entry, indexOf then returns -1 and
            // the spinner keeps its current selection.
            int indexOf = listCountry.indexOf(countryListModel);
            if (indexOf >= 0 && indexOf < listCountry.size()) {
                binding.spnCountry.setSelection(indexOf);
            }
        }
    }

    private boolean validateFields() {
        // Fields are checked in form order, and only the first empty one gets focus and the
        // required error, so the user fixes them one at a time.
        if (TextUtils.isEmpty(binding.txvAddress.getText())) {
            binding.txvAddress.requestFocus();
            binding.txvAddress.setError(getString(R.string.error_required), null);
            return false;
        }

        if (TextUtils.isEmpty(binding.txvState.getText())) {
            binding.txvState.requestFocus();
            binding.txvState.setError(getString(R.string.error_required), null);
            return false;
        }

        if (TextUtils.isEmpty(binding.txvDistrict.getText())) {
            binding.txvDistrict.requestFocus();
            binding.txvDistrict.setError(getString(R.string.error_required), null);
            return false;
        }

        return true;
    }

    private CustomerAddressModel UseInterface() {
        // A new object is built rather than updating this.model. Fields left empty in the form are
        // therefore not carried over from the edited address.
        CustomerAddressModel model = new CustomerAddressModel();

        if (this.model != null) {
            if (!TextUtils.isEmpty(this.model.AddressId)) {
                model.AddressId = this.model.AddressId;
            }

            if (!TextUtils.isEmpty(this.model.CustomerId)) {
                model.CustomerId = this.model.CustomerId;
            }
        } else {
            model.IsDefault = false;
            // New addresses get a random UUID as AddressId. IsDefault is later taken from the
            // switch.
            model.AddressId = UUID.randomUUID().toString();
        }

        if (binding.txvAddress.getText() != null && !TextUtils.isEmpty(binding.txvAddress.getText())) {
            model.Street = binding.txvAddress.getText().toString();
        }

        if (binding.txvState.getText() != null && !TextUtils.isEmpty(binding.txvState.getText())) {
            model.State = binding.txvState.getText().toString();
        }

        if (binding.txvDistrict.getText() != null && !TextUtils.isEmpty(binding.txvDistrict.getText())) {
            model.District = binding.txvDistrict.getText().toString();
        }

        if (binding.txvCity.getText() != null && !TextUtils.isEmpty(binding.txvCity.getText())) {
            model.City = binding.txvCity.getText().toString();
        }

        if (binding.txvInternalNumber.getText() != null && !TextUtils.isEmpty(binding.txvInternalNumber.getText())) {
            model.InternalNumber = binding.txvInternalNumber.getText().toString();
        }

        if (binding.txvExternalNumber.getText() != null && !TextUtils.isEmpty(binding.txvExternalNumber.getText())) {
            model.ExternalNumber = binding.txvExternalNumber.getText().toString();
        }

        if (binding.txvReference.getText() != null && !TextUtils.isEmpty(binding.txvReference.getText())) {
            model.Reference = binding.txvReference.getText().toString();
        }

        if (binding.txvZipCode.getText() != null && !TextUtils.isEmpty(binding.txvZipCode.getText())) {
            model.ZipCode = binding.txvZipCode.getText().toString();
        }

        // Takes the name at the stored spinner position; for example, position 2 gives
        // listCountry.get(2).Name. This requires listCountry to be non-empty.
        model.Country = listCountry.get(itemCountrySelected).Name;
        model.IsDefault = binding.switchMainAddress.isChecked();
        return model;
    }
}
