/*
 * Sends one payment method to the catalog service, as an update when its IsSync flag is set and as
 * a new entry otherwise. A new CatalogSyncService is created per call from the helper's context,
 * CompositeDisposable and database, and the listener is passed on unchanged.
 */
package com.dalrodor.nsposventa.helpers;

import android.content.Context;

import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.entities.PaymentMethodModel;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.services.CatalogSyncService;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.List;

public class PaymentMethodSyncHelper {

    private final PosDatabase database;
    private final Context context;
    private final CompositeDisposable mCompositeDisposable;


    public PaymentMethodSyncHelper(CompositeDisposable compositeDisposable,
                                   PosDatabase database,
                                   Context context) {
        this.mCompositeDisposable = compositeDisposable;
        this.database = database;
        this.context = context;
    }


    public void sync(PaymentMethodModel model, IServiceListener<Boolean> callback) {

        // Only IsSync decides between the two calls here, unlike GroupSyncHelper, which looks at
        // Code.
        boolean isUpdate = model.IsSync;

        List<PaymentMethodModel> paymentMethodModelList = Collections.singletonList(model);

        CatalogSyncService syncService = new CatalogSyncService(context, mCompositeDisposable, database);

        if (isUpdate) {
            syncService.sendUpdatePaymentMethods(paymentMethodModelList, callback, false);
        } else {
            syncService.sendNewPaymentMethods(paymentMethodModelList, callback, false);
        }
    }
}
