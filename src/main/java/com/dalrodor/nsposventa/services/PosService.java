/*
 * Talks to the POS API to download companies and to sync shifts, cash movements, sales, groups,
 * modifier groups, payment methods and tax schemes, reporting each result to an IServiceListener.
 * Every public method adds an RxJava subscription to the caller's CompositeDisposable, runs the
 * call on the io scheduler with Constants.getAuthorizedApp() as its first argument, and delivers
 * results on the Android main thread. Most of them only forward the response list, replacing a
 * null list with an empty one. downloadCompanies goes further: it links address ids,
 * processCompanyImages and downloadCompanyImages fetch logos one company at a time, and
 * saveCompanies then replaces the company, address and company information tables in PosDatabase
 * before the listener is told.
 */
package com.dalrodor.nsposventa.services;

import android.content.Context;

import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.entities.AddressModel;
import com.dalrodor.nsposventa.entities.CompanyModel;
import com.dalrodor.nsposventa.entities.SaleCancelledModel;
import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.entities.ShiftModel;
import com.dalrodor.nsposventa.entities.apimodel.GroupSyncModel;
import com.dalrodor.nsposventa.entities.apimodel.ModifierGroupSyncModel;
import com.dalrodor.nsposventa.entities.apimodel.PaymentMethodSyncModel;
import com.dalrodor.nsposventa.entities.apimodel.SyncModel;
import com.dalrodor.nsposventa.entities.apimodel.TaxSchemeSyncModel;
import com.dalrodor.nsposventa.entities.cashmovement.CashMovement;
import com.dalrodor.nsposventa.entities.cashmovement.CashMovementCancel;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.models.ModelResult;
import com.dalrodor.nsposventa.network.CallbackWrapper;
import com.dalrodor.nsposventa.network.PosClient;
import com.dalrodor.nsposventa.network.interfaces.IPosService;
import com.dalrodor.nsposventa.utils.Constants;
import com.dalrodor.nsposventa.utils.ErrorHandler;
import com.dalrodor.nsposventa.utils.ImageHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

public class PosService
{
    //region Private Methods

    private static IPosService getPosApi(){ return PosClient.getInstance().create(IPosService.class); }

    /**
     * Replaces all stored companies, addresses and company information with the given list. It
     * then calls callback.onSuccess with that same list, or onError if any database step fails. It
     * is reached only after logo processing ends, so companies already carry local logo paths
     * where a download gave one.
     */
    private static void saveCompanies(CompositeDisposable mCompositeDisposable, PosDatabase database, IServiceListener<List<CompanyModel>> callback, List<CompanyModel> companies)
    {
        // Address and FiscalAddress of each company go into this one list. A company with both
        // adds two rows, and a company with neither adds none.
        List<AddressModel> addresses = new ArrayList<>();
        List companyInformation = new ArrayList<>();

        if (mLinq.Any(companies)) {
            for (CompanyModel companyModel : companies) {
                if (companyModel.Address != null) {
                    addresses.add(companyModel.Address);
                }

                if (companyModel.FiscalAddress != null) {
                    addresses.add(companyModel.FiscalAddress);
                }

                if (companyModel.CompanyInformation != null) {
                    // Each CompanyInformation is stamped with its parent's CompanyId before
                    // insertion, so the stored row carries the parent's id whatever value it
                    // arrived with.
                    companyModel.CompanyInformation.CompanyId = companyModel.CompanyId;
                    companyInformation.add(companyModel.CompanyInformation);
                }
            }
        }

        // andThen starts each Completable only after the previous one completes. The three tables
        // are emptied first, then addresses, companies and company information are inserted in
        // that order, so the address rows that AddressId and FiscalAddressId point to are written
        // before the companies. The first failure skips every later step. An empty company list
        // clears the tables and inserts nothing.
        mCompositeDisposable.add(
                database.companyDao().deleteAll()
                        .andThen(database.addressDao().deleteAll())
                        .andThen(database.companyInformationDao().deleteAll())
                        .andThen(database.addressDao().insertAll(addresses.toArray(new AddressModel[addresses.size()])))
                        .andThen(database.companyDao().insertAll(companies))
                        .andThen(database.companyInformationDao().insertAll(companyInformation))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() ->
                        {
                            // doOnComplete comes after observeOn, so the listener runs on the main
                            // thread.
                            if (callback != null)
                                callback.onSuccess(companies);

                        }).doOnError(error ->
                {
                    if (callback != null)
                        callback.onError(ErrorHandler.getError(error));

                }).subscribe(() -> {}, error -> Timber.e(error)));
    }

    /**
     * Métodos para la descarga de la imagen del logotipo de la empresa.
     */
    private static void processCompanyImages(List<CompanyModel> companies, CompositeDisposable mCompositeDisposable, PosDatabase database, IServiceListener<List<CompanyModel>> callback, Context context)
    {
        // images is a separate list of CompanyModel objects built from each company's id and logo.
        // downloadCompanyImages can consume it with remove(0) without shrinking companies.
        List<CompanyModel> images = new ArrayList<>();

        if (companies != null && companies.size() > 0)
        {
            for (CompanyModel companyModel : companies)
            {
                // LogoUrl keeps the server's logo value, because Logo may later be overwritten
                // with a local path. For example, a company whose logo starts with http keeps that
                // value in LogoUrl even after Logo becomes the saved image path.
                companyModel.LogoUrl = companyModel.Logo;

                images.add(new CompanyModel(companyModel.CompanyId, companyModel.Logo));
            }

            // Downloads start only when there is at least one company. A null or empty list goes
            // straight to saveCompanies.
            downloadCompanyImages(images, mCompositeDisposable, database, callback, companies, context);
        }

        else saveCompanies(mCompositeDisposable, database, callback, companies);
    }

    /**
     * Treats images as a queue and handles one head entry per call: it skips or downloads the
     * head, removes it, and calls itself again. When the list is empty it hands companies to
     * saveCompanies. Downloads run one after another, because each next call is made from the
     * previous download's callback.
     */
    private static void downloadCompanyImages(List<CompanyModel> images, CompositeDisposable mCompositeDisposable, PosDatabase database, IServiceListener<List<CompanyModel>> callback, List<CompanyModel> companies, Context context)
    {
        if (images != null && images.size() > 0)
        {
            // The head is skipped without a download when its Logo is null or empty, contains no
            // "http" anywhere (case-insensitive), or contains the fixed host name checked here.
            // For example, a Logo of "logo.png" is skipped, and that company keeps "logo.png" as
            // its Logo.
            if (images.get(0).Logo == null || images.get(0).Logo.isEmpty()
                    || !images.get(0).Logo.toLowerCase().contains("http")
                    || images.get(0).Logo.toLowerCase().contains("nscldstrg53.blob.core.windows.net"))
            {
                images.remove(0);
                downloadCompanyImages(images, mCompositeDisposable, database, callback, companies, context);

                // return keeps the download below from running for an entry that was already
                // removed.
                return;
            }

            // The rest of the queue is processed only from inside this callback, so saving the
            // companies depends on ImageHelper invoking it.
            ImageHelper.downloadImage(PosService.getPosApi(), images.get(0).Logo, context.getContentResolver(), images.get(0).CompanyId, imagePath ->
            {
                try
                {
                    // A null or empty path leaves Logo with the server value. LogoUrl holds that
                    // value in either case.
                    if (imagePath != null && !imagePath.isEmpty())
                    {
                        // images.get(0) is still the entry being downloaded, because it is removed
                        // only in the finally block below. CompanyId is matched ignoring case. A
                        // company with a null CompanyId throws here, and the catch logs it.
                        CompanyModel companyInfo = mLinq.FirstOrDefault(companies, x -> x != null && x.CompanyId.equalsIgnoreCase(images.get(0).CompanyId));

                        if (companyInfo != null)
                            companyInfo.Logo = imagePath;
                    }
                }
                catch (Exception ex)
                {
                    Timber.e(ex);
                }
                finally
                {
                    // finally removes the head and moves to the next entry even when matching
                    // threw. One failing entry therefore does not stop the later downloads or the
                    // saving of the companies.
                    images.remove(0);
                    downloadCompanyImages(images, mCompositeDisposable, database, callback, companies, context);
                }
            });
        }
        else
        {
            // Reached once every entry has been skipped or downloaded, or when images was empty
            // from the start.
            saveCompanies(mCompositeDisposable, database, callback, companies);
        }
    }

    //endregion

    //region Public Methods

    /**
     * Método que descarga la información de la empresa.
     *
     * @param mCompositeDisposable Colección para suscribirse.
     * @param callback Excepción de la devolución de langada de éxito o error.
     */
    public static void downloadCompanies(CompositeDisposable mCompositeDisposable, PosDatabase database, IServiceListener<List<CompanyModel>> callback, String posUserId, Context context)
    {
        // Fetches the companies for posUserId and stores them locally after logo processing. The
        // listener's onSuccess fires only when saveCompanies finishes, not when the response
        // arrives.
        mCompositeDisposable.add(
            PosService.getPosApi().getCompanies(Constants.getAuthorizedApp(), posUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<List<CompanyModel>>>>(true) {
                    @Override
                    public void onServiceSuccess(Response<ModelResult<List<CompanyModel>>> response) {
                        // A null body ends the flow here: nothing is saved and neither listener
                        // method is called.
                        if (response.body() != null)
                        {
                            List<CompanyModel> companies;

                            // A null Object is treated as an empty list. That empty list still
                            // reaches saveCompanies and clears the stored company tables.
                            if (response.body().Object != null)
                                companies = response.body().Object;

                            else companies = new ArrayList<>();

                            if (mLinq.Any(companies))
                            {
                                for(CompanyModel companyModel: companies)
                                {
                                    // The nested Address and FiscalAddress objects are stored in
                                    // their own table. Their AddressId values are copied onto the
                                    // company so the link survives saving.
                                    if (companyModel.Address != null) {
                                        companyModel.AddressId = companyModel.Address.AddressId;
                                    }
                                    if (companyModel.FiscalAddress != null) {
                                        companyModel.FiscalAddressId = companyModel.FiscalAddress.AddressId;
                                    }
                                }
                            }

                            // processCompanyImages starts on the main thread, where this callback
                            // runs. The database work in saveCompanies then moves to the io
                            // scheduler.
                            processCompanyImages(companies, mCompositeDisposable, database, callback, context);
                        }
                    }

                    @Override
                    protected void onServiceError(ErrorHandler error)
                    {
                        // A failed request is reported here, and the stored companies stay as they
                        // were.
                        if (callback != null)
                            callback.onError(error);
                    }
                }));
    }

    /**
     * Método para el registro de un turno.
     *
     * @param mCompositeDisposable Colección para suscribirse.
     * @param callback Excepción de la devolución de langada de éxito o error.
     */
    public static void addShifts(CompositeDisposable mCompositeDisposable, List<ShiftModel> shiftList, final IServiceListener<List<ShiftModel>> callback)
    {
        // Sends the shift list and forwards the list returned in the response body to callback. A
        // null body calls nothing, and a null Object becomes an empty list, so this success path
        // never passes null to the listener. Every remaining public method below follows this
        // pattern and differs only in the API call and the element type.
        mCompositeDisposable.add(
                PosService.getPosApi().addShifts(Constants.getAuthorizedApp(), shiftList)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CallbackWrapper<Response<ModelResult<List<ShiftModel>>>>() {
                            @Override
                            protected void onServiceError(ErrorHandler error) {
                                // With a null listener the error is dropped. CallbackWrapper
                                // decides what counts as an error.
                                if (callback != null)
                                    callback.onError(error);
                            }

                            @Override
                            protected void onServiceSuccess(Response<ModelResult<List<ShiftModel>>> response) {
                                if (response.body() != null && callback != null) {
                                    callback.onSuccess((response.body().Object != null ? response.body().Object : new ArrayList<>()));
                                }
                            }
                        }));
    }

    /**
     * Método para la edición de un turno.
     *
     * @param mCompositeDisposable Colección para suscribirse.
     * @param callback Excepción de la devolución de langada de éxito o error.
     */
    public static void editShifts(CompositeDisposable mCompositeDisposable, List<ShiftModel> shiftList, final IServiceListener<List<ShiftModel>> callback)
    {
        // Same flow as addShifts, but through the editShifts endpoint. The listener gets the list
        // the server sends back, not the shiftList passed in.
        mCompositeDisposable.add(
                PosService.getPosApi().editShifts(Constants.getAuthorizedApp(), shiftList)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CallbackWrapper<Response<ModelResult<List<ShiftModel>>>>() {
                            @Override
                            protected void onServiceError(ErrorHandler error) {
                                if (callback != null)
                                    callback.onError(error);
                            }

                            @Override
                            protected void onServiceSuccess(Response<ModelResult<List<ShiftModel>>> response) {
                                if (response.body() != null && callback != null) {
                                    callback.onSuccess((response.body().Object != null ? response.body().Object : new ArrayList<>()));
                                }
                            }
                        }));
    }

    /**
     * Método para agregar un movimiento de caja.
     * @param shiftList
     * @param callback
     */
    public static void addCashMovement(CompositeDisposable mCompositeDisposable, List<CashMovement> shiftList, final IServiceListener<List<CashMovement>> callback)
    {
        // The parameter named shiftList holds CashMovement items and is sent as is to
        // addCashMovements.
        mCompositeDisposable.add(
                PosService.getPosApi().addCashMovements(Constants.getAuthorizedApp(), shiftList)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CallbackWrapper<Response<ModelResult<List<CashMovement>>>>() {
                            @Override
                            protected void onServiceError(ErrorHandler error) {
                                if (callback != null)
                                    callback.onError(error);
                            }

                            @Override
                            protected void onServiceSuccess(Response<ModelResult<List<CashMovement>>> response) {
                                if (response.body() != null && callback != null) {
                                    // The listener receives the server's list of cash movements,
                                    // or an empty list when Object is null.
                                    callback.onSuccess((response.body().Object != null ? response.body().Object : new ArrayList<>()));
                                }
                            }
                        }));
    }

    /**
     * Método para cancelar movimientos de caja.
     * @param cashMovementCancelList
     * @param callback
     */
    public static void addCashMovementCancel(CompositeDisposable mCompositeDisposable, List<CashMovementCancel> cashMovementCancelList, final IServiceListener<List<CashMovementCancel>> callback)
    {
        // Sends the cancellation entries to cancelCashMovements. Success delivers the returned
        // CashMovementCancel list.
        mCompositeDisposable.add(
                PosService.getPosApi().cancelCashMovements(Constants.getAuthorizedApp(), cashMovementCancelList)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CallbackWrapper<Response<ModelResult<List<CashMovementCancel>>>>() {
                            @Override
                            protected void onServiceError(ErrorHandler error) {
                                if (callback != null)
                                    callback.onError(error);
                            }

                            @Override
                            protected void onServiceSuccess(Response<ModelResult<List<CashMovementCancel>>> response) {
                                if (response.body() != null && callback != null) {
                                    callback.onSuccess((response.body().Object != null ? response.body().Object : new ArrayList<>()));
                                }
                            }
                        }));
    }

    /**
     * Método para la sincronización de una venta realizada.
     * @param mCompositeDisposable
     * @param saleData
     * @param callback
     */
    public static void saveSale(CompositeDisposable mCompositeDisposable, List<SaleEntityModel> saleData, final IServiceListener<List<SaleEntityModel>> callback)
    {
        // Uploads the sales in saleData. The listener receives the sale list from the response
        // body rather than saleData itself.
        mCompositeDisposable.add(
                PosService.getPosApi().saveSale(Constants.getAuthorizedApp(), saleData)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CallbackWrapper<Response<ModelResult<List<SaleEntityModel>>>>() {
                            @Override
                            protected void onServiceError(ErrorHandler error) {
                                if (callback != null)
                                    callback.onError(error);
                            }

                            @Override
                            protected void onServiceSuccess(Response<ModelResult<List<SaleEntityModel>>> response) {
                                if (response.body() != null && callback != null) {
                                    callback.onSuccess((response.body().Object != null ? response.body().Object : new ArrayList<>()));
                                }
                            }
                        }));
    }

    /**
     * Método para cancelar una venta realizada.
     * @param mCompositeDisposable
     * @param cancelData
     * @param callback
     */
    public static void cancelSale(CompositeDisposable mCompositeDisposable, List<SaleCancelledModel> cancelData, final IServiceListener<List<SaleCancelledModel>> callback)
    {
        // Sends the SaleCancelledModel list to cancelSale and forwards the returned list on
        // success.
        mCompositeDisposable.add(
                PosService.getPosApi().cancelSale(Constants.getAuthorizedApp(), cancelData)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CallbackWrapper<Response<ModelResult<List<SaleCancelledModel>>>>() {
                            @Override
                            protected void onServiceError(ErrorHandler error) {
                                if (callback != null)
                                    callback.onError(error);
                            }

                            @Override
                            protected void onServiceSuccess(Response<ModelResult<List<SaleCancelledModel>>> response) {
                                if (response.body() != null && callback != null) {
                                    callback.onSuccess((response.body().Object != null ? response.body().Object : new ArrayList<>()));
                                }
                            }
                        }));
    }

    /**
     * Método para extraer las ventas que pertenecen a los turnos seleccionados.
     * @param mCompositeDisposable
     * @param shifts
     * @param callback
     */
    public static void getSalesByShift(CompositeDisposable mCompositeDisposable, List<ShiftModel> shifts, final IServiceListener<List<SaleEntityModel>> callback)
    {
        // The request body is a list of shifts, but the response carries sales. The listener type
        // therefore differs from the element type that was sent.
        mCompositeDisposable.add(
                PosService.getPosApi().getSalesByShift(Constants.getAuthorizedApp(), shifts)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CallbackWrapper<Response<ModelResult<List<SaleEntityModel>>>>() {
                            @Override
                            protected void onServiceError(ErrorHandler error) {
                                if (callback != null)
                                    callback.onError(error);
                            }

                            @Override
                            protected void onServiceSuccess(Response<ModelResult<List<SaleEntityModel>>> response) {
                                if (response.body() != null && callback != null) {
                                    // A null Object here yields an empty sales list, the same
                                    // result the listener gets when no sales come back.
                                    callback.onSuccess((response.body().Object != null ? response.body().Object : new ArrayList<>()));
                                }
                            }
                        }));
    }

    /**
     * Método para agregar grupos
     */
    public static void addGroups(CompositeDisposable mCompositeDisposable, SyncModel groups, final IServiceListener<List<GroupSyncModel>> callback)
    {
        // From here on, each call sends a single SyncModel instead of a list and receives a typed
        // list back.
        mCompositeDisposable.add(
                PosService.getPosApi().addGroups(Constants.getAuthorizedApp(), groups)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CallbackWrapper<Response<ModelResult<List<GroupSyncModel>>>>() {
                            @Override
                            protected void onServiceError(ErrorHandler error) {
                                if (callback != null)
                                    callback.onError(error);
                            }

                            @Override
                            protected void onServiceSuccess(Response<ModelResult<List<GroupSyncModel>>> response) {
                                if (response.body() != null && callback != null) {
                                    callback.onSuccess((response.body().Object != null ? response.body().Object : new ArrayList<>()));
                                }
                            }
                        }));
    }

    /**
     * Método para actualizar grupos
     */
    public static void updateGroups(CompositeDisposable mCompositeDisposable, SyncModel groups, final IServiceListener<List<GroupSyncModel>> callback)
    {
        // Sends the same SyncModel shape as addGroups, but to the update endpoint. The result is
        // again a GroupSyncModel list.
        mCompositeDisposable.add(
                PosService.getPosApi().updateGroups(Constants.getAuthorizedApp(), groups)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CallbackWrapper<Response<ModelResult<List<GroupSyncModel>>>>() {
                            @Override
                            protected void onServiceError(ErrorHandler error) {
                                if (callback != null)
                                    callback.onError(error);
                            }

                            @Override
                            protected void onServiceSuccess(Response<ModelResult<List<GroupSyncModel>>> response) {
                                if (response.body() != null && callback != null) {
                                    callback.onSuccess((response.body().Object != null ? response.body().Object : new ArrayList<>()));
                                }
                            }
                        }));
    }

    /**
     * Método para agregar modifier groups
     */
    public static void addModifierGroups(CompositeDisposable mCompositeDisposable, SyncModel modifierGroups, final IServiceListener<List<ModifierGroupSyncModel>> callback)
    {
        // Sends modifierGroups as one SyncModel. The listener gets ModifierGroupSyncModel items,
        // or an empty list when Object is null.
        mCompositeDisposable.add(
                PosService.getPosApi().addModifierGroups(Constants.getAuthorizedApp(), modifierGroups)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CallbackWrapper<Response<ModelResult<List<ModifierGroupSyncModel>>>>() {
                            @Override
                            protected void onServiceError(ErrorHandler error) {
                                if (callback != null)
                                    callback.onError(error);
                            }

                            @Override
                            protected void onServiceSuccess(Response<ModelResult<List<ModifierGroupSyncModel>>> response) {
                                if (response.body() != null && callback != null) {
                                    callback.onSuccess((response.body().Object != null ? response.body().Object : new ArrayList<>()));
                                }
                            }
                        }));
    }

    /**
     * Método para actualizar modifier groups
     */
    public static void updateModifierGroups(CompositeDisposable mCompositeDisposable, SyncModel groups, final IServiceListener<List<ModifierGroupSyncModel>> callback)
    {
        // Update counterpart of addModifierGroups, with the same null-body and null-Object
        // handling.
        mCompositeDisposable.add(
                PosService.getPosApi().updateModifierGroups(Constants.getAuthorizedApp(), groups)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CallbackWrapper<Response<ModelResult<List<ModifierGroupSyncModel>>>>() {
                            @Override
                            protected void onServiceError(ErrorHandler error) {
                                if (callback != null)
                                    callback.onError(error);
                            }

                            @Override
                            protected void onServiceSuccess(Response<ModelResult<List<ModifierGroupSyncModel>>> response) {
                                if (response.body() != null && callback != null) {
                                    callback.onSuccess((response.body().Object != null ? response.body().Object : new ArrayList<>()));
                                }
                            }
                        }));
    }


    /**
     * Método para agregar payment method
     */
    public static void addPaymentMethods(CompositeDisposable mCompositeDisposable, SyncModel paymentMethods, final IServiceListener<List<PaymentMethodSyncModel>> callback)
    {
        // Sends paymentMethods as one SyncModel and forwards the returned PaymentMethodSyncModel
        // list.
        mCompositeDisposable.add(
                PosService.getPosApi().addPaymentMethods(Constants.getAuthorizedApp(), paymentMethods)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CallbackWrapper<Response<ModelResult<List<PaymentMethodSyncModel>>>>() {
                            @Override
                            protected void onServiceError(ErrorHandler error) {
                                if (callback != null)
                                    callback.onError(error);
                            }

                            @Override
                            protected void onServiceSuccess(Response<ModelResult<List<PaymentMethodSyncModel>>> response) {
                                if (response.body() != null && callback != null) {
                                    callback.onSuccess((response.body().Object != null ? response.body().Object : new ArrayList<>()));
                                }
                            }
                        }));
    }

    /**
     * Método para actualizar payment method
     */
    public static void updatePaymentMethods(CompositeDisposable mCompositeDisposable, SyncModel paymentMethods, final IServiceListener<List<PaymentMethodSyncModel>> callback)
    {
        // Update counterpart of addPaymentMethods. It uses the same request shape and result type.
        mCompositeDisposable.add(
                PosService.getPosApi().updatePaymentMethods(Constants.getAuthorizedApp(), paymentMethods)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CallbackWrapper<Response<ModelResult<List<PaymentMethodSyncModel>>>>() {
                            @Override
                            protected void onServiceError(ErrorHandler error) {
                                if (callback != null)
                                    callback.onError(error);
                            }

                            @Override
                            protected void onServiceSuccess(Response<ModelResult<List<PaymentMethodSyncModel>>> response) {
                                if (response.body() != null && callback != null) {
                                    callback.onSuccess((response.body().Object != null ? response.body().Object : new ArrayList<>()));
                                }
                            }
                        }));
    }


    /**
     * Método para agregar tax schemes
     */
    public static void addTaxSchemes(CompositeDisposable mCompositeDisposable, SyncModel taxSchemes, final IServiceListener<List<TaxSchemeSyncModel>> callback)
    {
        // Sends taxSchemes as one SyncModel and forwards the returned TaxSchemeSyncModel list.
        mCompositeDisposable.add(
                PosService.getPosApi().addTaxSchemes(Constants.getAuthorizedApp(), taxSchemes)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CallbackWrapper<Response<ModelResult<List<TaxSchemeSyncModel>>>>() {
                            @Override
                            protected void onServiceError(ErrorHandler error) {
                                if (callback != null)
                                    callback.onError(error);
                            }

                            @Override
                            protected void onServiceSuccess(Response<ModelResult<List<TaxSchemeSyncModel>>> response) {
                                if (response.body() != null && callback != null) {
                                    callback.onSuccess((response.body().Object != null ? response.body().Object : new ArrayList<>()));
                                }
                            }
                        }));
    }

    /**
     * Método para actualizar tax schemes
     */
    public static void updateTaxSchemes(CompositeDisposable mCompositeDisposable, SyncModel taxSchemes, final IServiceListener<List<TaxSchemeSyncModel>> callback)
    {
        // Update counterpart of addTaxSchemes, delivered on the main thread like the others.
        mCompositeDisposable.add(
                PosService.getPosApi().updateTaxSchemes(Constants.getAuthorizedApp(), taxSchemes)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CallbackWrapper<Response<ModelResult<List<TaxSchemeSyncModel>>>>() {
                            @Override
                            protected void onServiceError(ErrorHandler error) {
                                if (callback != null)
                                    callback.onError(error);
                            }

                            @Override
                            protected void onServiceSuccess(Response<ModelResult<List<TaxSchemeSyncModel>>> response) {
                                if (response.body() != null && callback != null) {
                                    // A null Object becomes an empty list here too. A null body
                                    // reaches neither listener method.
                                    callback.onSuccess((response.body().Object != null ? response.body().Object : new ArrayList<>()));
                                }
                            }
                        }));
    }

    //endregion
}
