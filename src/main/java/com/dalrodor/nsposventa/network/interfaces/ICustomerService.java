/*
 * Declares customer sync endpoints whose replies are a plain list or a Page, not a ModelResult,
 * and which send no AuthorizedApp header.
 */
package com.dalrodor.nsposventa.network.interfaces;

import com.dalrodor.nsposventa.entities.customer.CustomerDownloadModel;
import com.dalrodor.nsposventa.entities.customer.CustomerModel;
import com.dalrodor.nsposventa.entities.pager.Page;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ICustomerService {
    /**
     * Uploads the given customers in one request and returns a list of customer models.
     */
    @POST("Customer/SyncUp")
    Single<Response<List<CustomerModel>>> syncCustomer(
            @Body List<CustomerModel> customerModels);

    /**
     * The download filter travels as the POST body, and the reply is a Page of customers.
     */
    @POST("Customer/DownLoad")
    Single<Response<Page<CustomerModel>>> downloadCustomers(
            @Body CustomerDownloadModel model);
}
