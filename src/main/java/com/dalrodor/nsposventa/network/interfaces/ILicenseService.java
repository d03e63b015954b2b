/*
 * Declares two license endpoints, both authorized by the AuthorizedApp header and returning
 * ModelResult payloads.
 */
package com.dalrodor.nsposventa.network.interfaces;

import com.dalrodor.nsposventa.entities.licencingentities.LicenseModel;
import com.dalrodor.nsposventa.models.ModelResult;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * getLicense returns a list of licenses for one company and application pair, identified by two
 * query parameters.
 */
public interface ILicenseService {

    //    requiere autenticación
    @GET("api/license/GetCurrentLicense")
    Single<Response<ModelResult<List<LicenseModel>>>> getLicense(
            @Header("AuthorizedApp") String authorizedApp,
            @Query("companyId") String companyId,
            @Query("applicationId") String applicationId);

    /**
     * Returns the server's current date as a plain string, leaving parsing to the caller.
     */
    @GET("api/license/GetCurrentDate")
    Single<Response<ModelResult<String>>> getServerDate(
            @Header("AuthorizedApp") String authorizedApp);
}
