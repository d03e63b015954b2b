/*
 * Static wrappers around the customer web API, one to download a page of customers and one to sync
 * a list of customers. Each call adds its subscription to the caller's CompositeDisposable, runs
 * on the io scheduler and reports on the main thread through an IServiceListener. The response
 * body is handed to the callback unchanged, with no ModelResult envelope.
 */
package com.dalrodor.nsposventa.services;

import com.dalrodor.nsposventa.entities.customer.CustomerDownloadModel;
import com.dalrodor.nsposventa.entities.customer.CustomerModel;
import com.dalrodor.nsposventa.entities.pager.Page;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.network.CallbackWrapper;
import com.dalrodor.nsposventa.network.CustomerClient;
import com.dalrodor.nsposventa.network.interfaces.ICustomerService;
import com.dalrodor.nsposventa.utils.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Response;

public class CustomerService {

    /**
     * A new ICustomerService proxy is created from the shared CustomerClient for each request.
     */
    private static ICustomerService getCustomerApi() {
        return CustomerClient.getInstance().create(ICustomerService.class);
    }

    public static void downloadCustomers(CompositeDisposable mCompositeDisposable, CustomerDownloadModel configuration, IServiceListener<Page<CustomerModel>> callback) {
        // The configuration object is the whole request; no authorization value or language
        // argument is sent.
        mCompositeDisposable.add(getCustomerApi().downloadCustomers(configuration)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<Page<CustomerModel>>>() {
                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        if (callback != null)
                            callback.onError(error);
                    }

                    @Override
                    protected void onServiceSuccess(Response<Page<CustomerModel>> result) {
                        // A null body produces no callback at all, neither success nor error.
                        if (result.body() != null) {
                            Page<CustomerModel> customerModels = result.body();
                            if (callback != null)
                                callback.onSuccess(customerModels);
                        }
                    }
                }));
    }

    public static void syncCustomer(CompositeDisposable mCompositeDisposable, List<CustomerModel> customerModels, IServiceListener<List<CustomerModel>> callback) {
        // The list passed to onSuccess is the one from the response body, not the list that was
        // sent.
        mCompositeDisposable.add(getCustomerApi().syncCustomer(customerModels)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<List<CustomerModel>>>() {
                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        if (callback != null)
                            callback.onError(error);
                    }

                    @Override
                    protected void onServiceSuccess(Response<List<CustomerModel>> result) {
                        // As with the download, a null body leaves the caller without any
                        // callback.
                        if (result.body() != null) {
                            List<CustomerModel> customerModels = result.body();
                            if (callback != null)
                                callback.onSuccess(customerModels);
                        }
                    }
                }));
    }
}
