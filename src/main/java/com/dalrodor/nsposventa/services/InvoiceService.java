/*
 * Wraps the invoicing and stamp web services in static helpers. Each helper starts one Retrofit
 * call and adds its subscription to the caller's CompositeDisposable, so the caller can cancel it.
 * The request runs on the io scheduler, and the outcome is delivered on the Android main thread to
 * an IServiceListener. A CallbackWrapper splits each outcome into onServiceSuccess and
 * onServiceError, and unwraps the ModelResult's Object field where the call returns one.
 * getCompanySettings is the only call that also writes locally, through saveCompanySettings.
 */
package com.dalrodor.nsposventa.services;

import android.text.TextUtils;

import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.entities.CompanySettingsModel;
import com.dalrodor.nsposventa.entities.invoice.InvoiceResponseModel;
import com.dalrodor.nsposventa.entities.invoice.InvoiceTicketModel;
import com.dalrodor.nsposventa.entities.invoice.StampModel;
import com.dalrodor.nsposventa.enums.ErrorCode;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.models.InvoiceStatusModel;
import com.dalrodor.nsposventa.models.ModelResult;
import com.dalrodor.nsposventa.network.CallbackWrapper;
import com.dalrodor.nsposventa.network.InvoiceClient;
import com.dalrodor.nsposventa.network.StampClient;
import com.dalrodor.nsposventa.network.interfaces.IInvoiceService;
import com.dalrodor.nsposventa.network.interfaces.IStampService;
import com.dalrodor.nsposventa.utils.Constants;
import com.dalrodor.nsposventa.utils.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import timber.log.Timber;

public class InvoiceService {
    /**
     * Builds a new IInvoiceService proxy from the shared InvoiceClient instance on every call,
     * once per request below.
     */
    private static IInvoiceService getInvoiceService() {
        return InvoiceClient.getInstance().create(IInvoiceService.class);
    }

    private static IStampService getStampService() {
        return StampClient.getInstance().create(IStampService.class);
    }

    /**
     * Asks the server, through hasInvoice with the authorized-app value and the company id, for
     * that company's invoicing status.
     */
    public static void getInvoiceStatus(CompositeDisposable mCompositeDisposable, final IServiceListener<InvoiceStatusModel> callback, final String companyId) {
        mCompositeDisposable.add(getInvoiceService()
                .hasInvoice(Constants.getAuthorizedApp(), companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<InvoiceStatusModel>>>() {
                    @Override
                    public void onServiceSuccess(Response<ModelResult<InvoiceStatusModel>> response) {
                        // Both a body and a listener are required before onSuccess runs; the
                        // unwrapped Object may itself be null and is passed on unchanged.
                        if (response.body() != null && callback != null) {
                            InvoiceStatusModel model = response.body().Object;
                            callback.onSuccess(model);
                        }
                    }

                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }
                }));
    }

    /**
     * Downloads the company settings and stores them locally. The listener gets true as soon as
     * the response is handled, not after the save finishes, because saveCompanySettings runs in a
     * subscription of its own.
     */
    public static void getCompanySettings(CompositeDisposable mCompositeDisposable, final IServiceListener<Boolean> callback, final PosDatabase db, final String companyId) {
        mCompositeDisposable.add(getInvoiceService().getCompanySettings(Constants.getAuthorizedApp(), companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<CompanySettingsModel>>>() {
                    @Override
                    public void onServiceSuccess(Response<ModelResult<CompanySettingsModel>> response) {
                        // With no body nothing is saved, but the listener below is still told
                        // true.
                        if (response.body() != null) {
                            saveCompanySettings(mCompositeDisposable, db, response.body().Object);
                        }

                        if (callback != null) {
                            callback.onSuccess(true);
                        }
                    }

                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }
                }));
    }

    /**
     * Replaces the stored settings with this model. andThen makes insert start only after
     * deleteAll completes, so the table ends with this single model. A null model does nothing.
     * Errors are logged by Timber and then taken by the empty error consumer, so nothing reaches a
     * listener.
     */
    public static void saveCompanySettings(CompositeDisposable mCompositeDisposable, final PosDatabase db, final CompanySettingsModel model) {
        if (model != null) {
            mCompositeDisposable.add(db.companySettingsDao().deleteAll()
                    .andThen(db.companySettingsDao().insert(model))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(Timber::e)
                    .subscribe(() -> { }, throwable -> { }));
        }
    }

    /**
     * Fetches stamp data for a company from the stamp service. That service returns a StampModel
     * directly, with no ModelResult wrapper.
     */
    public static void getStamps(CompositeDisposable mCompositeDisposable, String companyId, final IServiceListener<StampModel> callback) {
        mCompositeDisposable.add(getStampService().getStamp(companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<StampModel>>(false, false) {
                    @Override
                    public void onServiceSuccess(Response<StampModel> response) {
                        // When both a body and a listener exist, the body itself is the stamp;
                        // otherwise the code falls through to report SERVER_UNAVAILABLE.
                        if (response.body() != null && callback != null) {
                            StampModel stamp = response.body();
                            callback.onSuccess(stamp);
                            return;
                        }

                        callback.onError(new ErrorHandler(ErrorCode.SERVER_UNAVAILABLE));
                    }

                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }
                }));
    }

    /**
     * Submits a ticket for invoicing and reports true only when the server answers with an
     * InvoiceResponseModel that carries a UUID.
     */
    public static void invoiceTicket(CompositeDisposable mCompositeDisposable, final InvoiceTicketModel model, final IServiceListener<Boolean> callback) {
        mCompositeDisposable.add(getInvoiceService().invoiceTicket(Constants.getAuthorizedApp(), model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<InvoiceResponseModel>>>() {
                    @Override
                    public void onServiceSuccess(Response<ModelResult<InvoiceResponseModel>> response) {
                        if (response.body() != null && callback != null) {
                            InvoiceResponseModel invoiceResponse = response.body().Object;
                            // A body whose Object is null maps to SERVER_UNAVAILABLE, which keeps
                            // it apart from the UUID check below.
                            if (invoiceResponse == null) {
                                callback.onError(new ErrorHandler(ErrorCode.SERVER_UNAVAILABLE));
                                return;
                            }

                            // TextUtils.isEmpty treats a null UUID and a zero-length UUID alike,
                            // and both give GENERIC_ERROR rather than success.
                            if (TextUtils.isEmpty(invoiceResponse.UUID)) {
                                callback.onError(new ErrorHandler(ErrorCode.GENERIC_ERROR));
                                return;
                            }

                            callback.onSuccess(true);
                        }
                    }

                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }
                }));
    }
}
