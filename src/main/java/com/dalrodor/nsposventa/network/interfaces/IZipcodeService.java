/*
 * Defines two Retrofit POST lookups, one for countries and one for regions. Each sends the
 * AuthorizedApp header and emits one Response wrapping a ModelResult list through an RxJava
 * Single.
 */
package com.dalrodor.nsposventa.network.interfaces;

import com.dalrodor.nsposventa.models.CountryListModel;
import com.dalrodor.nsposventa.models.ModelResult;
import com.dalrodor.nsposventa.models.RegionModel;
import com.dalrodor.nsposventa.models.RegionRequestModel;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Only Region/Get sends a body, the RegionRequestModel; Country/Get posts with the header alone.
 */
public interface IZipcodeService {
    /**
     * Get country list
     *
     * @param app   Autorized app header
     */
    @POST("Country/Get")
    Single<Response<ModelResult<List<CountryListModel>>>> getCountries(@Header("AuthorizedApp") String app);

    /**
     * Get region list
     *
     * @param authorizedApp
     * @param regionModel
     */
    @POST("Region/Get")
    Single<Response<ModelResult<List<RegionModel>>>> getRegions(@Header("AuthorizedApp") String authorizedApp, @Body RegionRequestModel regionModel);

}
