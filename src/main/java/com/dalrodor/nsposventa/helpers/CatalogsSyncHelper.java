/*
 * Downloads every catalog the point of sale needs from the POS service and, when invoicing is
 * enabled, four more from the CFDI catalog service, then replaces the local database copies. The
 * downloads run strictly one after another: each success handler stores its list in a field and
 * starts the next request, so syncCatalogs is the only entry point and the order of the chain is
 * fixed. After the last catalog, product images are fetched one at a time, and each non-empty
 * result replaces the product's Image in the downloaded list. Then all catalog tables are cleared
 * and refilled, and the listener receives onSuccess(true) or the first error.
 */
package com.dalrodor.nsposventa.helpers;

import android.content.Context;

import com.google.common.base.Predicate;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.entities.ApplicationModel;
import com.dalrodor.nsposventa.entities.BundleModel;
import com.dalrodor.nsposventa.entities.CancellationReasonModel;
import com.dalrodor.nsposventa.entities.GroupModel;
import com.dalrodor.nsposventa.entities.MeasureUnitModel;
import com.dalrodor.nsposventa.entities.ModifierGroupModel;
import com.dalrodor.nsposventa.entities.ModifierModel;
import com.dalrodor.nsposventa.entities.PaymentMethodModel;
import com.dalrodor.nsposventa.entities.ProductModifierGroupModel;
import com.dalrodor.nsposventa.entities.ProductViewPOS;
import com.dalrodor.nsposventa.entities.ProofUseModel;
import com.dalrodor.nsposventa.entities.SatPaymentMethodModel;
import com.dalrodor.nsposventa.entities.TaxModel;
import com.dalrodor.nsposventa.entities.TaxRegimeModel;
import com.dalrodor.nsposventa.entities.TaxSchemeModel;
import com.dalrodor.nsposventa.entities.TaxSchemesTaxesModel;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.models.ModelResult;
import com.dalrodor.nsposventa.network.CallbackWrapper;
import com.dalrodor.nsposventa.network.CatalogCFDIClient;
import com.dalrodor.nsposventa.network.PosClient;
import com.dalrodor.nsposventa.network.interfaces.ICatalogCFDIService;
import com.dalrodor.nsposventa.network.interfaces.IPosService;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.Constants;
import com.dalrodor.nsposventa.utils.ErrorHandler;
import com.dalrodor.nsposventa.utils.ImageHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

/**
 * An instance carries the downloaded lists between the chained callbacks, so it serves one sync at
 * a time; calling syncCatalogs again while a run is in flight lets both chains write the same
 * fields.
 */
public class CatalogsSyncHelper {
    /**
     * Owned by the caller. Every request and database chain is added to it, so disposing it stops
     * the sync at whichever step is running, and the later steps are never started.
     */
    private final CompositeDisposable mCompositeDisposable;
    /**
     * May be null, and every handler checks before calling it. onError receives the first failure
     * that is reported; onSuccess(true) comes only after every insert has completed.
     */
    private final IServiceListener<Boolean> callback;
    private final PosDatabase database;
    private final String companyId;

    /**
     * Chooses the branch after payment methods. True adds the four CFDI catalogs (proof uses, tax
     * regimes, cancellation reasons, SAT payment methods); false goes straight to the product
     * images.
     */
    private final boolean hasInvoice;
    /**
     * Used for the content resolver when saving images and for storing the SAT payment update date
     * in preferences.
     */
    private final Context context;
    /**
     * Each list starts empty and is replaced by its download. The CFDI lists keep their empty
     * value when hasInvoice is false, so insertCatalogs inserts nothing for them while deleteData
     * has still cleared their tables.
     */
    private List<ProductViewPOS> products = new ArrayList<>();
    private List<BundleModel> bundles = new ArrayList<>();
    private List<GroupModel> groups = new ArrayList<>();
    private List<ModifierGroupModel> modifierGroups = new ArrayList<>();
    private List<ModifierModel> modifiers = new ArrayList<>();
    private List<ProductModifierGroupModel> productModifierGroups = new ArrayList<>();
    private List<MeasureUnitModel> measureUnits = new ArrayList<>();
    private List<ApplicationModel> applications = new ArrayList<>();
    private List<TaxSchemeModel> taxSchemes = new ArrayList<>();
    private List<PaymentMethodModel> paymentMethods = new ArrayList<>();
    private List<ProofUseModel> proofUses = new ArrayList<>();
    private List<SatPaymentMethodModel> satPaymentMethods = new ArrayList<>();
    private List<TaxRegimeModel> taxRegimes = new ArrayList<>();
    private List<CancellationReasonModel> cancellationReasons = new ArrayList<>();

    /**
     * Only stores the dependencies; no request is made until syncCatalogs is called.
     */
    public CatalogsSyncHelper(CompositeDisposable compositeDisposable, PosDatabase database, IServiceListener<Boolean> callback, String companyId, boolean hasInvoice, Context context) {
        mCompositeDisposable = compositeDisposable;
        this.callback = callback;
        this.database = database;
        this.companyId = companyId;
        this.hasInvoice = hasInvoice;
        this.context = context;
    }

    /**
     * Builds a service proxy from the shared PosClient instance on every call. It serves the
     * company catalogs and also the image downloads.
     */
    private static IPosService getPosApi() {
        return PosClient.getInstance().create(IPosService.class);
    }

    /**
     * CFDI catalog requests send only the authorized-app value and no companyId, so these catalogs
     * are the same for every company.
     */
    private static ICatalogCFDIService getCatalogCFDIApi() {
        return CatalogCFDIClient.getInstance().create(ICatalogCFDIService.class);
    }

    /**
     * Starts the chain and returns at once; all results arrive later through the callback on the
     * main thread.
     */
    public void syncCatalogs() {
        downloadProducts();
    }

    /**
     * First step. Network work runs on the io scheduler and the handler on the main thread, a
     * pattern that every step repeats.
     */
    private void downloadProducts() {
        mCompositeDisposable.add(getPosApi()
                .getProducts(Constants.getAuthorizedApp(), companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<List<ProductViewPOS>>>>(true) {
                    @Override
                    public void onServiceSuccess(Response<ModelResult<List<ProductViewPOS>>> response) {
                        // A null body ends the run here: no next download starts, and neither
                        // onError nor onSuccess reaches the callback. A null Object is treated as
                        // an empty catalog, and the chain goes on.
                        if (response.body() != null) {
                            products = response.body().Object != null ? response.body().Object : new ArrayList<>();
                            // The order of the downloads only sets the request sequence; nothing
                            // is written to the database until every list is in memory.
                            downloadBundles();
                        }
                    }

                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        // Any failure stops the chain, because the next step is only started from
                        // the success handler. No table has been touched yet at this point, so the
                        // old catalogs stay usable.
                        if (callback != null)
                            callback.onError(error);
                    }
                })
        );
    }

    /**
     * Second step; stores bundles and moves on to groups. As with every download, a failure here
     * leaves the local catalogs untouched.
     */
    private void downloadBundles() {
        mCompositeDisposable.add(getPosApi()
                .getBundles(Constants.getAuthorizedApp(), companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<List<BundleModel>>>>(true) {
                    @Override
                    public void onServiceSuccess(Response<ModelResult<List<BundleModel>>> response) {
                        if (response.body() != null) {
                            bundles = response.body().Object != null ? response.body().Object : new ArrayList<>();
                            downloadGroups();
                        }
                    }

                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        if (callback != null)
                            callback.onError(error);
                    }
                })
        );
    }

    /**
     * Groups are later inserted before products and bundles, though they are downloaded after
     * them.
     */
    private void downloadGroups() {
        mCompositeDisposable.add(getPosApi()
                .getGroups(Constants.getAuthorizedApp(), companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<List<GroupModel>>>>(true) {
                    @Override
                    public void onServiceSuccess(Response<ModelResult<List<GroupModel>>> response) {
                        if (response.body() != null) {
                            groups = response.body().Object != null ? response.body().Object : new ArrayList<>();
                            downloadModifierGroups();
                        }
                    }

                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        if (callback != null)
                            callback.onError(error);
                    }
                })
        );
    }

    /**
     * Modifier groups come first, then the modifiers and the links between products and modifier
     * groups.
     */
    private void downloadModifierGroups() {
        mCompositeDisposable.add(getPosApi()
                .getModifierGroups(Constants.getAuthorizedApp(), companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<List<ModifierGroupModel>>>>(true) {
                    @Override
                    public void onServiceSuccess(Response<ModelResult<List<ModifierGroupModel>>> response) {
                        if (response.body() != null) {
                            modifierGroups = response.body().Object != null ? response.body().Object : new ArrayList<>();
                            downloadModifiers();
                        }
                    }

                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        if (callback != null)
                            callback.onError(error);
                    }
                })
        );
    }

    /**
     * Modifiers are stored unchanged and inserted after the product-modifier-group links.
     */
    private void downloadModifiers() {
        mCompositeDisposable.add(getPosApi()
                .getModifiers(Constants.getAuthorizedApp(), companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<List<ModifierModel>>>>(true) {
                    @Override
                    public void onServiceSuccess(Response<ModelResult<List<ModifierModel>>> response) {
                        if (response.body() != null) {
                            modifiers = response.body().Object != null ? response.body().Object : new ArrayList<>();
                            downloadProductModifiers();
                        }
                    }

                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        if (callback != null)
                            callback.onError(error);
                    }
                })
        );
    }

    /**
     * Downloads the product-to-modifier-group links. They are cleared before modifiers and
     * modifier groups, and inserted after modifier groups.
     */
    private void downloadProductModifiers() {
        mCompositeDisposable.add(getPosApi()
                .getProductModifierGroups(Constants.getAuthorizedApp(), companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<List<ProductModifierGroupModel>>>>(true) {
                    @Override
                    public void onServiceSuccess(Response<ModelResult<List<ProductModifierGroupModel>>> response) {
                        if (response.body() != null) {
                            productModifierGroups = response.body().Object != null ? response.body().Object : new ArrayList<>();
                            downloadMeasureUnits();
                        }
                    }

                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        if (callback != null)
                            callback.onError(error);
                    }
                })
        );
    }

    /**
     * Measure units, then applications; both lists are stored unchanged.
     */
    private void downloadMeasureUnits() {
        mCompositeDisposable.add(getPosApi()
                .getMeasureUnits(Constants.getAuthorizedApp(), companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<List<MeasureUnitModel>>>>(true) {
                    @Override
                    public void onServiceSuccess(Response<ModelResult<List<MeasureUnitModel>>> response) {
                        if (response.body() != null) {
                            measureUnits = response.body().Object != null ? response.body().Object : new ArrayList<>();
                            downloadApplications();
                        }
                    }

                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        if (callback != null)
                            callback.onError(error);
                    }
                })
        );
    }

    private void downloadApplications() {
        mCompositeDisposable.add(getPosApi()
                .getApplications(Constants.getAuthorizedApp(), companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<List<ApplicationModel>>>>(true) {
                    @Override
                    public void onServiceSuccess(Response<ModelResult<List<ApplicationModel>>> response) {
                        if (response.body() != null) {
                            applications = response.body().Object != null ? response.body().Object : new ArrayList<>();
                            downloadTaxSchemes();
                        }
                    }

                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        if (callback != null)
                            callback.onError(error);
                    }
                })
        );
    }

    /**
     * Tax schemes arrive with their tax links and taxes nested inside; insertCatalogs unpacks them
     * into three tables.
     */
    private void downloadTaxSchemes() {
        mCompositeDisposable.add(getPosApi()
                .getTaxSchemes(Constants.getAuthorizedApp(), companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<List<TaxSchemeModel>>>>(true) {
                    @Override
                    public void onServiceSuccess(Response<ModelResult<List<TaxSchemeModel>>> response) {
                        if (response.body() != null) {
                            taxSchemes = response.body().Object != null ? response.body().Object : new ArrayList<>();
                            downloadPaymentMethods();
                        }
                    }

                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        if (callback != null)
                            callback.onError(error);
                    }
                })
        );
    }


    /**
     * Last step common to both branches; hasInvoice decides where the chain continues.
     */
    private void downloadPaymentMethods() {
        mCompositeDisposable.add(getPosApi()
                .getPaymentMethods(Constants.getAuthorizedApp(), companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<List<PaymentMethodModel>>>>(true) {
                    @Override
                    public void onServiceSuccess(Response<ModelResult<List<PaymentMethodModel>>> response) {
                        if (response.body() != null) {
                            paymentMethods = response.body().Object != null ? response.body().Object : new ArrayList<>();
                            // Every downloaded payment method is flagged IsSync = true before
                            // insert, so the rows written by this sync carry the flag.
                            for (PaymentMethodModel p : paymentMethods) {
                                p.IsSync = true;
                            }

                            // Without invoicing, the CFDI downloads are skipped, their lists stay
                            // empty and setSatPaymentLastUpdate is not called.
                            if (hasInvoice) {
                                downloadProofUse();
                            } else{
                                processProductImages();
                            }
                        }
                    }

                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        if (callback != null)
                            callback.onError(error);
                    }
                })
        );
    }

    /**
     * Start of the invoicing-only branch; this step and the three after it use the CFDI catalog
     * service.
     */
    private void downloadProofUse() {
        mCompositeDisposable.add(getCatalogCFDIApi()
                .getProofUse(Constants.getAuthorizedApp())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<List<ProofUseModel>>>>(true) {
                    @Override
                    public void onServiceSuccess(Response<ModelResult<List<ProofUseModel>>> response) {
                        if (response.body() != null) {
                            proofUses = response.body().Object != null ? response.body().Object : new ArrayList<>();
                            downloadTaxRegime();
                        }
                    }

                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        if (callback != null)
                            callback.onError(error);
                    }
                })
        );
    }

    /**
     * Tax regimes, then cancellation reasons; both are stored unchanged.
     */
    private void downloadTaxRegime() {
        mCompositeDisposable.add(getCatalogCFDIApi()
                .getTaxRegime(Constants.getAuthorizedApp())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<List<TaxRegimeModel>>>>(true) {
                    @Override
                    public void onServiceSuccess(Response<ModelResult<List<TaxRegimeModel>>> response) {
                        if (response.body() != null) {
                            taxRegimes = response.body().Object != null ? response.body().Object : new ArrayList<>();
                            downloadCancellationReason();
                        }
                    }

                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        if (callback != null)
                            callback.onError(error);
                    }
                })
        );
    }

    /**
     * Cancellation reasons lead to the SAT payment methods, the last download of the invoicing
     * branch.
     */
    private void downloadCancellationReason() {
        mCompositeDisposable.add(getCatalogCFDIApi()
                .getCancellationReason(Constants.getAuthorizedApp())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<List<CancellationReasonModel>>>>(true) {
                    @Override
                    public void onServiceSuccess(Response<ModelResult<List<CancellationReasonModel>>> response) {
                        if (response.body() != null) {
                            cancellationReasons = response.body().Object != null ? response.body().Object : new ArrayList<>();
                            downloadSatPayments();
                        }
                    }

                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        if (callback != null)
                            callback.onError(error);
                    }
                })
        );
    }

    /**
     * Calls the CFDI service's getPaymentMethods, which is separate from the POS payment methods
     * fetched earlier. Its results go to the SAT payment method table.
     */
    private void downloadSatPayments() {
        mCompositeDisposable.add(getCatalogCFDIApi()
                .getPaymentMethods(Constants.getAuthorizedApp())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<Response<ModelResult<List<SatPaymentMethodModel>>>>(true) {
                    @Override
                    public void onServiceSuccess(Response<ModelResult<List<SatPaymentMethodModel>>> response) {
                        if (response.body() != null) {
                            satPaymentMethods = response.body().Object != null ? response.body().Object : new ArrayList<>();
                            // The update time is recorded as soon as the SAT list has downloaded
                            // and before anything is written to the database, so it is set even if
                            // a later delete or insert fails.
                            AppPreferences.setSatPaymentLastUpdate(context, new Date());
                            processProductImages();
                        }
                    }

                    @Override
                    protected void onServiceError(ErrorHandler error) {
                        if (callback != null)
                            callback.onError(error);
                    }
                })
        );
    }

    /**
     * Clears every catalog table before anything is inserted. Link tables (tax scheme taxes,
     * product modifier groups) are cleared before the tables they point to, while inserts run
     * parents first. Keep the two orders mirrored when adding a table. It runs once the product
     * images have downloaded, and the tables stay empty until insertCatalogs finishes.
     */
    private void deleteData() {

        // Each andThen starts only after the previous delete completes. The first failure skips
        // the remaining deletes and insertCatalogs, leaving some tables cleared and others still
        // filled.
        mCompositeDisposable.add(database
                .taxSchemesTaxesDao()
                .deleteAll()
                .andThen(database.taxSchemeDao().deleteAll())
                .andThen(database.taxDao().deleteAll())
                .andThen(database.productModifierGroupDao().deleteAll())
                .andThen(database.modifierDao().deleteAll())
                .andThen(database.modifierGroupDao().deleteAll())
                .andThen(database.bundleDao().deleteAll())
                .andThen(database.productViewPOSDao().deleteAll())
                .andThen(database.groupDao().deleteAll())
                .andThen(database.paymentMethodDao().deleteAll())
                .andThen(database.measureUnitDao().deleteAll())
                .andThen(database.applicationDao().deleteAll())
                .andThen(database.satPaymentMethodDao().deleteAll())
                .andThen(database.proofUseDao().deleteAll())
                .andThen(database.taxRegimeDao().deleteAll())
                .andThen(database.cancellationReasonDao().deleteAll())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    // The error reaches the listener through doOnError and is then logged by the
                    // subscribe error consumer, so it does not surface as an unhandled Rx error.
                    // doOnComplete starts the inserts only after the last delete.
                    if (callback != null) {
                        callback.onError(ErrorHandler.getError(e));
                    }
                })
                .doOnComplete(this::insertCatalogs)
                .subscribe(() -> { }, e -> Timber.e(e)));
    }

    /**
     * Builds the tax tables from the nested data inside each tax scheme, then inserts every
     * catalog in one sequential chain.
     */
    private void insertCatalogs() {

        // Taxes come only from the Tax objects nested in the scheme links; no separate tax catalog
        // is downloaded.
        List<TaxModel> taxes = new ArrayList<>();
        List<TaxSchemesTaxesModel> taxSchemesTaxes = new ArrayList<>();

        // Schemes with a null or empty TaxSchemesTaxes list add no links and no taxes, but the
        // scheme itself is still inserted.
        for (TaxSchemeModel taxSchemeModel : taxSchemes) {
            if (taxSchemeModel.TaxSchemesTaxes != null && !taxSchemeModel.TaxSchemesTaxes.isEmpty()) {
                for (TaxSchemesTaxesModel taxSchemesTaxesModel : taxSchemeModel.TaxSchemesTaxes) {
                    // Scales the value in place on the downloaded object, so a value of 16 becomes
                    // 16 / 100. The same object is the one inserted, so the scaled value is what
                    // gets stored.
                    taxSchemesTaxesModel.TaxValue = taxSchemesTaxesModel.TaxValue / 100;
                    // Copies the parent scheme's id into the link, because the link row is
                    // inserted separately from its scheme.
                    taxSchemesTaxesModel.TaxSchemeId = taxSchemeModel.TaxSchemeId;

                    if (taxSchemesTaxesModel.Tax != null) {
                        // Matches on TaxId with equals, so ids must match exactly, including case.
                        Predicate<TaxModel> predicate = (TaxModel x) -> x != null && x.TaxId
                                .equals(taxSchemesTaxesModel.Tax.TaxId);

                        taxSchemesTaxesModel.TaxId = taxSchemesTaxesModel.Tax.TaxId;
                        // Deduplicates by TaxId. If schemes A and B both link tax T1, the first
                        // link adds T1, the second finds it in taxes and adds nothing, leaving one
                        // T1 row. Links without a Tax get no TaxId and add no tax.
                        final TaxModel tax = mLinq.FirstOrDefault(taxes, predicate);
                        if (tax == null) {
                            taxes.add(taxSchemesTaxesModel.Tax);
                        }
                    }
                }
                // Every link of the scheme is added, including those whose Tax is null.
                taxSchemesTaxes.addAll(taxSchemeModel.TaxSchemesTaxes);
            }
        }

        // Parents go in before the rows that refer to them: taxes and schemes before their links,
        // and groups before products and bundles. A failing insert stops the remaining ones, so
        // the tables after it stay empty and onSuccess is not called.
        mCompositeDisposable.add(database.taxDao().insertAll(taxes)
                .andThen(database.taxSchemeDao().insertAll(taxSchemes))
                .andThen(database.taxSchemesTaxesDao().insertAll(taxSchemesTaxes))
                .andThen(database.groupDao().insertAll(groups))
                .andThen(database.productViewPOSDao().insertAll(products))
                .andThen(database.bundleDao().insertAll(bundles))
                .andThen(database.modifierGroupDao().insertAll(modifierGroups))
                .andThen(database.productModifierGroupDao().insertAll(productModifierGroups))
                .andThen(database.modifierDao().insertAll(modifiers))
                .andThen(database.measureUnitDao().insertAll(measureUnits))
                .andThen(database.paymentMethodDao().insertAll(paymentMethods))
                .andThen(database.proofUseDao().insertAll(proofUses))
                .andThen(database.taxRegimeDao().insertAll(taxRegimes))
                .andThen(database.cancellationReasonDao().insertAll(cancellationReasons))
                .andThen(database.applicationDao().insertAll(applications))
                .andThen(database.satPaymentMethodDao().insertAll(satPaymentMethods))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    // As in deleteData, the error goes to the listener and is also logged by the
                    // subscribe error consumer.
                    if (callback != null) {
                        callback.onError(ErrorHandler.getError(e));
                    }
                })
                .doOnComplete(() -> {
                    // Success is reported only after the last insert, the SAT payment methods, has
                    // completed.
                    if (callback != null) {
                        callback.onSuccess(true);
                    }
                })
                .subscribe(() -> { }, e -> Timber.e(e)));
    }

    /**
     * Works on a separate list of (ProductId, Image) copies so that removing processed entries
     * never shrinks the products list that is inserted later. With no products it goes straight to
     * deleteData.
     */
    private void processProductImages() {
        // The copies hold only ProductId and Image, just enough to fetch each image and find its
        // product again.
        List<ProductViewPOS> pImages = new ArrayList<>();
        // An empty catalog skips the image chain entirely and goes straight to clearing the
        // tables.
        if (products != null && products.size()>0) {
            for (ProductViewPOS p : products) {
                pImages.add(new ProductViewPOS(p.ProductId, p.Image));
            }
            downloadProductImages(pImages);
        } else {
            deleteData();
        }
    }

    /**
     * Handles the first entry of the list, removes it, and calls itself again, so images download
     * one after another. An empty list ends the chain in deleteData.
     */
    private void downloadProductImages(List<ProductViewPOS> productList) {
        if (productList != null && productList.size() > 0) {

            if (productList.get(0).Image != null && !productList.get(0).Image.isEmpty() &&
                    productList.get(0).Image.toLowerCase().contains("http") && !productList.get(0).Image.toLowerCase().contains( "storage.example")) {

                // The download goes through ImageHelper with the POS service and the content
                // resolver; its callback receives a string that, when non-empty, replaces the
                // product's Image.
                ImageHelper.downloadImage(getPosApi(), productList.get(0).Image, context.getContentResolver(), productList.get(0).ProductId, image -> {
                    try {
                        if (image != null && !image.isEmpty()) {
                            // Looks the product up in the real products list by ProductId,
                            // ignoring case, because the working list holds copies and changing
                            // them would not reach the inserted data.
                            final ProductViewPOS p = mLinq.FirstOrDefault(products, x -> x != null && x.ProductId.equalsIgnoreCase(productList.get(0).ProductId));
                            if (p != null) {
                                p.Image = image;
                            }
                        }
                    } catch (Exception e) {
                        // A failure while updating the image is only logged; the product keeps its
                        // previous Image.
                        Timber.e(e);
                    } finally {
                        // Removal and the next call sit in finally, so an exception during the
                        // update still advances the chain; one bad image does not stop the sync
                        // before deleteData.
                        productList.remove(0);
                        downloadProductImages(productList);
                    }
                });
            } else {
                // Skipped entries advance the same way, without any network call.
                productList.remove(0);
                downloadProductImages(productList);
            }
        } else {
            // Reached once every entry has been removed, or at once if the list is null or empty.
            deleteData();
        }
    }
}
