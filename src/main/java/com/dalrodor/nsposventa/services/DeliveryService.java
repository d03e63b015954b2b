/*
 * Static wrappers around the delivery web API that fetch a company's delivery sales and change a
 * sale's delivery status. Each call sends the app authorization value and the es-MX language
 * argument. It adds its subscription to the caller's CompositeDisposable, runs on the io scheduler
 * and reports on the main thread through an IServiceListener.
 */
package com.dalrodor.nsposventa.services;

import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.entities.delivery.SaleStatusModel;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.models.ModelResult;
import com.dalrodor.nsposventa.network.CallbackWrapper;
import com.dalrodor.nsposventa.network.DeliveryClient;
import com.dalrodor.nsposventa.network.interfaces.IDeliveryService;
import com.dalrodor.nsposventa.utils.Constants;
import com.dalrodor.nsposventa.utils.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Response;

public class DeliveryService {

    /**
     * A new IDeliveryService proxy is created from the shared DeliveryClient for each request.
     */
    private static IDeliveryService getDeliveryApi() {
        return DeliveryClient.getInstance().create(IDeliveryService.class);
    }

    public static void downloadSalesDelivery(CompositeDisposable mCompositeDisposable, String CompanyId,
                                             IServiceListener<List<SaleEntityModel>> callback) {
        // The company id is the only filter sent, so the callback receives that company's delivery
        // sales.
        mCompositeDisposable.add(getDeliveryApi().downloadDeliverySales(Constants.getAuthorizedApp(),
                "es-MX", CompanyId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<List<SaleEntityModel>>>>() {
                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        if (callback != null)
                            callback.onError(error);
                    }

                    @Override
                    protected void onServiceSuccess(Response<ModelResult<List<SaleEntityModel>>> result) {
                        // A null body produces no callback. The Message status is not checked, so
                        // onSuccess receives whatever Object holds.
                        if (result.body() != null) {
                            List<SaleEntityModel> salesDelivery = result.body().Object;
                            if (callback != null)
                                callback.onSuccess(salesDelivery);
                        }
                    }
                }));
    }

    /**
     * The response uses a raw ModelResult because its content is never read.
     */
    public static void changeDeliveryStatus(CompositeDisposable mCompositeDisposable, SaleStatusModel saleStatusModel, IServiceListener<Boolean> callback) {
        mCompositeDisposable.add(getDeliveryApi().changeDeliveryStatus(Constants.getAuthorizedApp(), "es-MX", saleStatusModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult>>() {
                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        if (callback != null)
                            callback.onError(error);
                    }

                    @Override
                    protected void onServiceSuccess(Response<ModelResult> result) {
                            // Any response that CallbackWrapper passes as a success is reported as
                            // true without reading the body.
                            if (callback != null)
                                callback.onSuccess(true);
                    }
                }));
    }


}
