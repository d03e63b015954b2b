package com.dalrodor.nsposventa.network.interfaces;

import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.entities.delivery.SaleStatusModel;
import com.dalrodor.nsposventa.models.ModelResult;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Both calls send the token and the device language as headers.
 */
public interface IDeliveryService {

    /**
     * Descargar ventas deliverys.
     *
     * @param authorizedApp     - access token.
     * @param currentLanguage   - device language.
     * @param companyId         - ID of the company.
     */
    @GET("Sale/DownloadDeliverySales")
    Single<Response<ModelResult<List<SaleEntityModel>>>> downloadDeliverySales(
            @Header("AuthorizedApp") String authorizedApp,
            @Header("Language") String currentLanguage,
            @Query("companyId") String companyId);

    /**
     * Cambiar estatus de una ventas delivery.
     *
     * @param authorizedApp     - access token.
     * @param currentLanguage   - device language.
     * @param model             - Model to change from the delivery sale.
     */
    @POST("Sale/ChangeDeliveryStatus")
    Single<Response<ModelResult>> changeDeliveryStatus(
            @Header("AuthorizedApp") String authorizedApp,
            @Header("Language") String currentLanguage,
            @Body SaleStatusModel model);
}
