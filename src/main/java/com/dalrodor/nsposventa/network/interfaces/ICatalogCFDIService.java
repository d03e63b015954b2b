/*
 * Declares Retrofit GET endpoints for invoicing catalogs: tax regimes, proof uses, payment methods
 * and cancellation reasons. Each returns a list wrapped in ModelResult and is authorized by the
 * AuthorizedApp header. The paths are relative, starting with "Api/", so they resolve against the
 * base URL of whichever Retrofit instance builds this interface.
 */
package com.dalrodor.nsposventa.network.interfaces;

import com.dalrodor.nsposventa.entities.CancellationReasonModel;
import com.dalrodor.nsposventa.entities.ProofUseModel;
import com.dalrodor.nsposventa.entities.SatPaymentMethodModel;
import com.dalrodor.nsposventa.entities.TaxRegimeModel;
import com.dalrodor.nsposventa.models.ModelResult;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface ICatalogCFDIService {

    //requiere autenticación

    @GET("Api/TaxRegime/Get")
    Single<Response<ModelResult<List<TaxRegimeModel>>>> getTaxRegime(
            @Header("AuthorizedApp") String authorizedApp);

    /**
     * Returns every proof use, while getProofUseByTaxRegime narrows the list to one tax regime.
     */
    @GET("Api/ProofUse/Get")
    Single<Response<ModelResult<List<ProofUseModel>>>> getProofUse(
            @Header("AuthorizedApp") String authorizedApp);

    /**
     * Returns the payment method catalog as SatPaymentMethodModel entries.
     */
    @GET("Api/PaymentMethod/Get")
    Single<Response<ModelResult<List<SatPaymentMethodModel>>>> getPaymentMethods(
            @Header("AuthorizedApp") String authorizedApp);

    /**
     * Returns the cancellation reason catalog, with no parameters beyond the header.
     */
    @GET("Api/CancellationReason/Get")
    Single<Response<ModelResult<List<CancellationReasonModel>>>> getCancellationReason(
            @Header("AuthorizedApp") String authorizedApp);

    /**
     * Filters proof uses by the taxRegimeCode value, which is sent as a query parameter in the
     * URL.
     */
    @GET("Api/ProofUse/GetByTaxRegime")
    Single<Response<ModelResult<List<ProofUseModel>>>> getProofUseByTaxRegime(
            @Header("AuthorizedApp") String authorizedApp,
            @Query("taxRegimeCode") String taxRegimeCode);

}
