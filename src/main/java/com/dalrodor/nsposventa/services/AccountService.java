/*
 * Wraps the account web API in static methods. Each method adds one RxJava subscription to the
 * caller's CompositeDisposable, runs the request on the io scheduler and reports on the Android
 * main thread through an IServiceListener. Login takes two calls in order: loginUser stores the
 * returned key in the model's UserKey, and loggedAccount sends that key to fetch the account.
 * loggedAccount then records the account id and key in preferences and analytics, and replaces the
 * stored user row with the password hashed. getCompanySettings writes currencies and time zone
 * locally without waiting for those writes to finish. getCompany fetches a company, replaces
 * remote logos with downloaded ones one at a time, and then saves its addresses, company row and
 * information in one chain.
 */
package com.dalrodor.nsposventa.services;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.entities.AddressModel;
import com.dalrodor.nsposventa.entities.CompanyModel;
import com.dalrodor.nsposventa.entities.CurrencyModel;
import com.dalrodor.nsposventa.entities.TimeZoneModel;
import com.dalrodor.nsposventa.entities.UserAccountModel;
import com.dalrodor.nsposventa.entities.apimodel.AccountCompanyCurrencyModel;
import com.dalrodor.nsposventa.entities.apimodel.AccountCompanySettingModel;
import com.dalrodor.nsposventa.enums.CodeResponse;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.models.AccountCompanyModel;
import com.dalrodor.nsposventa.models.ModelResult;
import com.dalrodor.nsposventa.network.AccountClient;
import com.dalrodor.nsposventa.network.CallbackWrapper;
import com.dalrodor.nsposventa.network.PosClient;
import com.dalrodor.nsposventa.network.interfaces.IAccountService;
import com.dalrodor.nsposventa.network.interfaces.IPosService;
import com.dalrodor.nsposventa.utils.AnalyticsUtil;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.Constants;
import com.dalrodor.nsposventa.utils.CriptographySha;
import com.dalrodor.nsposventa.utils.ErrorHandler;
import com.dalrodor.nsposventa.utils.ImageHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

public class AccountService {

    /**
     * A new IAccountService proxy is built from the shared AccountClient on every call, so each
     * request method below gets its own.
     */
    private static IAccountService getAccountApi() {
        return AccountClient.getInstance().create(IAccountService.class);
    }

    public static void createAccount(CompositeDisposable mCompositeDisposable, UserAccountModel model,
                                     IServiceListener<UserAccountModel> callback) {
        // Sends the new account together with the app authorization value and the es-MX language
        // argument.
        mCompositeDisposable.add(getAccountApi().createAccount(Constants.getAuthorizedApp(), "es-MX", model)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new CallbackWrapper<Response<ModelResult<UserAccountModel>>>() {
                    @Override
                    public void onServiceSuccess(Response<ModelResult<UserAccountModel>> modelResultResponse) {
                        // When the body is null, neither onSuccess nor onError is called, so the
                        // caller hears nothing back.
                        if (modelResultResponse.body() != null) {
                            UserAccountModel result = modelResultResponse.body().Object;
                            // The password from the submitted model is copied onto the returned
                            // account, so the callback gets it along with the server's fields.
                            result.Password = model.Password;
                            if(callback != null)
                                callback.onSuccess(result);
                        }
                    }

                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        if (callback != null)
                            callback.onError(error);
                    }
                }));
    }

    public static void loginUser(CompositeDisposable mCompositeDisposable, UserAccountModel model,
                                 IServiceListener<UserAccountModel> callback) {
        mCompositeDisposable.add(getAccountApi().loginUser(Constants.getAuthorizedApp(), model)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new CallbackWrapper<Response<ModelResult<String>>>(true) {
                    @Override
                    public void onServiceSuccess(Response<ModelResult<String>> modelResultResponse) {
                        // Success needs both a body and a status of CodeResponse.Ok. The returned
                        // Object is the user key, and it is written onto the submitted model
                        // itself so that the same instance can be handed to loggedAccount.
                        if (modelResultResponse.body() != null && modelResultResponse.body().Message.Status == CodeResponse.Ok) {
                            model.UserKey = modelResultResponse.body().Object;
                            if(callback != null)
                                callback.onSuccess(model);
                        } else {
                            // Any status other than Ok is reported as an error built from the
                            // server's ErrorMessage.
                            if(callback != null)
                                callback.onError(new ErrorHandler(modelResultResponse.body().Message.ErrorMessage));
                        }
                    }

                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        if (callback != null)
                            callback.onError(error);
                    }
                }));
    }

    /**
     * Needs model.UserKey to be set, as loginUser does, because the key is the only account
     * identifier sent in this request.
     */
    public static void loggedAccount(Context context,CompositeDisposable mCompositeDisposable, PosDatabase database,
                                     UserAccountModel model, IServiceListener<UserAccountModel> callback) {
        mCompositeDisposable.add(getAccountApi().accountLogged(Constants.getAuthorizedApp(), "es-MX", model.UserKey)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                        subscribeWith(new CallbackWrapper<Response<ModelResult<UserAccountModel>>>() {
                            @Override
                            public void onServiceSuccess(Response<ModelResult<UserAccountModel>> modelResultResponse) {
                                if (modelResultResponse.body() != null) {
                                    UserAccountModel result = modelResultResponse.body().Object;
                                    // The server's account is merged with the password and key
                                    // known locally before anything is persisted.
                                    result.Password = model.Password;
                                    result.UserKey = model.UserKey;

                                    // SET ACCOUNT ID
                                    AppPreferences.setAccountId(context,result.AccountId);
                                    // The account id and key go into preferences before the
                                    // database write starts, so they stay stored even if that
                                    // write fails.
                                    AppPreferences.setUserKey(context,result.UserKey);

                                    //Set Account Id To Analytics
                                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
                                    // Tags analytics with the same account id that was just saved
                                    // in preferences.
                                    AnalyticsUtil.setAccountId(analytics,result.AccountId);

                                    // The callback for this flow fires only from saveUserDataBase,
                                    // once the local write completes or fails.
                                    saveUserDataBase(mCompositeDisposable,database,callback,result);
                                }
                            }

                            @Override
                            protected void onServiceError(ErrorHandler error) {
                                if (callback != null)
                                    callback.onError(error);
                            }
                        }));
    }

    private static void saveUserDataBase(CompositeDisposable mCompositeDisposable, PosDatabase database,
                                         IServiceListener<UserAccountModel> callback , UserAccountModel model) {
        // The password is replaced in place by the result of CriptographySha.sha, so the model
        // passed to onSuccess holds that value, not the typed text.
        model.Password = CriptographySha.sha(model.Password);
        // deleteAll runs before insert, so the table ends up with only this user. If deleteAll
        // fails, the insert is skipped and onError fires. Both callbacks run on the main thread
        // from the doOn hooks, and the empty subscribe handlers only absorb the already reported
        // error.
        mCompositeDisposable.add(database.userAccountDao().deleteAll().andThen(database.userAccountDao().insert(model))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                doOnComplete(() -> {
                    if (callback != null)
                        callback.onSuccess(model);
                }).doOnError(e -> {
                    if (callback != null)
                        callback.onError(ErrorHandler.getError(e));
                }).subscribe(() -> {}, e -> {}));
    }

    public static void restorePassword(CompositeDisposable mCompositeDisposable, String email, IServiceListener<Boolean> callback) {
        mCompositeDisposable.add(getAccountApi().restorePassword(Constants.getAuthorizedApp(), "es-MX", email)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<String>>>() {
                    @Override
                    public void onServiceSuccess(Response<ModelResult<String>> modelResultResponse) {
                            // Reports true for any response that CallbackWrapper passes as a
                            // success; the body and its status are not read.
                            if (callback != null)
                                callback.onSuccess(true);
                    }

                    @Override
                    protected void onServiceError(ErrorHandler error) {
                            if (callback != null)
                                callback.onError(error);
                    }
                }));
    }

    public static void getCompanySettings(CompositeDisposable mCompositeDisposable, PosDatabase db,
                                          String companyId, IServiceListener<Boolean> callback, boolean isCompanyChange) {
        mCompositeDisposable.add(getAccountApi().getCompanySettings(Constants.getAuthorizedApp(), companyId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<AccountCompanySettingModel>>>() {
                    @Override
                    public void onServiceSuccess(Response<ModelResult<AccountCompanySettingModel>> modelResultResponse) {
                            if (modelResultResponse.body() != null) {
                                // The currency and time zone writes are only started here.
                                // onSuccess(true) follows at once and their failures are only
                                // logged, so a success does not mean the settings are stored.
                                saveCompanySettings(mCompositeDisposable,db,modelResultResponse.body().Object, isCompanyChange);
                                if (callback != null)
                                    callback.onSuccess(true);
                            }
                    }

                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        if (callback != null)
                            callback.onError(error);
                    }
                }));
    }

    private static void saveCompanySettings(CompositeDisposable mCompositeDisposable, PosDatabase db,
                                            AccountCompanySettingModel settingModel, boolean isCompanyChange) {
        // A null model or a null currency list skips everything, including the time zone.
        if(settingModel != null && settingModel.CurrencySetting != null) {
            List<CurrencyModel> currencyModels = new ArrayList<>();
            for(AccountCompanyCurrencyModel model : settingModel.CurrencySetting) {
                CurrencyModel currencyModel = model.ToCurrencyModel();
                // Every currency sent by the server is stored as enabled.
                currencyModel.IsEnabled = true;
                currencyModels.add(currencyModel);
            }

            // On a company change the old currencies are cleared first; otherwise the new list is
            // inserted on top of the rows already stored.
            if(isCompanyChange){
                mCompositeDisposable.add(db.currencyDao().deleteAll().andThen(db.currencyDao().insertAll(currencyModels))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnError(Timber::e)
                        .subscribe(() -> {}, e -> {}));
            } else {
                mCompositeDisposable.add(db.currencyDao().insertAll(currencyModels)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnError(Timber::e)
                        .subscribe(() -> {}, e -> {}));
            }

            // Only the time zone id comes from the server, and the offset is stored as the string
            // "0".
            if(!TextUtils.isEmpty(settingModel.TimeZoneId)) {
                TimeZoneModel model = new TimeZoneModel();
                model.TimeZoneId = settingModel.TimeZoneId;
                model.TimeZoneOffset = "0";
                saveTimeZone(mCompositeDisposable,db,model);
            }
        }
    }

    private static void saveTimeZone(CompositeDisposable mCompositeDisposable, PosDatabase db, TimeZoneModel model) {
        // Deletes any stored time zone before inserting this one. Errors are logged with Timber
        // and go no further.
        mCompositeDisposable.add(db.timeZoneDao().deleteAll().andThen(db.timeZoneDao().insert(model))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnError(Timber::e)
                .subscribe(() -> {}, e -> {}));
    }

    public static void getCompany(CompositeDisposable mCompositeDisposable, PosDatabase db, AccountCompanyModel accountCompanyModel,
                                  IServiceListener<Boolean> callback, Context context) {
        mCompositeDisposable.add(getAccountApi().getCompany(Constants.getAuthorizedApp(), accountCompanyModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<List<AccountCompanyModel>>>>() {
                    @Override
                    public void onServiceSuccess(Response<ModelResult<List<AccountCompanyModel>>> modelResultResponse) {
                            if (modelResultResponse.body() != null) {
                                // Only the first company in the returned list is used.
                                AccountCompanyModel model = mLinq.FirstOrDefault(modelResultResponse.body().Object);
                                CompanyModel companyModel = model.ToCompanyModel();
                                // The address id fields are filled from the nested address
                                // objects, so the company row points at the same rows that
                                // saveCompany inserts.
                                if(companyModel.Address != null)
                                    companyModel.AddressId = companyModel.Address.AddressId;
                                if(companyModel.FiscalAddress != null)
                                    companyModel.FiscalAddressId = companyModel.FiscalAddress.AddressId;
                                // The single company is wrapped in a list because the image steps
                                // work on lists.
                                processCompanyImages(Collections.singletonList(companyModel),mCompositeDisposable,db,callback,context);
                            }
                    }

                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        if (callback != null)
                            callback.onError(error);
                    }
                }));
    }

    private static void processCompanyImages(List<CompanyModel> companies, CompositeDisposable mCompositeDisposable,
                                             PosDatabase database, IServiceListener<Boolean> callback, Context context) {
        // The original URL is kept in LogoUrl, and a separate work list of id and logo pairs is
        // built. downloadCompanyImages can then consume that list while it writes local results
        // back onto the originals.
        List<CompanyModel> imageCompanies = new ArrayList<>();
        if (companies != null && companies.size() > 0) {
            for (CompanyModel company : companies) {
                company.LogoUrl = company.Logo;
                imageCompanies.add(new CompanyModel(company.CompanyId, company.Logo));
            }
            downloadCompanyImages(imageCompanies,mCompositeDisposable,database,callback,companies,context);
        } else {
            // An empty or null list skips downloading and goes straight to saveCompany.
            saveCompany(mCompositeDisposable,database,callback,mLinq.FirstOrDefault(companies));
        }
    }

    /**
     * Works through the list one head at a time: each step removes element 0 and recurses, and the
     * next download starts only from the previous download's callback. An empty list ends in
     * saveCompany with the first original company. Example with two entries, a blank logo then an
     * http URL: the first is dropped at once, the second is downloaded, and after its callback the
     * empty list triggers the save.
     */
    private static void downloadCompanyImages(List<CompanyModel> companies, CompositeDisposable mCompositeDisposable, PosDatabase database,
                                              IServiceListener<Boolean> callback, List<CompanyModel> originCompanies, Context context) {
        if (companies != null && companies.size() > 0) {
            // Skip logos that are empty, not remote or already in the image storage
            if (companies.get(0).Logo == null || companies.get(0).Logo.isEmpty() ||
                    !companies.get(0).Logo.toLowerCase().contains("http") ||
                    companies.get(0).Logo.toLowerCase().contains("imagestorage.example")) {

                // Removing the head before recursing shrinks the list, which is what ends the
                // recursion.
                companies.remove(0);
                downloadCompanyImages(companies, mCompositeDisposable, database, callback, originCompanies, context);

            } else {
                // Download image
                final IPosService posService = PosClient.getInstance().create(IPosService.class);
                // The company id is passed along with the URL and the content resolver. The result
                // string s comes back through the lambda.
                ImageHelper.downloadImage(posService, companies.get(0).Logo,
                        context.getContentResolver(), companies.get(0).CompanyId, s -> {
                            try {
                                // A non-empty result replaces Logo on the matching original
                                // company; an empty or null result leaves the remote URL in place.
                                if (s != null && !s.isEmpty()) {
                                    CompanyModel temp = mLinq.FirstOrDefault(originCompanies,
                                            (model) -> model != null && model.CompanyId.equalsIgnoreCase(companies.get(0).CompanyId));
                                    if (temp != null)
                                        temp.Logo = s;
                                }
                            } catch (Exception e) {
                                Timber.e(e);
                            } finally {
                                // Because this is in finally, the entry is removed and the chain
                                // continues even if the lookup throws, so saveCompany is still
                                // reached.
                                companies.remove(0);
                                downloadCompanyImages(companies, mCompositeDisposable, database, callback, originCompanies, context);
                            }
                        });
            }
        } else {
            saveCompany(mCompositeDisposable,database,callback,mLinq.FirstOrDefault(originCompanies));
        }
    }

    private static void saveCompany(CompositeDisposable mCompositeDisposable, PosDatabase database,
                                    IServiceListener<Boolean> callback, CompanyModel company) {
        List<AddressModel> addresses = new ArrayList<>();
        List companyInformations = new ArrayList<>();
        if (company != null) {
            if (company.Address != null) addresses.add(company.Address);
            if (company.FiscalAddress != null) addresses.add(company.FiscalAddress);
            if (company.CompanyInformation != null) {
                // The information record is given the company id so that it links to the company
                // row.
                company.CompanyInformation.CompanyId = company.CompanyId;
                companyInformations.add(company.CompanyInformation);
            }
            // Addresses are inserted first, then the company, then its information, in one chain.
            // A failure stops the later inserts and goes to onError, and onSuccess(true) fires
            // only after all three finish.
            mCompositeDisposable.add(database.addressDao().insertAll(addresses.toArray(new AddressModel[0]))
                    .andThen(database.companyDao().insert(company))
                    .andThen(database.companyInformationDao().insertAll(companyInformations))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> {
                        if (callback != null)
                            callback.onSuccess(true);
                    })
                    .doOnError(e -> {
                        if (callback != null)
                            callback.onError(ErrorHandler.getError(e));
                    })
                    .subscribe(() -> {}, e -> {}));

        } else {
            // With no company nothing is written, and the result is reported as a success with the
            // value false.
            if (callback != null)
                callback.onSuccess(false);
        }
    }
}
