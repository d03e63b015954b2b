/*
 * Declares one Retrofit GET that fetches a company's StampModel.
 */
package com.dalrodor.nsposventa.network.interfaces;

import com.dalrodor.nsposventa.entities.invoice.StampModel;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface IStampService {
  /**
   * The companyId fills the {companyId} path segment, and unlike the other services no
   * AuthorizedApp header is sent.
   */
  @GET("api/timbres/consulta/{companyId}")
  Single<Response<StampModel>> getStamp(@Path(value = "companyId") String companyId);
}
