/*
 * Sends a single group or modifier group to the catalog service, choosing between the create and
 * update calls. A model that already has a Code is sent as an update, and otherwise it is sent as
 * new. Each call builds its own CatalogSyncService from the helper's context, CompositeDisposable
 * and database, and the listener is passed straight through.
 */
package com.dalrodor.nsposventa.helpers;

import android.content.Context;

import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.entities.GroupModel;
import com.dalrodor.nsposventa.entities.ModifierGroupModel;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.services.CatalogSyncService;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.LoadDataHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupSyncHelper {


    private final PosDatabase database;
    private final Context context;
    private final CompositeDisposable mCompositeDisposable;


    public GroupSyncHelper(CompositeDisposable compositeDisposable,
                           PosDatabase database,
                           Context context) {
        this.mCompositeDisposable = compositeDisposable;
        this.database = database;
        this.context = context;
    }


    public void syncGroup(GroupModel model, IServiceListener<Boolean> callback) {

        boolean isUpdate = !FormatTextUtility.isNullOrEmpty(model.Code);

        CatalogSyncService syncService = new CatalogSyncService(context, mCompositeDisposable, database);

        if (isUpdate) {
            syncService.sendUpdateGroups(Collections.singletonList(model), callback, false);
        } else {

            // An empty FkGroupId marks a top-level group, which goes out through sendNewGroups.
            if (FormatTextUtility.isNullOrEmpty(model.FkGroupId)) {

                syncService.sendNewGroups(Collections.singletonList(model), callback, false);

            } else {

                List<GroupModel> groupModels = new ArrayList<>();
                groupModels.add(model);

                // A subgroup is sent together with its parent, loaded by FkGroupId, as a two-entry
                // list with the child first and the parent second.
                LoadDataHelper.withCallback(database.groupDao().findById(model.FkGroupId), parentModel -> {

                    groupModels.add(parentModel);

                    syncService.sendNewSubgroups(groupModels, callback, false);
                });
            }
        }
    }


    public void syncModifierGroup(ModifierGroupModel model, IServiceListener<Boolean> callback) {

        boolean isUpdate = !FormatTextUtility.isNullOrEmpty(model.Code);

        CatalogSyncService syncService = new CatalogSyncService(context, mCompositeDisposable, database);

        if (isUpdate) {
            syncService.sendUpdateModifierGroups(Collections.singletonList(model), callback, false);
        } else {
            syncService.sendNewModifierGroups(Collections.singletonList(model), callback, false);
        }
    }
}
