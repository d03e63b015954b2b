/*
 * Sends one tax scheme to the server through a CatalogSyncService, choosing the call by whether
 * the model already has a Code.
 */
package com.dalrodor.nsposventa.helpers;

import android.content.Context;

import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.entities.TaxSchemeModel;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.services.CatalogSyncService;
import com.dalrodor.nsposventa.utils.FormatTextUtility;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.List;

public class TaxSchemeSyncHelper {

    private final Context context;
    private final CompositeDisposable mCompositedisposable;
    private final PosDatabase database;

    /**
     * Keeps the disposable, database and context so that each sync call can build its own
     * CatalogSyncService.
     */
    public TaxSchemeSyncHelper(CompositeDisposable mCompositedisposable, PosDatabase database, Context context) {
        this.mCompositedisposable = mCompositedisposable;
        this.database = database;
        this.context = context;
    }

    /**
     * A scheme with a non-empty Code takes the update path, which is given neither the model nor
     * the callback. A scheme without a Code is sent as new, in a one-element list, together with
     * the callback.
     */
    public void sync(TaxSchemeModel model, IServiceListener<Boolean> callback) {

        boolean hasCode = !FormatTextUtility.isNullOrEmpty(model.Code);
        CatalogSyncService catalogSyncService = new CatalogSyncService(context, mCompositedisposable, database);
        List<TaxSchemeModel> taxSchemeList = Collections.singletonList(model);

        if (hasCode) {
            catalogSyncService.sendUpdateTaxSchemes();
        } else {
            catalogSyncService.sendNewTaxSchemes(taxSchemeList, callback, false);
        }

    }
}
