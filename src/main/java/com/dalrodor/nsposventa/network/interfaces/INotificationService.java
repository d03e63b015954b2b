/*
 * Declares a single authorized POST that sends an EmailModel as JSON and returns a Boolean inside
 * ModelResult.
 */
package com.dalrodor.nsposventa.network.interfaces;

import com.dalrodor.nsposventa.models.EmailModel;
import com.dalrodor.nsposventa.models.ModelResult;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface INotificationService {

   //    requiere autenticación
   @POST("Api/Email/Send")
   Single<Response<ModelResult<Boolean>>> sendEmail(
           @Header("AuthorizedApp") String authorizedApp,
           @Body EmailModel emailModel);

}
