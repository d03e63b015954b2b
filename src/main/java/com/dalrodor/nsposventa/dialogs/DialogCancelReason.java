/*
 * Collects a cancellation reason for either a sale or a cash movement, cancels the record locally,
 * then tries to send the cancellation to the server. newInstance stores the item id, a numeric
 * type code, the user id and display flags. onActivityCreated passes saved state or arguments to
 * init, which decodes the type and loads the record for the title, dismissing if it is missing,
 * and then setListeners. Confirm checks the reason, shows the progress view and runs
 * saveCancelSale or saveCancelMovement, chains of asynchronous loads in which each handled
 * outcome, success or failure, ends with showLoading(false) and closeDialog. closeDialog notifies
 * the ICancelSaleListener with the item id. mCompositeDisposable and getDb come from
 * DialogFragmentBase.
 */
package com.dalrodor.nsposventa.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.database.relations.SaleWithRelations10;
import com.dalrodor.nsposventa.databinding.DialogCancelSaleReasonBinding;
import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.enums.ECancelType;
import com.dalrodor.nsposventa.interfaces.ICancelSaleListener;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.services.SaleSyncService;
import com.dalrodor.nsposventa.utils.ApplicationHelper;
import com.dalrodor.nsposventa.utils.ErrorHandler;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class DialogCancelReason extends DialogFragmentBase {
    
    private ICancelSaleListener callback;
    private DialogCancelSaleReasonBinding binding;
    private String itemId;
    private String userId;
    /**
     * NONE is also possible, and on confirm it takes the cash-movement path.
     */
    private ECancelType cancelType;
    private boolean showCloseDialog;
    
    public DialogCancelReason() {
    }
    
    /**
     * The int stored from cancelType.value must match the mapping in init: 1 for SALE, 2 for
     * CASH_MOVEMENT, anything else NONE. IsSaleDelivery is stored as the string "1" or "0".
     */
    public static DialogCancelReason newInstance(String itemId, ECancelType cancelType, String userId, boolean IsSaleDelivery, boolean showCloseDialog) {
        DialogCancelReason fragment = new DialogCancelReason();
        Bundle bundle = new Bundle();
        bundle.putString("ItemId", itemId);
        bundle.putInt("CancelType", cancelType.value);
        bundle.putString("UserId", userId);
        bundle.putString("IsSaleDelivery", IsSaleDelivery ? "1" : "0");
        bundle.putBoolean("showCloseDialog", showCloseDialog);
        fragment.setArguments(bundle);
        return fragment;
    }
    
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The target fragment is preferred; casting a host that does not implement the listener
        // throws, and the catch only logs.
        try {
            Fragment fragment = getTargetFragment();
            if (fragment instanceof ICancelSaleListener) {
                callback = (ICancelSaleListener) fragment;
            } else {
                callback = (ICancelSaleListener) activity;
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }
    
    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
        if (childFragment instanceof ICancelSaleListener) {
            callback = (ICancelSaleListener) childFragment;
        }
    }
    
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Takes the host only when the target fragment is not a listener, so this later hook does
        // not override the choice made in the Activity overload.
        if (!(getTargetFragment() instanceof ICancelSaleListener) && context instanceof ICancelSaleListener) {
            callback = (ICancelSaleListener) context;
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        Activity v = getActivity();
        if (v != null) {
            if (v.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
            } else {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.AlertDialogCustom);
            }
        }
    }
    
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set dialog animation
        if (getDialog() != null && getDialog().getWindow() != null) {
            WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
            lp.windowAnimations = R.style.DialogAnimation;
        }
        Bundle bundle = savedInstanceState == null ? getArguments() : savedInstanceState;
        init(bundle);
        setListeners();
    }
    
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogCancelSaleReasonBinding.inflate(inflater, container, false);
        setCancelable(false);
        return binding.getRoot();
    }
    
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The typed reason is saved so init can refill the field after a restore. CancelType is
        // written only when set; otherwise init reads 0 and decodes NONE.
        outState.putString("MESSAGE", binding.edtCancelReason.getText() != null ? binding.edtCancelReason.getText().toString() : "");
        outState.putString("ItemId", itemId);
        outState.putString("UserId", userId);
        outState.putBoolean("showCloseDialog", showCloseDialog);
        if (cancelType != null) {
            outState.putInt("CancelType", cancelType.value);
        }
        super.onSaveInstanceState(outState);
    }
    
    private void init(Bundle bundle) {
        
        try {
            itemId = bundle.getString("ItemId", "");
            userId = bundle.getString("UserId", "");
            // When the flag is absent, the back button is shown.
            showCloseDialog = bundle.getBoolean("showCloseDialog", Boolean.TRUE);
            String message = bundle.getString("MESSAGE", "");
            int cancelTypeBundle = bundle.getInt("CancelType", 0);
            
            switch (cancelTypeBundle) {
                case 1:
                    cancelType = ECancelType.SALE;
                    break;
                case 2:
                    cancelType = ECancelType.CASH_MOVEMENT;
                    break;
                default:
                    cancelType = ECancelType.NONE;
                    break;
            }
            
            if (cancelType == ECancelType.SALE) {
                // The title shows Serie and Folio joined; if the sale no longer exists the dialog
                // dismisses itself.
                LoadDataHelper.withCallback(LoadDataHelper.getSale(getActivity(), itemId), (sale) -> {
                    if (sale == null) {
                        dismiss();
                        return;
                    }
                    binding.txvTitle.setText(getString(R.string.cancel_title, (sale.Serie + sale.Folio)));
                });
            } else if (cancelType == ECancelType.CASH_MOVEMENT) {
                // A missing movement also dismisses; a found one only sets a fixed title.
                LoadDataHelper.withCallback(LoadDataHelper.getCashMovement(getActivity(), itemId), (movement) -> {
                    if (movement == null) {
                        dismiss();
                        return;
                    }
                    binding.txvTitle.setText(getString(R.string.dialog_cash_cancel));
                });
            }
            
            if (!TextUtils.isEmpty(message)) {
                binding.edtCancelReason.setText(message);
            }
            
            // INVISIBLE rather than GONE keeps the header layout unchanged when the back button is
            // hidden.
            binding.imgBack.setVisibility(showCloseDialog ? View.VISIBLE : View.INVISIBLE);
            
        } catch (Exception e) {
            Timber.e(e);
            // Any failure while reading the bundle or binding views closes the dialog.
            dismiss();
        }
    }
    
    public void setListeners() {
        
        binding.imgBack.setOnClickListener(v -> {
            // Closing this way does not call OnCancelItem, unlike the private closeDialog.
            ApplicationHelper.closeDialog(DialogCancelReason.this);
        });
        
        binding.btnConfirmCancel.setOnClickListener(v -> {
            
            String motiveCancel = binding.edtCancelReason.getText() != null ? binding.edtCancelReason.getText().toString() : "";
            
            // An empty reason marks the field with an error and nothing is cancelled.
            if (TextUtils.isEmpty(motiveCancel)) {
                binding.edtCancelReason.setError(getString(R.string.error_required), null);
                return;
            }
            
            // Hiding the form while loading keeps the confirm button from being pressed again
            // mid-request.
            showLoading(true);
            
            if (cancelType == ECancelType.SALE) {
                saveCancelSale(motiveCancel);
            } else {
                saveCancelMovement(motiveCancel);
            }
        });
    }
    
    /**
     * Called on both success and failure paths, so the listener receives the same
     * OnCancelItem(itemId) either way.
     */
    private void closeDialog() {
        
        if (callback != null) {
            callback.OnCancelItem(itemId);
        }
        ApplicationHelper.closeDialog(this);
    }
    
    /**
     * Cancels the movement locally with the reason and user, reloads it, and sends the
     * cancellation only when the movement has a sync id and its cancel record can be loaded; any
     * other outcome just closes.
     */
    private void saveCancelMovement(String motiveCancel) {
        
        LoadDataHelper.withCallback(LoadDataHelper.cancelCashMovement(getActivity(), itemId, motiveCancel, userId), (error) -> {
            
            if (error != null) {
                Timber.e(error);
                showLoading(false);
                closeDialog();
                return;
            }
            // Reload the movement to get the data to synchronize
            LoadDataHelper.withCallback(LoadDataHelper.getCashMovement(getActivity(), itemId), (movement) -> {
                if (movement == null) {
                    showLoading(false);
                    closeDialog();
                    return;
                }
                // Without a sync id the movement has no server counterpart here, so the
                // cancellation is kept local only.
                if (FormatTextUtility.isNullOrEmpty(movement.CashMovementIdSync)) {
                    showLoading(false);
                    closeDialog();
                    return;
                }
                
                // Relies on the reloaded movement carrying its CashMovementCancel record to look
                // up the cancel with its relations.
                LoadDataHelper.withCallback(LoadDataHelper.getCashMovementCancelWithRelations(getActivity(), movement.CashMovementCancel.CashMovementCancelId), (cancelModel) -> {
                    
                    if (cancelModel == null) {
                        showLoading(false);
                        closeDialog();
                        return;
                    }
                    
                    // A new SaleSyncService shares the base class's composite disposable, so its
                    // subscriptions are tied to this dialog's.
                    SaleSyncService syncService = new SaleSyncService(getActivity(), mCompositeDisposable, getDb());
                    syncService.sendMovementCancel(new ArrayList<>(Arrays.asList(cancelModel)), new IServiceListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean item) {
                            showLoading(false);
                            closeDialog();
                        }
                        
                        @Override
                        public void onError(ErrorHandler error) {
                            Timber.e(error.error);
                            showLoading(false);
                            closeDialog();
                        }
                    });
                });
            });
        });
    }
    
    /**
     * Cancels the sale locally, then sends the whole sale, and sends the separate cancel record
     * only when sending the sale succeeded and the record is not already synchronized.
     */
    private void saveCancelSale(String motiveCancel) {
        
        LoadDataHelper.withCallback(LoadDataHelper.cancelSale(getActivity(), itemId, motiveCancel), (error) -> {
            if (error != null) {
                Timber.e(error);
                showLoading(false);
                closeDialog();
                return;
            }
            
            // Load the cancelled sale with its relations to synchronize it
            List<String> listIds = new ArrayList<>(Arrays.asList(itemId));
            // Loads the single cancelled sale with its child rows and converts each
            // SaleWithRelations10 into the SaleEntityModel that sendSales expects.
            mCompositeDisposable.add(LoadDataHelper.withCallback(getDb().saleEntityDao().getSalesWithChildrenByIds(listIds)
                    .map((salesWithChildren) -> {
                        List<SaleEntityModel> saleModelList = new ArrayList<>();
                        for (SaleWithRelations10 saleDb : salesWithChildren) {
                            saleModelList.add(new SaleEntityModel(saleDb));
                        }
                        return saleModelList;
                    }), (salesWithChildren) -> {
                
                // A null result is treated as empty, and an empty one closes without syncing.
                if (salesWithChildren == null) {
                    salesWithChildren = new ArrayList<>();
                }
                
                if (salesWithChildren.isEmpty()) {
                    showLoading(false);
                    closeDialog();
                    return;
                }
                
                List<SaleEntityModel> finalSalesWithChildren = salesWithChildren;
                // The shift of the first, and only, sale decides whether syncing happens; without
                // a ShiftSyncId nothing is sent.
                LoadDataHelper.withCallback(LoadDataHelper.getShift(getActivity(), mLinq.FirstOrDefault(finalSalesWithChildren).ShiftId), (shift) -> {
                    if (shift == null) {
                        showLoading(false);
                        closeDialog();
                        return;
                    }
                    
                    if (TextUtils.isEmpty(shift.ShiftSyncId)) {
                        showLoading(false);
                        closeDialog();
                        return;
                    }
                    
                    SaleSyncService syncService = new SaleSyncService(getActivity(), mCompositeDisposable, getDb());
                    syncService.sendSales(finalSalesWithChildren, new IServiceListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean item) {
                            // A false result means the sale was not sent, so the cancel record is
                            // not sent either.
                            if (!item) {
                                showLoading(false);
                                closeDialog();
                                return;
                            }
                            
                            LoadDataHelper.withCallback(LoadDataHelper.getSaleCancelled(getActivity(), mLinq.FirstOrDefault(finalSalesWithChildren).SaleCancelledId), (cancel) -> {
                                
                                if (cancel == null) {
                                    showLoading(false);
                                    closeDialog();
                                    return;
                                }
                                
                                // Already synchronized together with the sale
                                if (cancel.IsSyncronize || !FormatTextUtility.isNullOrEmpty(cancel.SaleCancelledSyncId)) {
                                    showLoading(false);
                                    closeDialog();
                                    return;
                                }
                                
                                syncService.sendSaleCanceled(new ArrayList<>(Arrays.asList(cancel)), new IServiceListener<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean item) {
                                        showLoading(false);
                                        closeDialog();
                                    }
                                    
                                    @Override
                                    public void onError(ErrorHandler error) {
                                        showLoading(false);
                                        closeDialog();
                                    }
                                });
                            });
                        }
                        
                        @Override
                        public void onError(ErrorHandler error) {
                            showLoading(false);
                            closeDialog();
                        }
                    }, false);
                });
            }));
        });
    }
    
    /**
     * The two containers swap between form and progress; INVISIBLE keeps their size, so the dialog
     * does not resize while loading.
     */
    private void showLoading(boolean showLoading) {
        binding.containerDialog.setVisibility(showLoading ? View.INVISIBLE : View.VISIBLE);
        binding.containerProgress.setVisibility(showLoading ? View.VISIBLE : View.INVISIBLE);
    }
}
