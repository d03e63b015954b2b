/*
 * Declares customer sync and download endpoints on the same paths as ICustomerService, but these
 * wrap their replies in ModelResult.
 */
package com.dalrodor.nsposventa.network.interfaces;

import com.dalrodor.nsposventa.entities.customer.CustomerDownloadModel;
import com.dalrodor.nsposventa.entities.customer.CustomerModel;
import com.dalrodor.nsposventa.entities.pager.Page;
import com.dalrodor.nsposventa.models.ModelResult;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ILoyaltlyService {

   /**
    * Unlike ICustomerService.syncCustomer, this call sends the AuthorizedApp and Language headers
    * along with the customer list.
    */
   @POST("Customer/SyncUp")
   Single<Response<ModelResult<List<CustomerModel>>>> syncCustomers(
           @Header("AuthorizedApp") String authorizedApp,
           @Header("Language") String currentLanguage,
           @Body List<CustomerModel> customerModels);

   /**
    * Sends no headers, only the download model as the POST body, and returns a Page of customers
    * inside ModelResult.
    */
   @POST("Customer/DownLoad")
   Single<Response<ModelResult<Page<CustomerModel>>>> getCustomers(
           @Body CustomerDownloadModel model);
}
