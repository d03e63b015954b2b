/*
 * Declares endpoints for invoicing a ticket, checking invoice service status, reading company
 * settings and downloading a PDF. Every method except downloadPDF sends the AuthorizedApp header
 * and wraps its result in ModelResult.
 */
package com.dalrodor.nsposventa.network.interfaces;

import com.dalrodor.nsposventa.entities.CompanySettingsModel;
import com.dalrodor.nsposventa.entities.invoice.InvoiceResponseModel;
import com.dalrodor.nsposventa.entities.invoice.InvoiceTicketModel;
import com.dalrodor.nsposventa.models.InvoiceStatusModel;
import com.dalrodor.nsposventa.models.ModelResult;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface IInvoiceService {

    //    requiere autenticación
    @POST("Api/Invoice/Invoice")
    Single<Response<ModelResult<InvoiceResponseModel>>> invoiceTicket(
            @Header("AuthorizedApp") String authorizedApp,
            @Body InvoiceTicketModel model);

    /**
     * Reports the company's invoice service status as an InvoiceStatusModel, selected by the
     * companyId query parameter.
     */
    @GET("api/Settings/GetInvoiceServiceStatus")
    Single<Response<ModelResult<InvoiceStatusModel>>> hasInvoice(
            @Header("AuthorizedApp") String authorizedApp,
            @Query("companyId") String companyId);

    @GET("api/Settings/GetCompanySettings")
    Single<Response<ModelResult<CompanySettingsModel>>> getCompanySettings(
            @Header("AuthorizedApp") String authorizedApp,
            @Query("companyId") String companyId);

    @GET
    Single<Response<ResponseBody>> downloadPDF(
            @Url String url);
}
