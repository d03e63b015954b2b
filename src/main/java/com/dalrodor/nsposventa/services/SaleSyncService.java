/*
 * Pushes point-of-sale data recorded on the device to the server and writes the server's ids back
 * into the local database. syncSales runs a fixed chain of steps: customers, shift openings, cash
 * movements, cash movement cancellations, sales, sale cancellations and then shift closings. Every
 * step but the last moves on to the next whether it succeeds or fails, and only the last step's
 * outcome reaches the caller. The order matters because later steps only send rows whose parent
 * already holds a server id: movements and sales need a synchronized shift, movement cancellations
 * need a synchronized movement, and sale cancellations need a delivered sale with a server SaleId.
 * Each send works on clones rewritten into the server's shape, then matches the server reply back
 * to the uncloned local rows by date or by serie and folio, and stores the link.
 */
package com.dalrodor.nsposventa.services;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.database.relations.CashMovementCancelWithRelations;
import com.dalrodor.nsposventa.database.relations.SaleCancelledWithRelations;
import com.dalrodor.nsposventa.database.relations.SaleWithRelations10;
import com.dalrodor.nsposventa.entities.ApplicationModel;
import com.dalrodor.nsposventa.entities.BalanceModel;
import com.dalrodor.nsposventa.entities.CurrencyModel;
import com.dalrodor.nsposventa.entities.DeviceModel;
import com.dalrodor.nsposventa.entities.PaymentDetailModel;
import com.dalrodor.nsposventa.entities.PaymentMethodModel;
import com.dalrodor.nsposventa.entities.ProductViewPOS;
import com.dalrodor.nsposventa.entities.SaleCancelledModel;
import com.dalrodor.nsposventa.entities.SaleDetailTaxModel;
import com.dalrodor.nsposventa.entities.SaleDetailsModel;
import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.entities.ShiftModel;
import com.dalrodor.nsposventa.entities.TaxModel;
import com.dalrodor.nsposventa.entities.UserModel;
import com.dalrodor.nsposventa.entities.cashmovement.CashMovement;
import com.dalrodor.nsposventa.entities.cashmovement.CashMovementCancel;
import com.dalrodor.nsposventa.entities.customer.CustomerModel;
import com.dalrodor.nsposventa.enums.ESaleStatus;
import com.dalrodor.nsposventa.helpers.CustomerSyncHelper;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.DateUtils;
import com.dalrodor.nsposventa.utils.ErrorHandler;
import com.dalrodor.nsposventa.utils.KeyConstants;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

/**
 * One instance holds a single run's shared state: the isDataSynchronized flag, which every save
 * method sets when it links a row, and the disposable container that all database and network
 * subscriptions are added to.
 */
public class SaleSyncService {

    private final Context context;
    /**
     * Set to true by saveShiftResult, saveMovements, saveMovementCancel, saveSales and
     * saveCancelled when at least one local row is matched to a server row. syncEndShifts reports
     * this value to the caller, so the result means "some row was linked in this chain" rather
     * than the outcome of the last step. Nothing in this class sets it back to false.
     */
    private boolean isDataSynchronized = false;
    /**
     * Most asynchronous steps add their subscriptions here. Disposing this container from outside
     * cancels any pending step, and then the chain's callbacks, including the one that clears the
     * sync flag, do not run.
     */
    private final CompositeDisposable mCompositeDisposable;
    private final PosDatabase database;


    public SaleSyncService(Context context, CompositeDisposable compositeDisposable, PosDatabase database){
        this.context = context;
        this.mCompositeDisposable = compositeDisposable;
        this.database = database;
    }

    /**
     * Entry point. If another run already holds the process-wide KeyConstants.IsCurrentSync flag,
     * the listener receives false at once and nothing is sent. Otherwise the flag is taken and the
     * chain starts with customers. The flag is cleared only when syncEndShifts calls back, on
     * either success or error.
     */
    public void syncSales(boolean isSyncAllSales, IServiceListener<Boolean> serviceListener) {
        if (KeyConstants.IsCurrentSync){
            if (serviceListener != null) {
                serviceListener.onSuccess(false);
            }
            return;
        }
        // The flag is taken before the first asynchronous call, so a second syncSales that arrives
        // while this chain is running is turned away by the check above.
        KeyConstants.IsCurrentSync = true;

        syncCustomers(isSyncAllSales, serviceListener);
    }


    /**
     * Each chaining method has the same shape: it runs one step and then the next step in both
     * onSuccess and onError. A failure in one area, such as customers, therefore never blocks
     * shifts or sales. The step's boolean result and its error are dropped.
     */
    private void syncCustomers(boolean isSyncAllSales, IServiceListener<Boolean> serviceListener) {
        customerSincronize(new IServiceListener<Boolean>() {
            @Override
            public void onSuccess(Boolean entity) {
                syncOpenShifts(isSyncAllSales, serviceListener);
            }

            @Override
            public void onError(ErrorHandler error) {
                syncOpenShifts(isSyncAllSales, serviceListener);
            }
        });
    }

    /**
     * Shift openings must come before cash movements and sales, because those steps only send rows
     * whose shift already has a server id.
     */
    private void syncOpenShifts(boolean isSyncAllSales, IServiceListener<Boolean> serviceListener) {
        shiftOpeningSincronize(new IServiceListener<Boolean>() {
            @Override
            public void onSuccess(Boolean entity) {
                syncCashMovements(isSyncAllSales, serviceListener);
            }

            @Override
            public void onError(ErrorHandler error) {
                syncCashMovements(isSyncAllSales, serviceListener);
            }
        });
    }

    private void syncCashMovements(boolean isSyncAllSales, IServiceListener<Boolean> serviceListener) {
        CashMovementsSincronize(new IServiceListener<Boolean>() {
            @Override
            public void onSuccess(Boolean entity) {
                syncCashMovementsCancelled(isSyncAllSales, serviceListener);
            }

            @Override
            public void onError(ErrorHandler error) {
                syncCashMovementsCancelled(isSyncAllSales, serviceListener);
            }
        });
    }

    /**
     * Movement cancellations run after movements because generateCancelModel keeps only
     * cancellations whose movement already carries CashMovementIdSync, which the previous step
     * stores.
     */
    private void syncCashMovementsCancelled(boolean isSyncAllSales, IServiceListener<Boolean> serviceListener) {
        CashMovementsCancelSincronize(new IServiceListener<Boolean>() {
            @Override
            public void onSuccess(Boolean entity) {
                msyncSales(isSyncAllSales, serviceListener);
            }

            @Override
            public void onError(ErrorHandler error) {
                msyncSales(isSyncAllSales, serviceListener);
            }
        });
    }

    /**
     * isSyncAllSales is used only by the sales step. The other steps receive it just so they can
     * pass it along the chain.
     */
    private void msyncSales(boolean isSyncAllSales, IServiceListener<Boolean> serviceListener) {
        salesSincronize(isSyncAllSales, new IServiceListener<Boolean>() {
            @Override
            public void onSuccess(Boolean entity) {
                msyncSalesCancelled(isSyncAllSales, serviceListener);
            }

            @Override
            public void onError(ErrorHandler error) {
                msyncSalesCancelled(isSyncAllSales, serviceListener);
            }
        });
    }

    /**
     * Sale cancellations run after sales because sendSaleCanceled needs the local sale to hold a
     * server SaleId and a DELIVERED status, which saveSales copies from the server reply.
     */
    private void msyncSalesCancelled(boolean isSyncAllSales, IServiceListener<Boolean> serviceListener) {
        salesCancelledSincronize(new IServiceListener<Boolean>() {
            @Override
            public void onSuccess(Boolean entity) {
                syncEndShifts(isSyncAllSales, serviceListener);
            }

            @Override
            public void onError(ErrorHandler error) {
                syncEndShifts(isSyncAllSales, serviceListener);
            }
        });
    }

    /**
     * Last link. On success the caller receives isDataSynchronized, not this step's own boolean,
     * so a run that linked only cash movements still reports true. On error the caller receives
     * only the error. Both paths release the global flag first, so a listener may start a new run
     * from inside its callback.
     */
    private void syncEndShifts(boolean isSyncAllSales, IServiceListener<Boolean> serviceListener) {
        endShiftSincronize(new IServiceListener<Boolean>() {
            @Override
            public void onSuccess(Boolean entity) {
                KeyConstants.IsCurrentSync = false;
                if (serviceListener != null) {
                    serviceListener.onSuccess(isDataSynchronized);
                }
            }

            @Override
            public void onError(ErrorHandler error) {
                KeyConstants.IsCurrentSync = false;
                if (serviceListener != null) {
                    serviceListener.onError(error);
                }
            }
        });
    }

    /**
     * Loads customers pending upload. If there are none, it only downloads the company's customers
     * and reports false. Otherwise it uploads them, saves the list the server returns, downloads
     * the company's customers and reports true. A failure at any stage goes to onError, and later
     * stages are skipped.
     */
    private void customerSincronize(IServiceListener<Boolean> mListener) {
        CustomerSyncHelper syncHelper = new CustomerSyncHelper(mCompositeDisposable, database, context);
        LoadDataHelper.withCallback(LoadDataHelper.getCustomersPendingForSync(context), customerModelList -> {
            // Empty or null pending list: nothing needs uploading, but the download still
            // refreshes the local customer data.
            if (!mLinq.Any(customerModelList)) {
                syncHelper.downloadCustomers(AppPreferences.getCompanyId(context), new IServiceListener<CustomerModel>() {
                    @Override
                    public void onSuccess(CustomerModel entity) {
                        if (mListener != null) {
                            mListener.onSuccess(false);
                        }
                    }

                    @Override
                    public void onError(ErrorHandler error) {
                        if (mListener != null) {
                            mListener.onError(error);
                        }
                    }
                });
                return;
            }

            syncHelper.syncCustomers(customerModelList, new IServiceListener<List<CustomerModel>>() {
                @Override
                public void onSuccess(List<CustomerModel> data) {
                    // The server's version of the uploaded customers is saved before the download
                    // starts, so the download runs after the local rows are updated.
                    syncHelper.saveCustomers(data, new IServiceListener<Boolean>() {

                        @Override
                        public void onSuccess(Boolean entity) {
                            syncHelper.downloadCustomers(AppPreferences.getCompanyId(context), new IServiceListener<CustomerModel>() {
                                @Override
                                public void onSuccess(CustomerModel entity) {
                                    if (mListener != null) {
                                        mListener.onSuccess(true);
                                    }
                                }

                                @Override
                                public void onError(ErrorHandler error) {
                                    if (mListener != null) {
                                        mListener.onError(error);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onError(ErrorHandler error) {
                            if (mListener != null) {
                                mListener.onError(error);
                            }
                        }
                    });
                }

                @Override
                public void onError(ErrorHandler error) {
                    if (mListener != null) {
                        mListener.onError(error);
                    }
                }
            });
        });
    }

    /**
     * Sends shifts that have no server id yet as openings. If none are found it reports false
     * without any network call.
     */
    private void shiftOpeningSincronize(IServiceListener<Boolean> mListener) {
        LoadDataHelper.withCallback(LoadDataHelper.getAllUnsynchronizedShifts(context), shiftList -> {
            if (!mLinq.Any(shiftList)) {
                if (mListener != null) {
                    mListener.onSuccess(false);
                }
                return;
            }

            //Filtramos solo los balances de apertura de turno
            for (ShiftModel shiftModel : shiftList){
                // Each loaded shift's Balance list is replaced by its opening balances only, and
                // null entries are dropped. Closing balances are left for endShiftSincronize,
                // which later picks up shifts that still have a balance without BalanceSync.
                shiftModel.Balance = mLinq.Where(shiftModel.Balance, balanceModel -> balanceModel != null && balanceModel.IsOpenShift);
            }

            sendShifts(shiftList, true, mListener);
        });
    }

    /**
     * Shared by opening and closing. isApertura true creates shifts on the server through
     * addShifts, and false updates them through editShifts. Either way, a non-empty reply goes to
     * saveShiftResult and an empty or null reply yields false with no local change.
     */
    public void sendShifts(List<ShiftModel> entity, boolean isApertura, IServiceListener<Boolean> listener) {
        // Sorts the caller's list in place, oldest StartDate first. Every shift must have a
        // non-null StartDate, or compareTo throws a NullPointerException.
        Collections.sort(entity, (o1, o2) -> o1.StartDate.compareTo(o2.StartDate));

        List<ShiftModel> sendShifts = new ArrayList<>();
        for(ShiftModel shiftModel : entity){
            // generateShiftModel rewrites these clones. The uncloned entity list is what
            // saveShiftResult later matches and stores, so it must still hold local ids.
            sendShifts.add(shiftModel.clone());
        }

        List<ShiftModel> newModels = generateShiftModel(sendShifts);

        // An opening is always sent as open with no end date, even if the shift has already been
        // closed locally. Its closing is sent later by the edit path.
        if (isApertura) {
            for (ShiftModel shiftModel : newModels) {
                shiftModel.IsClosedShift = false;
                shiftModel.EndDate = null;
            }

            PosService.addShifts(mCompositeDisposable, newModels, new IServiceListener<List<ShiftModel>>() {
                @Override
                public void onSuccess(List<ShiftModel> entity2) {
                    if (mLinq.Any(entity2)) {
                        saveShiftResult(entity, entity2, listener);
                    } else {
                        if (listener != null) {
                            listener.onSuccess(false);
                        }
                    }
                }

                @Override
                public void onError(ErrorHandler error) {
                    if (listener != null) {
                        listener.onError(error);
                    }
                }
            });

        } else {
            PosService.editShifts(mCompositeDisposable, newModels, new IServiceListener<List<ShiftModel>>() {
                @Override
                public void onSuccess(List<ShiftModel> entity2) {
                    if (mLinq.Any(entity2)) {
                        saveShiftResult(entity, entity2, listener);
                    } else {
                        if (listener != null) {
                            listener.onSuccess(false);
                        }
                    }
                }

                @Override
                public void onError(ErrorHandler error) {
                    if (listener != null) {
                        listener.onError(error);
                    }
                }
            });
        }
    }

    /**
     * Links each local shift to the server shift whose StartDate DateUtils.compareDates treats as
     * equal. A matched shift gets ShiftSyncId from the server's ShiftId, and each of its balances
     * that has a server balance with the same payment method gets BalanceSync. Only matched shifts
     * and linked balances are written. The listener then receives true even if nothing matched.
     */
    private void saveShiftResult(List<ShiftModel> entity, List<ShiftModel> entity2, IServiceListener<Boolean> listener) {
        List<BalanceModel> balanceModels = new ArrayList<>();
        List<ShiftModel> shiftUpdateList = new ArrayList<>();

        for (ShiftModel shiftModel : entity) {

            Date date = shiftModel.StartDate;
            ShiftModel syncShiftModel = mLinq.FirstOrDefault(entity2, shift -> shift != null && DateUtils.compareDates(date, shift.StartDate));

            if (syncShiftModel != null) {
                // Cleared first and set again below only when the closing is fully linked.
                shiftModel.IsUpdateShift = false;
                shiftModel.ShiftSyncId = syncShiftModel.ShiftId;

                if (mLinq.Any(shiftModel.Balance) && mLinq.Any(syncShiftModel.Balance)) {
                    for (BalanceModel balanceModel : shiftModel.Balance) {
                        // The first server balance with the same payment method id wins. Two local
                        // balances that share a payment method both link to that same server
                        // balance.
                        BalanceModel syncBalance = mLinq.FirstOrDefault(syncShiftModel.Balance, balance -> balance != null && balance.PaymentMethod != null && balance.PaymentMethod.PaymentMethodId == balanceModel.PaymentMethodId);

                        if (syncBalance != null) {
                            balanceModel.BalanceSync = syncBalance.BalanceId;
                            balanceModels.add(balanceModel);
                        }
                    }

                    // A closed shift counts as fully updated only when the server also reports it
                    // closed and no local balance is left with a null BalanceSync. For example,
                    // with local balances for two payment methods and a server reply that holds
                    // only one of them, one BalanceSync stays null and IsUpdateShift stays false.
                    if (shiftModel.IsClosedShift && syncShiftModel.IsClosedShift) {
                        if (!mLinq.Any(shiftModel.Balance, balanceModel -> balanceModel != null && balanceModel.BalanceSync == null)) {
                            shiftModel.IsUpdateShift = true;
                        }
                    }
                }

                if (!isDataSynchronized){
                    isDataSynchronized = true;
                }

                shiftUpdateList.add(shiftModel);
            }
        }

        // Shifts and balances are written together. The helper reports an error object, or null on
        // success, and its message is wrapped in an ErrorHandler for the listener.
        LoadDataHelper.withCallback(LoadDataHelper.updateShiftAndBalance(context, shiftUpdateList, balanceModels), errorMessage -> {
            if (errorMessage == null) {
                if (listener != null) {
                    listener.onSuccess(true);
                }
            } else {
                if (listener != null) {
                    listener.onError(new ErrorHandler(errorMessage.getMessage()));
                }
            }
        });
    }

    /**
     * Sends cash movements in batches of 20 whose shift already has a server id. After each
     * batch that links at least one movement it calls itself again, so it keeps going until the
     * query yields nothing eligible or a batch links nothing. It then reports false even if
     * batches were sent. An error stops the loop and goes to the listener.
     */
    private void CashMovementsSincronize(IServiceListener<Boolean> cashMovementListener) {
        // Synchronized shifts are loaded first, because a movement can only be sent once its shift
        // has a server id. generateCashModel puts ShiftSyncId into the request.
        mCompositeDisposable.add(LoadDataHelper.withCallback(this.database.shiftDao().getAllSynchronizedShifts(), shiftModels -> {

            List<ShiftModel> syncShiftsList = (shiftModels == null) ? new ArrayList<>() : shiftModels;

            // The filter is applied after the 20-row limit, so a batch can hold fewer than 20
            // movements. If all 20 belong to shifts that are not yet synchronized, the step
            // reports false for this run.
            mCompositeDisposable.add(LoadDataHelper.withCallback(this.database.cashMovementDao().getAllUnsynchronizedLimit(20), cashMovements -> {

                List<CashMovement> cashMovementsList = (cashMovements == null) ? new ArrayList<>() : cashMovements;

                cashMovementsList = mLinq.Where(cashMovementsList, cashMovementModel -> cashMovementModel != null && mLinq.Any(syncShiftsList, shiftModel -> shiftModel != null && shiftModel.ShiftId.equals(cashMovementModel.ShiftId)));

                if (mLinq.Any(cashMovementsList)) {
                    // Only the ids of eligible movements are kept, and the movements are reloaded
                    // by id through getCashMovementsByIds. The reloaded list, not the filtered
                    // one, is what is sent and later updated.
                    List<String> ListIds = mLinq.Select(mLinq.Where(cashMovementsList, cash -> !TextUtils.isEmpty(cash.CashMovementId)), cash -> cash.CashMovementId);

                    LoadDataHelper.withCallback(LoadDataHelper.getCashMovementsByIds(context, ListIds), CashMovementToSend -> {
                        List<CashMovement> cashMovement = (CashMovementToSend == null) ? new ArrayList<>() : CashMovementToSend;

                        sendMovements(cashMovement, new IServiceListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean entity) {
                                // Only a batch that linked at least one movement starts another
                                // pass. A batch where nothing matched ends the loop with false, so
                                // unmatched rows are not resent in this run.
                                if (Boolean.TRUE.equals(entity)) {
                                    CashMovementsSincronize(cashMovementListener);
                                } else if (cashMovementListener != null) {
                                    cashMovementListener.onSuccess(false);
                                }
                            }

                            @Override
                            public void onError(ErrorHandler error) {
                                if (cashMovementListener != null) {
                                    cashMovementListener.onError(error);
                                }
                            }
                        });

                    });

                } else {
                    if (cashMovementListener != null) {
                        cashMovementListener.onSuccess(false);
                    }
                }
            }));
        }));
    }

    /**
     * Sends clones shaped by generateCashModel and keeps the caller's list untouched for matching.
     * The listener's boolean tells CashMovementsSincronize whether to fetch the next batch.
     */
    public void sendMovements(List<CashMovement> entity, IServiceListener<Boolean> listener) {

        List<CashMovement> sendCashMovements = new ArrayList<>();
        for(CashMovement cashMovement : entity){
            sendCashMovements.add(cashMovement.clone());
        }

        generateCashModel(sendCashMovements);

        PosService.addCashMovement(mCompositeDisposable, sendCashMovements, new IServiceListener<List<CashMovement>>() {
            @Override
            public void onSuccess(List<CashMovement> entity2) {
                // An empty or null server result is reported as false without touching local rows.
                // The caller then stops looping.
                if (mLinq.Any(entity2)) {
                    saveMovements(entity, entity2, listener);
                } else {
                    if (listener != null) {
                        listener.onSuccess(false);
                    }
                }
            }

            @Override
            public void onError(ErrorHandler error) {
                if (listener != null) {
                    listener.onError(error);
                }
            }
        });
    }

    /**
     * A server movement matches a local one when the movement type is equal and
     * DateUtils.compareDates treats the dates as equal. The local row gets the server id in
     * CashMovementIdSync and is marked synchronized. Only matched rows are written, and the result
     * is whether any matched. For example, if 3 are sent and 2 match, 2 rows are updated and the
     * result is true, which leads to the next batch.
     */
    private void saveMovements(List<CashMovement> origin, List<CashMovement> target, IServiceListener<Boolean> callback) {

        List<CashMovement> newCashMovements = new ArrayList<>();

        for (CashMovement cashMovement : origin) {

            CashMovement syncMovement = mLinq.FirstOrDefault(target, cash -> cash != null && cash.ECashMovementType_2 == cashMovement.ECashMovementType_2 && DateUtils.compareDates(cash.Date, cashMovement.Date));

            if (syncMovement != null) {
                cashMovement.CashMovementIdSync = syncMovement.CashMovementId;
                cashMovement.ECashMovementType_2 = syncMovement.ECashMovementType_2;
                cashMovement.isSyncronize = true;

                if (!isDataSynchronized){
                    isDataSynchronized = true;
                }

                newCashMovements.add(cashMovement);
            }
        }

        mCompositeDisposable.add(LoadDataHelper.withCallback(this.database.cashMovementDao().updateAll(newCashMovements.toArray(new CashMovement[0])), errorMessage -> {
            if (errorMessage != null) {
                Timber.e(errorMessage);
                if (callback != null) {
                    callback.onError(new ErrorHandler(errorMessage.getMessage()));
                }
            } else if (callback != null) {
                callback.onSuccess(!newCashMovements.isEmpty());
            }
        }));
    }

    /**
     * Loads every unsynchronized movement cancellation and builds a CashMovementCancel from each
     * relation row. Only one batch of up to 20 is sent per run, and the rest waits for a later
     * syncSales.
     */
    public void CashMovementsCancelSincronize(IServiceListener<Boolean> cashMovementListener) {

        mCompositeDisposable.add(LoadDataHelper.withCallback(this.database.cashMovementCancelDao().getAllUnsynchronized().map(models -> {
            List<CashMovementCancel> lcash = new ArrayList<>();

            for (CashMovementCancelWithRelations c : models) {
                lcash.add(new CashMovementCancel(c));
            }

            return lcash;
        }), cashMovementCancels -> {
            if (mLinq.Any(cashMovementCancels)) {
                sendMovementCancel(cashMovementCancels, cashMovementListener);
            } else {
                if (cashMovementListener != null) {
                    cashMovementListener.onSuccess(false);
                }
            }
        }));
    }

    public void sendMovementCancel(List<CashMovementCancel> entity, IServiceListener<Boolean> listener) {
        // Sorts the caller's list in place, oldest CancelledDate first, so the 20 oldest
        // cancellations are sent first. Every CancelledDate must be non-null.
        Collections.sort(entity, (o1, o2) -> o1.CancelledDate.compareTo(o2.CancelledDate));

        //No se envian mas de 20 cancelaciones a la vez
        List<CashMovementCancel> cashMovementCancelList;
        if (entity.size() > 20) {
            // subList is a view backed by the sorted list, not a copy. For example, with 25
            // pending cancellations the 20 oldest form the batch.
            cashMovementCancelList = entity.subList(0, 20);
        } else {
            cashMovementCancelList = entity;
        }

        List<CashMovementCancel> sendCashMovements = new ArrayList<>();
        for (CashMovementCancel cashMovementCancel : cashMovementCancelList){
            sendCashMovements.add(cashMovementCancel.clone());
        }

        // Drops the cancellations whose movement has no server id yet. If 5 of the 20 in the batch
        // reference unsynchronized movements, 15 are sent. If none are left, the step reports
        // false without a network call.
        List<CashMovementCancel> newModels = generateCancelModel(sendCashMovements);

        if (mLinq.Any(newModels)) {
            new Gson().toJson(newModels);
            // The uncloned batch is passed on so that the stored rows, not the rewritten clones,
            // receive the server ids. Members that were filtered out stay in it but only get
            // written if a server row has the same CancelledDate.
            final List<CashMovementCancel> iEntity = cashMovementCancelList;
            PosService.addCashMovementCancel(mCompositeDisposable, newModels, new IServiceListener<List<CashMovementCancel>>() {
                @Override
                public void onSuccess(List<CashMovementCancel> entity2) {
                    if (mLinq.Any(entity2)) {
                        saveMovementCancel(iEntity, entity2, listener);
                    } else {
                        if (listener != null) {
                            listener.onSuccess(false);
                        }
                    }
                }

                @Override
                public void onError(ErrorHandler error) {
                    if (listener != null) {
                        listener.onError(error);
                    }
                }
            });
        } else {
            if (listener != null) {
                listener.onSuccess(false);
            }
        }
    }

    /**
     * Matches by CancelledDate alone and stores the server id in CashMovementCancelIdSync. Unlike
     * saveMovements, it reports true even when no row matched, and no further batch follows.
     */
    private void saveMovementCancel(List<CashMovementCancel> origin, List<CashMovementCancel> target, IServiceListener<Boolean> callback) {
        List<CashMovementCancel> newCashMovementCancelList = new ArrayList<>();

        for (CashMovementCancel cancel : origin) {
            CashMovementCancel syncCancelCash = mLinq.FirstOrDefault(target, item -> item != null && DateUtils.compareDates(item.CancelledDate, cancel.CancelledDate));

            if (syncCancelCash != null) {
                cancel.isSyncronize = true;
                cancel.CashMovementCancelIdSync = syncCancelCash.CashMovementCancelId;
                if (!isDataSynchronized){
                    isDataSynchronized = true;
                }
                newCashMovementCancelList.add(cancel);
            }
        }

        mCompositeDisposable.add(LoadDataHelper.withCallback(this.database.cashMovementCancelDao().updateAll(newCashMovementCancelList.toArray(new CashMovementCancel[0])), errorMessage -> {
            if (errorMessage != null) {
                Timber.e(errorMessage);
                if (callback != null) {
                    callback.onError(new ErrorHandler(errorMessage.getMessage()));
                }
            } else if (callback != null) {
                callback.onSuccess(true);
            }
        }));
    }

    /**
     * Only sales whose shift already has a server id are eligible. The chosen batch is loaded
     * again with its child rows, sorted oldest first and passed to sendSales. saveSales may call
     * this method again when isSyncAll is set.
     */
    public void salesSincronize(boolean isSyncAll, IServiceListener<Boolean> saleListener) {
        mCompositeDisposable.add(LoadDataHelper.withCallback(this.database.shiftDao().getAllSynchronizedShifts(), shiftModels -> {
            List<ShiftModel> syncShiftsList = (shiftModels == null) ? new ArrayList<>() : shiftModels;

            mCompositeDisposable.add(LoadDataHelper.withCallback(this.database.saleEntityDao().getUnsynchronizedSales(LoadDataHelper.SalesSync), saleEntityList -> {
                List<SaleEntityModel> saleEntitySync = (saleEntityList == null) ? new ArrayList<>() : saleEntityList;
                saleEntitySync = mLinq.Where(saleEntitySync, saleModel -> saleModel != null && mLinq.Any(syncShiftsList, shiftModel -> shiftModel != null && shiftModel.ShiftId.equals(saleModel.ShiftId)));

                // With nothing eligible the step reports isSyncAll. This is how a sync-all loop
                // ends: the last pass finds nothing left and returns true, while a single-batch
                // call returns false here.
                if (!mLinq.Any(saleEntitySync)) {
                    if (saleListener != null) {
                        saleListener.onSuccess(isSyncAll);//Regrese el valor de la sincronizazion de sales para mandar true o false
                    }
                    return;
                }

                List<String> listIdsSale = mLinq.Select(mLinq.Where(saleEntitySync, sale -> sale != null && !TextUtils.isEmpty(sale.SaleEntityModelId)), sale -> sale.SaleEntityModelId);

                // Reloading with relations fills SaleDetails, SaleTotals, payments and the other
                // child rows that generateSaleModel and the request need.
                mCompositeDisposable.add(LoadDataHelper.withCallback(this.database.saleEntityDao().getSalesWithChildrenByIds(listIdsSale).map(tempModels -> {
                    List<SaleEntityModel> saleEntityList2 = new ArrayList<>();

                    for (SaleWithRelations10 p : tempModels) {
                        saleEntityList2.add(new SaleEntityModel(p));
                    }

                    return saleEntityList2;
                }), saleEntity -> {

                    saleEntity = (saleEntity == null) ? new ArrayList<>() : saleEntity;

                    if (!saleEntity.isEmpty()) {
                        //Se ordenan desde el mas antiguo para sincronizar en ese orden
                        Collections.sort(saleEntity, (o1, o2) -> o1.Date.compareTo(o2.Date));

                        // For example, if a batch holds sales with 12, 3 and 10 detail lines, only
                        // the 12-line and 10-line sales are sent in this pass. The 3-line sale can
                        // go in a later pass once no sale with 10 or more lines is eligible.
                        // SaleDetails must be non-null here.
                        List<SaleEntityModel> SalesFullLimit = mLinq.Where(saleEntity, sale -> sale != null && sale.SaleDetails.size() >= 10);

                        //Se manda a llamar este metodo, mandandole todas las ventas que tenga el rango de los 10 articulos y en caso de que no existan estas, se manda listado original
                        saleEntity = mLinq.Any(SalesFullLimit) ? SalesFullLimit : saleEntity;

                        sendSales(saleEntity, saleListener, isSyncAll);
                    } else {
                        if (saleListener != null) {
                            saleListener.onSuccess(false);
                        }
                    }
                }));
            }));
        }));
    }

    /**
     * Only sales with non-null SaleTotals are cloned and sent. Sales without totals stay in
     * entity, reach saveSales and simply find no server match. An empty or null reply yields false
     * with no local change.
     */
    public void sendSales(List<SaleEntityModel> entity, IServiceListener<Boolean> saleListener, boolean isSyncAll) {

        List<SaleEntityModel> saleList = new ArrayList<>();
        for (SaleEntityModel saleEntityModel : entity) {
            if (saleEntityModel.SaleTotals != null)
                saleList.add(saleEntityModel.clone());
        }

        generateSaleModel(saleList);

        PosService.saveSale(mCompositeDisposable, saleList, new IServiceListener<List<SaleEntityModel>>() {

            @Override
            public void onSuccess(List<SaleEntityModel> entity2) {
                if (!mLinq.Any(entity2)){
                    if (saleListener != null) {
                        saleListener.onSuccess(false);
                    }
                    return;
                }
                saveSales(entity, entity2, saleListener, isSyncAll);
            }

            @Override
            public void onError(ErrorHandler error) {
                if (saleListener != null) {
                    saleListener.onError(error);
                }
            }
        });
    }

    /**
     * A server sale matches a local one when it has the same non-empty Serie and the same Folio.
     * Every matched sale is written, with fields chosen by whether the server kept it as
     * temporary. Server cancellations are inserted before the sales are updated, and either write
     * failing stops the step with an error.
     */
    private void saveSales(List<SaleEntityModel> origin, List<SaleEntityModel> target, IServiceListener<Boolean> callback, boolean isSyncAll) {

        List<SaleCancelledModel> newCanceledSales = new ArrayList<>();
        List<SaleEntityModel> newSales = new ArrayList<>();

        for (SaleEntityModel entity : origin) {
            SaleEntityModel saleEntityModel = mLinq.FirstOrDefault(target, sale -> sale != null && !TextUtils.isEmpty(sale.Serie) && sale.Serie.equals(entity.Serie) && sale.Folio == entity.Folio);

            if (saleEntityModel != null) {

                // The server still treats the sale as temporary, so no SaleId is stored and only
                // the retry counter moves. For example, SyncTry goes from 0 to 1 and then 2, and
                // on the third such reply it reaches 3 and IsFail is set. The sale still counts as
                // linked for isDataSynchronized.
                if (saleEntityModel.IsTempSale) {
                    //Validar que sincronize 3 veces antes de colocar la marca de fallo de sincronizacion
                    entity.SyncTry = entity.SyncTry + 1;
                    if (entity.SyncTry >= 3)
                        entity.IsFail = true;

                } else {
                    // For an accepted sale, SaleId, status and invoice flag come from the server.
                    // That stored DELIVERED status and SaleId are what sendSaleCanceled later
                    // requires.
                    entity.HasInvoiced = saleEntityModel.HasInvoiced;
                    entity.SaleId = saleEntityModel.SaleId;
                    entity.ESaleStatus_2 = saleEntityModel.ESaleStatus_2;

                    // A cancellation that the server already holds is stored locally as
                    // synchronized. It points at the local sale id and keeps the server
                    // cancellation id as its sync id, so salesCancelledSincronize does not send it
                    // again.
                    if (saleEntityModel.SaleCancelled != null) {
                        entity.IsCanceled = saleEntityModel.IsCanceled;
                        entity.SaleCancelled = saleEntityModel.SaleCancelled;
                        entity.SaleCancelledId = saleEntityModel.SaleCancelled.SaleCancelledId;

                        entity.SaleCancelled.SaleId = entity.SaleEntityModelId;
                        entity.SaleCancelled.SaleCancelledSyncId = saleEntityModel.SaleCancelled.SaleCancelledId;
                        entity.SaleCancelled.IsSyncronize = true;
                        newCanceledSales.add(entity.SaleCancelled);
                    }
                }

                newSales.add(entity);
                if (!isDataSynchronized){
                    isDataSynchronized = true;
                }
            }
        }

        // The cancellations are inserted first, so the sales written next can reference
        // SaleCancelledId rows that already exist locally.
        mCompositeDisposable.add(LoadDataHelper.withCallback(this.database.saleCancelledDao().insertAll(newCanceledSales), errorMessage -> {
            if (errorMessage != null) {
                if (callback != null) {
                    callback.onError(new ErrorHandler(errorMessage.getMessage()));
                }
                return;
            }

            mCompositeDisposable.add(LoadDataHelper.withCallback(this.database.saleEntityDao().updateAll(newSales), errorMessage1 -> {
                if (errorMessage1 != null) {
                    if (callback != null) {
                        callback.onError(new ErrorHandler(errorMessage1.getMessage()));
                    }
                    return;
                }

                // With isSyncAll, the step repeats until salesSincronize finds no eligible sale or
                // a batch links no sale. Each pass sends at most LoadDataHelper.SalesSync sales.
                if (isSyncAll && !newSales.isEmpty()) {
                    salesSincronize(isSyncAll, callback);
                } else if (callback != null)
                    callback.onSuccess(true);
            }));
        }));
    }

    /**
     * Loads unsynchronized sale cancellations with their relations and sends one batch. If none
     * are pending it reports false.
     */
    public void salesCancelledSincronize(IServiceListener<Boolean> cancelListener) {
        mCompositeDisposable.add(LoadDataHelper.withCallback(this.database.saleCancelledDao().getUnsynchronized().map(cancelledModels -> {
            List<SaleCancelledModel> saleCancelledList = new ArrayList<>();

            for (SaleCancelledWithRelations p : cancelledModels) {
                saleCancelledList.add(new SaleCancelledModel(p));
            }

            return saleCancelledList;

        }), saleCancelled -> {
            if (mLinq.Any(saleCancelled)) {
                sendSaleCanceled(saleCancelled, cancelListener);
            } else {
                if (cancelListener != null) {
                    cancelListener.onSuccess(false);
                }
            }
        }));
    }

    public void sendSaleCanceled(List<SaleCancelledModel> entity, IServiceListener<Boolean> cancelListener) {
        // Sorts the caller's list in place by TimeMarkCancelled, oldest first, and then takes at
        // most 20. Every TimeMarkCancelled must be non-null.
        Collections.sort(entity, (o1, o2) -> o1.TimeMarkCancelled.compareTo(o2.TimeMarkCancelled));

        //No se envian mas de 20 cancelaciones a la vez
        List<SaleCancelledModel> saleCancelledList;
        if (entity.size() > 20) {
            saleCancelledList = entity.subList(0, 20);
        } else {
            saleCancelledList = entity;
        }

        List<SaleCancelledModel> toSend = new ArrayList<>();
        for(SaleCancelledModel saleCancelledModel : saleCancelledList) {
            // Clones are rewritten below, so the uncloned batch in saleCancelledList keeps the
            // local ids that saveCancelled matches and stores.
            toSend.add(saleCancelledModel.clone());
        }


        List<SaleCancelledModel> newSaleCanceledList = new ArrayList<>();
        for (SaleCancelledModel saleCancelledModel : toSend) {

            //Verificar si la venta ya fue sincronizada para poder realizar la cancelacion
            SaleEntityModel saleEntityModel = saleCancelledModel.Sale;

            // A cancellation is sent only when its sale is DELIVERED locally and has a server
            // SaleId. Both are written by saveSales, so the cancellation of a sale that is not yet
            // synchronized waits for a later run. The clone is rewritten to refer to the sale by
            // server id only, through a bare SaleEntityModel stub, and its own id is cleared.
            if (saleEntityModel != null && saleEntityModel.ESaleStatus_2 == ESaleStatus.DELIVERED && !TextUtils.isEmpty(saleEntityModel.SaleId)) {
                saleCancelledModel.SaleId = saleEntityModel.SaleId;
                saleCancelledModel.Sale = new SaleEntityModel();
                saleCancelledModel.Sale.SaleId = saleEntityModel.SaleId;
                saleCancelledModel.SaleCancelledId = "";

                newSaleCanceledList.add(saleCancelledModel);
            }
        }

        // If no member of the batch qualifies, the step reports false without a network call.
        if (mLinq.Any(newSaleCanceledList)) {
            final List<SaleCancelledModel> iEntity = saleCancelledList;
            PosService.cancelSale(mCompositeDisposable, newSaleCanceledList, new IServiceListener<List<SaleCancelledModel>>() {
                @Override
                public void onSuccess(List<SaleCancelledModel> entity2) {
                    if (mLinq.Any(entity2)) {
                        saveCancelled(iEntity, entity2, cancelListener);
                    } else {
                        if (cancelListener != null) {
                            cancelListener.onSuccess(false);
                        }
                    }
                }

                @Override
                public void onError(ErrorHandler error) {
                    if (cancelListener != null) {
                        cancelListener.onError(error);
                    }
                }
            });
        } else {
            if (cancelListener != null) {
                cancelListener.onSuccess(false);
            }
        }
    }

    /**
     * A server cancellation matches a local one by TimeMarkCancelled, as judged by
     * DateUtils.compareDates. Matched rows are marked synchronized with the server id. When the
     * server says the cancelled sale was invoiced, that local sale is reloaded and HasInvoiced is
     * set on it. Cancellations are written before the sales, and the listener receives true only
     * after both writes succeed.
     */
    private void saveCancelled(List<SaleCancelledModel> origin, List<SaleCancelledModel> target, IServiceListener<Boolean> callback) {

        List<SaleCancelledModel> newCanceledList = new ArrayList<>();
        List<SaleEntityModel> newSales = new ArrayList<>();
        List<String> listSaleId = new ArrayList<>();

        for (SaleCancelledModel cancelledModel : origin) {

            SaleCancelledModel syncCancelledModel = mLinq.FirstOrDefault(target, cit -> cit != null && DateUtils.compareDates(cit.TimeMarkCancelled, cancelledModel.TimeMarkCancelled));

            if (syncCancelledModel != null) {
                cancelledModel.IsSyncronize = true;
                cancelledModel.SaleCancelledSyncId = syncCancelledModel.SaleCancelledId;
                newCanceledList.add(cancelledModel);

                if (syncCancelledModel.Sale != null) {
                    if (syncCancelledModel.Sale.HasInvoiced) {
                        // The local SaleId was set to the server SaleId by sendSaleCanceled's
                        // rule, so this lookup uses the id stored on the uncloned row.
                        listSaleId.add(cancelledModel.SaleId);
                    }
                }
            }

        }

        mCompositeDisposable.add(LoadDataHelper.withCallback(this.database.saleEntityDao().getOnlySalesByIds(listSaleId), saleEntityModels -> {
            if (saleEntityModels == null) {
                saleEntityModels = new ArrayList<>();
            }

            // isDataSynchronized is set here only for invoiced sales. Matched cancellations alone
            // do not set it in this method.
            for (SaleEntityModel model : saleEntityModels) {
                model.HasInvoiced = true;
                newSales.add(model);
                if (!isDataSynchronized){
                    isDataSynchronized = true;
                }
            }

            mCompositeDisposable.add(LoadDataHelper.withCallback(this.database.saleCancelledDao().updateAll(newCanceledList.toArray(new SaleCancelledModel[0])), errorMessage -> {

                if (errorMessage != null) {
                    Timber.e(errorMessage);
                    if (callback != null) {
                        callback.onError(new ErrorHandler(errorMessage.getMessage()));
                    }
                    return;
                }

                mCompositeDisposable.add(LoadDataHelper.withCallback(this.database.saleEntityDao().updateAll(newSales), newErrorMessage -> {
                    if (newErrorMessage != null) {
                        Timber.e(newErrorMessage);
                        if (callback != null) {
                            callback.onError(new ErrorHandler(newErrorMessage.getMessage()));
                        }
                        return;
                    }

                    if (callback != null) {
                        callback.onSuccess(true);
                    }

                }));
            }));
        }));
    }

    /**
     * Sends closings for synchronized shifts through the edit path of sendShifts. A shift
     * qualifies only when every local sale in it already has a server SaleId and at least one of
     * its balances still has an empty BalanceSync. If no shift qualifies, it reports false.
     */
    public void endShiftSincronize(IServiceListener<Boolean> endShiftLis) {
        // Filled inside the nested callback. It is created fresh on each call, so shifts from an
        // earlier run are never carried over.
        List<ShiftModel> shiftEntityList = new ArrayList<>();

        mCompositeDisposable.add(LoadDataHelper.withCallback(LoadDataHelper.getAllSynchronizedShifts(context), shiftModels -> {
            if (mLinq.Any(shiftModels)) {
                mCompositeDisposable.add(LoadDataHelper.withCallback(this.database.saleEntityDao().getAll(), saleEntityModels -> {
                    if (saleEntityModels == null) {
                        saleEntityModels = new ArrayList<>();
                    }

                    // The check against all local sales means a shift is not closed on the server
                    // while any of its sales is still unsent. That keeps sales from arriving after
                    // the shift is closed.
                    for (ShiftModel shift : shiftModels) {
                        //Si existe una venta con el ID de turno colocado pero sin ID asignado, no agregara el turno a los turnos pendientes de sincronizar
                        if (!mLinq.Any(saleEntityModels, saleEntityModel -> saleEntityModel != null && saleEntityModel.ShiftId.equals(shift.ShiftId) && TextUtils.isEmpty(saleEntityModel.SaleId))) {

                            //Si NO existe un balance por sincronizar, no se agrega a la endShiftList
                            if (mLinq.Any(shift.Balance, balance -> balance != null && TextUtils.isEmpty(balance.BalanceSync))) {
                                shiftEntityList.add(shift);
                            }
                        }
                    }

                    if (mLinq.Any(shiftEntityList)) {
                        sendShifts(shiftEntityList, false, endShiftLis);
                    } else {
                        if (endShiftLis != null) {
                            endShiftLis.onSuccess(false);
                        }
                    }
                }));
            } else {
                if (endShiftLis != null) {
                    endShiftLis.onSuccess(false);
                }
            }
        }));
    }

    /**
     * Rewrites the given shifts in place and returns them in a new list. Each shift's ShiftId
     * becomes its ShiftSyncId, so the edit path addresses the server's shift. User and device are
     * replaced by stubs that carry only their ids. Balances that already have a BalanceSync are
     * left as they are.
     */
    private List<ShiftModel> generateShiftModel(List<ShiftModel> models) {
        List<ShiftModel> newModels = new ArrayList<>();

        for (ShiftModel shift : models) {
            shift.ShiftId = shift.ShiftSyncId;
            shift.User = new UserModel();
            shift.User.UserId = shift.UserId;
            shift.Device = new DeviceModel();
            shift.Device.DeviceId = shift.DeviceId;

            if (mLinq.Any(shift.Balance)) {
                for (BalanceModel balance : shift.Balance) {
                    //Verificar que el balance no se haya sincronizado
                    if (TextUtils.isEmpty(balance.BalanceSync)) {
                        //El Id del balance se deja vacio
                        balance.BalanceId = "";
                        //Se envia el Id de sincronizacion del turno
                        balance.ShiftId = shift.ShiftSyncId;
                        balance.Shift = new ShiftModel();
                        // shift.ShiftId was replaced by ShiftSyncId above, so this stub carries
                        // the same server id as balance.ShiftId.
                        balance.Shift.ShiftId = shift.ShiftId;
                        balance.PaymentMethod = new PaymentMethodModel();
                        balance.PaymentMethod.PaymentMethodId = balance.PaymentMethodId;
                        balance.Currency = new CurrencyModel();
                        balance.Currency.CurrencyId = balance.CurrencyId;
                    }
                }
            }
            newModels.add(shift);
        }
        return newModels;
    }

    /**
     * Rewrites movement clones in place for the request. The cleared id lets the server assign
     * one, the cancellation relation is dropped, and shift, currency and user become id-only
     * stubs. The shift stub carries the server shift id. A movement with no Shift is sent without
     * one.
     */
    private void generateCashModel(List<CashMovement> entity) {
        for (CashMovement cash : entity) {
            cash.CashMovementId = "";
            cash.CashMovementCancel = null;



            if (cash.Shift != null) {
                ShiftModel shift = cash.Shift;

                cash.Shift = new ShiftModel();
                cash.Shift.ShiftId = shift.ShiftSyncId;
            }

            cash.Currency = new CurrencyModel();
            cash.Currency.CurrencyId = cash.CurrencyId;
            cash.User = new UserModel();
            cash.User.UserId = cash.UserId;
        }
    }

    /**
     * Returns only the cancellations whose movement has a non-empty CashMovementIdSync. Each one
     * is rewritten so that its id is empty and its movement is a stub holding the movement's
     * server id and company id. An empty result makes sendMovementCancel report false.
     */
    private List<CashMovementCancel> generateCancelModel(List<CashMovementCancel> entity) {
        List<CashMovementCancel> cancellListTemp = new ArrayList<>();

        for (CashMovementCancel cash : entity) {
            CashMovement cashMovement = cash.CashMovement;
            if (cashMovement != null && !TextUtils.isEmpty(cashMovement.CashMovementIdSync)) {
                cash.CashMovementCancelId = "";

                cash.CashMovement = new CashMovement();
                cash.CashMovement.CompanyId = cashMovement.CompanyId;
                cash.CashMovement.CashMovementId = cashMovement.CashMovementIdSync;
                cancellListTemp.add(cash);
            }
        }
        return cancellListTemp;
    }

    /**
     * Rewrites sale clones in place into a request the server treats as new rows. Local ids on the
     * sale, totals, details, taxes, payments, information and customer are cleared, and related
     * entities become id-only stubs. Every sale must have a non-null Shift and SaleInformation, or
     * this throws. The sale is always sent as DELIVERED and not temporary.
     */
    private void generateSaleModel(List<SaleEntityModel> entity) {
        for (SaleEntityModel sale : entity) {
            sale.SaleEntityModelId = "";
            sale.IsTempSale = false;
            sale.ESaleStatus_2 = ESaleStatus.DELIVERED;
            ShiftModel shiftAux = sale.Shift;

            sale.Shift = new ShiftModel();
            // The server shift id, not the local one, ties the sale to its shift. Sales with an
            // unsynchronized shift were already filtered out in salesSincronize.
            sale.Shift.ShiftId = shiftAux.ShiftSyncId;

            if (sale.SaleTotals != null) {
                sale.SaleTotals.SaleTotalId = "";
                sale.SaleTotals.SaleId = null;

            }

            // A null details or payments list is normalised to empty, so the request always
            // carries a list.
            if (sale.SaleDetails == null) {
                sale.SaleDetails = new ArrayList<>();
            }

            for (SaleDetailsModel saleDetails : sale.SaleDetails) {
                saleDetails.Sale = null;
                saleDetails.SaleDetailsId = "";

                // Each detail line, and each tax on it, has its back-reference cleared and its
                // product or tax replaced by an id-only stub.
                saleDetails.Product = new ProductViewPOS();
                saleDetails.Product.ProductId = saleDetails.ProductId;

                if (saleDetails.SaleDetailTaxes != null) {
                    for (SaleDetailTaxModel saleDetailTax : saleDetails.SaleDetailTaxes) {
                        saleDetailTax.SaleDetailsTaxId = "";
                        saleDetailTax.SaleDetails = null;

                        saleDetailTax.Tax = new TaxModel();
                        saleDetailTax.Tax.TaxId = saleDetailTax.TaxId;
                    }
                }
            }

            sale.SaleInformation.SaleInformationId = "";

            sale.SaleInformation.Device = new DeviceModel();
            sale.SaleInformation.Device.DeviceId = sale.SaleInformation.DeviceId;

            sale.SaleInformation.User = new UserModel();
            sale.SaleInformation.User.UserId = sale.SaleInformation.UserId;

            if (sale.PaymentDetails == null) {
                sale.PaymentDetails = new ArrayList<>();
            }

            for (PaymentDetailModel paymentDetails : sale.PaymentDetails) {
                paymentDetails.PaymentDetailsId = "";
                paymentDetails.SaleId = null;
                paymentDetails.Sale = null;
                paymentDetails.PaymentMethod = new PaymentMethodModel();
                paymentDetails.PaymentMethod.PaymentMethodId = paymentDetails.PaymentMethodId;

                if (paymentDetails.PaymentDetailReference != null) {
                    paymentDetails.PaymentDetailReferenceID = null;
                    paymentDetails.PaymentDetailReference.PaymentDetailReferenceID = "";
                }

                if (paymentDetails.Transaction != null) {
                    paymentDetails.TransactionId = null;
                    paymentDetails.Transaction.TransactionId = "";
                }

                // The currency moves from the id field into a stub, and the id field is cleared,
                // so only the stub form is sent.
                if (paymentDetails.CurrencyId != null) {
                    paymentDetails.Currency = new CurrencyModel();
                    paymentDetails.Currency.CurrencyId = paymentDetails.CurrencyId;

                    paymentDetails.CurrencyId = null;
                }
            }

            // The sale is always sent as not cancelled. Any cancellation reaches the server
            // separately through sendSaleCanceled once the sale has a server SaleId.
            if (sale.SaleCancelled != null) {
                sale.SaleCancelled = null;
                sale.SaleCancelledId = null;
                sale.IsCanceled = false;
            }

            // The application is sent as a stub keyed by AppKey only when the sale has one.
            if (sale.AppKey != null) {
                sale.Application = new ApplicationModel();
                sale.Application.AppKeyId = sale.AppKey;
            }

            if (sale.SaleCustomer != null) {
                sale.SaleCustomer.SaleCustomerId = "";
            }

        }
    }
}
