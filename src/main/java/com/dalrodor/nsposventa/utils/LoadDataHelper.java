/*
 * Static bridge between the point-of-sale screens and the local PosDatabase. Each public method
 * gets the needed DAO through getDb and returns an RxJava Maybe, Single, Flowable or Completable.
 * Reads usually turn the DAO's relation objects into the entity models the UI uses, copying
 * related rows into model fields. Nothing touches the database until someone subscribes; the
 * withCallback overloads subscribe on the IO scheduler, deliver on the Android main thread and
 * pass failures to the listener. Multi-table writes are Completable chains joined with andThen, so
 * each step waits for the one before and a failure stops the rest. AppPreferences (logged user,
 * company, device, folio) and the public sync fields are read when a call runs.
 */
package com.dalrodor.nsposventa.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Ordering;
import com.google.gson.Gson;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.database.relations.CashMovementWithRelations;
import com.dalrodor.nsposventa.database.relations.CashMovementWithRelations2;
import com.dalrodor.nsposventa.database.relations.CustomerWithRelations;
import com.dalrodor.nsposventa.database.relations.GroupWithProducts;
import com.dalrodor.nsposventa.database.relations.PaymentDetailWithRelations;
import com.dalrodor.nsposventa.database.relations.ProductModifierGroupWithRelations;
import com.dalrodor.nsposventa.database.relations.SaleWithRelations10;
import com.dalrodor.nsposventa.database.relations.SaleWithRelations8;
import com.dalrodor.nsposventa.database.relations.SaleWithRelations9;
import com.dalrodor.nsposventa.database.relations.ShiftWithRelations;
import com.dalrodor.nsposventa.database.relations.ShiftWithRelations2;
import com.dalrodor.nsposventa.database.relations.SubgroupWithParent;
import com.dalrodor.nsposventa.database.relations.TaxSchemeWithTaxes;
import com.dalrodor.nsposventa.database.views.PaymentMethodShiftResumeView;
import com.dalrodor.nsposventa.entities.BalanceModel;
import com.dalrodor.nsposventa.entities.BundleModel;
import com.dalrodor.nsposventa.entities.CompanyModel;
import com.dalrodor.nsposventa.entities.CompanyPaymentModel;
import com.dalrodor.nsposventa.entities.CurrencyModel;
import com.dalrodor.nsposventa.entities.DenominationModel;
import com.dalrodor.nsposventa.entities.DeviceCompanyApplicationModel;
import com.dalrodor.nsposventa.entities.DeviceModel;
import com.dalrodor.nsposventa.entities.GroupModel;
import com.dalrodor.nsposventa.entities.LogModel;
import com.dalrodor.nsposventa.entities.ModifierGroupModel;
import com.dalrodor.nsposventa.entities.ModifierModel;
import com.dalrodor.nsposventa.entities.PaymentDetailModel;
import com.dalrodor.nsposventa.entities.PaymentDetailReference;
import com.dalrodor.nsposventa.entities.PaymentMethodModel;
import com.dalrodor.nsposventa.entities.ProductViewPOS;
import com.dalrodor.nsposventa.entities.ProofUseModel;
import com.dalrodor.nsposventa.entities.SaleCancelledModel;
import com.dalrodor.nsposventa.entities.SaleDetailTaxModel;
import com.dalrodor.nsposventa.entities.SaleDetailsModel;
import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.entities.SaleInformationModel;
import com.dalrodor.nsposventa.entities.SaleTotalsModel;
import com.dalrodor.nsposventa.entities.ShiftModel;
import com.dalrodor.nsposventa.entities.TaxRegimeModel;
import com.dalrodor.nsposventa.entities.TaxSchemeModel;
import com.dalrodor.nsposventa.entities.TransactionModel;
import com.dalrodor.nsposventa.entities.UserModel;
import com.dalrodor.nsposventa.entities.cashmovement.CashMovement;
import com.dalrodor.nsposventa.entities.cashmovement.CashMovementCancel;
import com.dalrodor.nsposventa.entities.customer.ContactModel;
import com.dalrodor.nsposventa.entities.customer.CustomerAddressModel;
import com.dalrodor.nsposventa.entities.customer.CustomerModel;
import com.dalrodor.nsposventa.entities.customer.MXFiscalInformationModel;
import com.dalrodor.nsposventa.entities.customer.SaleCustomerModel;
import com.dalrodor.nsposventa.entities.delivery.DeliveryCompanyModel;
import com.dalrodor.nsposventa.enums.EBrand;
import com.dalrodor.nsposventa.enums.ECatalog;
import com.dalrodor.nsposventa.enums.EPaymentProvider;
import com.dalrodor.nsposventa.enums.ESaleStatus;
import com.dalrodor.nsposventa.enums.EShiftItemType;
import com.dalrodor.nsposventa.interfaces.IDatabaseOperationListener;
import com.dalrodor.nsposventa.interfaces.IDatabaseQueryListener;
import com.dalrodor.nsposventa.models.CatalogItemModel;
import com.dalrodor.nsposventa.models.TransactionPaymentModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.List;
import java.util.UUID;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

import timber.log.Timber;

/**
 * Has only static members; the three public, non-final sync fields are the only shared mutable
 * state.
 */
public class LoadDataHelper {

    /**
     * Passed as the argument to every unsynchronized group, subgroup, modifier-group, tax-scheme
     * and payment-method query below. Because the field is public and non-final, changing it
     * affects every later call of those methods.
     */
    public static int GroupsSync = 10;
    /**
     * Passed to both the unsynchronized and the synchronized shift queries in
     * getAllUnsynchronizedShifts and getAllSynchronizedShifts.
     */
    public static int ShiftSync = 10;
    public static int SalesSync = 10;

    private static final String logTag = LoadDataHelper.class.getSimpleName();

    /**
     * Error path for query listeners: the listener gets null, the same value an empty Maybe gives,
     * and the throwable is only logged through Timber.
     */
    private static <T> void onError(IDatabaseQueryListener<T> callback, Throwable throwable) {
        callback.onQueryResult(null);
        if (throwable != null)
            Timber.e(throwable);
    }

    /**
     * Error path for operation listeners: the throwable itself goes to onComplete, where null
     * means success in the Completable overload, and is also logged.
     */
    private static void onError(IDatabaseOperationListener callback, Throwable throwable) {
        callback.onComplete(throwable);
        if (throwable != null)
            Timber.e(throwable);
    }

    /**
     * Runs the Maybe on the IO scheduler and calls the listener once on the main thread. A success
     * passes the value. An empty completion passes null, because in a Maybe doOnComplete fires
     * only in the empty case. A failure passes null through onError. The empty subscribe consumers
     * are there because the side-effect operators already handled every outcome, and an error
     * consumer keeps failures away from RxJava's global error handler. The caller can dispose the
     * result to cancel before delivery.
     */
    public static <T> Disposable withCallback(Maybe<T> observable, IDatabaseQueryListener<T> callback) {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> callback.onQueryResult(null))
                .doOnSuccess(callback::onQueryResult)
                .doOnError(e -> LoadDataHelper.onError(callback, e))
                .subscribe(value -> { }, e -> { });
    }

    /**
     * Unlike the other overloads, the listener runs once per emission for as long as the Flowable
     * emits. An error ends the stream with a null result. The caller must dispose the returned
     * Disposable to stop further updates.
     */
    public static <T> Disposable withCallback(Flowable<T> observable, IDatabaseQueryListener<T> callback) {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onQueryResult, e -> LoadDataHelper.onError(callback, e));
    }

    /**
     * The listener gets onComplete(null) on success or onComplete(throwable) on failure, on the
     * main thread. Only one of doOnError and doOnComplete fires for a given run, so the order of
     * the two operators does not matter.
     */
    public static Disposable withCallback(Completable observable, IDatabaseOperationListener callback) {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> LoadDataHelper.onError(callback, e))
                .doOnComplete(() -> callback.onComplete(null))
                .subscribe(() -> { }, e -> { });
    }

    /**
     * A Single has no empty case, so the listener gets either the value or, on failure, null.
     */
    public static <T> Disposable withCallback(Single<T> observable, IDatabaseQueryListener<T> callback) {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(callback::onQueryResult)
                .doOnError(e -> LoadDataHelper.onError(callback, e))
                .subscribe(value -> { }, e -> { });
    }

    /**
     * Every DAO access in this class gets the database here from the given context.
     */
    private static PosDatabase getDb(Context context) {
        return PosDatabase.getInstance(context);
    }

    //********** USUARIO **********/

    /**
     * Obtiene el usuario logueado localmente.
     * 
     * @return el objeto UserModel.
     */
    public static Maybe<UserModel> getLoggedUser(Context context) {
        final String loggedUserId = AppPreferences.getLoggedUser(context);
        // A missing or empty stored user id gives a Maybe that completes empty, because
        // Maybe.fromCallable treats a null result as "no value". Callers that zip this Maybe, such
        // as getSaleInformation and prepareSale, then produce nothing at all.
        return loggedUserId == null || loggedUserId.isEmpty() ? Maybe.fromCallable(() -> null) : getUser(context, loggedUserId);
    }

    /**
     * Obtiene un usuario con id especificado.
     * 
     * @param context     El contexto actual.
     * @param userId      id del usuario a consultar.
     * @return El objeto UserModel encontrado.
     */
    public static Maybe<UserModel> getUser(Context context, String userId) {
        // The UserModel constructor wraps the DAO row. If the DAO completes empty, map is skipped
        // and the result stays empty.
        return getDb(context)
                .userDao()
                .getUser(userId)
                .map(UserModel::new);
    }

    /**
     * The DAO list is returned without any mapping.
     */
    public static Single<List<UserModel>> getUsers(Context context) {
        return getDb(context)
                .userDao()
                .getAll();
    }

    //********** COMPAÑÍA **********/

    /**
     * Obtiene los datos locales de la compañia logueada anteriormente.
     * 
     * @return El objeto CompanyModel.
     */
    public static Maybe<CompanyModel> getCompany(Context context, String companyId) {
        // Only the presence of a stored company id is checked here. The query itself uses the
        // companyId argument, which this method does not compare with the stored id. With no
        // stored id the Maybe completes empty.
        final String loggedCompania = AppPreferences.getCompanyId(context.getApplicationContext());
        return loggedCompania == null || loggedCompania.isEmpty()
                ? Maybe.fromCallable(() -> null)
                : getDb(context)
                .companyDao()
                .getCompany(companyId)
                .map(CompanyModel::new);
    }

    //+++++++++++++++++++++ VENTAS +++++++++++++++++++++++++++++++
    public static Maybe<SaleEntityModel> getSale(Context context, String saleId) {
        // A null or empty id gives an empty Maybe without querying; otherwise the DAO's findById
        // result is returned unmapped.
        return saleId == null || saleId.isEmpty() ? Maybe.fromCallable(() -> null) : getDb(context)
                .saleEntityDao()
                .findById(saleId);
    }

    /**
     * Returns the DAO Flowable directly, so subscribers see whatever the DAO emits for that
     * customer. The id guard applies only to null or empty ids.
     */
    public static Flowable<List<SaleCustomerModel>> getSaleCustomer(Context context, String customerId) {
        return customerId == null || customerId.isEmpty() ? Flowable.fromCallable(() -> null) : getDb(context)
                .saleCustomerDao()
                .findByCustomerId(customerId);
    }

    public static Single<List<SaleCustomerModel>> getSaleCutomerByCustomerIds(Context context, String Ids) {
        // Ids is one string handed straight to the DAO, not a list. A null or empty string skips
        // the query.
        if(TextUtils.isEmpty(Ids)) return Single.fromCallable(() -> null);
        return getDb(context).saleCustomerDao().getAllByIds(Ids);
    }

    public static Completable updateSaleCustomer(Context context, List<SaleCustomerModel> saleCustomers) {
        // Writes the whole list with one insertAll call; no per-item checks are made here.
        return getDb(context).saleCustomerDao().insertAll(saleCustomers);
    }

    public static Completable deleteCustomer(Context context, String customerId) {
        // A null or empty id completes at once without deleting anything.
        return customerId == null || customerId.isEmpty() ? Completable.fromCallable(() -> null) : getDb(context)
                .customerDao().delete(customerId);
    }

    public static Completable deleteCustomers(Context context, String Ids) {
        // Same single-string id argument as getSaleCutomerByCustomerIds. An empty string completes
        // without deleting.
        if(TextUtils.isEmpty(Ids)) return Completable.fromCallable(() -> null);
        return getDb(context).customerDao().deleteByIds(Ids);
    }

    public static Maybe<SaleEntityModel> getSale(Context context, String saleId, boolean isWithSaleInformation, boolean isWithSaleTotals, boolean isWithPayments, boolean isWithDetails, boolean isWithApp, boolean isWithSaleCancelled, boolean isWithShift, boolean isWithSaleCustomer) {
        // The eight flags select one fixed DAO query, checked in this order. Information, totals,
        // payments and customer give query 1. Totals and payments give query 2. Information,
        // totals, cancellation and customer give query 3. Information, totals, payments, details
        // and customer give query 4. Customer alone gives query 5. Every flag except shift gives
        // query 6. Information alone gives query 7. Each result is wrapped by the SaleEntityModel
        // constructor for that relation type.
        if (saleId == null || saleId.isEmpty()) return Maybe.fromCallable(() -> null);
        else if (isWithSaleInformation && isWithSaleTotals && isWithPayments && !isWithDetails && !isWithApp && !isWithSaleCancelled && !isWithShift && isWithSaleCustomer)
            return getDb(context).saleEntityDao().findByIdWithRelations1(saleId).map(SaleEntityModel::new);
        else if (!isWithSaleInformation && isWithSaleTotals && isWithPayments && !isWithDetails && !isWithApp && !isWithSaleCancelled && !isWithShift && !isWithSaleCustomer)
            return getDb(context).saleEntityDao().findByIdWithRelations2(saleId).map(SaleEntityModel::new);
        else if (isWithSaleInformation && isWithSaleTotals && !isWithPayments && !isWithDetails && !isWithApp && isWithSaleCancelled && !isWithShift && isWithSaleCustomer)
            return getDb(context).saleEntityDao().findByIdWithRelations3(saleId).map(SaleEntityModel::new);
        else if (isWithSaleInformation && isWithSaleTotals && isWithPayments && isWithDetails && !isWithApp && !isWithSaleCancelled && !isWithShift && isWithSaleCustomer)
            return getDb(context).saleEntityDao().findByIdWithRelations4(saleId).map(SaleEntityModel::new);
        else if (!isWithSaleInformation && !isWithSaleTotals && !isWithPayments && !isWithDetails && !isWithApp && !isWithSaleCancelled && !isWithShift && isWithSaleCustomer)
            return getDb(context).saleEntityDao().findByIdWithRelations5(saleId).map(SaleEntityModel::new);
        else if (isWithSaleInformation && isWithSaleTotals && isWithPayments && isWithDetails && isWithApp && isWithSaleCancelled && !isWithShift && isWithSaleCustomer)
            return getDb(context).saleEntityDao().findByIdWithRelations6(saleId).map(SaleEntityModel::new);
        else if (isWithSaleInformation && !isWithSaleTotals && !isWithPayments && !isWithDetails && !isWithApp && !isWithSaleCancelled && !isWithShift && !isWithSaleCustomer)
            return getDb(context).saleEntityDao().findByIdWithRelations7(saleId).map(SaleEntityModel::new);
        // Any other flag set, including any with isWithShift true, throws here while the Maybe is
        // being built. The exception is not an onError signal, so callers must pass one of the
        // listed combinations.
        throw new UnsupportedOperationException("Consulta no implementada, verificar");
    }

    /**
     * No guard on saleId: the sale and each child table are queried by the same id and merged in
     * the zipper.
     */
    public static Maybe<SaleEntityModel> getSaleComplete(Context context, String saleId) {
        PosDatabase db = getDb(context);

        // Maybe.zip calls the zipper only if all nine sources emit. If any one completes empty,
        // the whole result completes empty.
        return Maybe.zip(db.saleEntityDao().findById(saleId),
                db.saleDetailsDao().findBySaleId(saleId),
                db.saleDetailTaxDao().findBySaleId(saleId),
                db.saleInformationDao().findBySaleId(saleId),
                db.saleTotalsDao().findBySaleId(saleId),
                db.saleCancelledDao().findBySaleId(saleId),
                db.saleCustomerDao().findBySaleId(saleId),
                db.paymentDetailDao().findBySaleIdWithRelations(saleId),
                db.applicationDao().getApplicationFromSale(saleId),
                (sale, details, taxes, infList, totals, cancellations, customerList, paymentDetails, app) -> {
                    sale.SaleDetails = details;
                    // Information, cancellation and customer come back as lists; only the first
                    // element is kept, and a null or empty list leaves the field null.
                    sale.SaleInformation = infList == null || infList.isEmpty() ? null : infList.get(0);
                    sale.SaleTotals = totals;
                    sale.SaleCancelled = cancellations == null || cancellations.isEmpty()
                            ? null
                            : cancellations.get(0);
                    sale.SaleCustomer = customerList == null || customerList.isEmpty() ? null : customerList.get(0);

                    // Taxes are loaded for the whole sale and then split by SaleDetailsId, so each
                    // detail gets only its own rows. Example: taxes for details A, A and B give A
                    // two entries and B one. details must not be null here.
                    for (SaleDetailsModel item : details) {
                        item.SaleDetailTaxes = mLinq.Where(taxes, tax -> tax != null && tax.SaleDetailsId.equals(item.SaleDetailsId));
                    }

                    // PaymentDetails is replaced only when relation rows exist; otherwise the
                    // value already on the loaded sale stays. Each relation's reference,
                    // transaction and currency are copied onto its own payment detail model.
                    if (!paymentDetails.isEmpty()) {
                        sale.PaymentDetails = new ArrayList<>();
                        for (PaymentDetailWithRelations relation : paymentDetails) {
                            PaymentDetailModel model = relation.paymentDetail;
                            model.PaymentDetailReference = relation.paymentDetailReference;
                            model.Transaction = relation.transaction;
                            model.Currency = relation.currency;
                            sale.PaymentDetails.add(model);
                        }
                    }
                    sale.Application = app;
                    return sale;
                });
    }

    public static Single<List<SaleEntityModel>> getOrdersByStatus(Context context, Integer saleStatus) {
        // The status must be non-null and between 0 and 7 inclusive; any other value skips the
        // query.
        if(saleStatus == null || saleStatus < 0 || saleStatus > 7 ) return Single.fromCallable(()->null);

        // Each SaleWithRelations9 row becomes one SaleEntityModel, in the order the DAO returns
        // them.
        return getDb(context).saleEntityDao().getOrdersByStatus(saleStatus).map(list -> {
            List<SaleEntityModel> saleList = new ArrayList<>();
            for(SaleWithRelations9 saleWithRelations: list){
                saleList.add(new SaleEntityModel(saleWithRelations));
            }
            return saleList;
        });
    }

    public static Single<List<SaleEntityModel>> getSalesByIds(Context context, List<String> Ids) {
        // A null or empty id list skips the query; otherwise the conversion matches
        // getOrdersByStatus.
        if(Ids == null || Ids.isEmpty()) return Single.fromCallable(()->null);

        return getDb(context).saleEntityDao().getSalesByIds(Ids).map(list -> {

            List<SaleEntityModel> saleList = new ArrayList<>();
            for (SaleWithRelations9 saleWithRelations : list) {
                saleList.add(new SaleEntityModel(saleWithRelations));
            }
            return saleList;
        });
    }

    public static Maybe<List<SaleDetailsModel>> getSaleDetails(Context context, String saleId) {
        // A null or empty id gives an empty Maybe; otherwise the DAO list is returned unmapped.
        return saleId == null || saleId.isEmpty()
                ? Maybe.fromCallable(() -> null)
                : getDb(context)
                .saleDetailsDao()
                .findBySaleId(saleId);
    }

    //********* VENTAS DE TURNO **************/
    public static Maybe<ShiftModel> getShift(Context context, String shiftId) {
        // The relation row from findByIdWithRelations is converted by the ShiftModel constructor.
        return shiftId == null || shiftId.isEmpty()
                ? Maybe.fromCallable(() -> null)
                : getDb(context)
                .shiftDao()
                .findByIdWithRelations(shiftId)
                .map(ShiftModel::new);
    }

    public static Maybe<ShiftModel> getUserShift(Context context, String userId) {
        // Unlike getShift, the DAO already returns a ShiftModel here, so there is no mapping step.
        return userId == null || userId.isEmpty()
                ? Maybe.fromCallable(() -> null)
                : getDb(context)
                .shiftDao()
                .getUserShift(userId);
    }

    public static Single<List<SaleEntityModel>> getSalesByShift(Context context, String shiftId) {
        // Each SaleWithRelations8 row becomes a SaleEntityModel, keeping DAO order.
        return shiftId == null || shiftId.isEmpty() ? Single.fromCallable(() -> null) : getDb(context)
            .saleEntityDao()
            .getSalesByShiftId(shiftId)
            .map(list -> {
                List<SaleEntityModel> saleList = new ArrayList<>();
                for (SaleWithRelations8 saleWithRelations8 : list) {
                    saleList.add(new SaleEntityModel(saleWithRelations8));
                }
                return saleList;
            });
    }

    /**
     * Obtiene el total del turno especificado por medio del id.
     *
     * @param context El contexto actual.
     * @param shiftId El id del turno a consultar.
     * @return El total del turno.
     */
    public static Maybe<Double> getShiftTotal(Context context, String shiftId) {
        // No guard on shiftId; the DAO value is passed through unchanged.
        return getDb(context).shiftDao().getShiftTotal(shiftId);
    }

    /**
     * Gives the next folio to use for a series, not the last one used.
     */
    public static Maybe<Integer> getLastFolio(Context context, String serie) {
        return getDb(context)
                .saleEntityDao()
                .getLastFolio(serie)
                .map(count -> {
                    // A positive DAO count wins; otherwise the folio stored in preferences is the
                    // base. Example: a count of 41 gives 42. A count of 0 with a stored 100 gives
                    // 101. If the DAO completes empty, map never runs and the result is empty.
                    int lastFolio = count > 0 ? count : AppPreferences.getLastFolio(context);
                    return ++lastFolio;
                });
    }

    /**
     * Obtiene los métodos de pago de la venta realizada.
     * @param context El contexto actual.
     * @param saleId El id de la venta con métodos de pago.
     * @return La lista de los métodos de pago.
     */
    public static Maybe<List<PaymentDetailModel>> getPaymentDetails(Context context, String saleId) {
        // No guard on saleId; each relation row becomes one PaymentDetailModel through its
        // constructor, in DAO order.
        return getDb(context)
                .paymentDetailDao()
                .findBySaleIdWithRelations(saleId)
                .map(list -> {
                    List<PaymentDetailModel> result = new ArrayList<>();
                    for (PaymentDetailWithRelations detail : list) {
                        result.add(new PaymentDetailModel(detail));
                    }
                    return result;
                });
    }

    public static Maybe<PaymentDetailModel> getPaymentDetail(Context context, String paymentId) {
        // Loads one payment with its relations and wraps it in PaymentDetailModel; an empty DAO
        // result stays empty.
        return getDb(context)
                .paymentDetailDao()
                .findByIdWithRelations(paymentId)
                .map(PaymentDetailModel::new);
    }

    public static Completable cancelSale(Context context, String saleId, String comment) {
        // If the sale is not found, flatMapCompletable completes without writing anything.
        // Otherwise a cancellation row is created and the sale is marked cancelled.
        return getSale(context, saleId)
                .flatMapCompletable(sale -> {

                    // These ids are read from preferences when the sale arrives, not when
                    // cancelSale is called.
                    String userId = AppPreferences.getAccountId(context);
                    String companyId = AppPreferences.getCompanyId(context);

                    // A fresh random UUID identifies the cancellation. The sale's SaleCancelledId
                    // is set to that UUID, linking the two rows.
                    SaleCancelledModel saleCancelledModel = new SaleCancelledModel(UUID.randomUUID().toString(), "", comment, new Date(), false, saleId, companyId, userId);
                    sale.SaleCancelledId = saleCancelledModel.SaleCancelledId;
                    // The status is reset to NEW along with IsCanceled = true, so both fields
                    // change in the one update.
                    sale.ESaleStatus_2 = ESaleStatus.NEW;
                    sale.IsCanceled = true;

                    // The cancellation is inserted before the sale update, so the sale is not
                    // saved pointing at a row that was never written. If the insert fails, the
                    // update does not run.
                    return
                        getDb(context)
                                .saleCancelledDao()
                                .insert(saleCancelledModel)
                                .andThen(getDb(context).saleEntityDao().update(sale));
                });
    }

    /**
     * Obtiene un objeto Cancel de venta con el id especificado.
     *
     * @param context El contexto actual.
     * @param cancellationId El id del objeto SaleCancel.
     * @return El objeto SaleCancel obtenido.
     */
    public static Maybe<SaleCancelledModel> getSaleCancelled(Context context, String cancellationId) {
        return cancellationId == null || cancellationId.isEmpty()
                ? Maybe.fromCallable(() -> null)
                : getDb(context)
                .saleCancelledDao()
                .getOneSaleCancelledWithRelations(cancellationId)
                .map(SaleCancelledModel::new);
    }

    /**
     * Inserta la venta en todas sus entidades.
     *
     * @param context El contexto actual.
     * @param sale    La venta a agregar.
     * @return La operación asíncrona de tipo Completable.
     */
    public static Completable insertSale(Context context, SaleEntityModel sale) {

        // The detail taxes of all details are collected into one list so they can be written with
        // a single insertAll after the details themselves.
        List<SaleDetailTaxModel> details = new ArrayList<>();
        List<PaymentDetailReference> paymentDetailReferences = new ArrayList<>();

        // SaleDetails is iterated without a null check, so it must be set before calling.
        for (SaleDetailsModel detailsModel : sale.SaleDetails) {
            if (detailsModel.SaleDetailTaxes != null && !detailsModel.SaleDetailTaxes.isEmpty()) {
                details.addAll(detailsModel.SaleDetailTaxes);
            }
        }

        // Computed once here and read by the deferred step below. References are gathered only
        // from payment details that carry one.
        boolean hasPaymentDetails = sale.PaymentDetails != null && !sale.PaymentDetails.isEmpty();
        if (hasPaymentDetails) {
            for (PaymentDetailModel paymentDetailModel : sale.PaymentDetails) {
                if (paymentDetailModel.PaymentDetailReference != null) {
                    paymentDetailReferences.add(paymentDetailModel.PaymentDetailReference);
                }
            }
        }

        PosDatabase db = getDb(context);

        // Writes run in this order: sale row, payment details, references, customer link,
        // cancellation, information, totals, details, detail taxes. Each andThen waits for the
        // previous write, and the first failure stops the chain. The defer wrappers decide at
        // subscription time whether an optional table is skipped. The customer link is written
        // only when it has a non-empty SaleCustomerId. The information, totals and details inserts
        // are always attempted with whatever the sale holds.
        return db.saleEntityDao()
                .insert(sale)
                .andThen(Completable.defer(() -> hasPaymentDetails ? db.paymentDetailDao().insertAll(sale.PaymentDetails) : Completable.complete()))
                .andThen(Completable.defer(() -> !paymentDetailReferences.isEmpty() ? db.paymentDetailReferenceDao().insertAll(paymentDetailReferences) : Completable.complete()))
                .andThen(Completable.defer(() -> sale.SaleCustomer != null && !TextUtils.isEmpty(sale.SaleCustomer.SaleCustomerId) ? db.saleCustomerDao().insert(sale.SaleCustomer) : Completable.complete()))
                .andThen(Completable.defer(() -> sale.SaleCancelled != null ? db.saleCancelledDao().insert(sale.SaleCancelled) : Completable.complete()))
                .andThen(db.saleInformationDao().insert(sale.SaleInformation))
                .andThen(db.saleTotalsDao().insert(sale.SaleTotals))
                .andThen(db.saleDetailsDao().insertAll(sale.SaleDetails))
                .andThen(Completable.defer(() -> !details.isEmpty() ? db.saleDetailTaxDao().insertAll(details) : Completable.complete()));
    }

    public static Maybe<Double> getSaleDetailsCount(Context context, String saleId) {
        // No id guard; the DAO's Double is passed through as is.
        return getDb(context)
            .saleEntityDao().getSaleDetailsCount(saleId);
    }

    //********** TURNOS **********/

    public static Single<List<ShiftModel>> loadShiftByQuantity(Context context, UserModel loggedUser, int quantity) {
        // Administrators get the unrestricted query and other users the overload limited to their
        // UserId. quantity goes to the DAO unchanged, and loggedUser must not be null.
        return loggedUser.IsAdmin
                ? getDb(context).shiftDao().loadShiftByQuantity(quantity).map(LoadDataHelper::toShiftModelList)
                : getDb(context).shiftDao().loadShiftByQuantity(loggedUser.UserId, quantity).map(LoadDataHelper::toShiftModelList);
    }

    public static Flowable<List<ShiftModel>> loadShiftFiltered(Context context, UserModel loggedUser, Date initDate, Date endDate, boolean isShiftFinished) {
        // Four DAO queries cover closed or open shifts for admin or single user. The dates are
        // passed through as given, and every row is converted by toShiftModelList.
        if (isShiftFinished) {
            return loggedUser.IsAdmin
                    ? getDb(context).shiftDao().loadClosedShiftFiltered(initDate, endDate).map(LoadDataHelper::toShiftModelList)
                    : getDb(context).shiftDao().loadClosedShiftFiltered(loggedUser.UserId, initDate, endDate).map(LoadDataHelper::toShiftModelList);

        } else {
            return loggedUser.IsAdmin
                    ? getDb(context).shiftDao().loadOpenShiftFiltered(initDate, endDate).map(LoadDataHelper::toShiftModelList)
                    : getDb(context).shiftDao().loadOpenShiftFiltered(loggedUser.UserId, initDate, endDate).map(LoadDataHelper::toShiftModelList);
        }
    }

    /**
     * Shared converter for the ShiftWithRelations queries; keeps DAO order and gives an empty list
     * for an empty input.
     */
    private static List<ShiftModel> toShiftModelList(List<ShiftWithRelations> list) {
        List<ShiftModel> result = new ArrayList<>();
        for (ShiftWithRelations s : list) {
            result.add(new ShiftModel(s));
        }
        return result;
    }

    /**
     * Obtiene todos los turnos que no se han sincronizado al servidor
     *
     * @param context El contexto actual
     * @return La lista de todos los turnos pendientes a sincronizar.
     */
    public static Single<List<ShiftModel>> getAllUnsynchronizedShifts(Context context) {
        // Uses ShiftWithRelations2 rows, a different relation type from toShiftModelList, so these
        // are converted inline.
        return getDb(context)
                .shiftDao()
                .getUnsynchronizedShifts(ShiftSync)
                .map(shiftsList -> {
                    List<ShiftModel> result = new ArrayList<>();
                    for (ShiftWithRelations2 shift : shiftsList) {
                        result.add(new ShiftModel(shift));
                    }
                    return result;
                });
    }

    public static Maybe<ShiftModel> getOneUnsynchronizedShift(Context context, String shiftId) {
        // A null or empty id gives an empty Maybe. Otherwise the single shift from
        // shiftDao().getShift is wrapped in ShiftModel.
        return shiftId == null || shiftId.isEmpty() ? Maybe.fromCallable(() -> null)
                : getDb(context)
                    .shiftDao()
                    .getShift(shiftId)
                    .map(ShiftModel::new);
    }

    /**
     * Obtiene todos los turnos que se han sincronizado al servidor
     *
     * @param context  El contexto actual
     * @return La lista de todos los turnos sincronizados
     */
    public static Single<List<ShiftModel>> getAllSynchronizedShifts(Context context) {
        // Same conversion as getAllUnsynchronizedShifts, with the synchronized query and the same
        // ShiftSync argument.
        return getDb(context)
                .shiftDao()
                .getSynchronizedShifts(ShiftSync)
                .map(softList -> {
                    List<ShiftModel> result = new ArrayList<>();
                    for (ShiftWithRelations2 shift : softList) {
                        result.add(new ShiftModel(shift));
                    }
                    return result;
                });
    }

    public static Maybe<SaleEntityModel> getPendingSale(Context context, String shiftId) {
        // The guard uses FormatTextUtility.isNullOrEmpty instead of the inline null/empty test; a
        // matching sale is wrapped by SaleEntityModel.
        return FormatTextUtility.isNullOrEmpty(shiftId) ? Maybe.fromCallable(() -> null) : getDb(context)
                .saleEntityDao()
                .getPendingSale(shiftId)
                .map(SaleEntityModel::new);
    }

    public static Single<List<CashMovement>> getCashMovements(Context context, String shiftId) {
        // Each CashMovementWithRelations row becomes one CashMovement in DAO order; a null or
        // empty shift id skips the query.
        return shiftId == null || shiftId.isEmpty() ? Single.fromCallable(() -> null) : getDb(context).cashMovementDao().getCashMovements(shiftId)
                .map(list -> {
                    List<CashMovement> result = new ArrayList<>();
                    for (CashMovementWithRelations cm : list) {
                        result.add(new CashMovement(cm));
                    }
                    return result;
                });
    }

    public static Maybe<CashMovement> getCashMovement(Context context, String cashMovementId) {
        // A null or empty id gives an empty Maybe; a found row is wrapped by the CashMovement
        // constructor.
        return cashMovementId == null || cashMovementId.isEmpty() ? Maybe.fromCallable(() -> null) : getDb(context)
                .cashMovementDao().findById(cashMovementId).map(CashMovement::new);
    }

    public static Maybe<CashMovementCancel> getCashMovementCancelWithRelations(Context context, String cashMovementCancelId) {
        // A null or empty id gives an empty Maybe; the relation row is wrapped by
        // CashMovementCancel's constructor.
        return FormatTextUtility.isNullOrEmpty(cashMovementCancelId)
            ? Maybe.fromCallable(() -> null)
            : getDb(context).cashMovementCancelDao().getOneCashMovementCancelWithRelations(cashMovementCancelId)
                .map(CashMovementCancel::new);
    }

    public static Completable saveCashMovement(Context context, CashMovement cashMovement) {
        // Inserts the movement as given; no fields are filled in here.
        return getDb(context).cashMovementDao().insert(cashMovement);
    }

    public static Completable cancelCashMovement(Context context, String cashMovementId, String reason, String userId) {
        // Same pattern as cancelSale: an unknown id completes without writes. Otherwise a
        // cancellation row is inserted first and then the movement is updated to reference it.
        return getCashMovement(context, cashMovementId)
                .flatMapCompletable(cashMovement -> {

                    // userId comes from the caller here, whereas cancelSale reads its user from
                    // preferences.
                    CashMovementCancel cashMovementCancel = new CashMovementCancel(UUID.randomUUID().toString(), "", reason, new Date(), false, userId);
                    cashMovement.CashMovementCancelId = cashMovementCancel.CashMovementCancelId;
                    cashMovement.IsCancelled = true;

                    return
                            getDb(context)
                                    .cashMovementCancelDao()
                                    .insert(cashMovementCancel)
                                    .andThen(getDb(context).cashMovementDao().update(cashMovement));
                });
    }

    public static Single<List<CashMovement>> getCashMovementsByIds(Context context, List<String> Ids) {
        // Ids must not be null; an empty list skips the query.
        if(Ids.isEmpty()) return Single.fromCallable(() -> null);

        return getDb(context).cashMovementDao().getCashMovementsByIds(Ids).map(list -> {
            List<CashMovement> result = new ArrayList<>();
            for(CashMovementWithRelations2 cm: list){
                result.add(new CashMovement(cm));
            }
            return result;
        });
    }

    public static Single<List<CashMovement>> getCashMovementsByIdsLimit(Context context, List<String> Ids, int limit) {
        // Same conversion as getCashMovementsByIds; limit goes to the DAO as given.
        if(Ids.isEmpty()) return Single.fromCallable(() -> null);

        return getDb(context).cashMovementDao().getCashMovementsByIdsLimit(Ids, limit).map(list -> {
            List<CashMovement> result = new ArrayList<>();
            for(CashMovementWithRelations2 cm: list){
                result.add(new CashMovement(cm));
            }
            return result;
        });
    }

    //+++++++++++++++++++++ ESTILOS DE FACTURACION +++++++++++++++++++++++++++++++
    /**
     * Construye la URL de facturación del ticket de una venta especificada.
     *
     * @param context  El contexto actual.
     * @param companyId El id de la compañia
     * @param saleId El id de la venta del ticket.
     * @return La URL con el formato definido.
     */
    public static Maybe<String> getUrlInvoice(Context context, String companyId, String saleId) {

        // The user id is read from preferences before the sale query runs.
        String userId = AppPreferences.getAccountId(context);

        // This flag set matches only the information-only query (findByIdWithRelations7). The URL
        // template is filled with sale id, company id and user id, in that order. If no sale is
        // found the Maybe is empty.
        return getSale(context, saleId, true, false, false, false, false, false, false, false)
                .map(sale -> String.format(Constants.GetInvoiceTicketURL(), sale.SaleId, companyId, userId));
    }

    public static Maybe<String> getAutoInvoiceUrl(Context context) {
        // The address is the invoice domain plus the company's UrlName from the first settings
        // row.
        return getDb(context)
                .companySettingsDao()
                .getFirst()
                .flatMap(settings -> {
                    String url = null;
                    if (settings != null) {
                        // A null or empty UrlName leaves url null, and a missing settings row
                        // gives an empty DAO Maybe.
                        url = (settings.UrlName == null || settings.UrlName.isEmpty())
                                ? null : (Constants.GetInvoiceDomain() + settings.UrlName);
                    }
                    // Returns empty instead of null, because a Maybe cannot emit null.
                    return url == null ? Maybe.<String>empty() : Maybe.just(url);
                });
    }

    /**
     * Genera la url para el acceso a la factura automática de la venta especificada.
     *
     * @param context El contexto actual.
     * @param saleId El id de la venta a traer.
     * @return El texto con la url de acceso a la factura.
     */
    public static Maybe<String> getAutoInvoiceUrl(Context context, String saleId) {
        // Both sources must emit for the zipper to run. When no invoice URL is configured, the
        // settings Maybe is empty and so is the result.
        return Maybe.zip(getSale(context, saleId), getAutoInvoiceUrl(context),
                (sale, format) -> {

                    // Folio joins serie and folio with no separator, followed by the invoice
                    // reference. Example: serie A and folio 15 give Folio=A15&Reference= plus the
                    // sale's InvoiceReference.
                    return format == null || format.isEmpty() ? null : String.format(format + "?Folio=%1$s&Reference=%2$s", sale.Serie + sale.Folio, sale.InvoiceReference);
                });
    }

    /**
     * Obtiene la fecha en que vence la factura.
     *
     * @param context El contexto actual
     * @param saleDate La fecha inicial
     * @return La fecha calculada.
     */
    public static Maybe<Date> getSaleInvoiceExpiration(Context context, Date saleDate) {
        // Applies only when invoicing is enabled in preferences. IsEndMonthExpire selects the last
        // day of the sale's month. Otherwise the sale date goes to addDaysAndHour with
        // NumberDayTicketExpires and TicketExpirationTime.
        if (AppPreferences.hasInvoice(context)) {
            return getDb(context)
                    .companySettingsDao()
                    .getFirst()
                    .map(settings -> settings.IsEndMonthExpire
                            ? FormatTextUtility.convertToLastDayOfMonth(saleDate)
                            : FormatTextUtility.addDaysAndHour(saleDate, settings.NumberDayTicketExpires, settings.TicketExpirationTime));
        }
        // Without invoicing the Maybe completes empty.
        return Maybe.fromCallable(()-> null);
    }

    public static Single<List<PaymentMethodShiftResumeView>> getPaymentMethodShiftResume(Context context, String shiftId) {
        // No guard on shiftId; the view rows are returned unmapped.
        return getDb(context).paymentMethodDao().getPaymentMethodShiftResume(shiftId);
    }

    public static Single<List<PaymentMethodModel>> getCompanyPaymentMethods(Context context) {
        return getDb(context).paymentMethodDao().getCompanyPaymentMethods();
    }

    /**
     * Builds the payment options for a sale from the default currency and the company's payment
     * methods, then appends foreign-currency cash options.
     */
    public static Single<List<PaymentDetailModel>> getPaymentListForSale(Context context, String saleId, boolean hasCodi) {
        return Single.zip(FormatTextUtility.getCurrency(context).toSingle(), getCompanyPaymentMethods(context),
            (currency, paymentMethodModels) -> {
                List<PaymentDetailModel> payList = new ArrayList<>();
                for (PaymentMethodModel method : paymentMethodModels) {
                    if (FormatTextUtility.isNullOrEmpty(method.Description))
                        method.Description = "";
                    // A method counts as CoDi only if every condition holds. The caller did not
                    // allow CoDi, the method is neither new nor change-allowing, its SATCode is
                    // "03", and both Description and Name equal CODI ignoring case. Such methods
                    // are left out. Description was made non-null just above, so equalsIgnoreCase
                    // cannot fail on it.
                    boolean isCodi = !hasCodi
                            && !method.IsNew && !method.AllowChange
                            && method.SATCode.equals("03") && method.Description.equalsIgnoreCase("CODI") && method.Name.equalsIgnoreCase("CODI");
                    if (isCodi)
                        continue;

                    // Methods with id 1, 2, 3 or 5 use the overload without a name; any other id
                    // also passes its own Name.
                    if (method.PaymentMethodId == 1 ||
                        method.PaymentMethodId == 2 ||
                        method.PaymentMethodId == 3 ||
                        method.PaymentMethodId == 5)
                        payList.add(method.toPaymentDetailModel(saleId, method.PaymentMethodId, currency));
                    else
                        payList.add(method.toPaymentDetailModel(saleId, method.PaymentMethodId, currency, method.Name));
                }

                return payList;
            })
            .flatMap(payList -> {
                //Obtener monedas internacionales y añadirlas a la lista de métodos de pago de efectivo
                Optional<PaymentDetailModel> payOptCash = FluentIterable.from(payList).firstMatch(payment -> payment != null && payment.PaymentMethodId == 1);

                // When a cash method (id 1) is present, one entry per non-default currency is
                // appended, each built from the cash method's PaymentMethod. Without cash, the
                // list is returned unchanged.
                if (payOptCash.isPresent()) {
                    return getDb(context).currencyDao().getCurrenciesWithoutDefault().map(currencies -> {
                        for (CurrencyModel currencyModel: currencies) {
                            payList.add(currencyModel.toPaymentDetail(saleId, payOptCash.get().PaymentMethod));
                        }
                        return payList;
                    });
                }
                return Single.fromCallable(() -> payList);
            });
    }

    /**
     * Builds one BalanceModel per payment method, plus one per foreign currency for cash. The
     * default currency, the company methods and the shift's per-method summary are zipped first,
     * and the foreign currencies are added in flatMap.
     */
    public static Single<List<BalanceModel>> getBalancePaymentMethods(Context context, ShiftModel openShift, boolean isOpenShift) {
        return Single.zip(FormatTextUtility.getCurrency(context).toSingle(), getCompanyPaymentMethods(context),
            getPaymentMethodShiftResume(context, openShift.ShiftId),
                (currency, paymentMethodModels, paymentMethodShiftResumeViews) -> {
                    List<PaymentMethodModel> payList;
                    // For an open shift only cash (id 1) is balanced; for a closed shift every
                    // company method is balanced.
                    if (isOpenShift) {
                        payList = FluentIterable.from(paymentMethodModels).filter(m -> m.PaymentMethodId == 1).toList();
                    } else {
                        payList = paymentMethodModels;
                    }

                    List<BalanceModel> balances = new ArrayList<>();

                    for (PaymentMethodModel payment: payList) {
                        double amount = 0;
                        // Open shifts skip the summary lookup and keep an amount of 0.
                        if (!isOpenShift) {
                            PaymentMethodShiftResumeView shiftPayment;
                            // Cash is matched on both method and default currency id, because
                            // foreign-currency cash rows share method id 1 and are handled later.
                            // Other methods match on id alone, taking the first row found.
                            if (payment.PaymentMethodId == 1) {
                                shiftPayment = Iterables.tryFind(paymentMethodShiftResumeViews,
                                        s -> s != null
                                                && s.PaymentMethodId == payment.PaymentMethodId
                                                && s.CurrencyId.equalsIgnoreCase(currency.CurrencyId)
                                ).orNull();
                            } else {
                                shiftPayment = Iterables.tryFind(paymentMethodShiftResumeViews,
                                        s -> s != null
                                                && s.PaymentMethodId == payment.PaymentMethodId
                                ).orNull();
                            }

                            // The amount is sales plus initial fund, and cash also adds movements
                            // in and subtracts movements out. Example: Amount 500, InitialFund
                            // 200, CashMovementIn 50 and CashMovementOut 30 give 720 for cash. The
                            // same figures give 700 for a card. No matching summary row leaves 0.
                            if (shiftPayment != null) {
                                amount = shiftPayment.Amount + shiftPayment.InitialFund;
                                if (payment.PaymentMethodId == 1) {
                                    amount += shiftPayment.CashMovementIn - shiftPayment.CashMovementOut;
                                }
                            }
                        }

                        BalanceModel balance = payment.toBalanceModel(openShift, currency, isOpenShift, amount);
                        balances.add(balance);
                    }

                    // A Hashtable carries the three lists from the zipper to flatMap under fixed
                    // keys; the casts below rely on these exact keys and element types.
                    Dictionary<String, Object> result = new Hashtable<>();
                    result.put("payList", payList);
                    result.put("balances", balances);
                    result.put("shiftResume", paymentMethodShiftResumeViews);

                    return result;
                })
                .flatMap(result -> {

                    List<BalanceModel> balanceModels = (List<BalanceModel>) result.get("balances");
                    List<PaymentMethodModel> paymentMethodModels = (List<PaymentMethodModel>) result.get("payList");
                    List<PaymentMethodShiftResumeView> resumeViews = (List<PaymentMethodShiftResumeView>) result.get("shiftResume");

                    //Obtener monedas internacionales y añadirlas a la lista de métodos de pago de efectivo
                    Optional<PaymentMethodModel> payOptCash = FluentIterable.from(paymentMethodModels).firstMatch(payment -> payment.PaymentMethodId == 1);
                    // Foreign-currency cash balances are added only when the balanced list
                    // contains the cash method, so a closed shift with no cash method gets none.
                    if (payOptCash.isPresent()) {
                        return getDb(context.getApplicationContext())
                                .currencyDao().getCurrenciesWithoutDefault()
                                .map(currencies -> {
                                    for (CurrencyModel currencyModel: currencies) {
                                        PaymentMethodShiftResumeView shiftPayment = null;
                                        double amount = 0;
                                        // The foreign cash balance is Amount plus InitialFund for
                                        // that currency, without cash movements. It stays 0 for an
                                        // open shift.
                                        if (!isOpenShift) {
                                            shiftPayment = Iterables.tryFind(resumeViews,
                                                    s -> s != null
                                                            && s.PaymentMethodId == payOptCash.get().PaymentMethodId
                                                            && s.CurrencyId.equalsIgnoreCase(currencyModel.CurrencyId)
                                            ).orNull();

                                            if (shiftPayment != null) {
                                                amount = shiftPayment.Amount + shiftPayment.InitialFund;
                                            }
                                        }
                                        BalanceModel model = currencyModel.toBalanceModel(openShift, payOptCash.get(), isOpenShift, amount);
                                        // Currency is set after toBalanceModel so each foreign
                                        // balance carries its own currency object.
                                        model.Currency = currencyModel;
                                        balanceModels.add(model);
                                    }
                                    return balanceModels;
                                });
                    }
                    // No cash method means the balances from the zipper are returned as they are.
                    return Single.fromCallable(()-> balanceModels);
                });
    }

    //+++++++++++++++++++++ PAYMENT METHOD PAGO EN LINEA +++++++++++++++++++++++++++++++

    public static Maybe<CompanyPaymentModel> getCompanyPayment(Context context, EPaymentProvider provider) {
        String companyId = AppPreferences.getCompanyId(context);
        // Only a null company id is checked here, not an empty one; a null id gives an empty
        // Maybe.
        return companyId == null
                ? Maybe.fromCallable(()-> null)
                : getDb(context).companyPaymentDao().getCompanyPayment(companyId, provider);
    }

    public static Maybe<List<CompanyPaymentModel>> getCompanyPayments(Context context) {
        String companyId = AppPreferences.getCompanyId(context);
        // Same null-only guard as getCompanyPayment, without the provider filter.
        return companyId == null
                ? Maybe.fromCallable(()-> null)
                : getDb(context).companyPaymentDao().getCompanyPayments(companyId);
    }

    public static Maybe<List<DenominationModel>> getDenominations(Context context) {
        return getDb(context).denominationDao().getAll();
    }

    public static Single<List<CurrencyModel>> getCurrencies(Context context, boolean doNotIncludeDefaultCurrency) {
        // The flag selects between the query without the default currency and the full list.
        return doNotIncludeDefaultCurrency
            ? getDb(context).currencyDao().getCurrenciesWithoutDefault()
            : getDb(context).currencyDao().getCurrencies();
    }

    ///+++++++++++++++++++++++++++++++POSAPP +++++++++++++++++++++++++++++++++++
    public static Maybe<List<PaymentMethodModel>> getNewPaymentMethodsUnsynchronized(Context context) {
        // Uses the shared GroupsSync value as the argument, like the other unsynchronized queries.
        return getDb(context).paymentMethodDao().getNewUnsynchronized(GroupsSync);
    }

    public static Maybe<List<PaymentMethodModel>> getPaymentMethodsUnsynchronized(Context context) {
        return getDb(context).paymentMethodDao().getUnsynchronized(GroupsSync);
    }

    //********** DISPOSITIVO **********/

    /**
     * Obtiene el dispositivo Android local.
     * 
     * @param context     El contexto actual.
     * @return El objeto DeviceModel obtenido.
     */
    public static Maybe<DeviceModel> getDevice(Context context) {
        // The device id stored in preferences selects the row; there is no guard for a missing id.
        String device = AppPreferences.getDevice(context.getApplicationContext());
        return getDb(context).deviceDao().getDevice(device);
    }

    public static Single<List<DeviceModel>> getDevices(Context context) {
        return getDb(context).deviceDao().getAll();
    }

    /**
     * Obtiene la moneda local actual con el id especificado.
     *
     * @param context El contexto actual.
     * @param currencyId El id de la moneda.
     * @return La moneda obtenida.
     */
    public static Maybe<CurrencyModel> getCurrency(Context context, String currencyId) {
        return getDb(context).currencyDao().getCurrency(currencyId);
    }

    /**
     * Obtiene un objeto DeviceCompanyApplication en base a sus ids de compañia, dispositivo y aplicación.
     * 
     * @param context           El contexto actual.
     * @param companyId         id de la compañia a consultar.
     * @param applicationId     id de la aplicación posventa.
     * @param deviceId          id del dispositivo a consultar.
     * @return El objeto DeviceCompanyApplicationModel obtenido.
     */
    public static Maybe<DeviceCompanyApplicationModel> getDeviceCompanyApplication(Context context, String companyId, String applicationId, String deviceId) {
        return getDb(context).deviceCompanyApplicationDao().getDeviceCompanyApplication(companyId, applicationId, deviceId);
    }

    public static Completable updateDevice(Context context, DeviceCompanyApplicationModel application) {
        // Writes the application record with the DAO's insert, even though the method is named for
        // an update.
        return getDb(context).deviceCompanyApplicationDao().insert(application);
    }

    //+++++++++++++++++++++ GRUPOS +++++++++++++++++++++++++++++++
    public static Maybe<List<GroupModel>> getCompanyGroups(Context context, String companyId) {
        // Builds the group list the sale screen shows. It zips the company's groups, its subgroups
        // and all tax-scheme taxes, and emits nothing if any of the three is empty. A null or
        // empty companyId gives an empty Maybe.
        return companyId == null || companyId.isEmpty() ? Maybe.fromCallable(() -> null) : Maybe.zip(
                getDb(context).groupDao().getCompanyGroups(companyId),
                getDb(context).groupDao().getCompanySubGroups(companyId),
                getDb(context).taxSchemesTaxesDao().getAll(),
                (groups, subgroups, taxes) -> {
                    List<GroupModel> list = new ArrayList<>();

                    for (GroupWithProducts groupData : groups) {

                        // Keeps only products of this company that are enabled, not suspended and
                        // not favorites; a null IsFavorite counts as not favorite.
                        ImmutableList<ProductViewPOS> productList = FluentIterable.from(groupData.products)
                                .filter(productWithGroupTax -> productWithGroupTax != null
                                        && productWithGroupTax.product.CompanyId.equals(companyId)
                                        && productWithGroupTax.product.IsEnabled
                                        && !productWithGroupTax.product.IsSuspended
                                        && (productWithGroupTax.product.IsFavorite == null
                                        || !productWithGroupTax.product.IsFavorite)
                                )
                                .transform(productWithGroupTax -> {
                                    // The product takes its tax scheme from the relation, and then
                                    // the scheme's taxes from the same relation.
                                    if (productWithGroupTax.taxScheme != null) {
                                        productWithGroupTax.product.TaxScheme = productWithGroupTax.taxScheme.taxScheme;
                                    }
                                    if (productWithGroupTax.product.TaxScheme != null) {
                                        productWithGroupTax.product.TaxScheme.TaxSchemesTaxes = productWithGroupTax.taxScheme.taxes;
                                    }
                                    return productWithGroupTax.product;
                                })
                                .toList();

                        // The group's Product list is replaced by the filtered products, so
                        // disabled, suspended or favorite products do not appear in it.
                        groupData.group.Product = new ArrayList<>(productList);

                        if (groupData.group != null && groupData.group.Product != null && groupData.group.Product.size() > 0) {

                            // Each product gets a new GroupModel holding only id, name and the two
                            // colours, not the group itself, so products do not point back at the
                            // group's full product list.
                            for (ProductViewPOS product : groupData.group.Product) {
                                product.Group = new GroupModel();
                                product.Group.GroupId = groupData.group.GroupId;
                                product.Group.Name = groupData.group.Name;
                                product.Group.ButtonColorPOS = groupData.group.ButtonColorPOS;
                                product.Group.TextColorPOS = groupData.group.TextColorPOS;

                                // Taxes are reassigned from the full taxes list by TaxSchemeId,
                                // replacing what the relation supplied.
                                if (product.TaxScheme != null && taxes != null && !taxes.isEmpty()) {
                                    product.TaxScheme.TaxSchemesTaxes = mLinq.Where(taxes,
                                            tax -> tax != null && tax.TaxSchemeId.equals(product.TaxScheme.TaxSchemeId));
                                }
                            }

                            list.add(groupData.group);
                        } else {

                            // A group with no visible products of its own is kept only if an
                            // enabled subgroup of the same company has at least one enabled,
                            // unsuspended product.
                            final String currentGroupId = groupData.group.GroupId;

                            ImmutableList<GroupWithProducts> subgroupList = FluentIterable.from(subgroups)
                                    .filter(subgroup -> subgroup.group.FkGroupId.equals(currentGroupId)
                                            && subgroup.group.CompanyId.equals(companyId)
                                            && subgroup.group.IsEnabled)
                                    .toList();

                            List<GroupWithProducts> filteredSubgroups = new ArrayList<>(subgroupList);

                            if (filteredSubgroups.size() > 0) {

                                // Qualifying products are summed across the subgroups. Example:
                                // subgroups with 2 and 0 such products give 2, so the group is
                                // listed. Subgroup products are only counted, never attached to
                                // the group.
                                int count = 0;
                                for (GroupWithProducts subgroup : filteredSubgroups) {
                                    count += subgroup.products == null ? 0 : FluentIterable.from(subgroup.products)
                                            .filter(product -> product.product.IsEnabled && !product.product.IsSuspended)
                                            .size();
                                }

                                if (count > 0)
                                    list.add(groupData.group);
                            }
                        }
                    }
                    return list;
                });
    }

    /**
     * Carga los grupos y los productos favoritos para ser mostrados en el adaptador.
     *
     * @param context El contexto actual.
     * @param companyId   El id de la compañia actual.
     * @param mlistGroup  Listado de grupos.
     *
     * @return  Listado de grupos y productos.
     */
    public static Single<List<Object>> loadProductAdapterList(final Context context, final String companyId, final List<GroupModel> mlistGroup) {
        // Produces the mixed list for the product adapter from the caller's groups and the
        // company's favorite products. A null or empty companyId skips the query.
        return companyId == null || companyId.isEmpty()
                ? Single.fromCallable(() -> null)
                : getDb(context).productViewPOSDao().getFavoriteProducts(companyId)
                        .map(favolist -> {
                            // Sorts the caller's list in place by Name, so mlistGroup stays
                            // reordered after the call, and every group needs a non-null Name.
                            Collections.sort(mlistGroup, new Ordering<GroupModel>() {
                                @Override
                                public int compare(@NullableDecl GroupModel groupModel, @NullableDecl GroupModel t1) {
                                    return groupModel.Name.compareTo(t1.Name);
                                }
                            });
                            List<Object> productMixList = new ArrayList<>();
                            // Top-level groups (FkGroupId null) come first in name order, followed
                            // by favorite products in DAO order. The list mixes GroupModel and
                            // ProductViewPOS items.
                            productMixList.addAll(mLinq.Where(mlistGroup, group -> group.FkGroupId == null));

                            if (favolist.size() > 0) {
                                ImmutableList<ProductViewPOS> productList = FluentIterable.from(favolist)
                                        .transform(prt -> {
                                            if (prt.taxScheme != null) {
                                                prt.product.TaxScheme = prt.taxScheme.taxScheme;
                                            }
                                            if (prt.product.TaxScheme != null) {
                                                prt.product.TaxScheme.TaxSchemesTaxes = prt.taxScheme.taxes;
                                            }
                                            return prt.product;
                                        })
                                        .toList();

                                productMixList.addAll(new ArrayList<>(productList));
                            }
                            return productMixList;
                        });
    }

    /**
     * Obtiene la lista de objetos para el adaptador de modificadores:
     * cada grupo de modificadores seguido de sus modificadores.
     *
     * @param context     El contexto actual
     * @param productId   El id del producto a consultar los modificadores.
     */
    public static Maybe<List<Object>> getModifierList(Context  context, String productId) {
        // Builds a flat list in which each modifier group is followed by its modifiers. Modifier
        // groups and all taxes are zipped, and a null or empty product id gives an empty Maybe.
        return productId == null || productId.isEmpty()
                ? Maybe.fromCallable(() -> null)
                : Maybe.zip(
                    getDb(context).productModifierGroupDao().getModifiers(productId),
                    getDb(context).taxSchemesTaxesDao().getAll(),
                    (modifiers, taxes) -> {
                        List<Object> sectionsList = new ArrayList<>();

                        for (ProductModifierGroupWithRelations array : modifiers) {
                            // Links the product's modifier-group row to its ModifierGroup
                            // definition before the modifiers are attached.
                            array.productModifierGroup.ModifierGroup = array.modifierGroup;

                            // Modifiers without a product are dropped. The rest get their product
                            // with its tax scheme and are sorted by product Name.
                            ImmutableList<ModifierModel> filteredModifiers = FluentIterable.from(array.modifiers)
                                    .filter(m -> m != null && m.product.product != null )
                                    .transform(modifier -> {
                                        modifier.product.product.TaxScheme = modifier.product.taxScheme.taxScheme;

                                        if (modifier.product.product.TaxScheme != null) {
                                            modifier.product.product.TaxScheme.TaxSchemesTaxes = modifier.product.taxScheme.taxes;
                                        }

                                        modifier.modifier.Product = modifier.product.product;
                                        return modifier.modifier;
                                    })
                                    .toSortedList(new Ordering<ModifierModel>() {
                                        @Override
                                        public int compare(@NullableDecl ModifierModel m1, @NullableDecl ModifierModel m2) {
                                            return m1.Product.Name.compareTo(m2.Product.Name);
                                        }
                                    });

                            array.productModifierGroup.Modifier = new ArrayList<>(filteredModifiers);
                            if (array.productModifierGroup.Modifier != null && !array.productModifierGroup.Modifier.isEmpty()) {

                                // With forced entry, the first modifier in name order starts
                                // selected with quantity 1 and the group counts one capture.
                                // IsIncluded is true only when QuantityModifiersInPrice is above
                                // 0. Example: a value of 2 marks it included, 0 does not.
                                if (array.productModifierGroup.HasForcedEntry) {
                                    array.productModifierGroup.Modifier.get(0).IsIncluded = array.productModifierGroup.QuantityModifiersInPrice > 0;
                                    array.productModifierGroup.Modifier.get(0).IsSelected = true;
                                    array.productModifierGroup.Modifier.get(0).Quantity = 1;
                                    array.productModifierGroup.QuantityModifiersCaptured = 1;
                                }

                                for (ModifierModel modifier : array.productModifierGroup.Modifier) {
                                    ProductViewPOS product = modifier.Product;
                                    // Taxes are reassigned from the full tax list by TaxSchemeId,
                                    // as in getCompanyGroups.
                                    if (product.TaxScheme != null && !taxes.isEmpty()) {
                                        product.TaxScheme.TaxSchemesTaxes = mLinq.Where(taxes, tax -> tax != null && tax.TaxSchemeId.equals(product.TaxScheme.TaxSchemeId));
                                    }
                                }

                                // Groups with no usable modifiers are left out entirely. Otherwise
                                // the group is added just before its modifiers, giving a
                                // header-then-items list.
                                sectionsList.add(array.productModifierGroup);
                                sectionsList.addAll(array.productModifierGroup.Modifier);
                            }
                        }
                        return sectionsList;
                    });
    }

    /**
     * Obtiene un objeto Product reducido (ProductViewPOS) en base a su id.
     *
     * @param context El contexto actual.
     * @param productId El id del producto la cual buscar en la base de datos.
     * @return El objeto ProductViewPOS con datos reducidos.
     */
    public static Maybe<ProductViewPOS> getProduct(Context context, String productId) {
        // A null or empty id gives an empty Maybe; otherwise the relation's tax scheme and taxes
        // are copied onto the product before it is returned.
        return productId == null || productId.isEmpty() ? Maybe.fromCallable(() -> null)
                : getDb(context).productViewPOSDao().getProduct(productId)
                    .map(product -> {
                        product.product.TaxScheme = product.taxScheme.taxScheme;
                        if (product.product.TaxScheme != null) {
                            product.product.TaxScheme.TaxSchemesTaxes = product.taxScheme.taxes;
                        }
                        return product.product;
                    });
    }

    public static Maybe<ProductViewPOS> getProductBarcode(final Context context,final  String text) {
        // Same tax-scheme copying as getProduct, with the product looked up by barcode text.
        return text == null || text.isEmpty()
                ? Maybe.fromCallable(() -> null)
                : getDb(context).productViewPOSDao().getProductByBarcode(text)
                .map(product -> {
                    product.product.TaxScheme = product.taxScheme.taxScheme;
                    if (product.product.TaxScheme != null) {
                        product.product.TaxScheme.TaxSchemesTaxes = product.taxScheme.taxes;
                    }
                    return product.product;
                });
    }

    public static Maybe<List<ProductViewPOS>> getProducts(Context context, String companyId, String text, int maxQuantity) {
        // companyId, text and maxQuantity go to the DAO unchanged. Both the products and the taxes
        // sources must emit for a result.
        return Maybe.zip(getDb(context)
            .productViewPOSDao().getProducts(companyId, text, maxQuantity),
            getDb(context).taxSchemesTaxesDao().getAll(),
            (products, taxes) -> {
                ImmutableList<ProductViewPOS> list = FluentIterable.from(products)
                    .transform(product -> {
                        if (product != null) {
                            if (product.taxScheme != null) {
                                product.product.TaxScheme = product.taxScheme.taxScheme;
                            }
                            // Each product's taxes are reassigned from the full tax list by
                            // TaxSchemeId, and the product gets the group from its relation.
                            if (product.product.TaxScheme != null && !taxes.isEmpty()) {
                                product.product.TaxScheme.TaxSchemesTaxes = mLinq.Where(taxes, tax -> tax != null && tax.TaxSchemeId.equals(product.product.TaxScheme.TaxSchemeId));
                            }
                            product.product.Group = product.group;
                            return product.product;
                        }
                        return null;
                    })
                    .toList();

                return new ArrayList<>(list);
            });
    }

    public static Maybe<TaxSchemeModel> getTaxes(Context context, String taxSchemeId) {
        // A null or empty id gives an empty Maybe; the scheme is returned with its taxes attached.
        return taxSchemeId == null || taxSchemeId.isEmpty() ? Maybe.fromCallable(()-> null) : getDb(context).taxSchemeDao()
                .getTaxes(taxSchemeId)
                .map(taxes -> {
                    taxes.taxScheme.TaxSchemesTaxes = taxes.taxes;
                    return taxes.taxScheme;
                });
    }

    public static Maybe<List<BundleModel>> getBundles(Context context, String productId) {
        // Returns the bundle rows for a main product, each carrying its component product with tax
        // scheme and taxes.
        return productId == null || productId.isEmpty() ? Maybe.fromCallable(()-> null) : getDb(context).bundleDao().getBundlesWithProduct(productId)
                .map(bundles -> {

                    ImmutableList<BundleModel> list = FluentIterable.from(bundles)
                            .transform(bundle -> {
                                if (bundle != null) {
                                    if (bundle.product != null && bundle.product.product != null) {
                                        bundle.product.product.TaxScheme = bundle.product.taxScheme.taxScheme;
                                        if (bundle.product.product.TaxScheme != null) {
                                            bundle.product.product.TaxScheme.TaxSchemesTaxes = bundle.product.taxScheme.taxes;
                                        }

                                        // The component product's Price is set to 0 on this loaded
                                        // copy before it is attached to the bundle.
                                        bundle.product.product.Price = 0;
                                        bundle.bundle.Product = bundle.product.product;
                                    }
                                    return bundle.bundle;
                                }
                                return null;
                            })
                            .toList();

                    return new ArrayList<>(list);
                });
    }

    public static Maybe<List<SaleDetailsModel>> getSaleDetailsBundle(Context context, SaleDetailsModel saleDetail) {
        // Needs a detail with a Product. Each bundle component becomes a sale detail marked as
        // included and linked to this detail.
        if (saleDetail == null || saleDetail.Product == null) return Maybe.fromCallable(() -> null);
        return getBundles(context, saleDetail.Product.ProductId)
                .map(bundles -> {

                    List<SaleDetailsModel> list = new ArrayList<>();
                    for (BundleModel b : bundles) {
                        if (b.Product != null) {
                            // A quantity of zero or less counts as 1. Example: 0 becomes 1, while
                            // 2.5 stays 2.5.
                            double quantity = b.Quantity > 0 ? b.Quantity : 1;
                            SaleDetailsModel detail = SaleDetailsModel.GetSaleDetailFromProduct(b.Product, quantity, false, true);
                            // MainProductId ties each component line to the parent detail's
                            // SaleDetailsId, and QuantityBase keeps the per-bundle quantity.
                            detail.MainProductId = saleDetail.SaleDetailsId;
                            detail.IsIncluded = true;
                            detail.QuantityBase = quantity;

                            list.add(detail);
                        }
                    }
                    return list;
                });
    }

        //++++++++++++++++++ CATALOGOS ++++++++++++++++++++

    public static Maybe<List<CatalogItemModel>> getCatalogGroups(Context context, ECatalog catalog, String parameter) {

        // An empty parameter lists everything of the chosen kind; otherwise the matching search
        // query is used. Each row becomes a CatalogItemModel.
        switch (catalog) {
            case GROUPS:
                Maybe<List<GroupModel>> grp = FormatTextUtility.isNullOrEmpty(parameter) ?
                        getDb(context).groupDao().getGroups()
                        : getDb(context).groupDao().searchGroups(parameter);
                return grp.map(list -> {
                    List<CatalogItemModel> result = new ArrayList<>();
                    for (GroupModel g : list) {
                        result.add(CatalogItemModel.toCatalogItem(g));
                    }
                    return result;
                });
            case SUBGROUPS:
                Maybe<List<GroupModel>> sgrp = FormatTextUtility.isNullOrEmpty(parameter) ?
                        getDb(context).groupDao().getSubGroups()
                        : getDb(context).groupDao().searchSubGroups(parameter);
                return sgrp.map(list -> {
                    List<CatalogItemModel> result = new ArrayList<>();
                    for (GroupModel g : list) {
                        result.add(CatalogItemModel.toCatalogItem(g));
                    }
                    return result;
                });
            case MODIFIER_GROUPS:
                Maybe<List<ModifierGroupModel>> mgrp = FormatTextUtility.isNullOrEmpty(parameter) ?
                        getDb(context).modifierGroupDao().getAll()
                        : getDb(context).modifierGroupDao().search(parameter);
                return mgrp.map(list -> {
                    List<CatalogItemModel> result = new ArrayList<>();
                    for (ModifierGroupModel g : list) {
                        result.add(CatalogItemModel.toCatalogItem(g));
                    }
                    return result;
                });
            // Any other catalog value combines all groups with all modifier groups.
            default:
                Maybe<List<GroupModel>> grps = FormatTextUtility.isNullOrEmpty(parameter) ?
                        getDb(context).groupDao().getAllGroups()
                        : getDb(context).groupDao().searchAllGroups(parameter);

                Maybe<List<ModifierGroupModel>> mgrps = FormatTextUtility.isNullOrEmpty(parameter) ?
                        getDb(context).modifierGroupDao().getAll()
                        : getDb(context).modifierGroupDao().search(parameter);

                // Groups come first, then modifier groups. Both queries must emit for zip to
                // produce a list.
                return Maybe.zip(grps, mgrps, (groups, modifiers) -> {
                    List<CatalogItemModel> result = new ArrayList<>();
                    for (GroupModel g : groups) {
                        result.add(CatalogItemModel.toCatalogItem(g));
                    }
                    for (ModifierGroupModel g : modifiers) {
                        result.add(CatalogItemModel.toCatalogItem(g));
                    }
                    return result;
                });
        }
    }

    //********** CLIENTES **********/

    /**
     * Obtiene todos los clientes.
     *
     * @param context El contexto actual.
     * @return La lista de objetos de clientes.
     */
    public static Single<List<CustomerModel>> getCustomers(Context context) {
        return getDb(context).customerDao().getAll()
                .map(list -> {
                    // Sorts the customers by Name into a sorted list.
                    return FluentIterable.from(list).toSortedList(new Ordering<CustomerModel>() {
                        @Override
                        public int compare(@NullableDecl CustomerModel left, @NullableDecl CustomerModel right) {
                            // A null entry compares as equal to anything, so it stays wherever the
                            // sort leaves it and does not throw.
                            return left == null || right == null ? 0 : left.Name.compareTo(right.Name);
                        }
                    });
                });
    }

    public static Single<List<CustomerModel>> getCustomers(Context context, String parameter) {
        // The search parameter goes to the DAO unchanged, and the results are not sorted here.
        return getDb(context).customerDao().search(parameter);
    }

    public static Maybe<CustomerModel> getCustomerById(Context context, String id) {
        // Copies the relation's fiscal information, addresses and contacts onto the customer row
        // before returning it.
        return getDb(context).customerDao().getCustomer(id)
                .map(relation -> {
                    CustomerModel customerModel = relation.customer;
                    customerModel.MXFiscalInformation = relation.mxFiscalInformationModel;
                    customerModel.Address = relation.address;
                    customerModel.Contacts = relation.contacts;

                    return customerModel;
                });
    }

    public static Maybe<MXFiscalInformationModel> getMXFiscalInformationModel(Context context, String id) {
        return getDb(context).mxFiscalInformationDao().findById(id);
    }

    /**
     * Obtiene la última fecha de sincronización de la lista de clientes.
     *
     * @param context El contexto actual.
     * @return La fecha de la última modificación de los clientes.
     */
    public static Maybe<Date> lastDateCustomersDownload(Context context) {
        // Always emits a date. An empty DAO result is replaced by a placeholder customer, and a
        // missing LastUpdateDate becomes the epoch, new Date(0), so the caller downloads from the
        // start.
        return getDb(context).customerDao().getLastUpdate()
                .defaultIfEmpty(new CustomerModel(null))
                .map(customer -> customer != null && customer.LastUpdateDate != null ? customer.LastUpdateDate : new Date(0));

    }

    /**
     * Guarda un objeto de tipo CustomerModel en la base de datos.
     *
     * @param context El contexto actual.
     * @param customer El registro de cliente.
     * @return La tarea completable.
     */
    public static Completable saveCustomer(Context context, CustomerModel customer) {
        // A null customer completes with no writes.
        if(customer == null) return Completable.complete();

        // Fiscal information, addresses and contacts are written before the customer row, each
        // skipped when absent or empty. Unlike saveCustomers, their CustomerId fields are not set
        // here.
        return
            Completable.defer(() -> customer.MXFiscalInformation != null ?
                getDb(context).mxFiscalInformationDao().insert(customer.MXFiscalInformation) : Completable.complete())
                .andThen(Completable.defer(() -> customer.Address != null && customer.Address.size() > 0 ?
                    getDb(context).customerAddressDao().insertAll(customer.Address) : Completable.complete()))
                .andThen(Completable.defer(() -> customer.Contacts != null && customer.Contacts.size() > 0 ?
                    getDb(context).contactDao().insertAll(customer.Contacts) : Completable.complete()))
               .andThen(getDb(context).customerDao().insert(customer));
    }

    /**
     * Actualiza el listado de clientes locales o los guarda en caso de no existir.
     *
     * @param context       El contexto actual.
     * @param customerList  El listado de clientes actualizados.
     * @return La tarea completada.
     */
    public static Completable saveCustomers(Context context, List<CustomerModel> customerList) {
        // A null list completes at once; an empty list also ends up writing nothing.
        if(customerList == null) return Completable.complete();

        List<ContactModel> contactsList = new ArrayList<>();
        List<CustomerAddressModel> addressList = new ArrayList<>();
        List<MXFiscalInformationModel> fiscalInformationModelList = new ArrayList<>();

        // Sets each child's CustomerId, and the customer's MXFiscalInformationId, from the
        // customer before collecting the children into one list per table.
        for (CustomerModel customer : customerList) {
            if(customer.MXFiscalInformation != null) {
                customer.MXFiscalInformation.CustomerId = customer.CustomerId;
                customer.MXFiscalInformationId = customer.MXFiscalInformation.MXFiscalInformationId;
                fiscalInformationModelList.add(customer.MXFiscalInformation);
            }

            if (mLinq.Any(customer.Address)) {
                for (CustomerAddressModel address : customer.Address) {
                    address.CustomerId = customer.CustomerId;
                }
                addressList.addAll(customer.Address);
            }

            if (mLinq.Any(customer.Contacts)) {
                for (ContactModel contact : customer.Contacts) {
                    contact.CustomerId = customer.CustomerId;
                }
                contactsList.addAll(customer.Contacts);
            }
        }

        // Joins the non-empty CustomerLocalId values with commas. Example: local ids a and b give
        // "a,b". The string selects which stored children are deleted.
        String customersIds = TextUtils.join(",", mLinq.Select(mLinq.Where(customerList, c -> !TextUtils.isEmpty(c.CustomerLocalId)), (Function<CustomerModel, String>) c -> c.CustomerLocalId));

        // Addresses, contacts and fiscal information already stored for those customers are
        // deleted first, then the new children and the customers are inserted. Each step waits for
        // the previous one, and the deletes are skipped when no local id exists.
        return Completable.defer(() -> customersIds != null && !customersIds.isEmpty() ? getDb(context).customerAddressDao().deleteAllForClient(customersIds)
                        .andThen(getDb(context).contactDao().deleteAllForClient(customersIds))
                        .andThen(getDb(context).mxFiscalInformationDao().deleteAllForCustomer(customersIds))
                        : Completable.complete()
                )
                .andThen(Completable.defer(() -> fiscalInformationModelList != null && fiscalInformationModelList.size() > 0 ? getDb(context).mxFiscalInformationDao().insertAll(fiscalInformationModelList) : Completable.complete()))
                .andThen(Completable.defer(() -> addressList != null && addressList.size() > 0 ? getDb(context).customerAddressDao().insertAll(addressList) : Completable.complete()))
                .andThen(Completable.defer(() -> contactsList != null && contactsList.size() > 0 ? getDb(context).contactDao().insertAll(contactsList) : Completable.complete()))
                .andThen(Completable.defer(() -> customerList != null && customerList.size() > 0 ? getDb(context).customerDao().insertAll(customerList) : Completable.complete()));
    }

    public static Maybe<CustomerModel> findCustomerByEmail(Context context, String email) {
        // The email goes to the DAO unchanged; an empty result means no match.
        return getDb(context).customerDao().findByEmail(email);
    }

    public static Maybe<CustomerModel> findCustomerByPhone(Context context, String phone) {
        return getDb(context).customerDao().findByPhone(phone);
    }

    //********** DIRECCIONES DE CLIENTES **********/

    /**
     * Obtiene la lista de direcciones de un cliente dado su id.
     *
     * @param context       El contexto actual.
     * @param customerId    El id de cliente.
     * @return La lista de direcciones obtenidas.
     */
    public static Single<List<CustomerAddressModel>> getAddressByCustomer(Context context, String customerId) {
        // A null or empty id gives an empty list rather than an empty or failed result.
        return customerId == null || customerId.isEmpty()
                ? Single.fromCallable(ArrayList::new)
                : getDb(context).customerAddressDao().findByCustomerId(customerId);
    }

    /**
     * Obtiene un objeto CustomerAddress a partir de su id.
     *
     * @param context       El contexto actual.
     * @param addressId     El id de la dirección.
     * @return El objeto dirección obtenido.
     */
    public static Maybe<CustomerAddressModel> getAddressById(Context context, String addressId) {
        // No guard on addressId; the DAO result is returned as is.
        return getDb(context).customerAddressDao().findById(addressId);
    }

    public static Single<List<CustomerAddressModel>> getAddresses(Context context) {
        return getDb(context).customerAddressDao().getAll();
    }

    /**
     * Guarda la dirección de un cliente.
     *
     * @param context           El contexto actual.
     * @param customerAddress   La dirección del cliente.
     *
     * @return La operación completada(Completable)
     */
    public static Completable saveAddress(Context context, CustomerAddressModel customerAddress) {
        // Inserts the address as given; its CustomerId must already be set by the caller.
        return getDb(context).customerAddressDao().insert(customerAddress);
    }

    //********* CONTACTOS ************/

    /**
     * Obtiene un objeto contacto.
     *
     * @param context       El contexto actual.
     * @param contactId     El id del contacto.
     * @return El objeto contacto obtenido.
     */
    public static Maybe<ContactModel> getContactById(Context context, String contactId) {
        return getDb(context).contactDao().findById(contactId);
    }

    /**
     * Obtiene la lista de contactos de un cliente especificado.
     *
     * @param context       El contexto actual.
     * @param customerId    El id del cliente.
     * @return La lista de contactos del cliente.
     */
    public static Flowable<List<ContactModel>> getContactByCustomer(Context context, String customerId) {
        // A null or empty id emits one empty list; otherwise the DAO Flowable is returned
        // directly.
        return customerId == null || customerId.isEmpty()
                ? Flowable.fromCallable(ArrayList::new) : getDb(context).contactDao().findByCustomerId(customerId);

    }

    public static Single<List<CustomerModel>> getCustomersPendingForSync(Context context) {
        // Each pending relation row becomes a customer with its fiscal information, addresses and
        // contacts attached; a null or empty result gives an empty list.
        return getDb(context).customerDao().getPendingSync()
                .map(customerList -> {
                    List<CustomerModel> list = new ArrayList<>();
                    if (customerList != null && customerList.size() > 0) {
                        for (CustomerWithRelations relation : customerList) {
                            CustomerModel customerModel = relation.customer;
                            customerModel.MXFiscalInformation = relation.mxFiscalInformationModel;
                            customerModel.Address = relation.address;
                            customerModel.Contacts = relation.contacts;
                            list.add(customerModel);
                        }
                    }
                    return list;
                });
    }

    public static Single<Boolean> hasCustomers(Context context) {
        // Loads every customer just to test for any; true when the list is non-empty.
        return getDb(context).customerDao().getAll().map(list -> list.size() > 0);
    }

    //********* COMPAÑIAS DE DELIVERY *************/

    public static Maybe<DeliveryCompanyModel> getDeliveryCompany(Context context, String companyId) {
        return getDb(context).deliveryCompanyDao().findByCompanyId(companyId);
    }

    /**
     * Elimina la venta especificada con todos sus componentes.
     *
     * @param context El contexto actual.
     * @param saleId El id de la venta a elminar.
     * @return La tarea completable.
     */
    public static Completable deleteSaleWithChidlren(Context context, String saleId) {
        // Deletes a sale and all its child rows; an empty id completes with no deletes.
        if(TextUtils.isEmpty(saleId)) return Completable.fromCallable(()-> null);

        PosDatabase db = getDb(context);

        // Child tables go first and the sale row last. References and transactions are removed
        // before the payment details, so no child rows referencing the sale remain when it is
        // deleted. A failure stops the remaining deletes.
        return db.saleDetailTaxDao().delete(saleId)
                .andThen(db.saleDetailsDao().delete(saleId))
                .andThen(db.saleInformationDao().delete(saleId))
                .andThen(db.paymentDetailReferenceDao().delete(saleId))
                .andThen(db.transactionDao().delete(saleId))
                .andThen(db.paymentDetailDao().delete(saleId))
                .andThen(db.saleTotalsDao().delete(saleId))
                .andThen(db.saleCancelledDao().delete(saleId))
                .andThen(db.saleCustomerDao().delete(saleId))
                .andThen(db.saleEntityDao().delete(saleId));
    }

    public static Completable saveShift(Context context, ShiftModel shift) {

        List<BalanceModel> balances = new ArrayList<>();

        if (shift.Balance != null) {
            for (BalanceModel balance : shift.Balance) {
                // A non-positive exchange rate is stored as 1. Example: 0 or -3 become 1, and 17.5
                // stays 17.5.
                if (balance.ExchangeRate <= 0) balance.ExchangeRate = 1;
                balances.add(balance);
            }
        }

        // The shift is written before its balances; an empty balance list is still passed to
        // insertAll.
        return getDb(context)
            .shiftDao().insert(shift)
            .andThen(getDb(context).balanceDao().insertAll(balances));
    }

    public static Maybe<SaleInformationModel> getSaleInformation(Context context, String saleId) {
        // Builds an unsaved SaleInformationModel whose id is the sale id, filled with the logged
        // user and this device. If either source is empty, zip emits nothing. An empty saleId
        // gives an empty Maybe.
        return TextUtils.isEmpty(saleId) ? Maybe.fromCallable(() -> null) : Maybe.zip(
                getLoggedUser(context), getDevice(context),
                (user, device) -> new SaleInformationModel() {{
                    SaleInformationId = saleId;
                    Device = device;
                    DeviceId = device.DeviceId;
                    User = user;
                    UserId = user != null ? user.UserId : "";
                }});
    }

    public static Completable insertSaleInformation(Context context, SaleInformationModel saleInformation) {
        // A null argument completes with no write.
        if (saleInformation == null) return Completable.fromCallable(() -> null);
        return getDb(context).saleInformationDao().insert(saleInformation);
    }

    /**
     * Marca como pagada la venta y guarda los métodos de pago & transacciones involucradas.
     * @param context El contexto actual.
     * @param sale La venta que se marcará como pagada.
     * @return La operación asíncrona de tipo Completable.
     */
    public static Completable paySale(Context context, SaleEntityModel sale) {
        // A null sale completes with no writes. Otherwise the sale is stamped with the current
        // time zone date and marked paid before any write starts.
        if (sale == null) return Completable.fromCallable(() -> null);
        sale.Date = FormatTextUtility.getDateWithTimeZone(new Date());
        sale.IsPaid = true;

        List<TransactionModel> transactionList = new ArrayList<>();
        List<PaymentDetailReference> paymentReferences = new ArrayList<>();
        List<PaymentDetailModel> toInsertList = new ArrayList<>();
        List<PaymentDetailModel> toDeleteList = new ArrayList<>();

        // PaymentDetails must be non-null. Each entry is either deleted or inserted along with its
        // transaction and reference.
        for (PaymentDetailModel paymentDetail : sale.PaymentDetails) {

            // An entry that already has a reference id but an amount of zero or less is deleted
            // rather than inserted. Example: a stored payment reduced to 0 is removed.
            if (!TextUtils.isEmpty(paymentDetail.PaymentDetailReferenceID) && paymentDetail.Amount <= 0) {
                toDeleteList.add(paymentDetail);
            } else {

                if (paymentDetail.Transaction != null) {
                    transactionList.add(paymentDetail.Transaction);
                }

                if (paymentDetail.PaymentDetailReference != null) {
                    paymentReferences.add(paymentDetail.PaymentDetailReference);
                }

                toInsertList.add(paymentDetail);
            }
        }

        // Order: update the sale, insert the kept payment details, then their transactions and
        // references, and finally delete the zero-amount entries. Each step waits for the previous
        // one.
        return
            getDb(context).saleEntityDao().update(sale)
                .andThen(getDb(context).paymentDetailDao().insertAll(toInsertList))
                .andThen(Completable.defer(() -> !transactionList.isEmpty() ?
                    getDb(context).transactionDao().insertAll(transactionList) : Completable.complete()))
            .andThen(Completable.defer(() -> !paymentReferences.isEmpty() ?
                    getDb(context).paymentDetailReferenceDao().insertAll(paymentReferences) : Completable.complete()))
            .andThen(Completable.defer(() -> !toDeleteList.isEmpty() ?
                getDb(context).paymentDetailDao().delete(toDeleteList)
                : Completable.complete()
            ));
    }

    public static Maybe<SaleEntityModel> prepareSale(Context context, SaleEntityModel sale, DeviceModel device) {
        // Needs a logged user and a folio; if either Maybe is empty, zip emits nothing and the
        // sale is not prepared.
        return Maybe.zip(getLoggedUser(context), getLastFolio(context, device.Serie), (user, folio) -> {

            SaleInformationModel info = new SaleInformationModel();
            // A new random id is used for the information record, and the sale is linked to it
            // through SaleInformationId.
            info.SaleInformationId = UUID.randomUUID().toString();
            info.User = user;
            info.UserId = user.UserId;
            info.Device = device;
            info.DeviceId = device.DeviceId;

            sale.SaleInformation = info;
            sale.SaleInformationId = info.SaleInformationId;

            // Ready sales get the DELIVERED status, the device's serie and the next folio from
            // getLastFolio for that serie.
            sale.ESaleStatus_2 = ESaleStatus.DELIVERED;
            sale.SaleInformationId = info.SaleInformationId;
            sale.Serie = info.Device.Serie;
            sale.Folio = folio;
            // An invoice reference is generated only when invoicing is enabled; otherwise it is
            // null.
            sale.InvoiceReference = AppPreferences.hasInvoice(context) ? IdentifierUtilities.GetShortID() : null;

            return sale;
        });
    }

    /**
     * Turns a provider's payment result into the stored payment detail, with a reference and a
     * transaction attached but not yet written.
     */
    public static Maybe<PaymentDetailModel> prepareTransaction(Context context, TransactionPaymentModel model) {
        return getDb(context)
                .paymentDetailDao()
                .findById(model.paymentId)
                .map(paymentModel -> {
                    if (paymentModel == null) return null;
                    paymentModel.Reference = model.reference;
                    paymentModel.AuthCode = model.authorizationCode;
                    paymentModel.TransactionDate = model.operationDate;

                    if (model.card != null) {
                        paymentModel.CardHolder = model.card.holderName;
                        paymentModel.CardNumber = model.card.number;
                        paymentModel.BrandType = model.card.GetBrand();
                    }

                    // The reference is keyed by the payment detail's own id and carries the
                    // provider and the provider's payment id.
                    final PaymentDetailReference paymentDetailReference = new PaymentDetailReference() {
                        {
                            Description = model.provider;
                            PaymentDetailReferenceID = paymentModel.PaymentDetailsId;
                            PaymentReferenceID = model.paymentServiceId;
                        }
                    };

                    paymentModel.PaymentDetailReferenceID = paymentDetailReference.PaymentDetailReferenceID;

                    TransactionModel transaction = model.ToTransactionModel();
                    // The card label is upper-cased and stripped of diacritics, so "crédito" and
                    // "Credito" both match CREDITO.
                    String label = FormatTextUtility.removeDiacritics(transaction.CardLabel.toUpperCase());

                    // Credit wins over debit. A label containing CREDITO, or an American Express
                    // card, sets method 2. A label containing DEBITO sets method 3. Otherwise the
                    // method id is left unchanged.
                    if (label.contains("CREDITO") || paymentModel.BrandType == EBrand.AMERICAN_EXPRESS) {
                        paymentModel.PaymentMethodId = 2;
                    } else if (label.contains("DEBITO")) {
                        paymentModel.PaymentMethodId = 3;
                    }

                    // The transaction reuses the payment detail id, so detail, reference and
                    // transaction share one id.
                    transaction.TransactionId = paymentModel.PaymentDetailsId;
                    paymentModel.TransactionId = transaction.TransactionId;
                    paymentModel.PaymentDetailReference = paymentDetailReference;
                    paymentModel.Transaction = transaction;
                    return paymentModel;
                });
    }

    /**
     * Inserta la referencia de pago y transacción a un método de pago actualizado.
     * @param context El contexto actual.
     * @param payment El método de pago con nuevos objetos de tipo PaymentDetailReference y TransactionModel
     * @return La tarea completable.
     */
    public static Completable insertPaymentWithReference(Context context, PaymentDetailModel payment) {
        // Needs the payment plus both its reference and its transaction; if any is missing,
        // nothing is written.
        if (payment == null || payment.PaymentDetailReference == null || payment.Transaction == null) return Completable.fromCallable(() -> null);
        PosDatabase db = getDb(context);
        // Updates the payment first, then inserts the reference and the transaction, each waiting
        // for the previous write.
        return db.paymentDetailDao().update(payment)
                .andThen(db.paymentDetailReferenceDao().insert(payment.PaymentDetailReference))
                .andThen(db.transactionDao().insert(payment.Transaction));
    }

    /**
     * Obtiene la lista de usos de CFDI.
     * @param context El contexto actual.
     * @return La lista en forma de MaybeSource
     */
    public static Maybe<List<ProofUseModel>> getProofUse(Context context) {
        return getDb(context).proofUseDao().getAll();
    }

    /**
     * Obtiene la lista de regímenes fiscales
     * @param context El contexto actual.
     * @return La lista de regímenes fiscales
     */
    public static Maybe<List<TaxRegimeModel>> getTaxRegime(Context context) {
        return getDb(context).taxRegimeDao().getAll();
    }

    /**
     * Actualiza los registros de los turnos y los balances de los mismos.
     *
     * @param context El contexto actual.
     * @param shiftList La lista de todos los turnos a insertar / actualizar.
     * @param balanceList La lista de todos los balances de los turnos.
     * @return La operación asíncrona creada.
     */
    public static Completable updateShiftAndBalance(final Context context, final List<ShiftModel> shiftList, final List<BalanceModel> balanceList) {

        // A null or empty shift list completes with no writes, even when balances are given.
        if(shiftList == null || shiftList.isEmpty()) return Completable.fromCallable(() -> null);

        PosDatabase db = getDb(context);

        // Shifts are written before balances; balances are skipped when null or empty.
        return db.shiftDao().insertAll(shiftList)
                .andThen(Completable.defer(()-> balanceList != null && !balanceList.isEmpty() ? db.balanceDao().insertAll(balanceList) : Completable.complete()));
    }

    /**
     * Actualiza el estado de la venta especificada mediante su id.
     *
     * @param context El contexto actual.
     * @param saleId El id de la venta a actualizar.
     * @return La tarea completable (exitoso o error)
     */
    public static Completable updateSaleInvoiced(Context context, String saleId) {
        // An empty id completes with no write; otherwise the DAO's update runs for that sale.
        if (TextUtils.isEmpty(saleId)) return Completable.fromCallable(() -> null);
        return getDb(context).saleEntityDao().updateSaleInvoiced(saleId);
    }

    //+++++++++++++++ SINCRONIZACIÓN +++++++++++++++++++++++++++++++++
    /**
     * Obtiene los grupos "padre" que no se han sincronizado
     *
     * @param context El contexto actual
     * @return La lista de todos los grupos padres pendientes por sincronizar.
     */
    public static Maybe<List<GroupModel>> getNewGroupsUnsynchronized(Context context) {
        return getDb(context).groupDao().getNewGroupsUnsynchronized(GroupsSync);
    }

    /**
     * Gets unsynchronized new subgroups data.
     * 
     * @param context The context.
     * @return A Maybe reactive list with each parent group followed by its subgroup.
     */
    public static Maybe<List<GroupModel>> getNewSubgroupsUnsynchronized(Context context) {
        // Flattens each row into its parent followed by its subgroup. A parent with several
        // subgroups therefore appears once per subgroup, and rows missing either side are dropped.
        return getDb(context).groupDao().getNewSubgroupsUnsynchronized(GroupsSync)
                .map(list -> {
                    List<GroupModel> result = new ArrayList<>();
                    if (mLinq.Any(list)) {
                        for (SubgroupWithParent gm : list) {
                            if(gm.parent != null && gm.subgroup != null) {
                                result.add(gm.parent);
                                result.add(gm.subgroup);
                            }
                        }
                    }
                    return result;
                });
    }

    /**
     * Gets unsynchronized groups data.
     * 
     * @param context The context.
     * @return Groups array that have not been synchronized with the server.
     */
    public static Maybe<List<GroupModel>> getGroupsUnsynchronized(Context context) {
        // Uses the shared GroupsSync value like the other unsynchronized group queries.
        return getDb(context).groupDao().getGroupsUnsynchronized(GroupsSync);
    }

    /**
     * Obtiene los grupos de modificadores nuevos no sincronizados
     *
     * @param context El contexto actual
     * @return La lista de grupos de modificadores pendientes por sincronizar.
     */
    public static Maybe<List<ModifierGroupModel>> getNewModifierGroupsUnsynchronized(Context context) {
        return getDb(context).modifierGroupDao().getNewModifierGroupsUnsynchronized(GroupsSync);
    }

    /**
     * Obtiene los grupos de modificadores no sincronizados
     *
     * @param context El contexto actual
     * @return La lista de grupos de modificadores pendientes por sincronizar.
     */
    public static Maybe<List<ModifierGroupModel>> getModifierGroupsUnsynchronized(Context context) {
        return getDb(context).modifierGroupDao().getModifierGroupsUnsynchronized(GroupsSync);
    }

    public static Maybe<List<TaxSchemeModel>> getNewTaxSchemesUnsynchronized(Context context) {
        // Attaches each scheme's taxes before adding it; an empty DAO list gives an empty result.
        return getDb(context).taxSchemeDao().getNewUnsynchronized(GroupsSync)
                .map(list -> {
                    List<TaxSchemeModel> result = new ArrayList<>();
                    if (mLinq.Any(list)) {
                        for (TaxSchemeWithTaxes ts : list) {
                            ts.taxScheme.TaxSchemesTaxes = ts.taxes;
                            result.add(ts.taxScheme);
                        }
                    }

                    return result;
                });
    }

    public static Maybe<List<TaxSchemeModel>> getTaxSchemesUnsynchronized(Context context) {
        // Same conversion as getNewTaxSchemesUnsynchronized, applied to the unsynchronized query.
        return getDb(context).taxSchemeDao().getUnsynchronized(GroupsSync)
                .map(list -> {
                    List<TaxSchemeModel> result = new ArrayList<>();
                    if (mLinq.Any(list)) {
                        for (TaxSchemeWithTaxes ts : list) {
                            ts.taxScheme.TaxSchemesTaxes = ts.taxes;
                            result.add(ts.taxScheme);
                        }
                    }
                    return result;
                });
    }

    /**
     * Loads a sale with all children and saves a JSON snapshot to the log table. It then creates
     * missing totals and information rows and writes the sale again. The listener gets an error
     * message, or null once every write succeeds.
     */
    public static void repairSale(Context context, String saleId, IDatabaseQueryListener<String> callback) {

        withCallback(getDb(context).saleEntityDao().getSalesWithChildrenByIds(Collections.singletonList(saleId))
                .map(list -> {
                    List<SaleEntityModel> result = new ArrayList<>();

                    for (SaleWithRelations10 relations : list) {
                        result.add(new SaleEntityModel(relations));
                    }

                    return result;
                }), sales -> {
                    // Takes the first sale found for the single-element id list.
                    SaleEntityModel sale = mLinq.FirstOrDefault(sales);

                    // The snapshot is taken before anything changes, so the log holds the sale as
                    // it was.
                    String json = new Gson().toJson(sale);

                    LogModel log = new LogModel(saleId, EShiftItemType.SALE, new Date(), json);

                    // The repair writes start only after the log insert succeeds; a log failure is
                    // reported and stops the process.
                    withCallback(getDb(context).logDao().insert(log), error -> {
                        if (error != null && callback != null) callback.onQueryResult(error.getMessage());
                        else {
                            if (sale.SaleTotals == null) {
                                // A missing totals row gets a zero-valued one. Its id is the
                                // existing SaleTotalId, or the sale's own id when that is empty.
                                sale.SaleTotalId = FormatTextUtility.isNullOrEmpty(sale.SaleTotalId) ? sale.SaleEntityModelId : sale.SaleTotalId;
                                sale.SaleTotals = new SaleTotalsModel(sale.SaleTotalId, 0, 0, 0, 0, 0, 0, true, sale.SaleEntityModelId);
                            }

                            if (sale.SaleInformation == null) {
                                // Missing information is rebuilt from the stored user and device
                                // ids, with the same id fallback as the totals.
                                sale.SaleInformationId = FormatTextUtility.isNullOrEmpty(sale.SaleInformationId) ? sale.SaleEntityModelId : sale.SaleInformationId;
                                sale.SaleInformation = new SaleInformationModel(sale.SaleInformationId, AppPreferences.getLoggedUser(context), AppPreferences.getDevice(context));
                            }

                            // The sale is updated, then totals and information are inserted in
                            // that order. All callbacks in this chain run on the main thread.
                            withCallback(getDb(context).saleEntityDao().update(sale)
                                            .andThen(getDb(context).saleTotalsDao().insert(sale.SaleTotals))
                                            .andThen(getDb(context).saleInformationDao().insert(sale.SaleInformation))
                                    , throwable -> {
                                if (throwable != null && callback != null)
                                    callback.onQueryResult(throwable.getMessage());
                                else if (callback != null) callback.onQueryResult(null);
                            });
                        }
                    });
                });
    }
}
