/*
 * Pushes catalog records that were created or edited on the device (groups, subgroups, modifier
 * groups, payment methods and tax schemes) to the server through PosService, then writes the
 * server's answer back into the local PosDatabase. Each kind follows the same chain: an entry
 * method loads the unsynchronized rows through LoadDataHelper, a send method converts them to sync
 * models and posts them inside a SyncModel with the company and account ids, and a save method
 * matches each response entry to its local row by ExternalId and copies server fields onto it. The
 * outcome reaches an IServiceListener<Boolean>: true after a saved batch, false when there was
 * nothing to send or the server returned nothing, and onError for conversion, network or database
 * failures. With the retry flag set, the chain starts over from its entry method after each saved
 * batch. The ids read at construction and the caller's CompositeDisposable are shared by every
 * chain.
 */
package com.dalrodor.nsposventa.services;

import android.content.Context;

import com.google.common.base.Function;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.entities.GroupModel;
import com.dalrodor.nsposventa.entities.ModifierGroupModel;
import com.dalrodor.nsposventa.entities.PaymentMethodModel;
import com.dalrodor.nsposventa.entities.TaxSchemeModel;
import com.dalrodor.nsposventa.entities.TaxSchemesTaxesModel;
import com.dalrodor.nsposventa.entities.apimodel.GroupSyncModel;
import com.dalrodor.nsposventa.entities.apimodel.ModifierGroupSyncModel;
import com.dalrodor.nsposventa.entities.apimodel.PaymentMethodSyncModel;
import com.dalrodor.nsposventa.entities.apimodel.SyncModel;
import com.dalrodor.nsposventa.entities.apimodel.TaxSchemeSyncModel;
import com.dalrodor.nsposventa.entities.apimodel.TaxSchemeTaxSyncModel;
import com.dalrodor.nsposventa.enums.ErrorCode;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.ErrorHandler;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Every public entry point accepts a null listener; each callback site checks it before calling
 * onSuccess or onError.
 */
public class CatalogSyncService {

    /**
     * Used only to read preferences in the constructor and to pass to the LoadDataHelper queries
     * that find unsynchronized rows.
     */
    private final Context context;
    /**
     * Handed to every PosService call so the caller can track the requests; nothing in this class
     * disposes or clears it.
     */
    private final CompositeDisposable mCompositeDisposable;
    /**
     * Source of the DAOs that store server responses; each save method writes through it.
     */
    private final PosDatabase database;
    /**
     * Read once in the constructor and reused in every SyncModel, so later preference changes are
     * not seen by this instance; both stay null when the context is null.
     */
    private String CompanyId;
    private String AccountId;

    public CatalogSyncService(Context context, CompositeDisposable compositeDisposable, PosDatabase database) {
        this.context = context;
        this.mCompositeDisposable = compositeDisposable;
        this.database = database;

        // Guards the preference reads, which need a Context; with a null context the ids go out as
        // null.
        if (this.context != null) {
            CompanyId = AppPreferences.getCompanyId(context);
            AccountId = AppPreferences.getAccountId(context);
        }
    }

    //region Grupos

    public void newGroupsSyncronize(boolean newtworkAnotherTry, IServiceListener<Boolean> listener) {
        // Loads groups never sent to the server; a null result is treated like an empty list, and
        // an empty list ends the chain with onSuccess(false). The flag is forwarded as tryAgain so
        // saveNewGroups can call this method again after a batch is stored.
        LoadDataHelper.withCallback(LoadDataHelper.getNewGroupsUnsynchronized(context), unsyncGroups -> {
            if (unsyncGroups == null) unsyncGroups = new ArrayList<>();
            if (!mLinq.Any(unsyncGroups)) {
                if (listener != null) listener.onSuccess(false);
            } else {
                // Only reached with a non-empty list, so an error from sendNewGroups here comes
                // from a conversion failure or the request itself.
                sendNewGroups(unsyncGroups, listener, newtworkAnotherTry);
            }
        });
    }

    /**
     * Public so callers can push a chosen list directly; the same listener and retry flag travel
     * through the request callback into saveNewGroups.
     */
    public void sendNewGroups(List<GroupModel> newGroups, IServiceListener<Boolean> listener, boolean tryAgain) {
        // Null when any GroupSyncModel constructor throws, empty when the input list is empty;
        // mLinq.Any decides whether a request is made at all.
        List<GroupSyncModel> mOperation = generateGroupSyncModel(newGroups);
        if (mLinq.Any(mOperation)) {
            // The server receives the company and account ids read at construction together with
            // the converted groups.
            SyncModel sync = new SyncModel(CompanyId, AccountId, mOperation);
            PosService.addGroups(mCompositeDisposable, sync, new IServiceListener<List<GroupSyncModel>>() {
                @Override
                public void onSuccess(List<GroupSyncModel> item) {
                    // A response without entries stores nothing and reports onSuccess(false), the
                    // same signal as having nothing to send.
                    if (mLinq.Any(item)) {
                        saveNewGroups(newGroups, item, listener, tryAgain);
                    } else {
                        if (listener != null) listener.onSuccess(false);
                    }
                }

                @Override
                public void onError(ErrorHandler error) {
                    if (listener != null) listener.onError(error);
                }
            });
        } else {
            // Reached when conversion produced no operations, so the listener gets GENERIC_ERROR
            // and no request is sent.
            ErrorHandler error = new ErrorHandler(ErrorCode.GENERIC_ERROR);
            if (listener != null) listener.onError(error);
        }
    }

    /**
     * Only local groups that the server acknowledged are written; the others are left out of
     * newGroups and their stored rows are not touched here.
     */
    private void saveNewGroups(List<GroupModel> groupsOriginalList, List<GroupSyncModel> groupsResponseList, IServiceListener<Boolean> listener, boolean tryAgain) {
        List<GroupModel> newGroups = new ArrayList<>();
        for (GroupModel gp : groupsOriginalList) {
            // The server echoes the local GroupId in ExternalId, and the comparison ignores case;
            // if several entries match, the first one wins.
            GroupSyncModel groupSync = mLinq.FirstOrDefault(groupsResponseList, (t) -> t != null && t.ExternalId.equalsIgnoreCase(gp.GroupId));
            if (groupSync != null) {
                gp.Code = groupSync.Code;
                gp.Name = groupSync.Name;
                gp.ButtonColorPOS = groupSync.ButtonColorPOS;
                gp.TextColorPOS = groupSync.TextColorPOS;
                // The local GroupId is kept and the server's own id goes into SyncId, so both ids
                // remain on the row.
                gp.SyncId = groupSync.GroupId;
                gp.LastUpdate = groupSync.LastModifiedUTC;
                gp.IsEnabled = groupSync.IsEnabled;
                // Clearing UpdateRequired marks the stored row as matching the server after the
                // write.
                gp.UpdateRequired = false;
                newGroups.add(gp);
            }
        }

        // The callback receives e, which carries the failure message when the insert fails; the
        // listener sees only that message inside an ErrorHandler.
        LoadDataHelper.withCallback(database.groupDao().insertAll(newGroups), (e) -> {
            if (e != null && listener != null) {
                listener.onError(new ErrorHandler(e.getMessage()));
            } else {
                // With tryAgain the chain re-queries unsynchronized groups and sends again, so a
                // successful loop ends with onSuccess(false) once that query finds none, not with
                // true.
                if (tryAgain) {
                    newGroupsSyncronize(tryAgain, listener);
                } else {
                    if (listener != null)
                        listener.onSuccess(true);
                }
            }
        });
    }
    //endregion

    //region Subgrupos

    public void newSubgroupsSyncronize(boolean newtworkAnotherTry, IServiceListener<Boolean> listener) {
        // Same flow as newGroupsSyncronize, but it loads new subgroups; they use GroupModel too.
        LoadDataHelper.withCallback(LoadDataHelper.getNewSubgroupsUnsynchronized(context), unsyncGroups -> {
            if (unsyncGroups == null) unsyncGroups = new ArrayList<>();
            if (!mLinq.Any(unsyncGroups)) {
                if (listener != null) listener.onSuccess(false);
            } else {
                sendNewSubgroups(unsyncGroups, listener, newtworkAnotherTry);
            }
        });
    }

    public void sendNewSubgroups(List<GroupModel> newSubGroups, IServiceListener<Boolean> listener, boolean tryAgain) {
        List<GroupSyncModel> mOperation = generateGroupSyncModel(newSubGroups);
        if (mLinq.Any(mOperation)) {
            SyncModel sync = new SyncModel(CompanyId, AccountId, mOperation);
            // Subgroups go to the same addGroups endpoint as groups, so the request body has the
            // same shape.
            PosService.addGroups(mCompositeDisposable, sync, new IServiceListener<List<GroupSyncModel>>() {
                @Override
                public void onSuccess(List<GroupSyncModel> item) {
                    if (mLinq.Any(item)) {
                        // Hands off to the subgroup save path, which loops back to
                        // newSubgroupsSyncronize rather than the group entry point.
                        saveNewSubroups(newSubGroups, item, listener, tryAgain);
                    } else {
                        if (listener != null) listener.onSuccess(false);
                    }
                }

                @Override
                public void onError(ErrorHandler error) {
                    if (listener != null) listener.onError(error);
                }
            });
        } else {
            ErrorHandler error = new ErrorHandler(ErrorCode.GENERIC_ERROR);
            if (listener != null) listener.onError(error);
        }

    }

    /**
     * Copies the same server fields as saveNewGroups, matching on ExternalId against the local
     * GroupId without regard to case.
     */
    private void saveNewSubroups(List<GroupModel> subgroupsOriginalList, List<GroupSyncModel> subgroupsResponseList, IServiceListener<Boolean> listener, boolean tryAgain) {
        List<GroupModel> newSubGroups = new ArrayList<>();
        for (GroupModel gp : subgroupsOriginalList) {
            GroupSyncModel groupSync = mLinq.FirstOrDefault(subgroupsResponseList, (t) -> t != null && t.ExternalId.equalsIgnoreCase(gp.GroupId));
            if (groupSync != null) {
                gp.Code = groupSync.Code;
                gp.Name = groupSync.Name;
                gp.ButtonColorPOS = groupSync.ButtonColorPOS;
                gp.TextColorPOS = groupSync.TextColorPOS;
                gp.SyncId = groupSync.GroupId;
                gp.LastUpdate = groupSync.LastModifiedUTC;
                gp.IsEnabled = groupSync.IsEnabled;
                gp.UpdateRequired = false;
                newSubGroups.add(gp);
            }
        }

        // Subgroups are stored through groupDao, the same DAO that holds groups.
        LoadDataHelper.withCallback(database.groupDao().insertAll(newSubGroups), (e) -> {
            if (e != null && listener != null) {
                listener.onError(new ErrorHandler(e.getMessage()));
            } else {
                if (tryAgain) {
                    // The retry restarts only the subgroup chain; pending groups are left to
                    // newGroupsSyncronize.
                    newSubgroupsSyncronize(tryAgain, listener);
                } else {
                    if (listener != null)
                        listener.onSuccess(true);
                }
            }
        });
    }
    //endregion

    //region Actualizar Grupos

    public void updateGroupsSyncronize(boolean secondTry, IServiceListener<Boolean> listener) {
        // Loads groups that already exist on the server but have local edits, unlike the new-group
        // query used by newGroupsSyncronize.
        LoadDataHelper.withCallback(LoadDataHelper.getGroupsUnsynchronized(context), unsyncGroups -> {
            if (unsyncGroups == null) unsyncGroups = new ArrayList<>();
            if (!mLinq.Any(unsyncGroups)) {
                if (listener != null) listener.onSuccess(false);
            } else {
                sendUpdateGroups(unsyncGroups, listener, secondTry);
            }
        });
    }

    /**
     * Before the update request is sent, each GroupParent in the operations is translated from a
     * local id to the parent's server id where one is known.
     */
    public void sendUpdateGroups(List<GroupModel> groups, IServiceListener<Boolean> listener, boolean tryAgain) {
        List<GroupSyncModel> mOperation = generateGroupSyncModel(groups);
        if (mLinq.Any(mOperation)) {
            // Collects the non-empty GroupParent values; with no parents at all, the lookup is
            // skipped and the request goes out unchanged.
            List<String> idToSearch = mLinq.Select(mLinq.Where(mOperation, (t) -> t != null && !FormatTextUtility.isNullOrEmpty(t.GroupParent)), (Function<GroupSyncModel, String>) (t) -> t.GroupParent);
            if (mLinq.Any(idToSearch)) {
                // Loads the referenced parent groups from the local database, passing the
                // collected ids as given.
                LoadDataHelper.withCallback(database.groupDao().getGroupsByIds(idToSearch), weeks -> {
                    if (mLinq.Any(weeks)) {
                        for (GroupSyncModel gs : mOperation) {
                            if (!FormatTextUtility.isNullOrEmpty(gs.GroupParent)) {
                                // Parent ids are compared without regard to case, and the first
                                // matching local group is used.
                                GroupModel actual = mLinq.FirstOrDefault(weeks, (f) -> f != null && f.GroupId.equalsIgnoreCase(gs.GroupParent));
                                if (actual != null) {
                                    // Example: GroupParent "a1" whose local group has SyncId "S9"
                                    // is sent as "S9"; if a1 has no SyncId yet, it is sent as
                                    // "a1". Parents not found locally keep their value.
                                    gs.GroupParent = FormatTextUtility.isNullOrEmpty(actual.SyncId) ? actual.GroupId : actual.SyncId;
                                }
                            }
                        }
                        // The request is sent whether or not any parents were found, so a failed
                        // lookup never blocks the update.
                        sendRequestUpdateGroups(groups, mOperation, listener, tryAgain);
                    } else {
                        // No parents found locally, so every GroupParent value is sent as it was.
                        sendRequestUpdateGroups(groups, mOperation, listener, tryAgain);
                    }
                });
            } else {
                // No operation references a parent, so no database read is needed before sending.
                sendRequestUpdateGroups(groups, mOperation, listener, tryAgain);
            }
        } else {
            ErrorHandler error = new ErrorHandler(ErrorCode.GENERIC_ERROR);
            if (listener != null) listener.onError(error);
        }
    }

    /**
     * Shared by all three branches of sendUpdateGroups; it builds the SyncModel from the (possibly
     * rewritten) operations.
     */
    private void sendRequestUpdateGroups(List<GroupModel> groupsOriginalList, List<GroupSyncModel> mOperation, IServiceListener<Boolean> listener, boolean tryAgain) {
        SyncModel sync = new SyncModel(CompanyId, AccountId, mOperation);
        // Uses the update endpoint, whose response is matched to local rows the same way as for
        // new groups.
        PosService.updateGroups(mCompositeDisposable, sync, new IServiceListener<List<GroupSyncModel>>() {
            @Override
            public void onSuccess(List<GroupSyncModel> item) {
                if (mLinq.Any(item)) {
                    // The original GroupModel list is passed on so server values are copied onto
                    // the local objects before they are saved.
                    saveUpdateGroups(groupsOriginalList, item, listener, tryAgain);
                } else {
                    if (listener != null) listener.onSuccess(false);
                }
            }

            @Override
            public void onError(ErrorHandler error) {
                if (listener != null) listener.onError(error);
            }
        });
    }

    /**
     * Unlike saveNewGroups, this does not copy Code, so a locally stored Code is kept.
     */
    private void saveUpdateGroups(List<GroupModel> groupsOriginalList, List<GroupSyncModel> groupsResponseList, IServiceListener<Boolean> listener, boolean tryAgain) {
        List<GroupModel> updateGroups = new ArrayList<>();
        for (GroupModel gp : groupsOriginalList) {
            GroupSyncModel groupSync = mLinq.FirstOrDefault(groupsResponseList, (t) -> t != null && t.ExternalId.equalsIgnoreCase(gp.GroupId));
            if (groupSync != null) {
                gp.SyncId = groupSync.GroupId;
                gp.Name = groupSync.Name;
                gp.ButtonColorPOS = groupSync.ButtonColorPOS;
                gp.TextColorPOS = groupSync.TextColorPOS;
                gp.LastUpdate = groupSync.LastModifiedUTC;
                gp.IsEnabled = groupSync.IsEnabled;
                gp.UpdateRequired = false;
                updateGroups.add(gp);
            }
        }

        // The updated rows go through the same insertAll call used for new groups.
        LoadDataHelper.withCallback(database.groupDao().insertAll(updateGroups), (e) -> {
            if (e != null && listener != null) {
                listener.onError(new ErrorHandler(e.getMessage()));
            } else {
                if (tryAgain) {
                    // With tryAgain, the update chain re-queries edited groups and repeats until
                    // that query returns none or a step fails.
                    updateGroupsSyncronize(tryAgain, listener);
                } else {
                    if (listener != null)
                        listener.onSuccess(true);
                }
            }
        });
    }

    //endregion

    //region Grupos de modificador

    public void newModifierGroupsSyncronize(boolean retry, IServiceListener<Boolean> listener) {
        // Entry point for modifier groups that have never been sent; it follows the same empty,
        // null and retry rules as the group chain.
        LoadDataHelper.withCallback(LoadDataHelper.getNewModifierGroupsUnsynchronized(context), unsyncGroups -> {
            if (unsyncGroups == null) unsyncGroups = new ArrayList<>();
            if (!mLinq.Any(unsyncGroups)) {
                if (listener != null) listener.onSuccess(false);
            } else {
                sendNewModifierGroups(unsyncGroups, listener, retry);
            }
        });
    }

    /**
     * Converts each ModifierGroupModel into a ModifierGroupSyncModel; a null or empty conversion
     * result yields GENERIC_ERROR without a request.
     */
    public void sendNewModifierGroups(List<ModifierGroupModel> modifierGroups, IServiceListener<Boolean> listener, boolean retry) {
        List<ModifierGroupSyncModel> mOperation = generateModifierGroupSyncModel(modifierGroups);
        if (mLinq.Any(mOperation)) {
            SyncModel sync = new SyncModel(CompanyId, AccountId, mOperation);
            // Posts to the add endpoint for modifier groups, sending the ids from construction.
            PosService.addModifierGroups(mCompositeDisposable, sync, new IServiceListener<List<ModifierGroupSyncModel>>() {
                @Override
                public void onSuccess(List<ModifierGroupSyncModel> item) {
                    if (mLinq.Any(item)) {
                        saveNewModifierGroups(modifierGroups, item, listener, retry);
                    } else {
                        if (listener != null) listener.onSuccess(false);
                    }
                }

                @Override
                public void onError(ErrorHandler error) {
                    if (listener != null) listener.onError(error);
                }
            });
        } else {
            ErrorHandler error = new ErrorHandler(ErrorCode.GENERIC_ERROR);
            if (listener != null) listener.onError(error);
        }
    }

    private void saveNewModifierGroups(List<ModifierGroupModel> modifierGroupsOriginalList, List<ModifierGroupSyncModel> modifierGroupsResponseList, IServiceListener<Boolean> listener, boolean retry) {
        List<ModifierGroupModel> newModifierGroups = new ArrayList<>();
        for (ModifierGroupModel mg : modifierGroupsOriginalList) {
            // Response entries are matched by ExternalId against the local ModifierGroupId without
            // regard to case, and the first match wins.
            ModifierGroupSyncModel modifierGroupSync = mLinq.FirstOrDefault(modifierGroupsResponseList, (t) -> t != null && t.ExternalId.equalsIgnoreCase(mg.ModifierGroupId));
            if (modifierGroupSync != null) {
                mg.Code = modifierGroupSync.Code;
                mg.SyncId = modifierGroupSync.ModifierGroupId;
                // The timestamp comes from the response's LastModifierUTC field.
                mg.LastUpdate = modifierGroupSync.LastModifierUTC;
                mg.IsEnabled = modifierGroupSync.IsEnabled;
                mg.UpdateRequired = false;
                newModifierGroups.add(mg);
            }
        }

        // Stored through modifierGroupDao; as in the group chain, e carries the failure when the
        // insert fails.
        LoadDataHelper.withCallback(database.modifierGroupDao().insertAll(newModifierGroups), (e) -> {
            if (e != null && listener != null) {
                listener.onError(new ErrorHandler(e.getMessage()));
            } else {
                if (retry) {
                    // Retry re-runs the new-modifier-group query and resend until nothing is
                    // pending or a step fails.
                    newModifierGroupsSyncronize(retry, listener);
                } else {
                    if (listener != null)
                        listener.onSuccess(true);
                }
            }
        });

    }

    /**
     * Loads modifier groups with local edits and sends them to the update endpoint; null and empty
     * results end in onSuccess(false).
     */
    public void updateModifierGroups(boolean retry, IServiceListener<Boolean> listener) {
        LoadDataHelper.withCallback(LoadDataHelper.getModifierGroupsUnsynchronized(context), unsyncGroups -> {
            if (unsyncGroups == null) unsyncGroups = new ArrayList<>();
            if (!mLinq.Any(unsyncGroups)) {
                if (listener != null) listener.onSuccess(false);
            } else {
                sendUpdateModifierGroups(unsyncGroups, listener, retry);
            }
        });
    }

    /**
     * Same conversion and empty check as the add path, but posted through updateModifierGroups.
     */
    public void sendUpdateModifierGroups(List<ModifierGroupModel> modifierGroups, IServiceListener<Boolean> listener, boolean retry) {
        List<ModifierGroupSyncModel> mOperation = generateModifierGroupSyncModel(modifierGroups);
        if (mLinq.Any(mOperation)) {
            SyncModel sync = new SyncModel(CompanyId, AccountId, mOperation);
            PosService.updateModifierGroups(mCompositeDisposable, sync, new IServiceListener<List<ModifierGroupSyncModel>>() {
                @Override
                public void onSuccess(List<ModifierGroupSyncModel> item) {
                    if (mLinq.Any(item)) {
                        // Server values are copied onto the same local objects that were sent.
                        saveUpdateModifierGroups(modifierGroups, item, listener, retry);
                    } else {
                        if (listener != null) listener.onSuccess(false);
                    }
                }

                @Override
                public void onError(ErrorHandler error) {
                    if (listener != null) listener.onError(error);
                }
            });
        } else {
            ErrorHandler error = new ErrorHandler(ErrorCode.GENERIC_ERROR);
            if (listener != null) listener.onError(error);
        }
    }

    /**
     * The update save copies only SyncId, LastUpdate and IsEnabled from the server and clears
     * UpdateRequired; Code and the other local fields stay as they are.
     */
    private void saveUpdateModifierGroups(List<ModifierGroupModel> modifierGroupsOriginalList, List<ModifierGroupSyncModel> modifierGroupResponseList, IServiceListener<Boolean> listener, boolean retry) {
        List<ModifierGroupModel> updateModifierGroups = new ArrayList<>();
        for (ModifierGroupModel mg : modifierGroupsOriginalList) {
            ModifierGroupSyncModel modifierGroupSync = mLinq.FirstOrDefault(modifierGroupResponseList, (t) -> t != null && t.ExternalId.equalsIgnoreCase(mg.ModifierGroupId));
            if (modifierGroupSync != null) {
                mg.SyncId = modifierGroupSync.ModifierGroupId;
                mg.LastUpdate = modifierGroupSync.LastModifierUTC;
                mg.IsEnabled = modifierGroupSync.IsEnabled;
                mg.UpdateRequired = false;
                updateModifierGroups.add(mg);
            }
        }

        // A failed write reaches the listener as an ErrorHandler built from the error message.
        LoadDataHelper.withCallback(database.modifierGroupDao().insertAll(updateModifierGroups), (e) -> {
            if (e != null && listener != null) {
                listener.onError(new ErrorHandler(e.getMessage()));
            } else {
                if (retry) {
                    // Retry goes back to updateModifierGroups, the entry point for this chain.
                    updateModifierGroups(retry, listener);
                } else {
                    if (listener != null)
                        listener.onSuccess(true);
                }
            }
        });

    }

    //endregion

    //region Formas de pago

    public void newPaymentMethodsSyncronize(boolean retry, IServiceListener<Boolean> listener) {
        // Loads payment methods never sent to the server; a null result counts as empty and ends
        // the chain with onSuccess(false).
        LoadDataHelper.withCallback(LoadDataHelper.getNewPaymentMethodsUnsynchronized(context), unsyncMethods -> {
            if (unsyncMethods == null) unsyncMethods = new ArrayList<>();
            if (!mLinq.Any(unsyncMethods)) {
                if (listener != null) listener.onSuccess(false);
            } else {
                sendNewPaymentMethods(unsyncMethods, listener, retry);
            }
        });
    }

    /**
     * Converts the methods, then posts them with the company and account ids; a failed conversion
     * reports GENERIC_ERROR.
     */
    public void sendNewPaymentMethods(List<PaymentMethodModel> newPaymentMethods, IServiceListener<Boolean> listener, boolean tryAgain) {
        List<PaymentMethodSyncModel> mOperation = generatePaymentMethodSyncModel(newPaymentMethods);
        if (mLinq.Any(mOperation)) {
            SyncModel sync = new SyncModel(CompanyId, AccountId, mOperation);
            PosService.addPaymentMethods(mCompositeDisposable, sync, new IServiceListener<List<PaymentMethodSyncModel>>() {
                @Override
                public void onSuccess(List<PaymentMethodSyncModel> item) {
                    if (mLinq.Any(item)) {
                        // Only a non-empty response is saved; otherwise the listener gets false.
                        saveNewPayamentMethods(newPaymentMethods, item, listener, tryAgain);
                    } else {
                        if (listener != null) listener.onSuccess(false);
                    }
                }

                @Override
                public void onError(ErrorHandler error) {
                    if (listener != null) listener.onError(error);
                }
            });
        } else {
            ErrorHandler error = new ErrorHandler(ErrorCode.GENERIC_ERROR);
            if (listener != null) listener.onError(error);
        }
    }

    /**
     * The server can assign a different PaymentMethodId, so the saved row may take a new id, and
     * the row under the old id is removed afterwards.
     */
    private void saveNewPayamentMethods(List<PaymentMethodModel> paymentMethodOriginalList, List<PaymentMethodSyncModel> paymentMethodResponseList, IServiceListener<Boolean> listener, boolean tryAgain) {
        List<PaymentMethodModel> newPaymentMethods = new ArrayList<>();
        // Filled in the loop before each PaymentMethodId is overwritten with the server's id, so
        // this list keeps the local ids of matched methods whose id the server changed.
        List<Integer> idToDelete = new ArrayList<>();
        for (PaymentMethodModel pm : paymentMethodOriginalList) {
            // Matched on SyncId rather than PaymentMethodId, because the server echoes SyncId back
            // in ExternalId and PaymentMethodId is about to be replaced.
            PaymentMethodSyncModel syncModel = mLinq.FirstOrDefault(paymentMethodResponseList, (t) -> t != null && t.ExternalId.equalsIgnoreCase(pm.SyncId));
            if (syncModel != null) {
                // Objects.equals also handles a null id on either side. Example: local id 7 and
                // server id 42 put 7 into idToDelete, and the row is stored again as 42.
                if (!Objects.equals(pm.PaymentMethodId, syncModel.PaymentMethodId))
                    idToDelete.add(pm.PaymentMethodId);
                pm.PaymentMethodId = syncModel.PaymentMethodId;
                pm.AllowChange = syncModel.AllowChange;
                pm.IsEnabled = syncModel.IsEnabled;
                pm.UpdateRequired = false;
                // IsSync is set here alongside UpdateRequired, marking the row as known to the
                // server.
                pm.IsSync = true;
                pm.Description = syncModel.Description;
                pm.Name = syncModel.Name;
                pm.AutoCaptureShiftEnd = syncModel.AutoCaptureShiftEnd;
                pm.SATCode = syncModel.SATCode;
                newPaymentMethods.add(pm);
            }
        }

        // The insert runs before the delete, so if it fails the old rows are still there and the
        // listener gets the error.
        LoadDataHelper.withCallback(database.paymentMethodDao().insertAll(newPaymentMethods), (e) -> {
            if (e != null && listener != null) {
                listener.onError(new ErrorHandler(e.getMessage()));
            } else {

                // Removes the rows stored under the old local ids collected in the loop; it runs
                // only after the insert succeeds.
                LoadDataHelper.withCallback(database.paymentMethodDao().deleteByIds(idToDelete), (e1) -> {
                    if (e1 != null && listener != null) {
                        listener.onError(new ErrorHandler(e1.getMessage()));
                    } else {
                        if (tryAgain) {
                            // Retry re-queries new payment methods after both the insert and the
                            // delete have finished.
                            newPaymentMethodsSyncronize(tryAgain, listener);
                        } else {
                            if (listener != null)
                                listener.onSuccess(true);
                        }
                    }
                });

            }
        });
    }

    /**
     * Loads payment methods with local edits; null becomes an empty list and an empty list ends
     * with onSuccess(false).
     */
    public void updatePaymentMethods(boolean retry, IServiceListener<Boolean> listener) {
        LoadDataHelper.withCallback(LoadDataHelper.getPaymentMethodsUnsynchronized(context), unsyncMethods -> {

            if (unsyncMethods == null)
                unsyncMethods = new ArrayList<>();

            if (!mLinq.Any(unsyncMethods)) {
                if (listener != null) listener.onSuccess(false);
            } else {
                sendUpdatePaymentMethods(unsyncMethods, listener, retry);
            }
        });
    }

    /**
     * Converts the edited methods and posts them to the update endpoint; a null or empty
     * conversion yields GENERIC_ERROR.
     */
    public void sendUpdatePaymentMethods(List<PaymentMethodModel> paymentMethods, IServiceListener<Boolean> listener, boolean tryAgain) {
        List<PaymentMethodSyncModel> mOperation = generatePaymentMethodSyncModel(paymentMethods);
        if (mLinq.Any(mOperation)) {
            SyncModel sync = new SyncModel(CompanyId, AccountId, mOperation);
            PosService.updatePaymentMethods(mCompositeDisposable, sync, new IServiceListener<List<PaymentMethodSyncModel>>() {
                @Override
                public void onSuccess(List<PaymentMethodSyncModel> item) {
                    if (mLinq.Any(item)) {
                        // The original objects are passed on so the server values in the response
                        // can be copied onto them.
                        saveUpdatePaymentMethods(paymentMethods, item, listener, tryAgain);
                    } else {
                        if (listener != null) listener.onSuccess(false);
                    }
                }

                @Override
                public void onError(ErrorHandler error) {
                    if (listener != null) listener.onError(error);
                }
            });
        } else {
            ErrorHandler error = new ErrorHandler(ErrorCode.GENERIC_ERROR);
            if (listener != null) listener.onError(error);
        }
    }

    private void saveUpdatePaymentMethods(List<PaymentMethodModel> paymentMethodOriginalList, List<PaymentMethodSyncModel> paymentMethodResponseList, IServiceListener<Boolean> listener, boolean tryAgain) {
        List<PaymentMethodModel> updatePaymentMethod = new ArrayList<>();

        for (PaymentMethodModel pm : paymentMethodOriginalList) {
            // Matched by comparing the response ExternalId with the local SyncId, ignoring case,
            // as in the add path.
            PaymentMethodSyncModel syncModel = mLinq.FirstOrDefault(paymentMethodResponseList, (t) -> t != null && t.ExternalId.equalsIgnoreCase(pm.SyncId));

            if (syncModel != null) {
                // The server's PaymentMethodId replaces the local one on the object before it is
                // written.
                pm.PaymentMethodId = syncModel.PaymentMethodId;
                pm.UpdateRequired = false;
                pm.IsSync = true;
                pm.IsEnabled = syncModel.IsEnabled;
                pm.AllowChange = syncModel.AllowChange;
                pm.SATCode = syncModel.SATCode;
                pm.Description = syncModel.Description;
                pm.Name = syncModel.Name;
                pm.AutoCaptureShiftEnd = syncModel.AutoCaptureShiftEnd;
                updatePaymentMethod.add(pm);
            }
        }

        // Writes the updated methods back; e carries the failure when the write fails.
        LoadDataHelper.withCallback(database.paymentMethodDao().insertAll(updatePaymentMethod), (e) -> {
            if (e != null && listener != null) {
                listener.onError(new ErrorHandler(e.getMessage()));
            } else {
                if (tryAgain) {
                    // Retry restarts the update chain through updatePaymentMethods.
                    updatePaymentMethods(tryAgain, listener);
                } else {
                    if (listener != null)
                        listener.onSuccess(true);
                }
            }
        });
    }

    //endregion

    //region ESQUEMAS FISCALES

    public void newTaxSchemesSyncronize(boolean retry, IServiceListener<Boolean> listener) {
        // Loads tax schemes never sent to the server; null and empty results end with
        // onSuccess(false).
        LoadDataHelper.withCallback(LoadDataHelper.getNewTaxSchemesUnsynchronized(context), unsyncList -> {
            if (unsyncList == null) unsyncList = new ArrayList<>();
            if (!mLinq.Any(unsyncList)) {
                if (listener != null) listener.onSuccess(false);
            } else {
                sendNewTaxSchemes(unsyncList, listener, retry);
            }
        });
    }

    /**
     * Converts the schemes and posts them through addTaxSchemes; a null or empty conversion
     * reports GENERIC_ERROR.
     */
    public void sendNewTaxSchemes(List<TaxSchemeModel> newTaxSchemes, IServiceListener<Boolean> listener, boolean retry) {
        List<TaxSchemeSyncModel> mOperation = generateTaxSchemeSyncModel(newTaxSchemes);
        if (mLinq.Any(mOperation)) {
            SyncModel sync = new SyncModel(CompanyId, AccountId, mOperation);
            PosService.addTaxSchemes(mCompositeDisposable, sync, new IServiceListener<List<TaxSchemeSyncModel>>() {
                @Override
                public void onSuccess(List<TaxSchemeSyncModel> item) {
                    if (mLinq.Any(item)) {
                        // A non-empty response is passed on with the local list so that each
                        // scheme can be matched.
                        saveNewTaxSchemes(newTaxSchemes, item, listener, retry);
                    } else {
                        if (listener != null) listener.onSuccess(false);
                    }
                }

                @Override
                public void onError(ErrorHandler error) {
                    if (listener != null) listener.onError(error);
                }
            });
        } else {
            ErrorHandler error = new ErrorHandler(ErrorCode.GENERIC_ERROR);
            if (listener != null) listener.onError(error);
        }
    }

    /**
     * Collects the acknowledged schemes in newTaxSchemes and the tax lines returned by the server
     * in newTaxSchemeTaxes.
     */
    private void saveNewTaxSchemes(List<TaxSchemeModel> taxSchemeOriginalList, List<TaxSchemeSyncModel> taxSchemeResponseList, IServiceListener<Boolean> listener, boolean retry) {
        List<TaxSchemeModel> newTaxSchemes = new ArrayList<>();
        List<TaxSchemesTaxesModel> newTaxSchemeTaxes = new ArrayList<>();
        for (TaxSchemeModel ts : taxSchemeOriginalList) {
            // Matched by ExternalId against the local TaxSchemeId without regard to case; the
            // first match wins.
            TaxSchemeSyncModel taxSchemeSync = mLinq.FirstOrDefault(taxSchemeResponseList, (t) -> t != null && t.ExternalId.equalsIgnoreCase(ts.TaxSchemeId));
            if (taxSchemeSync != null) {
                ts.Code = taxSchemeSync.Code;
                // As with groups, the server's id goes into SyncId and the local TaxSchemeId is
                // kept.
                ts.SyncId = taxSchemeSync.TaxSchemeId;
                ts.IsEnabled = taxSchemeSync.IsEnabled;
                ts.UpdateRequired = false;
                ts.LastUpdate = taxSchemeSync.LastModifiedUTC;
                newTaxSchemes.add(ts);

                // A scheme whose response has no tax lines adds the scheme only.
                if (mLinq.Any(taxSchemeSync.TaxSchemeTaxes)) {
                    // Each tax line from the server becomes one TaxSchemesTaxesModel, its nine
                    // fields passed to the constructor in order, including the TaxSchemeId the
                    // server sent.
                    newTaxSchemeTaxes.addAll(mLinq.Select(taxSchemeSync.TaxSchemeTaxes, (Function<TaxSchemeTaxSyncModel, TaxSchemesTaxesModel>) (t) ->
                            new TaxSchemesTaxesModel(t.TaxSchemesTaxesId, t.TaxValue, t.TaxType, t.TaxSchemeType, t.OrderPriority, t.Formula, t.OperationType, t.TaxId, t.TaxSchemeId)));
                }
            }
        }
    }


    public void updateTaxSchemesSyncronize(boolean retry, IServiceListener<Boolean> listener) {

    }

    public void sendUpdateTaxSchemes() {

    }

    private void saveUpdateTaxSchemes() {

    }


    //endregion


    //region Conversores

    //region groups

    private List<GroupSyncModel> generateGroupSyncModel(List<GroupModel> list) {
        // Builds one GroupSyncModel per GroupModel, in input order. A null input list or an
        // exception from any constructor returns null instead of a partial list.
        try {
            List<GroupSyncModel> mList = new ArrayList<>();
            for (GroupModel f : list) {
                mList.add(new GroupSyncModel(f));
            }
            return mList;
        } catch (Exception ex) {
            return null;
        }
    }

    //endregion

    //region Modifier
    private List<ModifierGroupSyncModel> generateModifierGroupSyncModel(List<ModifierGroupModel> list) {
        // One ModifierGroupSyncModel per input item; any exception, including one from iterating a
        // null list, turns the whole result into null.
        try {
            List<ModifierGroupSyncModel> mList = new ArrayList<>();
            for (ModifierGroupModel f : list) {
                mList.add(new ModifierGroupSyncModel(f));
            }
            return mList;
        } catch (Exception ex) {
            return null;
        }
    }
    //endregion

    //region Payment methods
    private List<PaymentMethodSyncModel> generatePaymentMethodSyncModel(List<PaymentMethodModel> list) {
        // One PaymentMethodSyncModel per payment method in input order; on any exception the
        // method returns null.
        try {
            List<PaymentMethodSyncModel> mList = new ArrayList<>();
            for (PaymentMethodModel f : list) {
                mList.add(new PaymentMethodSyncModel(f));
            }
            return mList;

        } catch (Exception e) {
            return null;
        }
    }
    //endregion

    //region Tax Schemes
    private List<TaxSchemeSyncModel> generateTaxSchemeSyncModel(List<TaxSchemeModel> list) {
        // One TaxSchemeSyncModel per scheme; as with the other converters, a failure anywhere
        // returns null rather than the items built so far.
        try {
            List<TaxSchemeSyncModel> mList = new ArrayList<>();
            for (TaxSchemeModel f : list) {
                mList.add(new TaxSchemeSyncModel(f));
            }

            return mList;
        } catch (Exception e) {
            return null;
        }
    }
    //endregion

    //endregion
}
