/*
 * Collects a company's address as one step of the setup flow hosted by ActivityCompany. Fields are
 * prefilled from the activity's company data, and the country can also come from the IP
 * geolocation result. When the zip code field loses focus, a lookup by country code and zip fills
 * in the city, the state and the neighborhood choices. Two preview lines are rebuilt on focus
 * changes. goToNext validates the fields and goToPrevious does not; both hand every value to the
 * activity before navigating away.
 */
package com.dalrodor.nsposventa.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.activities.ActivityCompany;
import com.dalrodor.nsposventa.databinding.FragmentCompanyAddressBinding;
import com.dalrodor.nsposventa.entities.CompanyModel;
import com.dalrodor.nsposventa.models.CountryListModel;
import com.dalrodor.nsposventa.models.ModelResult;
import com.dalrodor.nsposventa.models.NeighborhoodModel;
import com.dalrodor.nsposventa.models.RegionModel;
import com.dalrodor.nsposventa.models.RegionRequestModel;
import com.dalrodor.nsposventa.network.CallbackWrapper;
import com.dalrodor.nsposventa.utils.Constants;
import com.dalrodor.nsposventa.utils.ErrorHandler;
import com.dalrodor.nsposventa.utils.ProgressHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Response;

public class FragmentCompanyAddress extends FragmentBase {

    private FragmentCompanyAddressBinding mBinding;

    /**
     * Street text may hold ASCII letters and digits, underscore, the accented vowels and Ñ in both
     * cases, &, comma, period, hyphen, °, #, backslash, slash and whitespace.
     */
    private static final String VALIDATE_STREET = "^[a-zA-Z0-9_ÁÉÍÓÚÑ&,\\.áéíóúñ\\-°#\\\\/\\s]*$";
    /**
     * Same as the street set minus comma, period and backslash, so a value such as "12.5" is
     * rejected for the number.
     */
    private static final String VALIDATE_NUMBER = "^[a-zA-Z0-9_ÁÉÍÓÚÑáéíóúñ&\\-°#/\\s-]*$";


    public FragmentCompanyAddress() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentCompanyAddressBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered against the view lifecycle owner, so the callback goes away with the view.
        // Back then moves to the activity's previous step instead of leaving the screen.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                ((ActivityCompany)getSafeActivity()).previousStep();
            }
        };
        getSafeActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
        setupCountries(((ActivityCompany)getSafeActivity()).getCountries());
        // The geolocated country is used only when its Status is "success", ignoring case. Passing
        // false to setText keeps the dropdown from filtering or popping up.
        if (((ActivityCompany)getSafeActivity()).getIpGeolocation() != null
                && ((ActivityCompany)getSafeActivity()).getIpGeolocation().Status
                .equalsIgnoreCase("success"))
            mBinding.edtCountry.setText(((ActivityCompany)getSafeActivity()).getIpGeolocation().Country, false);
        // The zip field gets the lookup listener. The other six fields only rebuild the preview
        // lines.
        mBinding.edtZipCode.setOnFocusChangeListener(onZipCodeFocusChange);
        mBinding.edtCountry.setOnFocusChangeListener(onTicketFocusChange);
        mBinding.edtState.setOnFocusChangeListener(onTicketFocusChange);
        mBinding.edtCity.setOnFocusChangeListener(onTicketFocusChange);
        mBinding.edtStreet.setOnFocusChangeListener(onTicketFocusChange);
        mBinding.edtExternalNumber.setOnFocusChangeListener(onTicketFocusChange);
        mBinding.edtDistrict.setOnFocusChangeListener(onTicketFocusChange);

        CompanyModel company = ((ActivityCompany)getSafeActivity()).getCompany();
        // When the company has an Address, its values overwrite anything prefilled above,
        // including the geolocated country.
        if (company != null){
            mBinding.ticketName.setText(company.TradeName);
            mBinding.ticketAddress.setText(getAddress1());
            mBinding.ticketCountry.setText(getAddress2());
            if (company.Address != null) {
                mBinding.edtCountry.setText(company.Address.CountryName, false);
                mBinding.edtZipCode.setText(company.Address.Code);
                mBinding.edtState.setText(company.Address.State);
                mBinding.edtCity.setText(company.Address.City);
                mBinding.edtStreet.setText(company.Address.Street);
                mBinding.edtExternalNumber.setText(company.Address.Number);
                mBinding.edtDistrict.setText(company.Address.District, false);
            }
        }

        ((ActivityCompany)getSafeActivity()).initSteps();
    }

    public void goToNext(){
        if (isValid()) {
            // Detached first, so the zip field losing focus as the view is left cannot start
            // another lookup.
            mBinding.edtZipCode.setOnFocusChangeListener(null);
            ((ActivityCompany)getSafeActivity()).setAddressInfo(
                    mBinding.edtCountry.getText() != null ? mBinding.edtCountry.getText().toString() : "",
                    mBinding.edtZipCode.getText() != null ? mBinding.edtZipCode.getText().toString() : "",
                    mBinding.edtState.getText() != null ? mBinding.edtState.getText().toString() : "",
                    mBinding.edtCity.getText() != null ? mBinding.edtCity.getText().toString() : "",
                    mBinding.edtStreet.getText() != null ? mBinding.edtStreet.getText().toString() : "",
                    mBinding.edtExternalNumber.getText() != null ? mBinding.edtExternalNumber.getText().toString() : "",
                    mBinding.edtDistrict.getText() != null ? mBinding.edtDistrict.getText().toString() : ""
            );
            NavController navController = Navigation.findNavController(mBinding.getRoot());
            navController.navigate(R.id.step_2_to_3);
        }
    }

    /**
     * Saves whatever has been entered without validating, so partial input is kept when moving
     * back.
     */
    public void goToPrevious(){
        mBinding.edtZipCode.setOnFocusChangeListener(null);
        ((ActivityCompany)getSafeActivity()).setAddressInfo(
                mBinding.edtCountry.getText() != null ? mBinding.edtCountry.getText().toString() : "",
                mBinding.edtZipCode.getText() != null ? mBinding.edtZipCode.getText().toString() : "",
                mBinding.edtState.getText() != null ? mBinding.edtState.getText().toString() : "",
                mBinding.edtCity.getText() != null ? mBinding.edtCity.getText().toString() : "",
                mBinding.edtStreet.getText() != null ? mBinding.edtStreet.getText().toString() : "",
                mBinding.edtExternalNumber.getText() != null ? mBinding.edtExternalNumber.getText().toString() : "",
                mBinding.edtDistrict.getText() != null ? mBinding.edtDistrict.getText().toString() : ""
        );
        NavController navController = Navigation.findNavController(mBinding.getRoot());
        navController.navigate(R.id.step_2_to_1);
    }

    View.OnFocusChangeListener onZipCodeFocusChange = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Runs only when focus leaves a non-empty zip field. The request uses the country code
            // worked out from the typed country name.
            if (!hasFocus) {
                if (mBinding.edtZipCode.getText() != null && !mBinding.edtZipCode.getText().toString().isEmpty()) {
                    ProgressHelper.showProgress(mWeakRefFragment.get().getContext(), getString(R.string.loading));
                    mCompositeDisposable.add(getZipcodeApi().getRegions(Constants.getAuthorizedApp(), new RegionRequestModel(getCountryCode(), mBinding.edtZipCode.getText().toString()))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeWith(new CallbackWrapper<Response<ModelResult<List<RegionModel>>>>() {
                                        @Override
                                        public void onServiceSuccess(Response<ModelResult<List<RegionModel>>> response) {
                                            // Only the first returned region is used. It fills
                                            // city, state and neighborhoods, rebuilds the preview
                                            // and moves focus to street. An empty or missing
                                            // result changes nothing except hiding the progress.
                                            if (response.body() != null && response.body().Object != null && response.body().Object.size() > 0) {
                                                RegionModel region = response.body().Object.get(0);
                                                mBinding.edtCity.setText(region.City);
                                                mBinding.edtState.setText(region.State.Name);
                                                setupNeighborhoods(region.Neighborhoods);
                                                mBinding.ticketAddress.setText(getAddress1());
                                                mBinding.ticketCountry.setText(getAddress2());
                                                mBinding.edtStreet.requestFocus();
                                            }
                                            ProgressHelper.hideProgress();
                                        }
                                        @Override
                                        protected void onServiceError(ErrorHandler error) {
                                            // Errors only hide the progress, leaving the fields as
                                            // the user typed them.
                                            ProgressHelper.hideProgress();
                                        }
                                    }));
                }
            }
        }
    };

    /**
     * Rebuilds both preview lines both when a field gains focus and when it loses it.
     */
    View.OnFocusChangeListener onTicketFocusChange = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            mBinding.ticketAddress.setText(getAddress1());
            mBinding.ticketCountry.setText(getAddress2());
        }
    };

    /**
     * Null or empty input installs an empty adapter, which clears earlier suggestions. A single
     * neighborhood is filled in directly, without opening the dropdown.
     */
    public void setupNeighborhoods(List<NeighborhoodModel> neighborhoods){
        List<String> list = new ArrayList<>();
        if (neighborhoods != null && neighborhoods.size() > 0){
            for (NeighborhoodModel neighborhood : neighborhoods) {
                list.add(neighborhood.Name);
            }
        }
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(mWeakRefFragment.get().getContext(), android.R.layout.simple_dropdown_item_1line, list);
        mBinding.edtDistrict.setAdapter(adapter);
        if (list.size() == 1)
            mBinding.edtDistrict.setText(list.get(0), false);
    }

    /**
     * Only country names go into the dropdown. getCountryCode later maps the chosen name back to
     * its code.
     */
    public void setupCountries(List<CountryListModel> countries){
        List<String> list = new ArrayList<>();
        if (countries != null && countries.size() > 0){
            for (CountryListModel country : countries) {
                list.add(country.Name);
            }
        }
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(mWeakRefFragment.get().getContext(), android.R.layout.simple_dropdown_item_1line, list);
        mBinding.edtCountry.setAdapter(adapter);
    }

    /**
     * Matches the typed country against each entry's Name, ignoring case, and returns that entry's
     * IsoCode3. With no country list or no match it falls back to the fixed code below.
     */
    private String getCountryCode(){
        List<CountryListModel> list = ((ActivityCompany)getSafeActivity()).getCountries();
        if (list != null && list.size() > 0) {
            CountryListModel data = mLinq.FirstOrDefault(list, filter -> filter != null && filter.Name.equalsIgnoreCase(
                    mBinding.edtCountry.getText().toString()));
            if (data != null) return data.IsoCode3;
        }

        return "MEX";
    }

    /**
     * Builds "street No. number district-label district, city state", using the label strings.
     * Each part falls back to its placeholder string only when getText returns null.
     */
    private String getAddress1(){
        return (mBinding.edtStreet.getText() != null ? mBinding.edtStreet.getText().toString() : getString(R.string.street)) + " " +
                (mBinding.edtExternalNumber.getText() != null ? getString(R.string.address_number) + " " + mBinding.edtExternalNumber.getText().toString() : getString(R.string.external_number)) + " " +
                (mBinding.edtDistrict.getText() != null ? getString(R.string.address_district) + " " + mBinding.edtDistrict.getText().toString() : getString(R.string.district)) + ", " +
                (mBinding.edtCity.getText() != null ? mBinding.edtCity.getText().toString() : getString(R.string.city)) + " " +
                (mBinding.edtState.getText() != null ? mBinding.edtState.getText().toString() : getString(R.string.state));
    }
    /**
     * Builds "country zip-label zip", with placeholder strings used the same way.
     */
    private String getAddress2(){
        return (mBinding.edtCountry.getText() != null ? mBinding.edtCountry.getText().toString() : getString(R.string.country)) + " " +
                (mBinding.edtZipCode.getText() != null ? getString(R.string.address_zip_code) + " " + mBinding.edtZipCode.getText().toString() : getString(R.string.zipcode));
    }

    public boolean isValid(){ // Validar campos requeridos
        // All errors are cleared first. The checks below stop at the first failure, so at most one
        // field shows an error at a time. District is never checked.
        mBinding.inputLayoutCountry.setError(null);
        mBinding.inputLayoutZipCode.setError(null);
        mBinding.inputLayoutState.setError(null);
        mBinding.inputLayoutCity.setError(null);
        mBinding.inputLayoutStreet.setError(null);
        mBinding.inputLayoutExternalNumber.setError(null);
        mBinding.inputLayoutDistrict.setError(null);

        if (mBinding.edtCountry.getText().toString().isEmpty()) {
            mBinding.inputLayoutCountry.setError(getString(R.string.error_required));
            return false;
        } else if (Objects.requireNonNull(mBinding.edtZipCode.getText()).toString().isEmpty()) {
            mBinding.inputLayoutZipCode.setError(getString(R.string.error_required));
            return false;
        } else if (Objects.requireNonNull(mBinding.edtState.getText()).toString().isEmpty()) {
            mBinding.inputLayoutState.setError(getString(R.string.error_required));
            return false;
        } else if (Objects.requireNonNull(mBinding.edtCity.getText()).toString().isEmpty()) {
            mBinding.inputLayoutCity.setError(getString(R.string.error_required));
            return false;
        } else if (Objects.requireNonNull(mBinding.edtStreet.getText()).toString().isEmpty()) {
            mBinding.inputLayoutStreet.setError(getString(R.string.error_required));
            return false;
        } else if (!isStreetValid(mBinding.edtStreet.getText().toString())) {
            mBinding.inputLayoutStreet.setError(getString(R.string.wrong_format));
            return false;
        } else if (Objects.requireNonNull(mBinding.edtExternalNumber.getText()).toString().isEmpty()) {
            mBinding.inputLayoutExternalNumber.setError(getString(R.string.error_required));
            return false;
        } else if (!isNumberValid(mBinding.edtExternalNumber.getText().toString())) {
            mBinding.inputLayoutExternalNumber.setError(getString(R.string.wrong_format));
            return false;
        }
        return true;
    }
    public boolean isNumberValid(String number) {
        // String.matches must match the whole text. "12-B" passes, while "12.5" fails because the
        // period is not allowed.
        return number.matches(VALIDATE_NUMBER);
    }
    public boolean isStreetValid(String street) {
        // "Av. 5 #10" passes, while "Calle;3" fails because the semicolon is not in the allowed
        // set.
        return street.matches(VALIDATE_STREET);
    }

}
