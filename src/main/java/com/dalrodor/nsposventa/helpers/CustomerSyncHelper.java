/*
 * Keeps customer records in step between the local database and the loyalty web service. The
 * static customerSincronize entry points build a helper and chain its steps. Pending local
 * customers are posted by syncCustomers, and the server's answer is stored by saveCustomers.
 * downloadCustomers then pulls customer pages one after another and saves each one. Network calls
 * run on the io scheduler, deliver on the Android main thread and are added to the shared
 * CompositeDisposable, so disposing it cancels any request still in flight. Each step reports
 * through an IServiceListener, and a later step starts only from the earlier step's onSuccess.
 */
package com.dalrodor.nsposventa.helpers;

import android.content.Context;
import android.text.TextUtils;

import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.entities.customer.CustomerDownloadModel;
import com.dalrodor.nsposventa.entities.customer.CustomerModel;
import com.dalrodor.nsposventa.entities.customer.SaleCustomerModel;
import com.dalrodor.nsposventa.entities.pager.Page;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.models.ModelResult;
import com.dalrodor.nsposventa.network.CallbackWrapper;
import com.dalrodor.nsposventa.network.LoyaltlyClient;
import com.dalrodor.nsposventa.network.interfaces.ILoyaltlyService;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.Constants;
import com.dalrodor.nsposventa.utils.ErrorHandler;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

public class CustomerSyncHelper {

    private final PosDatabase database;
    private final Context context;
    /**
     * Owned by the caller; every request subscription made by this helper is added here.
     */
    private final CompositeDisposable mCompositeDisposable;

    /**
     * A new service proxy is created from the LoyaltlyClient singleton on each call.
     */
    private static ILoyaltlyService getLoyaltlyApi() {
        return LoyaltlyClient.getInstance().create(ILoyaltlyService.class);
    }


    public CustomerSyncHelper(CompositeDisposable compositeDisposable,
                              PosDatabase database,
                              Context context) {
        this.mCompositeDisposable = compositeDisposable;
        this.database = database;
        this.context = context;
    }


    /**
     * Posts the given customers with the authorized-app value from Constants and the "es-MX"
     * language tag, and hands the customer list found in the response body's Object to onSuccess.
     * customerSincronize feeds that list straight into saveCustomers.
     */
    public void syncCustomers(List<CustomerModel> modelList, final IServiceListener<List<CustomerModel>> callback) {
        mCompositeDisposable.add(getLoyaltlyApi().syncCustomers(Constants.getAuthorizedApp(), "es-MX", modelList).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<List<CustomerModel>>>>() {
                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }

                    @Override
                    protected void onServiceSuccess(Response<ModelResult<List<CustomerModel>>> response) {

                        if (response.body() != null) {

                            List<CustomerModel> customerModels = response.body().Object;

                            if (callback != null) {
                                callback.onSuccess(customerModels);
                            }
                        }
                    }
                }));
    }

    /**
     * Stores the server's answer in five chained steps, each started only when the previous one
     * finished without error. It saves customers whose id is unchanged, reads the sale links of
     * customers whose id changed, saves those customers, rewrites the sale links, then deletes the
     * records under the old local ids. A failure is logged, reported with its message through
     * onError, and stops the chain; success reports true.
     */
    public void saveCustomers(List<CustomerModel> modelList, final IServiceListener<Boolean> callback) {

        // Marks every entry IsSync and splits the list by whether the server gave it a different
        // id.
        Dictionary<String, List<CustomerModel>> dict = processCustomers(modelList);

        List<CustomerModel> onlySave = dict.get("onlySave");
        List<CustomerModel> processCustomers = dict.get("processCustomers");

        // Deferred so the save is built only when subscribed; an empty list completes at once
        // without touching the database.
        Completable saveCustomers = Completable.defer(() -> {
            if (onlySave != null && onlySave.size() != 0) {
                return LoadDataHelper.saveCustomers(context, onlySave);
            }

            return Completable.complete();
        });

        LoadDataHelper.withCallback(saveCustomers, throwable -> {

            if (throwable != null) {
                Timber.e(throwable);
                if (callback != null) {
                    callback.onError(new ErrorHandler(throwable.getMessage()));
                }

            } else {

                // Only entries with a non-empty local id are looked up and later deleted; one with
                // an empty local id is still saved but has no sales moved.
                Function<CustomerModel, String> getLocalId = it -> it.CustomerLocalId;

                List<String> ids = mLinq.Select(
                        mLinq.Where(processCustomers, it -> !TextUtils.isEmpty(it.CustomerLocalId)),
                        getLocalId
                );

                // For example, local ids L1 and L2 become "L1,L2". The string only tells whether
                // there are ids; the sale lookup and the delete run once for each id.
                String idsStr = TextUtils.join(",", ids);

                // concatMapSingle runs the lookups one id at a time in order, and flatMapIterable
                // with toList merges the per-id results into one list; with no ids it yields an
                // empty list.
                Single<List<SaleCustomerModel>> saleCustomersObs = Single.defer(() -> {
                    if (idsStr != null && !idsStr.isEmpty()) {
                        return Observable.fromIterable(ids).concatMapSingle(id -> LoadDataHelper.getSaleCutomerByCustomerIds(context, id))
                                .flatMapIterable(list -> list).toList();
                    }

                    List<SaleCustomerModel> saleCustomerModelList = new ArrayList<>();

                    return Single.fromCallable(() -> saleCustomerModelList);
                });


                LoadDataHelper.withCallback(saleCustomersObs, saleCustomerModels -> {

                    // A null result is treated as no sales so the loops below still run.
                    saleCustomerModels = saleCustomerModels != null ? saleCustomerModels : new ArrayList<>();

                    // reassign sales from the local customer id to the id returned by the server
                    for (CustomerModel customerModel : processCustomers) {

                        // Example: a sale row with CustomerId L1 and a returned customer with
                        // CustomerLocalId L1 and CustomerId S9 leaves the row with S9. Rows are
                        // matched against local ids, so this must happen before the local records
                        // are deleted.
                        for (SaleCustomerModel saleCustomerModel : saleCustomerModels) {
                            if (saleCustomerModel.CustomerId.equals(customerModel.CustomerLocalId)) {
                                saleCustomerModel.CustomerId = customerModel.CustomerId;
                            }
                        }
                    }

                    // Copied into an effectively final variable because saleCustomerModels is
                    // reassigned above and the deferred lambdas below can only capture final
                    // values.
                    List<SaleCustomerModel> finalSaleCustomerModels = saleCustomerModels;

                    // Customers are saved under their server ids before the sale rows are
                    // rewritten, so by then the new ids are already stored.
                    Completable processCusCompletable = Completable.defer(() -> {
                        if (processCustomers != null && processCustomers.size() != 0) {
                            return LoadDataHelper.saveCustomers(context, processCustomers);
                        }

                        return Completable.complete();
                    });


                    LoadDataHelper.withCallback(processCusCompletable, throwableProcess -> {
                        if (throwableProcess != null) {
                            Timber.e(throwableProcess);
                            if (callback != null) {
                                callback.onError(new ErrorHandler(throwableProcess.getMessage()));
                            }

                        } else {

                            Completable updateAssignCustomers = Completable.defer(() -> {
                                if (finalSaleCustomerModels != null && finalSaleCustomerModels.size() != 0) {
                                    return LoadDataHelper.updateSaleCustomer(context, finalSaleCustomerModels);
                                }

                                return Completable.complete();
                            });


                            LoadDataHelper.withCallback(updateAssignCustomers, throwableUpdate -> {

                                if (throwableUpdate != null) {
                                    Timber.e(throwableUpdate);
                                    if (callback != null) {
                                        callback.onError(new ErrorHandler(throwableUpdate.getMessage()));
                                    }

                                } else {

                                    // Runs last, once the sales already carry the server ids;
                                    // Completable.concat deletes by one local id after another and
                                    // stops at the first error.
                                    Completable delete = Completable.defer(() -> {
                                        if (idsStr != null && !idsStr.isEmpty()) {
                                            return Completable.concat(mLinq.Select(ids, id -> LoadDataHelper.deleteCustomers(context, id)));
                                        }

                                        return Completable.complete();
                                    });


                                    LoadDataHelper.withCallback(delete, throwableDelete -> {

                                        if (throwableDelete != null) {
                                            Timber.e(throwableDelete);
                                            if (callback != null) {
                                                callback.onError(new ErrorHandler(throwableDelete.getMessage()));
                                            }

                                        } else {

                                            if (callback != null) {
                                                callback.onSuccess(true);
                                            }
                                        }

                                    });

                                }

                            });


                        }
                    });
                });
            }
        });
    }


    /**
     * Splits the list into "onlySave", where CustomerId equals CustomerLocalId, and
     * "processCustomers", where the server assigned a different id. It sets IsSync to true on
     * every entry as it goes. Both keys are always present, each holding an empty list when the
     * input has no entries. CustomerId must not be null because equals is called on it. Example:
     * ids S9/L1 go to processCustomers, L2/L2 to onlySave.
     */
    private Dictionary<String, List<CustomerModel>> processCustomers(List<CustomerModel> modelList) {

        List<CustomerModel> onlySave = new ArrayList<>();
        List<CustomerModel> processCustomers = new ArrayList<>();

        if (mLinq.Any(modelList)) {
            for (CustomerModel customerModel : modelList) {
                customerModel.IsSync = true;
                if (!customerModel.CustomerId.equals(customerModel.CustomerLocalId)) {
                    processCustomers.add(customerModel);

                } else {
                    onlySave.add(customerModel);
                }
            }
        }

        Dictionary<String, List<CustomerModel>> dict = new Hashtable<>();
        dict.put("onlySave", onlySave);
        dict.put("processCustomers", processCustomers);

        return dict;
    }


    /**
     * Starts a full download for the company from page 0 with no filters and no previously
     * downloaded customer.
     */
    public void downloadCustomers(String companyId, final IServiceListener<CustomerModel> callback) {
        downloadCustomers(0, companyId, null, null, null, null, null, callback);
    }

    /**
     * Requests one page with the given filters and saves its customers. On success it calls itself
     * for the next page until page + 1 reaches TotalPages, each call making a new request added to
     * the same CompositeDisposable. The result passed on is lastCustomerDowloaded as received by
     * the final call, which is the most recently updated customer of the page before it. Example
     * with TotalPages 3: pages 0, 1 and 2 are fetched, and the callback gets the newest customer
     * of page 1. With TotalPages 1 it gets whatever the first call was given, null from the short
     * overload.
     */
    public void downloadCustomers(int page,
                                  String companyId,
                                  String email,
                                  String customerId,
                                  Date lastUpdateDate,
                                  String phone,
                                  CustomerModel lastCustomerDowloaded,
                                  final IServiceListener<CustomerModel> callback) {

        CustomerDownloadModel customerDownloadModel = new CustomerDownloadModel(page, customerId, companyId, 10, phone, email, lastUpdateDate);

        mCompositeDisposable.add(getLoyaltlyApi().getCustomers(customerDownloadModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CallbackWrapper<Response<ModelResult<Page<CustomerModel>>>>() {
                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }

                    @Override
                    protected void onServiceSuccess(Response<ModelResult<Page<CustomerModel>>> response) {

                        if (response.body() != null) {
                            try {
                                // An empty or missing page ends the paging without saving,
                                // returning the customer carried from the previous page.
                                if (response.body().Object.EntityList == null || response.body().Object.EntityList.size() == 0) {
                                    if (callback != null) {
                                        callback.onSuccess(lastCustomerDowloaded);
                                    }

                                    return;
                                }

                                Completable saveCustomers = LoadDataHelper.saveCustomers(context, response.body().Object.EntityList);

                                LoadDataHelper.withCallback(saveCustomers, throwable -> {

                                    if (throwable != null) {
                                        Timber.e(throwable);
                                        if (callback != null) {
                                            callback.onError(new ErrorHandler(throwable.getMessage()));
                                        }
                                        return;
                                    }

                                    // Example: page 1 of 3 gives currentPage 2, which is below 3,
                                    // so another page is requested.
                                    int currentPage = page + 1;

                                    if (currentPage < response.body().Object.TotalPages) {

                                        // most recently updated customer of this page
                                        CustomerModel customerModel = FluentIterable.from(response.body().Object.EntityList)
                                                .toSortedList((customerModel1, t1) -> t1.LastUpdateDate.compareTo(customerModel1.LastUpdateDate)).get(0);

                                        // The filters are passed through unchanged; only the page
                                        // number and the carried customer change.
                                        downloadCustomers(currentPage, companyId, email, customerId, lastUpdateDate, phone, customerModel, callback);

                                    } else {

                                        if (callback != null) {
                                            callback.onSuccess(lastCustomerDowloaded);
                                        }
                                    }
                                });

                            } catch (Throwable ex) {
                                // Errors thrown while reading the body or building the save, such
                                // as a null Object, are reported with the throwable itself rather
                                // than its message.
                                Timber.e(ex);
                                if (callback != null) {
                                    ErrorHandler errorHandler = new ErrorHandler();
                                    errorHandler.error = ex;
                                    callback.onError(errorHandler);
                                }
                            }

                        } else {
                            // A missing body is treated as the end of paging, not as an error.
                            if (callback != null) {
                                callback.onSuccess(lastCustomerDowloaded);
                            }
                        }
                    }
                }));
    }


    /**
     * Sends any customers still pending locally first, stores the server's reply, and only then
     * downloads. Without pending customers it goes straight to the download. Either path hands the
     * given callback whatever customer the download reports, or the first error met along the
     * chain.
     */
    public static void customerSincronize(final CompositeDisposable compositeDisposable,
                                          final PosDatabase database,
                                          final Context context,
                                          final String companyId,
                                          final String customerId,
                                          final String phone,
                                          final String mail,
                                          final Date lastUpdateDate,
                                          final IServiceListener<CustomerModel> callback) {

        // A fresh helper for this run; its requests join the caller's CompositeDisposable.
        CustomerSyncHelper customerSync = new CustomerSyncHelper(compositeDisposable, database, context);

        Single<List<CustomerModel>> getPending = LoadDataHelper.getCustomersPendingForSync(context);

        LoadDataHelper.withCallback(getPending, pendings -> {

            if (!mLinq.Any(pendings)) {

                //sin clientes pendientes solo se descargan los clientes
                customerSync.downloadCustomers(0, companyId, mail, customerId, lastUpdateDate, phone, null, new IServiceListener<CustomerModel>() {
                    @Override
                    public void onSuccess(CustomerModel item) {
                        if (callback != null) {
                            callback.onSuccess(item);
                        }
                    }

                    @Override
                    public void onError(ErrorHandler errorHandle) {
                        if (callback != null) {
                            callback.onError(errorHandle);
                        }
                    }
                });
            } else {

                //primero se envian los clientes pendientes
                customerSync.syncCustomers(pendings, new IServiceListener<List<CustomerModel>>() {
                    @Override
                    public void onSuccess(List<CustomerModel> item) {

                        //al recibir los clientes pending se guardan en la bd
                        customerSync.saveCustomers(item, new IServiceListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean item) {

                                //despues de guardarlos se descargan los nuevos clientes
                                customerSync.downloadCustomers(0, companyId, mail, customerId, lastUpdateDate, phone, null, new IServiceListener<CustomerModel>() {
                                    @Override
                                    public void onSuccess(CustomerModel item) {
                                        if (callback != null) {
                                            callback.onSuccess(item);
                                        }
                                    }

                                    @Override
                                    public void onError(ErrorHandler errorHandle) {
                                        if (callback != null) {
                                            callback.onError(errorHandle);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onError(ErrorHandler errorHandle) {
                                if (callback != null) {
                                    callback.onError(errorHandle);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(ErrorHandler errorHandle) {
                        if (callback != null) {
                            callback.onError(errorHandle);
                        }
                    }
                });
            }
        });

    }


    /**
     * Uses the company id stored in AppPreferences, no customer id, and empty phone and mail
     * filters, limited by lastUpdateDate.
     */
    public static void customerSincronize(final CompositeDisposable compositeDisposable,
                                          final PosDatabase database,
                                          final Context context,
                                          final Date lastUpdateDate,
                                          final IServiceListener<CustomerModel> callback) {
        customerSincronize(compositeDisposable, database, context, AppPreferences.getCompanyId(context), null, "", "", lastUpdateDate, callback);
    }


    /**
     * Same as the overload above but with no date limit.
     */
    public static void customerSincronize(final CompositeDisposable compositeDisposable,
                                          final PosDatabase database,
                                          final Context context,
                                          final IServiceListener<CustomerModel> callback) {
        customerSincronize(compositeDisposable, database, context, AppPreferences.getCompanyId(context), null, "", "", null, callback);
    }

    /**
     * Filters by mail and phone only, with no company id, customer id or date.
     */
    public static void customerSincronize(final CompositeDisposable compositeDisposable,
                                          final PosDatabase database,
                                          final Context context,
                                          final String mail,
                                          final String phone,
                                          final IServiceListener<CustomerModel> callback) {
        customerSincronize(compositeDisposable, database, context, null, null, phone, mail, null, callback);
    }


    /**
     * Sends just the given customers and stores the reply, with no download afterwards. When
     * mLinq.Any finds no entries it reports false without a request; otherwise the Boolean from
     * saveCustomers is passed on.
     */
    public static void customerSincronize(final CompositeDisposable compositeDisposable,
                                          final List<CustomerModel> customers,
                                          final PosDatabase database,
                                          final Context context,
                                          final IServiceListener<Boolean> callback) {

        CustomerSyncHelper customerSync = new CustomerSyncHelper(compositeDisposable, database, context);

        if (!mLinq.Any(customers)) {

            if (callback != null) {
                callback.onSuccess(false);
            }

        } else {

            //se mandan los clientes para sincronizar
            customerSync.syncCustomers(customers, new IServiceListener<List<CustomerModel>>() {
                @Override
                public void onSuccess(List<CustomerModel> item) {

                    //se guardan los clientes devueltos por el servidor
                    customerSync.saveCustomers(item, new IServiceListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean item) {
                            if (callback != null) {
                                callback.onSuccess(item);
                            }
                        }

                        @Override
                        public void onError(ErrorHandler errorHandle) {
                            if (callback != null) {
                                callback.onError(errorHandle);
                            }
                        }
                    });
                }

                @Override
                public void onError(ErrorHandler errorHandle) {
                    if (callback != null) {
                        callback.onError(errorHandle);
                    }
                }
            });
        }
    }
}
