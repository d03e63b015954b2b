/*
 * Declares the Retrofit endpoints for user accounts and companies: catalog lookups, login and
 * registration, password restore, profile permissions, and company settings, creation and lookup.
 * Each call returns an RxJava Single of the raw Response wrapping a ModelResult. Callers can
 * therefore check the HTTP status and the result status separately, as CallbackWrapper does. Every
 * method sends the AuthorizedApp header, and some also send the caller's language through the
 * Language header.
 */
package com.dalrodor.nsposventa.network.interfaces;

import com.dalrodor.nsposventa.entities.ProfileModel;
import com.dalrodor.nsposventa.entities.UserAccountModel;
import com.dalrodor.nsposventa.entities.apimodel.AccountCompanyActivity;
import com.dalrodor.nsposventa.entities.apimodel.AccountCompanySettingModel;
import com.dalrodor.nsposventa.entities.apimodel.AccountCurrencyModel;
import com.dalrodor.nsposventa.models.AccountCompanyModel;
import com.dalrodor.nsposventa.models.ModelResult;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IAccountService {
    //    requiere autenticación
    @GET("CompanyActivity/Get")
    Single<Response<ModelResult<List<AccountCompanyActivity>>>> getCompanyActivities(
            @Header("AuthorizedApp") String authorizedApp);

    /**
     * Returns the currency catalog; like getCompanyActivities, it needs only the AuthorizedApp
     * header.
     */
    @GET("Currency/Get")
    Single<Response<ModelResult<List<AccountCurrencyModel>>>> getCurrencies(
            @Header("AuthorizedApp") String authorizedApp);

    /**
     * Get user account status (logged).
     *
     * @param authorizedApp - access token.
     * @param userKey       - user key.
     */
    @GET("User/Logged")
    Single<Response<ModelResult<UserAccountModel>>> accountLogged(
            @Header("AuthorizedApp") String authorizedApp,
            @Header("Language") String currentLanguage,
            @Query("userKey") String userKey);

    /**
     * Create user account.
     *
     * @param authorizedApp - access token.
     * @param account       - model of the account.
     */
    @POST("User/Post")
    Single<Response<ModelResult<UserAccountModel>>> createAccount(
            @Header("AuthorizedApp") String authorizedApp,
            @Header("Language") String currentLanguage,
            @Body UserAccountModel account);

    /**
     * Login to the user account.
     *
     * @param authorizedApp - access token.
     * @param account       - credentials.
     */
    @POST("User/Login")
    Single<Response<ModelResult<String>>> loginUser(
            @Header("AuthorizedApp") String authorizedApp,
            @Body UserAccountModel account);

    /**
     * Sends the email as a query parameter on a GET, so it appears in the request URL; the result
     * payload is a string.
     */
    @GET("User/RestorePassword")
    Single<Response<ModelResult<String>>> restorePassword(
            @Header("AuthorizedApp") String authorizedApp,
            @Header("Language") String currentLanguage,
            @Query("email") String email);

    /**
     * Loads the permissions of one profile by its identifier, without a Language header.
     */
    @GET("User/GetProfilePermissions")
    Single<Response<ModelResult<ProfileModel>>> GetProfilePermissions(
            @Header("AuthorizedApp") String authorizedApp,
            @Query("profileId") String profileId);

    //----------COMPANY METHODS-------------

    @GET("Company/GetSettings")
    Single<Response<ModelResult<AccountCompanySettingModel>>> getCompanySettings(
            @Header("AuthorizedApp") String authorizedApp,
            @Query("companyId") String companyId);

    /**
     * Sends the company model as the JSON body and returns a single company model in the result.
     */
    @POST("Company/Add")
    Single<Response<ModelResult<AccountCompanyModel>>> addCompany(
            @Header("AuthorizedApp") String authorizedApp,
            @Body AccountCompanyModel company);

    /**
     * Uses POST with a company model body as the filter, and returns a list of companies rather
     * than one.
     */
    @POST("Company/Get")
    Single<Response<ModelResult<List<AccountCompanyModel>>>> getCompany(
            @Header("AuthorizedApp") String authorizedApp,
            @Body AccountCompanyModel company);
}
