/*
 * Declares one call that posts to the relative path "json" with no body and maps the reply to an
 * IpGeolocation.
 */
package com.dalrodor.nsposventa.network.interfaces;

import com.dalrodor.nsposventa.models.IpGeolocation;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.POST;

public interface IGeolocationService {

    @POST("json")
    Single<Response<IpGeolocation>> getCountry();
}
