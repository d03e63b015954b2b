/*
 * Runs a three-step company creation wizard whose step fragments sit as the first child of the
 * primary navigation fragment. The Next and Previous buttons pass their taps to whichever step is
 * showing, and the steps write their input into one shared CompanyModel through the setters here.
 * On creation the activity downloads catalogs in a fixed chain: business activities, then
 * currencies, then countries, then an IP-based country lookup, each started only after the
 * previous one succeeds, and every path ends in endCatalogDownload. Saving optionally uploads the
 * logo on a background thread, creates the company, asks the server to set up its defaults, and
 * then closes the activity.
 */
package com.dalrodor.nsposventa.activities;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.ActivityCompanyBinding;
import com.dalrodor.nsposventa.entities.AddressModel;
import com.dalrodor.nsposventa.entities.CompanyInformationModel;
import com.dalrodor.nsposventa.entities.CompanyModel;
import com.dalrodor.nsposventa.entities.apimodel.AccountCompanyActivity;
import com.dalrodor.nsposventa.entities.apimodel.AccountCurrencyModel;
import com.dalrodor.nsposventa.fragments.FragmentCompanyAdditional;
import com.dalrodor.nsposventa.fragments.FragmentCompanyAddress;
import com.dalrodor.nsposventa.fragments.FragmentCompanyGeneral;
import com.dalrodor.nsposventa.models.AccountCompanyModel;
import com.dalrodor.nsposventa.models.CountryListModel;
import com.dalrodor.nsposventa.models.IpGeolocation;
import com.dalrodor.nsposventa.models.ModelResult;
import com.dalrodor.nsposventa.network.CallbackWrapper;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.Constants;
import com.dalrodor.nsposventa.utils.ErrorHandler;
import com.dalrodor.nsposventa.utils.ImageHelper;
import com.dalrodor.nsposventa.utils.ProgressHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

public class ActivityCompany extends ActivityBase {

    /**
     * Filled by the download chain and read through the getters below; a list stays null if the
     * chain stops before its request.
     */
    List<CountryListModel> countries;
    List<AccountCurrencyModel> currencies;
    List<AccountCompanyActivity> companyActivities;

    /**
     * Never null once initInfo has run, so the setters can write into it directly.
     */
    CompanyModel company;

    ActivityCompanyBinding mBinding;

    /**
     * A null value means there is no logo, and saveCompany then skips the upload.
     */
    Uri companyLogoUri = null;

    /**
     * Stays null if the geolocation request fails; a missing response body gives a fallback value
     * instead.
     */
    IpGeolocation ipGeolocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the layout is inflated because it only restores the model and touches no
        // views.
        initInfo(savedInstanceState);

        mBinding = ActivityCompanyBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.txtTitleToolbar.setText(R.string.create_company);

        mBinding.imgBackToolbar.setOnClickListener(v -> {

            finish();
        });

        setListeners();

        // Called on every creation, including after recreation, because the downloaded lists are
        // not kept in the saved state.
        getCatalogs();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        if (company != null) {
            // Only the model, as JSON, and the logo URI survive recreation; initInfo reads both
            // keys back.
            outState.putString("Company", new Gson().toJson(company));
        }

        if (companyLogoUri != null) {
            outState.putString("Logo", companyLogoUri.toString());
        }

        super.onSaveInstanceState(outState);
    }

    private void initInfo(Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("Company")) {
                company = new Gson().fromJson(savedInstanceState.getString("Company"), CompanyModel.class);
            }

            if (savedInstanceState.containsKey("Logo")) {
                companyLogoUri = Uri.parse(savedInstanceState.getString("Logo"));
            }
        }

        // Covers both a first launch with no saved bundle and a bundle without the "Company" key,
        // so later setters never meet a null model.
        if (company == null) {
            company = new CompanyModel();
        }
    }

    private void setListeners() {

        mBinding.btnNext.setOnClickListener(v -> {

            nextStep();
        });

        mBinding.btnPrevious.setOnClickListener(v -> {

            previousStep();
        });
    }

    /**
     * Returns null when no primary navigation fragment is set; initSteps checks for that before
     * using it.
     */
    private Fragment getNavHostFragment() {

        return getSupportFragmentManager().getPrimaryNavigationFragment();
    }

    public void nextStep() {

        // Treats the first child of the navigation host as the step on screen.
        Fragment fragmentFragment = getNavHostFragment().getChildFragmentManager().getFragments().get(0);

        if (fragmentFragment instanceof FragmentCompanyGeneral) {

            FragmentCompanyGeneral company = ((FragmentCompanyGeneral) fragmentFragment);
            company.goToNext();
        } else if (fragmentFragment instanceof FragmentCompanyAddress) {

            FragmentCompanyAddress company = ((FragmentCompanyAddress) fragmentFragment);
            company.goToNext();
        } else if (fragmentFragment instanceof FragmentCompanyAdditional) {

            // The last step: Next saves only if the step reports valid data, and otherwise nothing
            // happens.
            FragmentCompanyAdditional company = ((FragmentCompanyAdditional) fragmentFragment);

            if (company.isValidCompany()) {

                saveCompany();
            }
        }
    }

    public void previousStep() {

        // On the first step neither branch matches, so Previous does nothing there; initSteps also
        // hides that button on the first step.
        Fragment fragmentFragment = getNavHostFragment().getChildFragmentManager().getFragments().get(0);

        if (fragmentFragment instanceof FragmentCompanyAddress) {

            FragmentCompanyAddress company = ((FragmentCompanyAddress) fragmentFragment);
            company.goToPrevious();
        } else if (fragmentFragment instanceof FragmentCompanyAdditional) {

            FragmentCompanyAdditional company = ((FragmentCompanyAdditional) fragmentFragment);
            company.goToPrevious();
        }
    }


    /**
     * Redraws the step indicator to match the step on screen. On the first step, or with no host,
     * both bars are 0 and Previous is hidden. On the address step the first bar is 100 and step 1
     * shows its image. On the last step both bars are 100, step 3 is highlighted, and Next reads
     * "save".
     */
    public void initSteps() {

        Fragment fragmentFragment = getNavHostFragment() == null ? null : getNavHostFragment().getChildFragmentManager().getFragments().get(0);

        if (fragmentFragment == null || fragmentFragment instanceof FragmentCompanyGeneral) {

            mBinding.step2.setBackground(ContextCompat.getDrawable(mWeakRefActivity.get(), R.drawable.background_circle));
            mBinding.step2Text.setTextColor(ContextCompat.getColor(mWeakRefActivity.get(), R.color.colorPosMint));
            mBinding.step2Title.setTextColor(ContextCompat.getColor(mWeakRefActivity.get(), R.color.colorWhiteBackground));
            mBinding.step2Title.setTypeface(null, Typeface.NORMAL);

            // The animated setProgress(int, boolean) overload exists only from API 24, so older
            // devices use the plain setter.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                mBinding.progress12.setProgress(0, true);
                mBinding.progress23.setProgress(0, true);
            } else {

                mBinding.progress12.setProgress(0);
                mBinding.progress23.setProgress(0);
            }

            mBinding.step1Text.setVisibility(View.VISIBLE);
            mBinding.step1Image.setVisibility(View.GONE);

            mBinding.step3.setBackground(ContextCompat.getDrawable(mWeakRefActivity.get(), R.drawable.background_circle));
            mBinding.step3Text.setTextColor(ContextCompat.getColor(mWeakRefActivity.get(), R.color.colorPosMint));
            mBinding.step3Title.setTextColor(ContextCompat.getColor(mWeakRefActivity.get(), R.color.colorWhiteBackground));
            mBinding.step3Title.setTypeface(null, Typeface.NORMAL);

            mBinding.step2Text.setVisibility(View.VISIBLE);
            mBinding.step2Image.setVisibility(View.GONE);

            mBinding.btnPrevious.setVisibility(View.INVISIBLE);
            mBinding.btnNext.setVisibility(View.VISIBLE);

            mBinding.btnNext.setText(R.string.next);

        } else if (fragmentFragment instanceof FragmentCompanyAddress) {

            mBinding.step2.setBackground(ContextCompat.getDrawable(mWeakRefActivity.get(), R.drawable.background_circle_mint));
            mBinding.step2Text.setTextColor(ContextCompat.getColor(mWeakRefActivity.get(), R.color.colorWhite));
            mBinding.step2Title.setTextColor(ContextCompat.getColor(mWeakRefActivity.get(), R.color.colorWhite));
            mBinding.step2Title.setTypeface(null, Typeface.BOLD);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                mBinding.progress12.setProgress(100, true);
                mBinding.progress23.setProgress(0, true);
            } else {

                mBinding.progress12.setProgress(100);
                mBinding.progress23.setProgress(0);
            }

            mBinding.step1Text.setVisibility(View.GONE);
            mBinding.step1Image.setVisibility(View.VISIBLE);

            mBinding.step3.setBackground(ContextCompat.getDrawable(mWeakRefActivity.get(), R.drawable.background_circle));
            mBinding.step3Text.setTextColor(ContextCompat.getColor(mWeakRefActivity.get(), R.color.colorPosMint));
            mBinding.step3Title.setTextColor(ContextCompat.getColor(mWeakRefActivity.get(), R.color.colorWhiteBackground));
            mBinding.step3Title.setTypeface(null, Typeface.NORMAL);

            mBinding.step2Text.setVisibility(View.VISIBLE);
            mBinding.step2Image.setVisibility(View.GONE);

            mBinding.btnPrevious.setVisibility(View.VISIBLE);
            mBinding.btnNext.setVisibility(View.VISIBLE);

            mBinding.btnNext.setText(R.string.next);
        } else if (fragmentFragment instanceof FragmentCompanyAdditional) {

            mBinding.step2.setBackground(ContextCompat.getDrawable(mWeakRefActivity.get(), R.drawable.background_circle_mint));
            mBinding.step2Text.setTextColor(ContextCompat.getColor(mWeakRefActivity.get(), R.color.colorWhite));
            mBinding.step2Title.setTextColor(ContextCompat.getColor(mWeakRefActivity.get(), R.color.colorWhite));
            mBinding.step2Title.setTypeface(null, Typeface.BOLD);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                mBinding.progress12.setProgress(100, true);
                mBinding.progress23.setProgress(100, true);
            } else {

                mBinding.progress12.setProgress(100);
                mBinding.progress23.setProgress(100);
            }

            mBinding.step1Text.setVisibility(View.GONE);
            mBinding.step1Image.setVisibility(View.VISIBLE);

            mBinding.step3.setBackground(ContextCompat.getDrawable(mWeakRefActivity.get(), R.drawable.background_circle_mint));
            mBinding.step3Text.setTextColor(ContextCompat.getColor(mWeakRefActivity.get(), R.color.colorWhite));
            mBinding.step3Title.setTextColor(ContextCompat.getColor(mWeakRefActivity.get(), R.color.colorWhite));
            mBinding.step3Title.setTypeface(null, Typeface.BOLD);

            mBinding.step2Text.setVisibility(View.GONE);
            mBinding.step2Image.setVisibility(View.VISIBLE);

            mBinding.btnPrevious.setVisibility(View.VISIBLE);
            mBinding.btnNext.setVisibility(View.VISIBLE);

            mBinding.btnNext.setText(R.string.save);
        }
    }

    private void getCatalogs() {

        // The dialog stays up during the whole chain and is hidden in endCatalogDownload.
        ProgressHelper.showProgress(mWeakRefActivity.get(), getString(R.string.loading));

        getCompanyActivities();
    }

    /***
     * Método para obtener las actividades del negocio
     */
    private void getCompanyActivities() {

        // Each request runs on the io scheduler, delivers its result on the main thread, and is
        // kept in the composite disposable.
        mCompositeDisposable.add(getAccountApi().getCompanyActivities(Constants.getAuthorizedApp()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CallbackWrapper<Response<ModelResult<List<AccountCompanyActivity>>>>() {

            @Override
            public void onServiceSuccess(Response<ModelResult<List<AccountCompanyActivity>>> data) {

                // A missing body ends the chain early, so currencies, countries and geolocation
                // are not requested.
                if (data.body() != null) {

                    companyActivities = data.body().Object;
                    downloadCurrencies();
                } else {

                    endCatalogDownload();
                }
            }

            @Override
            protected void onServiceError(ErrorHandler errorHandler) {

                endCatalogDownload();
            }
        }));
    }

    /**
     * Método para descargar las divisas
     */
    private void downloadCurrencies() {

        mCompositeDisposable.add(getAccountApi().getCurrencies(Constants.getAuthorizedApp()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CallbackWrapper<Response<ModelResult<List<AccountCurrencyModel>>>>() {

            @Override
            public void onServiceSuccess(Response<ModelResult<List<AccountCurrencyModel>>> data) {

                if (data.body() != null) {

                    currencies = data.body().Object;
                    downloadCountries();
                } else {

                    endCatalogDownload();
                }
            }

            @Override
            protected void onServiceError(ErrorHandler errorHandler) {

                endCatalogDownload();
            }
        }));
    }

    /**
     * Método para descargar los paises
     */
    private void downloadCountries() {

        mCompositeDisposable.add(getZipcodeApi().getCountries(Constants.getAuthorizedApp()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CallbackWrapper<Response<ModelResult<List<CountryListModel>>>>() {

            @Override
            public void onServiceSuccess(Response<ModelResult<List<CountryListModel>>> data) {

                if (data.body() != null) {

                    countries = data.body().Object;
                    // The geolocation lookup runs only after countries have arrived.
                    detectCountry();
                } else {

                    endCatalogDownload();
                }
            }

            @Override
            protected void onServiceError(ErrorHandler errorHandler) {

                endCatalogDownload();
            }
        }));
    }

    /**
     * Método para detectar el país via ip
     */
    private void detectCountry() {

        mCompositeDisposable.add(getGeolocationApi().getCountry().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CallbackWrapper<Response<IpGeolocation>>(true, false) {

            @Override
            public void onServiceSuccess(Response<IpGeolocation> data) {

                if (data.body() != null) {

                    ipGeolocation = data.body();
                } else {

                    // Fallback used when the request succeeds without a body.
                    ipGeolocation = new IpGeolocation("success", "Mexico");
                }

                endCatalogDownload();
            }

            @Override
            protected void onServiceError(ErrorHandler errorHandler) {

                // On error ipGeolocation keeps its previous value, which is null on a first run.
                endCatalogDownload();
            }
        }));
    }

    /**
     * The single end point of the chain, reached after success or any failure. It hides the dialog
     * and passes the business activities to the general step only when at least one was downloaded
     * and that step is on screen.
     */
    private void endCatalogDownload() {

        ProgressHelper.hideProgress();

        if (companyActivities != null && companyActivities.size() > 0) {

            Fragment fragmentFragment = getNavHostFragment().getChildFragmentManager().getFragments().get(0);

            if (fragmentFragment instanceof FragmentCompanyGeneral) {

                FragmentCompanyGeneral company = ((FragmentCompanyGeneral) fragmentFragment);
                company.setupBusinessActivities(companyActivities);
            }
        }
    }

    /**
     * Returns null until the currencies request has succeeded.
     */
    public List<AccountCurrencyModel> getCurrencies() {
        return currencies;
    }

    public List<CountryListModel> getCountries() {
        return countries;
    }

    public CompanyModel getCompany() {
        return company;
    }

    public IpGeolocation getIpGeolocation() {
        return ipGeolocation;
    }

    public Uri getCompanyLogo() {
        return companyLogoUri;
    }

    /**
     * Called with the last step's fields; it creates the nested information object on first use so
     * that repeated calls overwrite the same object.
     */
    public void setAdditionalInfo(String email, String phone, String currency, String timezone) {

        if (company.CompanyInformation == null) {

            company.CompanyInformation = new CompanyInformationModel();
        }

        company.CompanyInformation.Email = email;
        company.CompanyInformation.Phone1 = phone;
        company.Currency = currency;
        company.TimeZone = timezone;
    }

    /**
     * Overwrites the identity fields on the shared model each time it is called.
     */
    public void setGeneralInfo(String taxId, String name, String tradeName, String businessActivity) {

        company.TaxIdentifier = taxId;
        company.Name = name;
        company.TradeName = tradeName;
        company.CompanyActivity = businessActivity;
    }

    public void setCompanyLogo(Uri file) {

        this.companyLogoUri = file;
    }

    /**
     * Creates the address object lazily, then overwrites every field on it, so values left out of
     * a call are replaced with the arguments given.
     */
    public void setAddressInfo(String country, String zipCode, String state, String city, String street, String number, String neighborhood) {

        if (company.Address == null) {

            company.Address = new AddressModel();
        }

        company.Address.CountryName = country;
        company.Address.Code = zipCode;
        company.Address.State = state;
        company.Address.City = city;
        company.Address.Street = street;
        company.Address.Number = number;
        company.Address.District = neighborhood;
    }

    /**
     * Shows a wait dialog that is hidden when addCompany fails or when initCompany completes.
     */
    public void saveCompany() {

        ProgressHelper.showProgress(mWeakRefActivity.get(), getString(R.string.dialog_wait_moment));

        if (companyLogoUri != null) {

            uploadLogo();
        } else {

            addCompany("");
        }
    }

    /**
     * Sube el logo a azure
     */
    private void uploadLogo() {

        try {

            // Opening the stream happens on the main thread; if it throws, the catch below saves
            // the company without a logo.
            InputStream stream = getContentResolver().openInputStream(companyLogoUri);
            // Created on the calling main thread, so the posted callbacks bring addCompany back to
            // that thread from the worker.
            Handler handler = new Handler();

            new Thread(() -> {

                try {

                    // Reads the whole image into memory, uploads it, and builds the logo URL as
                    // the account blob base URL followed by the returned blob name.
                    String blobName = ImageHelper.uploadImageToAzure(Constants.GetBlobConnectionString(), "account/", getBytes(stream));

                    stream.close();

                    handler.post(() -> {

                        addCompany(Constants.GetAccountBlobUrl() + blobName);
                    });
                } catch (Exception e) {

                    // Any upload failure still creates the company, just without a logo URL.
                    handler.post(() -> {

                        addCompany("");
                    });
                }
            }).start();
        } catch (IOException e) {
            Timber.e(e);

            addCompany("");
        }
    }

    /**
     * Copies the stream in 1024-byte reads until read returns -1. A 2500-byte image is read as
     * 1024, 1024 and 452 bytes. The stream is left open for the caller.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {

        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len;
        while ((len = inputStream.read(buffer)) != -1) {

            byteBuffer.write(buffer, 0, len);
        }

        return byteBuffer.toByteArray();
    }

    private void addCompany(String imageUrl) {

        // Builds the request from the shared model and adds the logo URL and the stored account
        // id.
        AccountCompanyModel model = new AccountCompanyModel(company);
        model.Logo = imageUrl;
        model.AccountId = AppPreferences.getAccountId(mWeakRefActivity.get());

        mCompositeDisposable.add(getAccountApi().addCompany(Constants.getAuthorizedApp(), model).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CallbackWrapper<Response<ModelResult<AccountCompanyModel>>>() {

            @Override
            public void onServiceSuccess(Response<ModelResult<AccountCompanyModel>> data) {

                if (data.body() != null) {

                    // The default setup step runs only when the response has a body, and it takes
                    // the new company id from that body.
                    initCompany(data.body().Object);
                }
            }

            @Override
            protected void onServiceError(ErrorHandler errorHandler) {

                ProgressHelper.hideProgress();
                // On failure the wizard stays open with the error shown, so the user can try
                // again.
                Toast.makeText(mWeakRefActivity.get(), errorHandler.getErrorMessage(mWeakRefActivity.get()), Toast.LENGTH_LONG).show();
            }
        }));
    }

    /**
     * Both the success and the error paths hide the dialog and close the activity; an error is
     * only logged.
     */
    private void initCompany(AccountCompanyModel item) {

        mCompositeDisposable.add(getPosApi().initCompanyDefaults(Constants.getAuthorizedApp(), AppPreferences.getAccountId(mWeakRefActivity.get()), item.CompanyId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CallbackWrapper<Response<ModelResult<Boolean>>>() {

            @Override
            public void onServiceSuccess(Response<ModelResult<Boolean>> data) {

                ProgressHelper.hideProgress();
                finish();
            }

            @Override
            protected void onServiceError(ErrorHandler errorHandler) {

                ProgressHelper.hideProgress();

                // Logs the throwable when there is one, and otherwise the error message only if it
                // is non-empty.
                if (errorHandler.error != null) {
                    Timber.e(errorHandler.error);
                } else {
                    String message = errorHandler.getErrorMessage(mWeakRefActivity.get());

                    if (message != null && message.length() > 0) {
                        Timber.e(message);
                    }
                }

                finish();
            }
        }));
    }
}
