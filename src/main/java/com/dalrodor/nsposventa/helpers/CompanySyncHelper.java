/*
 * Downloads one company's data into the local database as a chain of asynchronous steps, then
 * reports one result to the caller's listener. Each step starts the next from its success
 * callback: company record, users, company settings, invoice status, then (if invoicing is active)
 * stamps and invoice settings, then payment accounts and device registration, open-shift sales,
 * and either today's closed sales or straight to catalogs, depending on the local license query.
 * All subscriptions go into the CompositeDisposable passed in, so disposing it stops the chain.
 * Step errors go to the caller's onError, while a false success result ends the chain without
 * notifying the caller.
 */
package com.dalrodor.nsposventa.helpers;

import android.content.Context;

import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.entities.CompanyPaymentModel;
import com.dalrodor.nsposventa.entities.DeviceModel;
import com.dalrodor.nsposventa.entities.ShiftModel;
import com.dalrodor.nsposventa.entities.invoice.StampModel;
import com.dalrodor.nsposventa.entities.licencingentities.LicenseModel;
import com.dalrodor.nsposventa.interfaces.IDatabaseQueryListener;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.license.LicenseControl;
import com.dalrodor.nsposventa.models.AccountCompanyModel;
import com.dalrodor.nsposventa.models.InvoiceStatusModel;
import com.dalrodor.nsposventa.models.ModelResult;
import com.dalrodor.nsposventa.network.CallbackWrapper;
import com.dalrodor.nsposventa.network.PosClient;
import com.dalrodor.nsposventa.network.interfaces.IPosService;
import com.dalrodor.nsposventa.services.AccountService;
import com.dalrodor.nsposventa.services.InvoiceService;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.ApplicationHelper;
import com.dalrodor.nsposventa.utils.Constants;
import com.dalrodor.nsposventa.utils.DateUtils;
import com.dalrodor.nsposventa.utils.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Holds the inputs shared by every step. The steps are anonymous listener fields that name each
 * other, and callback may be null, so each step checks it before calling it.
 */
public class CompanySyncHelper {
    private final CompositeDisposable mCompositeDisposable;
    private final IServiceListener<Boolean> callback;
    private final String companyId;
    private final Context context;
    private final String accountId;
    /**
     * Not final because addDevice replaces it with the server's copy, which the later sales
     * downloads then put in their ShiftModel.
     */
    private DeviceModel device;
    private final PosDatabase database;
    private final boolean isCompanyChange;

    /**
     * Builds a new service proxy from the PosClient singleton on each call.
     */
    private static IPosService getPosApi() {
        return PosClient.getInstance().create(IPosService.class);
    }

    public CompanySyncHelper(Context context, CompositeDisposable mCompositeDisposable, PosDatabase database,
                             IServiceListener<Boolean> callback, String idCompany, boolean isCompanyChange) {
        this.context = context;
        this.callback = callback;
        this.mCompositeDisposable = mCompositeDisposable;
        this.companyId = idCompany;
        // Read from preferences once, so a later change to the stored account does not affect this
        // instance.
        this.accountId = AppPreferences.getAccountId(context);
        this.database = database;
        this.isCompanyChange = isCompanyChange;
        // Built locally at construction and sent to the server later, in addDevice.
        this.device = ApplicationHelper.getDevice(context, companyId);
    }

    /**
     * Starts the chain and returns at once, and the outcome arrives only through callback.
     */
    public void downloadCompanyData() {
        AccountCompanyModel model = new AccountCompanyModel(accountId, companyId);
        AccountService.getCompany(mCompositeDisposable, database, model, new IServiceListener<Boolean>() {
            @Override
            public void onSuccess(Boolean item) {
                downloadUsers();
            }

            @Override
            public void onError(ErrorHandler error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        }, context);
    }

    private void downloadUsers() {
        // The helper reports to the downloadUsers listener field below, which continues the chain.
        new UserSyncHelper(mCompositeDisposable, downloadUsers, database, companyId, accountId, context).syncUsers();
    }

    private final IServiceListener<Boolean> downloadUsers = new IServiceListener<Boolean>() {
        @Override
        public void onSuccess(Boolean item) {
            // A false result ends the chain here without calling the caller.
            if (item) {
                AccountService.getCompanySettings(mCompositeDisposable, database, companyId, companySettingsCallback, isCompanyChange);
            }
        }

        @Override
        public void onError(ErrorHandler error) {
            if (callback != null) {
                callback.onError(error);
            }
        }
    };

    private final IServiceListener<Boolean> companySettingsCallback = new IServiceListener<Boolean>() {
        @Override
        public void onSuccess(Boolean item) {
            if (item) {
                InvoiceService.getInvoiceStatus(mCompositeDisposable, hasInvoiceCallback, companyId);
            }
        }

        @Override
        public void onError(ErrorHandler error) {
            if (callback != null) {
                callback.onError(error);
            }
        }
    };

    private final IServiceListener<InvoiceStatusModel> hasInvoiceCallback = new IServiceListener<InvoiceStatusModel>() {
        @Override
        public void onSuccess(InvoiceStatusModel invoiceStatus) {
            // Stores the invoice flag and version before branching, because syncCatalogs reads
            // hasInvoice back from preferences at the end of the chain.
            AppPreferences.setHasInvoice(context, invoiceStatus.Active);
            AppPreferences.setInvoiceVersion(context, (float) invoiceStatus.CFDIVersion);
            if (invoiceStatus.Active) {
                InvoiceService.getStamps(mCompositeDisposable, companyId, stampsCallback);
            } else {
                // Without invoicing, the local company settings rows are cleared. The delete is
                // not awaited and its errors are only logged, so the next three calls start
                // immediately.
                mCompositeDisposable.add(database.companySettingsDao().deleteAll()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(Timber::e)
                        .subscribe(() -> { }, e -> { }));
                // The two payment account requests and device registration run side by side. Only
                // addDevice leads on to the rest of the chain, so the payment saves are not waited
                // for.
                getSRPagoAccount();
                getNetPayAccount();
                addDevice();
            }
        }

        @Override
        public void onError(ErrorHandler error) {
            if (callback != null) {
                callback.onError(error);
            }
        }
    };


    private final IServiceListener<StampModel> stampsCallback = new IServiceListener<StampModel>() {
        @Override
        public void onSuccess(StampModel item) {
            if (item != null) {
                int stamps = item.getStamps();
                // A count of -1 leaves the stored value as it was. For example, if 40 is stored
                // and the server sends 25, 25 is saved, but -1 keeps 40.
                if (stamps != -1) {
                    AppPreferences.setInvoiceStamps(context, stamps);
                }
            }
            // Runs whether or not the stamps model was null, so a missing stamps answer does not
            // stop the chain.
            InvoiceService.getCompanySettings(mCompositeDisposable, invoiceSettingsCallback, database, companyId);
        }

        @Override
        public void onError(ErrorHandler error) {
            if (callback != null) {
                callback.onError(error);
            }
        }
    };

    private final IServiceListener<Boolean> invoiceSettingsCallback = new IServiceListener<Boolean>() {
        @Override
        public void onSuccess(Boolean item) {
            // These are the same three steps as the non-invoice branch of hasInvoiceCallback,
            // reached here only after invoice settings succeed.
            if (item) {
                getSRPagoAccount();
                getNetPayAccount();
                addDevice();
            }
        }

        @Override
        public void onError(ErrorHandler error) {
            if (callback != null) {
                callback.onError(error);
            }
        }
    };

    /**
     * Asks the account endpoint for provider code "SR_PAGO". A failure reports onError to the
     * caller, but the parallel device step may still go on.
     */
    private void getSRPagoAccount() {
        mCompositeDisposable.add(
                getPosApi().getSrPagoAccount(Constants.getAuthorizedApp(), companyId, "SR_PAGO")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CallbackWrapper<Response<ModelResult<CompanyPaymentModel>>>(true) {
                            @Override
                            public void onServiceSuccess(Response<ModelResult<CompanyPaymentModel>> value) {
                                if (value.body() != null) {
                                    CompanyPaymentModel model = value.body().Object;
                                    saveCompanyPaymentModel(model);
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
     * Calls the same endpoint as getSRPagoAccount with provider code "NETPAY". Its result is saved
     * under its own provider, so the two accounts do not overwrite each other.
     */
    private void getNetPayAccount() {
        mCompositeDisposable.add(
                getPosApi().getSrPagoAccount(Constants.getAuthorizedApp(), companyId, "NETPAY")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CallbackWrapper<Response<ModelResult<CompanyPaymentModel>>>(true) {
                            @Override
                            public void onServiceSuccess(Response<ModelResult<CompanyPaymentModel>> value) {
                                if (value.body() != null) {
                                    CompanyPaymentModel model = value.body().Object;
                                    saveCompanyPaymentModel(model);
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
     * Deletes only the rows of this model's PaymentProvider, then inserts it. The andThen chaining
     * ensures the delete finishes before the insert runs. A null model is skipped, and errors are
     * only logged.
     */
    private void saveCompanyPaymentModel(CompanyPaymentModel model) {
        if (model != null) {
            mCompositeDisposable.add(database.companyPaymentDao()
                    .deleteAll(model.PaymentProvider)
                    .andThen(database.companyPaymentDao().insert(model))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> { }, e -> Timber.e(e)));
        }

    }

    /**
     * Registers the device with the server, and the response becomes the device used by every
     * later step.
     */
    private void addDevice() {
        mCompositeDisposable.add(
                getPosApi().addDevice(Constants.getAuthorizedApp(), device)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CallbackWrapper<Response<ModelResult<DeviceModel>>>() {
                            @Override
                            public void onServiceSuccess(Response<ModelResult<DeviceModel>> value) {
                                if (value.body() != null) {
                                    // If the response body is null, nothing is saved and
                                    // downloadSales never runs, so the chain stops without a call
                                    // to the caller.
                                    device = value.body().Object;
                                    AppPreferences.setDevice(context, device.DeviceId);
                                    saveDeviceModel(device);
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
     * Replaces every stored device row with this one, leaving a single device row. The sales
     * download starts only after the insert completes. Errors reach the caller through doOnError,
     * and the empty subscribe error handler keeps the failure from going unhandled.
     */
    private void saveDeviceModel(DeviceModel model) {
        mCompositeDisposable.add(database.deviceDao().deleteAll()
                .andThen(database.deviceDao().insert(model))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(this::downloadSales)
                .doOnError(e -> {
                    if (callback != null) {
                        callback.onError(ErrorHandler.getError(e));
                    }
                })
                .subscribe(() -> { }, e -> { }));
    }


    /**
     * Downloads sales of shifts that are still open for this device, using the server-assigned
     * device.
     */
    private void downloadSales() {
        ShiftModel param = new ShiftModel();
        param.CompanyId = companyId;
        param.Device = device;
        param.IsClosedShift = false;
        // Passes the company-change flag on, with false as the last argument, the opposite of
        // downloadTodaySales.
        new SalesSyncHelper(context, mCompositeDisposable, database, salesCallback, param,
                isCompanyChange, false).syncSalesData();

    }

    private final IServiceListener<Boolean> salesCallback = new IServiceListener<Boolean>() {
        @Override
        public void onSuccess(Boolean item) {
            if (item) {
                // Reads the license from the local database. The result decides whether today's
                // closed shifts are fetched first.
                LicenseControl.getLicense(mCompositeDisposable, database, licenseCallback);
            }
        }

        @Override
        public void onError(ErrorHandler error) {
            if (callback != null) {
                callback.onError(error);
            }
        }
    };

    /**
     * A null license model leads to today's closed-shift sales before catalogs, and any other
     * result goes straight to catalogs.
     */
    private final IDatabaseQueryListener<LicenseModel> licenseCallback = model -> {
        if (model == null) {
            downloadTodaySales();
        } else {
            syncCatalogs();
        }
    };

    /**
     * Asks for closed shifts searched by start date, from the first to the last hour of today as
     * DateUtils computes them.
     */
    private void downloadTodaySales() {
        ShiftModel param = new ShiftModel();
        param.CompanyId = companyId;
        param.Device = device;
        param.IsClosedShift = true;
        param.SearchByInitDate = true;
        param.StartDate = DateUtils.getTodayFirstHour();
        param.EndDate = DateUtils.getTodayLastHour();
        // Passes false and true, the reverse of the flags in downloadSales.
        new SalesSyncHelper(context, mCompositeDisposable, database, salesTodayCallback, param,
                false, true).syncSalesData();
    }

    private final IServiceListener<Boolean> salesTodayCallback = new IServiceListener<Boolean>() {
        @Override
        public void onSuccess(Boolean item) {
            if (item) {
                syncCatalogs();
            }
        }

        @Override
        public void onError(ErrorHandler error) {
            if (callback != null) {
                callback.onError(error);
            }
        }
    };


    private void syncCatalogs() {
        // This value was written by hasInvoiceCallback earlier in the same chain.
        boolean hasInvoice = AppPreferences.hasInvoice(context);
        new CatalogsSyncHelper(mCompositeDisposable, database, catalogsCallback, companyId, hasInvoice, context).syncCatalogs();
    }

    private final IServiceListener<Boolean> catalogsCallback = new IServiceListener<Boolean>() {
        @Override
        public void onSuccess(Boolean item) {
            // This is the only place the caller's onSuccess is called, and the catalogs result is
            // passed through unchanged, false included.
            if (callback != null) {
                callback.onSuccess(item);
            }
        }

        @Override
        public void onError(ErrorHandler error) {
            if (callback != null) {
                callback.onError(error);
            }
        }
    };

}
