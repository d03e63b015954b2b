/*
 * Pulls shifts, the cash movements and sales of those shifts, and, unless isTodayLoad is set, the
 * last folio from the POS API, then writes them into the local database in batches. Control passes
 * only through callbacks: downloadShifts leads to downloadCashMovementsByShift,
 * downloadSalesByShift and downloadLastFolio, then saveData, which first wipes the sales tables
 * when the company changes. Storing runs shifts first, then cash movements, then sales, in rounds
 * of up to quantityDataToProcess records, and each round checks which records are already stored
 * before inserting. The downloaded lists and the current batch live in fields shared by all these
 * steps, so two runs on one instance would share them.
 */
package com.dalrodor.nsposventa.helpers;

import android.content.Context;
import android.text.TextUtils;

import com.google.common.base.Function;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.entities.BalanceModel;
import com.dalrodor.nsposventa.entities.PaymentDetailModel;
import com.dalrodor.nsposventa.entities.SaleDetailTaxModel;
import com.dalrodor.nsposventa.entities.SaleDetailsModel;
import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.entities.ShiftModel;
import com.dalrodor.nsposventa.entities.cashmovement.CashMovement;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.models.ModelResult;
import com.dalrodor.nsposventa.network.CallbackWrapper;
import com.dalrodor.nsposventa.network.PosClient;
import com.dalrodor.nsposventa.network.interfaces.IPosService;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.Constants;
import com.dalrodor.nsposventa.utils.ErrorHandler;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

public class SalesSyncHelper {

    private final Context context;
    private final PosDatabase database;
    private final CompositeDisposable mCompositeDisposable;
    private final IServiceListener<Boolean> callback;
    /**
     * Downloaded shifts still waiting to be stored; each filterShifts call shrinks it, and
     * insertShifts checks it to decide whether another shift round follows.
     */
    private List<ShiftModel> shifts;
    /**
     * Current batch of shifts being checked against the database and then inserted.
     */
    private List<ShiftModel> shiftsToProcess;
    /**
     * Downloaded cash movements still waiting to be stored; each filterCashMovements call shrinks
     * it.
     */
    private List<CashMovement> cashMovements;
    /**
     * Current batch of cash movements being checked against the database and then inserted.
     */
    private List<CashMovement> cashMovementsToProcess;
    /**
     * Downloaded sales still waiting to be stored; each filterSales call shrinks it, and
     * insertSales checks it to decide whether another round follows.
     */
    private List<SaleEntityModel> sales;
    /**
     * Current batch of sales being checked against the database and then inserted.
     */
    private List<SaleEntityModel> salesToProcess;
    /**
     * Request body for getShifts; its CompanyId and Device.DeviceId are also used by the cash
     * movement and folio requests, so Device must be set whenever the folio step runs.
     */
    private final ShiftModel shiftParams;
    /**
     * When true, saveData clears every sales-related table before any downloaded data is inserted.
     */
    private final boolean isCompanyChange;
    /**
     * When true, downloadLastFolio skips the folio request and goes straight to saveData.
     */
    private final boolean isTodayLoad;

    /**
     * Batch size for each insert round. For example, 450 downloaded shifts are stored in rounds of
     * 200, 200 and 50.
     */
    private final int quantityDataToProcess = 200;

    /**
     * Only stores the dependencies. No request runs until syncSalesData or downloadShifts is
     * called.
     */
    public SalesSyncHelper(Context context, CompositeDisposable mCompositedisposable, PosDatabase database, IServiceListener<Boolean> callback, ShiftModel shiftParams, boolean isCompanyChange, boolean isTodayLoad) {
        this.callback = callback;
        this.mCompositeDisposable = mCompositedisposable;
        this.shiftParams = shiftParams;
        this.database = database;
        this.context = context;
        this.isCompanyChange = isCompanyChange;
        this.isTodayLoad = isTodayLoad;
    }

    /**
     * Creates an IPosService from the shared PosClient instance each time it is called.
     */
    private static IPosService getPosApi() {
        return PosClient.getInstance().create(IPosService.class);
    }

    /**
     * Entry point. Every later step is started by the callbacks that downloadShifts sets off.
     */
    public void syncSalesData() {
        downloadShifts();
    }


    /**
     * Requests the shifts that match shiftParams on an IO thread and handles the reply on the main
     * thread. A non-empty list moves on to the cash movements. An empty list goes straight to the
     * folio step, so the later store steps have nothing to insert and only report success.
     */
    public void downloadShifts() {
        mCompositeDisposable.add(
                getPosApi()
                        .getShifts(Constants.getAuthorizedApp(), shiftParams)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CallbackWrapper<Response<ModelResult<List<ShiftModel>>>>(true) {
                            @Override
                            public void onServiceSuccess(Response<ModelResult<List<ShiftModel>>> response) {
                                // Only a response with a body moves the chain on.
                                if (response.body() != null) {
                                    // A null Object becomes an empty list, so the size check below
                                    // and the later rounds always work on a list.
                                    shifts = response.body().Object != null ? response.body().Object : new ArrayList<>();
                                    if (shifts != null && shifts.size() > 0) {
                                        downloadCashMovementsByShift(shifts);
                                    } else {
                                        downloadLastFolio();
                                    }
                                }
                            }

                            // A download failure goes straight to the listener, and no later step
                            // runs.
                            @Override
                            protected void onServiceError(ErrorHandler error) {
                                if (callback != null) {
                                    callback.onError(error);
                                }
                            }
                        })
        );
    }

    /**
     * Collects each shift's ShiftId in list order, null ids included, for the cash movement query.
     */
    private List<String> getShiftId(List<ShiftModel> shift) {
        List<String> shiftIdList = new ArrayList<>();

        for (ShiftModel shiftModel : shift) {
            shiftIdList.add(shiftModel.ShiftId);
        }

        return shiftIdList;
    }

    /**
     * Asks for all cash movements of the company that belong to the given shift ids and keeps them
     * in cashMovements. It then requests the sales of the downloaded shifts.
     */
    public void downloadCashMovementsByShift(List<ShiftModel> shiftList) {
        List<String> shiftId = getShiftId(shiftList);
        mCompositeDisposable.add(
                getPosApi()
                        .getCashMovements(Constants.getAuthorizedApp(), shiftParams.CompanyId, shiftId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CallbackWrapper<Response<ModelResult<List<CashMovement>>>>(true) {
                            @Override
                            public void onServiceSuccess(Response<ModelResult<List<CashMovement>>> response) {
                                if (response.body() != null) {
                                    cashMovements = (response.body().Object != null ? response.body().Object : new ArrayList<>());
                                    // Passes the shifts field, which at this point still holds the
                                    // full downloaded list, because no store round has run yet.
                                    downloadSalesByShift(shifts);
                                }
                            }

                            @Override
                            protected void onServiceError(ErrorHandler error) {
                                if (callback != null) {
                                    callback.onError(error);
                                }
                            }
                        })
        );
    }

    /**
     * Sends stripped-down copies of the shifts to the sales endpoint and keeps the reply in sales
     * before moving on to the folio step.
     */
    public void downloadSalesByShift(List<ShiftModel> shiftList) {
        List<ShiftModel> shiftListClean = getShiftListClean(shiftList);
        mCompositeDisposable.add(
                getPosApi()
                        .getSalesByShift(Constants.getAuthorizedApp(), shiftListClean)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CallbackWrapper<Response<ModelResult<List<SaleEntityModel>>>>(true) {
                            @Override
                            public void onServiceSuccess(Response<ModelResult<List<SaleEntityModel>>> response) {
                                if (response.body() != null) {
                                    sales = response.body().Object != null ? response.body().Object : new ArrayList<>();
                                    downloadLastFolio();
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
     * Copies only ShiftId and CompanyId into new ShiftModel objects. The list that is sent
     * therefore carries no other fields of the originals, and the originals are left untouched.
     */
    private List<ShiftModel> getShiftListClean(List<ShiftModel> src) {
        List<ShiftModel> shiftList = new ArrayList<>();

        for (ShiftModel shift : src) {
            ShiftModel shiftModel = new ShiftModel();
            shiftModel.ShiftId = shift.ShiftId;
            shiftModel.CompanyId = shift.CompanyId;
            shiftList.add(shiftModel);
        }
        return shiftList;
    }


    /**
     * Fetches the last folio issued for this company and device, saves it in AppPreferences, and
     * then continues with saveData. A missing Object is stored as 0. With isTodayLoad set, the
     * request is skipped and the stored folio is left as it is.
     */
    private void downloadLastFolio() {
        if (isTodayLoad) {
            saveData();
            return;
        }

        mCompositeDisposable.add(
                getPosApi()
                        .getFolio(Constants.getAuthorizedApp(), shiftParams.CompanyId, shiftParams.Device.DeviceId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CallbackWrapper<Response<ModelResult<Integer>>>() {
                            @Override
                            public void onServiceSuccess(Response<ModelResult<Integer>> response) {
                                if (response.body() != null) {
                                    int folio = response.body().Object != null ? response.body().Object : 0;
                                    AppPreferences.setLastFolio(context, folio);
                                    saveData();
                                }
                            }

                            @Override
                            protected void onServiceError(ErrorHandler error) {
                                if (callback != null) {
                                    callback.onError(error);
                                }
                            }
                        })
        );
    }

    /**
     * Chooses between wiping the local sales tables first, on a company change, and inserting on
     * top of the data already stored.
     */
    private void saveData() {
        if (isCompanyChange) {
            deleteSalesData();
        } else {
            insertSalesData();
        }
    }

    private void deleteSalesData() {
        // Each andThen step starts only after the previous delete completes, so the tables are
        // cleared in this exact order. On failure the error is logged and reported to the callback.
        // insertSalesData runs only after every delete has completed.
        mCompositeDisposable.add(
                database.paymentDetailReferenceDao().deleteAll()
                        .andThen(database.transactionDao().deleteAll())
                        .andThen(database.paymentDetailDao().deleteAll())
                        .andThen(database.balanceDao().deleteAll())
                        .andThen(database.saleCancelledDao().deleteAll())
                        .andThen(database.saleDetailTaxDao().deleteAll())
                        .andThen(database.saleDetailsDao().deleteAll())
                        .andThen(database.saleTotalsDao().deleteAll())
                        .andThen(database.saleRestaurantDao().deleteAll())
                        .andThen(database.saleInformationDao().deleteAll())
                        .andThen(database.saleCustomerDao().deleteAll())
                        .andThen(database.saleEntityDao().deleteAll())
                        .andThen(database.cashMovementCancelDao().deleteAll())
                        .andThen(database.cashMovementDao().deleteAll())
                        .andThen(database.shiftDao().deleteAll())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(this::insertSalesData)
                        .doOnError(e -> Timber.e(e))
                        .subscribe(() -> {
                        }, e -> {
                            if (callback != null) {
                                callback.onError(ErrorHandler.getError(e));
                            }
                        })
        );
    }

    /**
     * Starts the store rounds with shifts. Cash movements and sales are only requested when at
     * least one shift was downloaded, so with no shifts there is nothing else to store and success
     * is reported at once.
     */
    private void insertSalesData() {
        if (shifts != null && shifts.size() > 0
        ) {
            filterShifts();
        } else if (callback != null) {
            callback.onSuccess(true);
        }
    }

    /**
     * Moves the next batch of shifts into shiftsToProcess and looks up their ids in the database.
     * For 450 downloaded shifts, the first call leaves 250 in shifts, the second leaves 50, and
     * the third leaves none.
     */
    private void filterShifts() {
        shiftsToProcess = mLinq.Take(shifts, quantityDataToProcess);
        shifts = mLinq.Skip(shifts, quantityDataToProcess);
        // A null entry maps to an empty id, so the lookup still gets one id for each batch item.
        Function<ShiftModel, String> select = model -> model != null ? model.ShiftId : "";
        getShifts(mLinq.Select(shiftsToProcess, select));
    }

    /**
     * Fills the flat id fields from the nested objects, sets the sync id, and gathers every
     * balance. It then inserts the shifts before the balances in one chain.
     */
    private void insertShifts(List<ShiftModel> shifts) {

        List<BalanceModel> balances = new ArrayList<>();
        for (ShiftModel shift : shifts) {
            if (shift.Device != null)
                shift.DeviceId = shift.Device.DeviceId;
            if (shift.User != null)
                shift.UserId = shift.User.UserId;

            shift.ShiftSyncId = shift.ShiftId;
            // Only a closed shift that arrived with at least one balance is flagged for update. An
            // open shift, or one whose Balance is null or empty, is not flagged.
            shift.IsUpdateShift = shift.IsClosedShift && shift.Balance != null && !shift.Balance.isEmpty();

            if (shift.Balance != null) {
                for (BalanceModel b : shift.Balance) {
                    b.ShiftId = shift.ShiftId;
                    // BalanceSync keeps the server's BalanceId, alongside the ShiftId link set
                    // just above.
                    b.BalanceSync = b.BalanceId;
                    if (b.Currency != null)
                        b.CurrencyId = b.Currency.CurrencyId;

                    if (b.PaymentMethod != null)
                        b.PaymentMethodId = b.PaymentMethod.PaymentMethodId;
                }
                balances.addAll(shift.Balance);
            }
        }

        // Once the insert completes, the next round is picked in this order: more shifts, then
        // cash movements if any were downloaded, otherwise sales. Errors reach the listener
        // through doOnError and are then logged by the subscribe error handler.
        mCompositeDisposable.add(database.shiftDao().insertAll(shifts)
                .andThen(database.balanceDao().insertAll(balances))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    if (mLinq.Any(this.shifts)) {
                        filterShifts();
                    } else if (this.cashMovements != null && !this.cashMovements.isEmpty()) {
                        filterCashMovements();
                    } else {
                        filterSales();
                    }
                })
                .doOnError(e -> {
                    if (callback != null) {
                        callback.onError(ErrorHandler.getError(e));
                    }
                })
                .subscribe(() -> { }, e -> Timber.e(e)));

    }

    /**
     * Same batching as filterShifts, applied to cash movements and keyed by CashMovementId.
     */
    private void filterCashMovements() {
        cashMovementsToProcess = mLinq.Take(cashMovements, quantityDataToProcess);
        cashMovements = mLinq.Skip(cashMovements, quantityDataToProcess);
        Function<CashMovement, String> select = model -> model != null ? model.CashMovementId : "";
        getCashMovements(mLinq.Select(cashMovementsToProcess, select));
    }

    /**
     * Marks each movement as synchronized, copies the nested ids into the flat fields, and links
     * any cancel record back to its movement by id. A movement that has a cancel record is flagged
     * IsCancelled. Movements are inserted before their cancel records.
     */
    private void insertCashMovements(List<CashMovement> cashMovements) {
        List cashMovementCancels = new ArrayList<>();
        for (CashMovement cash : cashMovements) {
            cash.CashMovementIdSync = cash.CashMovementId;
            cash.isSyncronize = true;
            if (cash.User != null)
                cash.UserId = cash.User.UserId;
            if (cash.Shift != null)
                cash.ShiftId = cash.Shift.ShiftId;
            if (cash.Currency != null)
                cash.CurrencyId = cash.Currency.CurrencyId;

            if (cash.CashMovementCancel != null) {
                cash.CashMovementCancel.CashMovementCancelIdSync = cash.CashMovementCancel.CashMovementCancelId;
                cash.CashMovementCancelId = cash.CashMovementCancel.CashMovementCancelId;
                cash.CashMovementCancel.isSyncronize = true;
                cash.IsCancelled = true;
                cash.CashMovementCancel.CashMovementId = cash.CashMovementId;
                if (cash.CashMovementCancel.User != null)
                    cash.CashMovementCancel.UserId = cash.CashMovementCancel.User.UserId;
                cashMovementCancels.add(cash.CashMovementCancel);
            }
        }

        mCompositeDisposable.add(database.cashMovementDao().insertAll(cashMovements)
                .andThen(database.cashMovementCancelDao().insertAll(cashMovementCancels))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    // Cash movement rounds repeat until none remain, and only then do the sales
                    // rounds start.
                    if (mLinq.Any(this.cashMovements)) {
                        filterCashMovements();
                    } else {
                        filterSales();
                    }
                })
                .doOnError(e -> {
                    if (callback != null) {
                        callback.onError(ErrorHandler.getError(e));
                    }
                })
                .subscribe(() -> { }, e -> Timber.e(e)));

    }

    /**
     * Same batching as filterShifts, applied to sales and keyed by SaleId.
     */
    private void filterSales() {
        salesToProcess = mLinq.Take(sales, quantityDataToProcess);
        sales = mLinq.Skip(sales, quantityDataToProcess);
        Function<SaleEntityModel, String> select = model -> model != null ? model.SaleId : "";
        getSales(mLinq.Select(salesToProcess, select));
    }

    /**
     * Turns a batch of sales into rows for the sale table and each of its child tables. A null or
     * empty batch reports success right away and stops there.
     */
    private void insertSales(List<SaleEntityModel> sales) {

        if (sales == null || sales.size() == 0) {
            if (callback != null) {
                callback.onSuccess(true);
            }
            return;
        }

        List<SaleEntityModel> salesToInsert = sales;
        List<SaleDetailsModel> saleDetails = new ArrayList<>();
        List<SaleDetailTaxModel> saleDetailTaxes = new ArrayList<>();
        List saleCancelleds = new ArrayList<>();
        List saleTotals = new ArrayList<>();
        List saleInformations = new ArrayList<>();
        List saleCustomers = new ArrayList<>();
        List saleRestaurants = new ArrayList<>();
        List<PaymentDetailModel> paymentDetails = new ArrayList<>();
        List paymentDetailReferences = new ArrayList<>();
        List transactions = new ArrayList<>();

        for (SaleEntityModel sale : salesToInsert) {
            // A sale without a local id takes the server SaleId. That id then becomes the SaleId
            // link of every child row set below.
            if (TextUtils.isEmpty(sale.SaleEntityModelId))
                sale.SaleEntityModelId = sale.SaleId;

            if (sale.SaleInformation != null) {
                sale.SaleInformationId = sale.SaleInformation.SaleInformationId;
                if (sale.SaleInformation.Device != null)
                    sale.SaleInformation.DeviceId = sale.SaleInformation.Device.DeviceId;
                if (sale.SaleInformation.User != null)
                    sale.SaleInformation.UserId = sale.SaleInformation.User.UserId;
                saleInformations.add(sale.SaleInformation);
            }
            if (sale.SaleCancelled != null) {
                sale.SaleCancelledId = sale.SaleCancelled.SaleCancelledId;
                sale.SaleCancelled.SaleId = sale.SaleEntityModelId;
                sale.SaleCancelled.IsSyncronize = true;
                saleCancelleds.add(sale.SaleCancelled);
            }
            if (sale.SaleTotals != null) {
                sale.SaleTotalId = sale.SaleTotals.SaleTotalId;
                sale.SaleTotals.SaleId = sale.SaleEntityModelId;
                saleTotals.add(sale.SaleTotals);
            }
            if (sale.SaleCustomer != null) {
                sale.SaleCustomerId = sale.SaleCustomer.SaleCustomerId;
                sale.SaleCustomer.SaleId = sale.SaleEntityModelId;
                saleCustomers.add(sale.SaleCustomer);
            }
            if (sale.SaleRestaurant != null) {
                sale.SaleRestaurantId = sale.SaleRestaurant.SaleRestaurantId;
                sale.SaleRestaurant.SaleRestaurantId = sale.SaleEntityModelId;
                saleRestaurants.add(sale.SaleRestaurant);
            }
            // Each payment is pointed at its sale. Its reference and transaction records are
            // collected for their own tables, and the currency and method ids are copied into flat
            // fields.
            if (sale.PaymentDetails != null) {
                for (PaymentDetailModel payment : sale.PaymentDetails) {
                    payment.SaleId = sale.SaleEntityModelId;
                    if (payment.PaymentDetailReference != null) {
                        payment.PaymentDetailReferenceID = payment.PaymentDetailReference.PaymentDetailReferenceID;
                        paymentDetailReferences.add(payment.PaymentDetailReference);
                    }
                    if (payment.Transaction != null) {
                        payment.TransactionId = payment.Transaction.TransactionId;
                        transactions.add(payment.Transaction);
                    }
                    if (payment.Currency != null)
                        payment.CurrencyId = payment.Currency.CurrencyId;

                    if (payment.PaymentMethod != null)
                        payment.PaymentMethodId = payment.PaymentMethod.PaymentMethodId;

                }
                paymentDetails.addAll(sale.PaymentDetails);
            }
            if (sale.Shift != null)
                sale.ShiftId = sale.Shift.ShiftId;

            if (sale.SaleDetails != null) {
                for (SaleDetailsModel saleDetail :
                        sale.SaleDetails) {
                    saleDetail.SaleId = sale.SaleEntityModelId;
                    if (saleDetail.Product != null)
                        saleDetail.ProductId = saleDetail.Product.ProductId;
                    // Taxes sit under each sale detail. Each tax row gets its TaxId and
                    // SaleDetailsId from its nested objects when those are present.
                    if (saleDetail.SaleDetailTaxes != null) {
                        for (SaleDetailTaxModel saleDetailTaxModel : saleDetail.SaleDetailTaxes) {
                            if (saleDetailTaxModel.Tax != null) {
                                saleDetailTaxModel.TaxId = saleDetailTaxModel.Tax.TaxId;
                            }
                            if (saleDetailTaxModel.SaleDetails != null) {
                                saleDetailTaxModel.SaleDetailsId = saleDetailTaxModel.SaleDetails.SaleDetailsId;
                            }
                        }
                        saleDetailTaxes.addAll(saleDetail.SaleDetailTaxes);
                    }
                }
                saleDetails.addAll(sale.SaleDetails);
            }
        }

        // Child tables are written before the sale rows, and each step starts only after the
        // previous insert completes. The last step inserts the batch of sales. After that, another
        // sales round runs if any remain; otherwise the listener gets success.
        mCompositeDisposable.add(database.saleDetailTaxDao().insertAll(saleDetailTaxes)
                .andThen(database.saleDetailsDao().insertAll(saleDetails))
                .andThen(database.saleRestaurantDao().insertAll(saleRestaurants))
                .andThen(database.saleInformationDao().insertAll(saleInformations))
                .andThen(database.saleCustomerDao().insertAll(saleCustomers))
                .andThen(database.saleCancelledDao().insertAll(saleCancelleds))
                .andThen(database.saleTotalsDao().insertAll(saleTotals))
                .andThen(database.transactionDao().insertAll(transactions))
                .andThen(database.paymentDetailReferenceDao().insertAll(paymentDetailReferences))
                .andThen(database.paymentDetailDao().insertAll(paymentDetails))
                .andThen(database.saleEntityDao().insertAll(salesToInsert))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    if (mLinq.Any(this.sales)) {
                        filterSales();
                    } else {
                        if (callback != null) {
                            callback.onSuccess(true);
                        }
                    }
                })
                .doOnError(e -> {
                    if (callback != null) {
                        callback.onError(ErrorHandler.getError(e));
                    }
                })
                .subscribe(() -> { }, e -> Timber.e(e)));

    }

    /**
     * Reads which of the batch's shift ids are already stored and inserts only the rest. When none
     * are found, the whole batch is inserted. The match compares a stored ShiftSyncId with the
     * incoming ShiftId.
     */
    private void getShifts(List<String> shiftsId) {
        LoadDataHelper.withCallback(
                database.shiftDao().getShifts(shiftsId),
                shiftFromDB -> {
                    if (shiftFromDB == null || shiftFromDB.isEmpty()) {
                        insertShifts(shiftsToProcess);
                    } else {
                        List<ShiftModel> inserts = new ArrayList<>();
                        for (ShiftModel s : shiftsToProcess
                        ) {
                            // For a batch with ids A, B and C where A is already stored under
                            // ShiftSyncId A, only B and C are inserted.
                            if (!mLinq.Any(shiftFromDB, model -> model != null && model.ShiftSyncId.equals(s.ShiftId))) {
                                inserts.add(s);
                            }
                        }
                        insertShifts(inserts);
                    }
                });
    }

    /**
     * Same filter for cash movements, matching the stored CashMovementIdSync against the incoming
     * CashMovementId. Movements already stored are not inserted again.
     */
    private void getCashMovements(List<String> cashMovementsId) {
        LoadDataHelper.withCallback(
                database.cashMovementDao().getCashMovementsBySyncId(cashMovementsId),
                cashMovementFromDB -> {
                    List<CashMovement> inserts = new ArrayList<>();
                    if (cashMovementFromDB == null || cashMovementFromDB.isEmpty()) {
                        insertCashMovements(cashMovementsToProcess);
                    } else {
                        for (CashMovement s : cashMovementsToProcess
                        ) {
                            if (!mLinq.Any(cashMovementFromDB,
                                    model -> {
                                        return model != null && model.CashMovementIdSync.equals(s.CashMovementId);
                                    }
                            )) {
                                inserts.add(s);
                            }
                        }
                        insertCashMovements(inserts);
                    }
                });
    }

    /**
     * Unlike shifts and cash movements, sales already stored are not dropped. The stored row is
     * reused with HasInvoiced taken from the server copy and goes through insertSales again
     * together with the new sales.
     */
    private void getSales(List<String> salesId) {
        LoadDataHelper.withCallback(
                database.saleEntityDao().getSalesBySyncId(salesId),
                saleFromDB -> {
                    if (saleFromDB == null || saleFromDB.isEmpty()) {
                        insertSales(salesToProcess);
                    } else {
                        List<SaleEntityModel> inserts = new ArrayList<>();
                        for (SaleEntityModel s : salesToProcess
                        ) {

                            // Matches the stored SaleId against the incoming SaleId, and the first
                            // stored row that matches is used.
                            SaleEntityModel saleModel = mLinq.FirstOrDefault(
                                    saleFromDB,
                                    model -> model != null &&
                                            model.SaleId.equals(s.SaleId)
                            ); // s already in database

                            if (saleModel != null) {
                                saleModel.HasInvoiced = s.HasInvoiced;
                                inserts.add(saleModel);
                            } else {
                                inserts.add(s);
                            }

                        }
                        insertSales(inserts);
                    }
                });
    }

}
