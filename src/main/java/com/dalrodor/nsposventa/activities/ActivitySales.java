/*
 * Lists the logged user's shifts grouped under month headers, and for a chosen shift lists its
 * sales and cash movements in date order between an opening row and a closing row. Start-up runs
 * as a chain of async loads: company, then license, then user, then adapters, then the shift list,
 * then (in landscape) the items of the first shift. Row buttons and popup-menu entries all go
 * through onShiftItemButtonClick. That method stores the acted-on item in saleId,
 * shiftItemSelected and showCancelDialog, and the async callbacks (invoiceCallback, syncCallback)
 * later read those fields to reload the row or open follow-up dialogs. A broadcast receiver,
 * registered in onResume and unregistered in onPause, reloads the current shift when a background
 * sale sync reports success.
 */
package com.dalrodor.nsposventa.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.adapters.ShiftAdapter;
import com.dalrodor.nsposventa.adapters.ShiftItemAdapter;
import com.dalrodor.nsposventa.databinding.ActivitySalesBinding;
import com.dalrodor.nsposventa.dialogs.DialogControl;
import com.dalrodor.nsposventa.entities.CompanyModel;
import com.dalrodor.nsposventa.entities.CurrencyModel;
import com.dalrodor.nsposventa.entities.DeviceModel;
import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.entities.ShiftModel;
import com.dalrodor.nsposventa.entities.UserModel;
import com.dalrodor.nsposventa.entities.cashmovement.CashMovement;
import com.dalrodor.nsposventa.enums.ECancelType;
import com.dalrodor.nsposventa.enums.ESaleStatus;
import com.dalrodor.nsposventa.enums.EShiftItemButton;
import com.dalrodor.nsposventa.enums.EShiftItemType;
import com.dalrodor.nsposventa.enums.ESyncType;
import com.dalrodor.nsposventa.enums.ErrorCode;
import com.dalrodor.nsposventa.enums.PermissionType;
import com.dalrodor.nsposventa.enums.SaleViewType;
import com.dalrodor.nsposventa.helpers.PrintHelper;
import com.dalrodor.nsposventa.helpers.SaleTicketHelper;
import com.dalrodor.nsposventa.helpers.SalesSyncHelper;
import com.dalrodor.nsposventa.interfaces.ICancelSaleListener;
import com.dalrodor.nsposventa.interfaces.IInvoiceFinish;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.interfaces.IShiftAdapterClickListener;
import com.dalrodor.nsposventa.interfaces.IShiftFilterListener;
import com.dalrodor.nsposventa.interfaces.IShiftItemClickListener;
import com.dalrodor.nsposventa.license.LicenseControl;
import com.dalrodor.nsposventa.models.ShiftItemModel;
import com.dalrodor.nsposventa.services.SaleSyncService;
import com.dalrodor.nsposventa.services.SaleToServerService;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.ApplicationHelper;
import com.dalrodor.nsposventa.utils.DateUtils;
import com.dalrodor.nsposventa.utils.DownloadHelper;
import com.dalrodor.nsposventa.utils.ErrorHandler;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.ImageHelper;
import com.dalrodor.nsposventa.utils.KeyConstants;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * Receives clicks from both adapters, results from the shift filter dialog, cancel completions and
 * invoice completions. Each of these ends up reloading a single row, the shift list or the current
 * shift's items.
 */
public class ActivitySales extends ActivityBase implements IShiftAdapterClickListener<Object> , IShiftItemClickListener<ShiftItemModel> , IShiftFilterListener, ICancelSaleListener, IInvoiceFinish {

    /**
     * Set once in loadUserData to the license result ANDed with the invoice preference, before any
     * adapter exists. The item adapter and the popup menus read it to decide whether invoice
     * entries appear.
     */
    private boolean NSInvoiceActive;
    private ActivitySalesBinding binding;
    private ShiftAdapter shiftAdapter;
    private ShiftItemAdapter shiftItemAdapter;
    /**
     * Unfiltered rows of the selected shift. loadSalesFromShift clears and refills it; saleFilter
     * searches it and restores it when the query is empty.
     */
    private final List<ShiftItemModel> shiftItems = new ArrayList<>();
    /**
     * Set from getSaleComplete just before a sync or invoice request, so the callbacks can reload
     * that row by SaleEntityModelId. syncFinish only reloads while this is still null.
     */
    private SaleEntityModel saleSelected;
    private UserModel currentUser;
    private Activity activity;
    /**
     * Written by updateUI and saved in onSaveInstanceState. It chooses which panels are visible
     * and what back does.
     */
    private SaleViewType currentState = SaleViewType.DEFAULT;
    private CompanyModel currentCompany;
    private ShiftModel shiftSelected;
    /**
     * Formats month headers such as a full month name followed by the year, in the device locale;
     * populateListByMonth uppercases the result.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
    private PrintHelper printHelper;
    /**
     * Id of the item last acted on, set by the CANCEL, PAY, INVOICE, SYNC and DOWNLOAD_INVOICE
     * cases. syncSale, the callbacks, onActivityResult and onInvoiceFinish read it.
     */
    private String saleId;
    /**
     * Only the CANCEL case sets this true, and every onShiftItemButtonClick first resets it to
     * false. syncCallback opens the cancel-reason dialog only while it is true and
     * shiftItemSelected still matches saleId.
     */
    private boolean showCancelDialog = false;
    private ShiftItemModel shiftItemSelected;
    /**
     * Handles the SaleResult broadcast registered in onResume. It reloads the shift only when the
     * "syncresult" extra is true; a missing extra counts as false.
     */
    private final BroadcastReceiver saleReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean result = intent.getExtras().getBoolean("syncresult", false);
            if (result && context instanceof ActivitySales) {
                syncFinish();
            }
        }
    };

    /**
     * Passed to SalesSyncHelper by OnShiftFilterDownload. On success it hides the spinner and
     * reloads the shift list from the local store.
     */
    private final IServiceListener<Boolean> shiftCallback = new IServiceListener<Boolean>() {
        @Override
        public void onSuccess(Boolean item) {
            showLoading(false);
            loadShiftList();
        }

        @Override
        public void onError(ErrorHandler error) {
            showLoading(false);
            error.showError(ActivitySales.this);
        }
    };

    /**
     * Result of the INVOICE action's first syncTicket step. On success, a second call,
     * syncTicketInvoice, runs before the invoice ticket dialog opens for saleId.
     */
    private final IServiceListener<Boolean> invoiceCallback = new IServiceListener<Boolean>() {
        @Override
        public void onSuccess(Boolean item) {
            SaleTicketHelper helper = new SaleTicketHelper(ActivitySales.this, mCompositeDisposable);
            helper.syncTicketInvoice(saleSelected, new IServiceListener<Boolean>() {
                @Override
                public void onSuccess(Boolean item) {
                    showLoading(false);
                    DialogControl.showDialogInvoiceTicket(getSupportFragmentManager(), saleId);
                }

                @Override
                public void onError(ErrorHandler error) {
                    showLoading(false);
                    if(error!=null)
                        error.showError(ActivitySales.this);
                }
            });
        }

        @Override
        public void onError(ErrorHandler error) {
            // SALE_CANCELED reloads the row and shows the error. SALE_INVOICED offers to download
            // the existing invoice instead of failing. Any other code only shows the error.
            switch (error.code) {
                case SALE_CANCELED:
                    showLoading(false);
                    shiftItemAdapter.ReloadItem(saleSelected.SaleEntityModelId);
                    error.showError(ActivitySales.this);
                    break;
                case SALE_INVOICED:
                    // When HasInvoiced is true the row is reloaded and the spinner is turned back
                    // on before the download starts. Otherwise the spinner stays hidden until
                    // downloadFile finds a URL, and the row is not reloaded.
                    if (saleSelected.HasInvoiced) {
                        showLoading(false);
                        shiftItemAdapter.ReloadItem(saleSelected.SaleEntityModelId);
                        DialogControl.showConfirmationDialog(ActivitySales.this, getString(R.string.dialog_invoice), error.getErrorMessage(ActivitySales.this), true, (confirm) -> {
                            if (confirm) {
                                showLoading(true);
                                downloadFile(saleSelected.SaleEntityModelId);
                            }
                        });
                    }else{
                        showLoading(false);
                        DialogControl.showConfirmationDialog(ActivitySales.this, getString(R.string.dialog_invoice), error.getErrorMessage(ActivitySales.this), true, (confirm) -> {
                            if (confirm) {
                                downloadFile(saleSelected.SaleEntityModelId);
                            }
                        });
                    }
                    break;
                default:
                    showLoading(false);
                    error.showError(ActivitySales.this);
                    break;
            }
        }
    };

    /**
     * Result of syncSale's syncTicket step, used for both the SYNC and CANCEL actions. On success
     * the invoice ticket is synced too, the row is reloaded and, in the cancel flow, the
     * cancel-reason dialog opens.
     */
    private final IServiceListener<Boolean> syncCallback = new IServiceListener<Boolean>() {
        @Override
        public void onSuccess(Boolean item) {
            SaleTicketHelper helper = new SaleTicketHelper(ActivitySales.this, mCompositeDisposable);
            helper.syncTicketInvoice(saleSelected, new IServiceListener<Boolean>() {
                @Override
                public void onSuccess(Boolean item) {
                    showLoading(false);
                    shiftItemAdapter.ReloadItem(saleSelected.SaleEntityModelId);

                    // Requires the cancel flag and a selected item whose id equals saleId,
                    // ignoring case, so a dialog for a different row never opens.
                    if (showCancelDialog && shiftItemSelected != null && shiftItemSelected.ShiftItemId.equalsIgnoreCase(saleId)) {
                        DialogControl.showDialogCancelReason(getSupportFragmentManager(), shiftItemSelected.ShiftItemId, ECancelType.SALE, currentUser.UserId, null, false, true);
                    }
                }

                @Override
                public void onError(ErrorHandler error) {
                    showLoading(false);
                    if(error != null) {
                        // NO_STAMP only refreshes the row with no message. Every other non-null
                        // error is shown to the user.
                        if(error.code == ErrorCode.NO_STAMP)
                            shiftItemAdapter.ReloadItem(saleSelected.SaleEntityModelId);
                        else
                            error.showError(getActivity());
                    }

                    // In the cancel flow the reason dialog opens even when the invoice sync fails,
                    // so cancelling never depends on that step succeeding.
                    if (showCancelDialog && shiftItemSelected!= null && shiftItemSelected.ShiftItemId.equalsIgnoreCase(saleId)) {
                        DialogControl.showDialogCancelReason(getSupportFragmentManager(), shiftItemSelected.ShiftItemId, shiftItemSelected.Type == EShiftItemType.SALE ? ECancelType.SALE : ECancelType.CASH_MOVEMENT, currentUser.UserId, null, false, true);
                    }
                }
            });
        }
        @Override
        public void onError(ErrorHandler error) {
            // A server-side SALE_CANCELED means the sale is already cancelled there. If the local
            // cancellation record has not been synced, it is loaded by SaleCancelledId and sent;
            // otherwise the row is only reloaded.
            switch (error.code) {
                case SALE_CANCELED:
                    if(!saleSelected.SaleCancelled.IsSyncronize){
                        LoadDataHelper.withCallback(LoadDataHelper.getSaleCancelled(getActivity(), saleSelected.SaleCancelledId), saleCancelledModel -> {
                            SaleSyncService saleCancel = new SaleSyncService(getActivity(), mCompositeDisposable, getDb());
                            saleCancel.sendSaleCanceled(new ArrayList<>(Arrays.asList(saleCancelledModel)), new IServiceListener<Boolean>() {
                                @Override
                                public void onSuccess(Boolean item) {
                                    showLoading(false);
                                    shiftItemAdapter.ReloadItem(saleSelected.SaleEntityModelId);
                                }

                                @Override
                                public void onError(ErrorHandler error) {
                                    showLoading(false);
                                    error.showError(getActivity());
                                }
                            });

                        });
                    }else{
                        showLoading(false);
                        shiftItemAdapter.ReloadItem(saleSelected.SaleEntityModelId);
                    }

                    break;
                // The sale is already invoiced on the server, so only the local row is refreshed.
                case SALE_INVOICED:
                    showLoading(false);
                    shiftItemAdapter.ReloadItem(saleSelected.SaleEntityModelId);
                    break;
                default:
                    showLoading(false);
                    // In the cancel flow a sync failure opens the cancel-reason dialog instead of
                    // showing the error, so the user can still cancel an item that did not sync.
                    // The cancel type follows the item's type.
                    if (showCancelDialog && shiftItemSelected != null && shiftItemSelected.ShiftItemId.equalsIgnoreCase(saleId)) {
                        DialogControl.showDialogCancelReason(getSupportFragmentManager(), shiftItemSelected.ShiftItemId, shiftItemSelected.Type == EShiftItemType.SALE ? ECancelType.SALE : ECancelType.CASH_MOVEMENT, currentUser.UserId, null, false, true);
                    }
                    else
                        error.showError(ActivitySales.this);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated and set outside the try block, so the view exists even if later
        // setup throws.
        binding = ActivitySalesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            setSupportActionBar(binding.appBarSales.toolbarSales);
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

            if (savedInstanceState != null){
                // A stored 0 restores DEFAULT; any other stored value restores SHIFT.
                int type = savedInstanceState.getInt("SaleViewType", 0);
                currentState  = type == 0 ? SaleViewType.DEFAULT: SaleViewType.SHIFT;
            }

            // Runs after the saved state is restored, so the first updateUI call starts from the
            // restored state.
            init();
            mBluetoothBroadCastReceiver = new BluetoothBroadcastReceiver();

        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stores the enum's numeric value, which onCreate maps back to a state.
        if(currentState != null){
            outState.putInt("SaleViewType", currentState.value);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter iFilterSale = new IntentFilter("com.dalrodor.nsposventa.SaleResult");
        // From Android 13 the receiver is registered with an explicit export flag;
        // RECEIVER_EXPORTED lets the broadcast be delivered from outside the app's own process.
        // Older versions use the two-argument form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(saleReceiver, iFilterSale, Context.RECEIVER_EXPORTED);
        }else{
            this.registerReceiver(saleReceiver, iFilterSale);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors the registration in onResume, so the receiver only runs while the activity is in
        // the foreground and each register is matched by exactly one unregister.
        this.unregisterReceiver(saleReceiver);
    }

    @Override
    public void onBackPressed() {
        // In portrait the items panel replaces the shift list, so back from SHIFT returns to the
        // list. In landscape both panels are visible, so back from SHIFT leaves the activity.
        switch (currentState) {
            case DEFAULT:
                super.onBackPressed();
                finish();
                break;
            case SHIFT:
                if(getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
                    updateUI(SaleViewType.DEFAULT);
                }else{
                    super.onBackPressed();
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the return from the payments screen opened by paySale. The row is reloaded only
        // on RESULT_OK with the resultBoucher extra set.
        if (requestCode == KeyConstants.KeyResultBoucher) {
            if (resultCode == RESULT_OK) {
                boolean hasResult = data != null ? data.getBooleanExtra("resultBoucher", false) : false;
                if (hasResult) {
                    shiftItemAdapter.ReloadItem(saleId);
                }
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs on every finish, including the back paths, so leaving always slides
        // left-in/right-out.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    private void init(){
        // Caches the activity for the async lambdas, builds the print helper over the database and
        // shows loading placeholders until the data chain completes.
        activity = getActivity();
        printHelper = new PrintHelper(this, getDb());
        ImageHelper.setBackgroundApp(this, binding.imgBackgroundSales);
        binding.containerShiftList.getRoot().showLoading();
        // The balance panel only gets a placeholder in landscape, where it is visible next to the
        // shift list from the start.
        if(getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            binding.containerBalance.getRoot().showLoading();

        loadUserData();
        setListeners();
    }

    private void loadUserData(){
        // Each step of the chain runs in the previous step's callback. A null company or user
        // stops it and turns the list placeholder into its (empty) content, so no adapter is ever
        // created in that case.
        String companyId = AppPreferences.getCompanyId(this);
        LoadDataHelper.withCallback(LoadDataHelper.getCompany(activity, companyId), companyModel -> {
            currentCompany = companyModel;
            // validate company
            if(companyModel!=null){
                LicenseControl.isLicenseActive(companyModel.CompanyId, getDb(), result -> {
                    // Invoicing is offered only when the license is active and the invoice
                    // preference is on.
                    this.NSInvoiceActive = result && AppPreferences.hasInvoice(this);

                    LoadDataHelper.withCallback(LoadDataHelper.getLoggedUser(activity), user -> {
                        currentUser = user;
                        if (currentUser != null) {
                            loadAdapters();
                        } else {
                            binding.containerShiftList.getRoot().showContent();
                        }

                    });
                });
            }else{
                binding.containerShiftList.getRoot().showContent();
            }
        });

        //Search
        binding.containerBalance.containerSearch.imgSearch.setVisibility(View.GONE);
        binding.containerBalance.containerSearch.imgNumericKeyboard.setVisibility(View.GONE);
        binding.containerBalance.containerSearch.imgUpdate.setVisibility(View.GONE);
        binding.containerBalance.containerSearch.imgBackSearch.setVisibility(View.VISIBLE);
        binding.containerBalance.containerSearch.imgBackSearch.setImageResource(R.drawable.magnify);
        binding.containerBalance.containerSearch.edtSearch.setHint(R.string.search_sales);
    }

    private void loadAdapters(){
        // Two independent printer checks build the two adapters. Only the shift adapter's callback
        // goes on to load the shift list.
        printHelper.hasPrinterForShiftBalance(hasPrinter -> {
            // Reprinting a shift balance needs both the permission and a printer for shift
            // balances.
            boolean canPrint = this.currentUser.HasUserPermissionTo(PermissionType.SHIFT_BALANCE_REPRINT) && hasPrinter;
            this.shiftAdapter = new ShiftAdapter(new ArrayList<>(), this.currentUser.IsAdmin, canPrint);
            this.shiftAdapter.setCallback(this);
            binding.containerShiftList.rvShift.setLayoutManager(new LinearLayoutManager(this));
            binding.containerShiftList.rvShift.setAdapter(shiftAdapter);

            loadShiftList();
        });

        printHelper.existsPrinters(hasPrinter -> {
            // Row button visibility comes from the invoice flag, printer availability and the four
            // cancel, resend and reprint permissions.
            shiftItemAdapter = new ShiftItemAdapter(new ArrayList<>(), NSInvoiceActive, hasPrinter, currentUser.HasUserPermissionTo(PermissionType.CASH_MOVEMENT_CANCEL), currentUser.HasUserPermissionTo(PermissionType.SALE_CANCEL), currentUser.HasUserPermissionTo(PermissionType.SALE_RESEND), currentUser.HasUserPermissionTo(PermissionType.SALE_REPRINT));
            shiftItemAdapter.setCallback(this);
            binding.containerBalance.rvSales.setLayoutManager(new LinearLayoutManager(this));
            binding.containerBalance.rvSales.setAdapter(shiftItemAdapter);
        });
    }

    private void setListeners(){
        binding.appBarSales.imgBackSales.setOnClickListener(view -> onBackPressed());

        binding.containerShiftList.imgShiftFilter.setOnClickListener(view -> {
            // Both filter buttons open the same shift dialog; only the integer passed differs, 0
            // here and 1 for the download button.
            DialogControl.showShiftDialog(getSupportFragmentManager(), 0);
        });

        binding.containerShiftList.imgDownloadShift.setOnClickListener(view -> {
            DialogControl.showShiftDialog(getSupportFragmentManager(), 1);
        });

        binding.appBarSales.imgSyncSales.setOnClickListener(view -> {
            // Syncing is started only after the user confirms.
            DialogControl.showConfirmationDialog(activity, getString(R.string.sales_sync), getString(R.string.sales_sync_message), true, (confirm) -> {
                if(confirm)
                    onSyncAccept();
            });
        });

        binding.containerBalance.containerSearch.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    String query = editable.toString();
                    saleFilter(query);
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
        });
    }

    private void loadShiftList(){
        // Asks for shifts with 150 as the quantity. A null result is treated as empty, which
        // produces the single "no sales" header.
        LoadDataHelper.withCallback(LoadDataHelper.loadShiftByQuantity(activity, currentUser,150), shiftModels -> {
            if(shiftModels == null)
                shiftModels = new ArrayList<>();

            if(shiftModels.size() > 0){
                // Marks the first shift as selected before the adapter gets the list, so
                // getSelectedShift can return it.
                shiftModels.get(0).IsSelected = true;
            }
            ShiftModel itemSelected = null;
            List<ShiftModel> shifts = shiftModels;
            updateShiftAdapter(shifts);
            // Only landscape loads the selected shift's items automatically. In portrait the user
            // stays on the list (DEFAULT) until a shift is tapped.
            if(getActivity() != null && getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
                itemSelected = shiftAdapter.getSelectedShift();
            }
            binding.containerShiftList.getRoot().showContent();
            if(itemSelected != null)
                loadSalesFromShift(itemSelected);
            else
                updateUI(SaleViewType.DEFAULT);
        });
    }

    private void updateShiftAdapter(List<ShiftModel> shiftModelList){
       // Does nothing until loadAdapters has created the shift adapter, for example when a filter
       // result arrives early.
       if(shiftAdapter!=null)
          this.shiftAdapter.setList(populateListByMonth(shiftModelList));
    }

    private void loadSalesFromShift(ShiftModel shiftModel){
        // With no shift, only the balance placeholder is cleared; the items list and the view
        // state stay as they were.
        if(shiftModel==null){
            binding.containerBalance.getRoot().showContent();
            return;
        }

        LoadDataHelper.withCallback(FormatTextUtility.getCurrency(getActivity()), currencyModel -> {

            // The selection and the cleared list are updated once currency is known, before sales
            // load. The opening row is always first.
            this.shiftSelected = shiftModel;
            this.shiftItems.clear();

            ShiftItemModel shiftStart = shiftModel.ToShiftItemModelStart(getString(R.string.shift_open));
            shiftItems.add(shiftStart);

            // Sales and cash movements are collected together so the sort interleaves them by
            // time. For example, a sale at 10:05, a movement at 09:50 and a sale at 11:00 end up
            // as movement, sale, sale.
            final List<ShiftItemModel> items = new ArrayList<>();

            LoadDataHelper.withCallback(LoadDataHelper.getSalesByShift(activity, shiftModel.ShiftId), saleEntityModels1 -> {
                if (saleEntityModels1 == null) {
                    saleEntityModels1 = new ArrayList<>();
                }
                // The pending legend appears when at least one sale of the shift has PENDING
                // status, and is hidden otherwise.
                boolean hasPendingSales = mLinq.Any(saleEntityModels1, saleEntityModel -> saleEntityModel != null && saleEntityModel.ESaleStatus_2 == ESaleStatus.PENDING);

                //Mostrar el icono de venta pendiente si hay ventas pendientes en el turno
                if (hasPendingSales) {
                    binding.containerBalance.layoutViewSaleStatusList.viewSalePending.setVisibility(View.VISIBLE);
                    binding.containerBalance.layoutViewSaleStatusList.txvSalePending.setVisibility(View.VISIBLE);
                }else{
                    binding.containerBalance.layoutViewSaleStatusList.viewSalePending.setVisibility(View.GONE);
                    binding.containerBalance.layoutViewSaleStatusList.txvSalePending.setVisibility(View.GONE);
                }

                // Ventas
                List<ShiftItemModel> salesItems = ToList(saleEntityModels1, currencyModel);

                if(mLinq.Any(salesItems))
                    items.addAll(salesItems);

                LoadDataHelper.withCallback(LoadDataHelper.getCashMovements(activity, shiftModel.ShiftId), cashMovements -> {
                    if (cashMovements == null) {
                        cashMovements = new ArrayList<>();
                    }

                    if (mLinq.Any(cashMovements)) {
                        final List<ShiftItemModel> cashItems = ToListCashMovement(cashMovements);
                        if (mLinq.Any(cashItems))
                            items.addAll(cashItems);
                    }

                    if (mLinq.Any(items)) {
                        // Sorts ascending by Date. Only the middle items are sorted, so the
                        // opening and closing rows keep their positions.
                        Collections.sort(items, (shiftItemModel, shiftItemModel2) -> shiftItemModel.Date.compareTo(shiftItemModel2.Date));
                        shiftItems.addAll(items);
                    }

                    // The closing row is added only when ToShiftItemModelEnd returns non-null.
                    ShiftItemModel shiftEnd = shiftModel.ToShiftItemModelEnd(getString(R.string.shift_closed));
                    if (shiftEnd != null)
                        shiftItems.add(shiftEnd);

                    shiftItemAdapter.setList(shiftItems);
                    // Switching to SHIFT after setList lets updateUI see the new item count when
                    // it decides whether to show the no-info panel.
                    updateUI(SaleViewType.SHIFT);
                    binding.containerBalance.getRoot().showContent();
                });
            });
        });
    }

    private void updateUI(SaleViewType viewType){
        // Portrait shows one panel at a time with a slide animation. Landscape always keeps the
        // shift list visible.
        currentState = viewType;
        boolean isPortrait = getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        int balanceVisibility = View.VISIBLE;
        int shiftListVisibility;
        int noInfoVisibility = View.GONE;

        switch (currentState) {
            case DEFAULT:
                if(isPortrait)
                    binding.containerBalance.getRoot().setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_down));
                balanceVisibility = View.GONE;
                shiftListVisibility = View.VISIBLE;
                break;
            case SHIFT:
                shiftListVisibility = isPortrait ? View.GONE : View.VISIBLE;
                if(isPortrait)
                    binding.containerBalance.getRoot().setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up));
                // With no selected shift or an empty adapter, the no-info panel replaces the items
                // panel.
                if(shiftSelected==null || shiftItemAdapter.getItemCount() <= 0) {
                    balanceVisibility = View.GONE;
                    noInfoVisibility = View.VISIBLE;
                }
                break;
            default:
                // Any other state hides both panels and leaves the no-info panel hidden.
                balanceVisibility = View.GONE;
                shiftListVisibility = View.GONE;
                break;
        }

        binding.containerBalance.getRoot().setVisibility(balanceVisibility);
        binding.containerShiftList.getRoot().setVisibility(shiftListVisibility);
        binding.containerNoInfo.getRoot().setVisibility(noInfoVisibility);
    }

    /**
     * Builds a mixed list of header strings and ShiftModel rows in the input order. A header is
     * inserted whenever the start month differs from the previous header's month. For example, an
     * open shift followed by shifts in months 5, 5 and 4, with today in month 5, gives:
     * current-shift header, open shift, current-month header, shift, shift, "APRIL yyyy"-style
     * header, shift. Month numbers alone are compared, not years.
     */
    private List<Object> populateListByMonth(List<ShiftModel> listShifts) {
        final List<Object> list = new ArrayList<>();

        if(listShifts!=null && listShifts.size()>0){
            final Date dateToday = new Date();
            int currentMonth = 0;

            for (int i = 0; i < listShifts.size(); i++) {
                ShiftModel shiftModel = listShifts.get(i);

                if (i == 0){
                    // An open first shift (null EndDate) gets the current-shift header and leaves
                    // currentMonth unchanged, so the next shift's month is compared against the
                    // initial 0.
                    if (listShifts.get(0).EndDate == null) {
                        list.add(getString(R.string.shift_current));
                    } else if (DateUtils.getMonth(shiftModel.StartDate) != currentMonth) {
                        currentMonth = DateUtils.getMonth(shiftModel.StartDate);
                        String title =DateUtils.getMonth(shiftModel.StartDate) == DateUtils.getMonth(dateToday)? getString(R.string.current_month): sdf.format(shiftModel.StartDate).toUpperCase();
                        list.add(title);
                    }
                }else {
                    if (DateUtils.getMonth(shiftModel.StartDate) != currentMonth) {
                        currentMonth = DateUtils.getMonth(shiftModel.StartDate);
                        String title =  DateUtils.getMonth(shiftModel.StartDate) == DateUtils.getMonth(dateToday)? getString(R.string.current_month): sdf.format(shiftModel.StartDate).toUpperCase();
                        list.add(title);
                    }
                }

                list.add(shiftModel);
            }
        }else{
            // An empty or null list shows a single "no sales" string row instead of shifts.
            list.add(getString(R.string.no_sales));
        }

        return list;
    }

    private List<ShiftItemModel> ToList(List<SaleEntityModel> sales, CurrencyModel currency) {
        List<ShiftItemModel> salesList = new ArrayList<>();
        for (SaleEntityModel entity : sales) {
            // Each sale becomes a row with an empty first argument and the shared currency; order
            // is preserved.
            salesList.add(entity.ToShiftItem("", currency));
        }
        return salesList;
    }

    private List<ShiftItemModel> ToListCashMovement(List<CashMovement> cashMovements) {
        List<ShiftItemModel> cashList = new ArrayList<>();
        for (CashMovement cash : cashMovements) {
            cashList.add(cash.ToShiftItemModel());
        }
        return cashList;
    }

    @Override
    public void onShiftItemButtonClick(EShiftItemButton buttonType, ShiftItemModel item) {
        // Reset first so that only the CANCEL path below leaves the flag set for the sync
        // callbacks.
        showCancelDialog = false;

        if(item==null)
            return;

        FragmentManager fragmentManager = getSupportFragmentManager();

        switch (buttonType){
            case DETAIL:{
                // Types other than SALE and CASH_MOVEMENT, such as the opening and closing rows,
                // do nothing for DETAIL and PRINT.
                if (item.Type == EShiftItemType.SALE)
                    DialogControl.showDialogSaleDetails(fragmentManager, item.ShiftItemId);
                else if (item.Type == EShiftItemType.CASH_MOVEMENT) {
                    DialogControl.showCashDetailDialog(fragmentManager, item.ShiftItemId, null, null, null);
                }
            }break;

            case EMAIL:{
                DialogControl.showDialogEmail(fragmentManager, item.ShiftItemId);
            }break;

            case PRINT:{
                if (item.Type == EShiftItemType.SALE)
                    printHelper.printTicket(item.ShiftItemId, true);
                else if (item.Type == EShiftItemType.CASH_MOVEMENT) {
                     printHelper.printCashMovement(item.ShiftItemId, true);
                }
            }break;

            case CANCEL: {
                // Sales are synced first through syncSale(true), and syncCallback opens the reason
                // dialog afterwards. Cash movements open the reason dialog immediately.
                saleId = item.ShiftItemId;
                shiftItemSelected = item;
                showCancelDialog = true;

                if (item.Type == EShiftItemType.SALE)
                    syncSale(true);
                else
                   DialogControl.showDialogCancelReason(fragmentManager, item.ShiftItemId, ECancelType.CASH_MOVEMENT, currentUser.UserId, null, false, true);

            }break;
            case PAY: {
                saleId = item.ShiftItemId;
                // paySale decides from the stored status whether payment can continue.
                paySale(saleId);
            } break;
            case INVOICE:{
                // Loads the full sale, then syncs its ticket. invoiceCallback finishes with the
                // invoice dialog or the download offer; a missing sale only hides the spinner.
                if(!TextUtils.isEmpty(item.ShiftItemId)) {
                    saleId = item.ShiftItemId;
                    showLoading(true);
                    LoadDataHelper.withCallback(LoadDataHelper.getSaleComplete(this, saleId), saleEntityModel -> {
                        if (saleEntityModel != null) {
                            saleSelected = saleEntityModel;
                            SaleTicketHelper helper = new SaleTicketHelper(this, mCompositeDisposable);
                            helper.syncTicket(saleEntityModel, invoiceCallback);
                        } else {
                            showLoading(false);
                        }
                    });
                }
            }break;
            case SYNC:{
                if(!TextUtils.isEmpty(item.ShiftItemId)) {
                    saleId = item.ShiftItemId;
                    syncSale(false);
                }
            }break;

            case DOWNLOAD_INVOICE: {
                if (!TextUtils.isEmpty(item.ShiftItemId)) {
                    saleId = item.ShiftItemId;
                    // The file is fetched directly, with no sync beforehand.
                    downloadFile(item.ShiftItemId);
                }
            } break;

            default:break;
        }
    }

    private void showLoading(boolean show){
        // Toggles the spinner, its "loading" text and the overlay container together, clearing the
        // text when hidden.
        binding.containerLoading.progressLoading.setVisibility(show ? View.VISIBLE: View.GONE );

        binding.containerLoading.txvResult.setText(show? getString(R.string.load_process) : "");

        binding.containerLoading.getRoot().setVisibility(show? View.VISIBLE: View.GONE );
    }

    private void downloadFile(String saleId) {
        // Looks up the invoice URL for this company and sale. An empty URL ends the flow silently,
        // with no message and the spinner left as it was. The file is saved as the sale id plus
        // ".pdf", e.g. "abc123.pdf", and opened as a PDF on success.
        LoadDataHelper.withCallback(LoadDataHelper.getUrlInvoice(this, currentCompany.CompanyId, saleId), url -> {
            if (!TextUtils.isEmpty(url)) {
                showLoading(true);

                String fileName = saleId + ".pdf";

                DownloadHelper.downloadFile(getInvoiceApi(), url, getContentResolver(), fileName, new IServiceListener<Uri>() {
                    @Override
                    public void onSuccess(Uri item) {
                        showLoading(false);
                        ApplicationHelper.openPDF(ActivitySales.this, item);
                    }

                    @Override
                    public void onError(ErrorHandler error) {
                        showLoading(false);
                        error.showError(ActivitySales.this);
                    }
                });
            }
        });
    }

    private void paySale(String saleId) {
        // Only a PENDING sale opens the payments screen. It passes SALEID, the detail count as a
        // double (0.0 when null) and KEYCONTINUESALE true, and the result comes back to
        // onActivityResult. Any other status shows a toast: CANCELLED gives the cancelled message
        // and everything else the paid message.
        LoadDataHelper.withCallback(getDb().saleEntityDao().findById(saleId), saleEntityModel -> {
            if (saleEntityModel.ESaleStatus_2 == ESaleStatus.PENDING) {

                Bundle args = new Bundle();
                args.putString("SALEID", saleId);

                LoadDataHelper.withCallback(LoadDataHelper.getSaleDetailsCount(activity, saleId), detailsCount -> {
                    args.putDouble("SALEDETAILIST", detailsCount == null ? 0.0 : detailsCount.doubleValue());
                    args.putBoolean("KEYCONTINUESALE", true);

                    Intent intent = new Intent(getActivity(), ActivityPayments.class);
                    intent.putExtras(args);
                    startActivityForResult(intent, KeyConstants.KeyResultBoucher);
                    if(getActivity() != null)
                       getActivity().overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                });
            } else {
                String message = saleEntityModel.ESaleStatus_2 == ESaleStatus.CANCELLED ? getString(R.string.sale_canceled) : getString(R.string.sale_paid);
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void saleFilter(String query) {
        if(shiftItemAdapter == null)
            return;

        // An empty query restores the full list. Otherwise only SALE rows whose ShortTitle
        // contains the query, compared in upper case, are kept, so cash movements and the opening
        // and closing rows disappear. When nothing matches, the adapter keeps whatever it showed
        // before.
        if (TextUtils.isEmpty(query)) {
            shiftItemAdapter.setList(shiftItems);
        } else {
            final List<ShiftItemModel> filteredList = mLinq.Where(this.shiftItems, saleEntity -> saleEntity != null && saleEntity.Type == EShiftItemType.SALE && saleEntity.ShortTitle.toUpperCase().contains(query.toUpperCase()));
            if(mLinq.Any(filteredList))
               shiftItemAdapter.setList(filteredList);
        }
    }

    public void syncSale(boolean isCancel) {
        // Loads the complete sale for saleId and syncs its ticket through syncCallback. If the
        // sale cannot be loaded, it is repaired and then cancelled: directly in the cancel flow,
        // or after a yes/no confirmation in the sync flow. The cancel dialog uses the logged user
        // id from preferences rather than currentUser.
        showLoading(true);

        LoadDataHelper.withCallback(LoadDataHelper.getSaleComplete(this, saleId), saleEntityModel -> {
            if (saleEntityModel != null) {
                saleSelected = saleEntityModel;
                SaleTicketHelper helper = new SaleTicketHelper(this, mCompositeDisposable);
                helper.syncTicket(saleEntityModel, syncCallback);
            } else {
                showLoading(false);
                if(isCancel) {
                    LoadDataHelper.repairSale(activity, saleId, error -> {
                        if (error == null) {
                            DialogControl.showDialogCancelReason(getSupportFragmentManager(), saleId, ECancelType.SALE, AppPreferences.getLoggedUser(getActivity()), null, false, true);
                        } else {
                            Toast.makeText(getActivity(), getString(R.string.error_loaddata), Toast.LENGTH_SHORT).show();
                        }
                    });
                }else{
                    DialogControl.showConfirmationDialog(getActivity(),
                                getString(R.string.sale_with_errors_tile),
                                getString(R.string.sale_with_errors_description),
                                String.format("%s, %s", getString(R.string.yes), getString(R.string.dialog_cancel)),
                                String.format("%s, %s", getString(R.string.no), getString(R.string.button_back)),
                                true,
                                confirm -> {
                                    if (confirm){
                                        LoadDataHelper.repairSale(getActivity(), saleId, error -> {
                                            if (error == null) {
                                                DialogControl.showDialogCancelReason(getSupportFragmentManager(), saleId, ECancelType.SALE, AppPreferences.getLoggedUser(getActivity()), null, false, true);
                                            } else {
                                                Toast.makeText(getActivity(), getString(R.string.error_loaddata), Toast.LENGTH_SHORT).show();
                                            }
                                        });

                                    }
                        });
                }
            }
        });
    }

    @Override
    public void OnDetailClickListener(Object object) {
        // Only ShiftModel rows react; header strings are ignored. The tapped shift is marked
        // selected and its items are loaded.
        if (object instanceof ShiftModel) {
            ShiftModel shiftModel = (ShiftModel) object;
            shiftAdapter.updateSelectedItem(object);
            loadSalesFromShift(shiftModel);
        }
    }

    @Override
    public void OnPrintClickListener(Object object) {
        ShiftModel shiftModel = (ShiftModel) object;

        // Prints the balance of the tapped shift through the shared disposable container.
        if(shiftModel!=null)
           printHelper.printShiftBalance(shiftModel.ShiftId, mCompositeDisposable);
    }

    @Override
    public void OnResumeClickListener(Object object) {
        ShiftModel shiftModel = (ShiftModel) object;
        if (shiftModel != null)
            DialogControl.showDialogShiftResume(getSupportFragmentManager(), shiftModel.ShiftId);
    }

    @Override
    public void onItemOptionsClickListener(Object sender, ShiftItemModel item) {
        // The anchor must be a View, because the popup is positioned on it.
        if (sender == null || !(sender instanceof View)
                || item == null)
            return;

        final PopupMenu popupMenu = new PopupMenu(this, (View) sender);
        popupMenu.inflate(R.menu.shift_item_menu);

        boolean isSaleOrCashMovement = item.Type == EShiftItemType.SALE || item.Type == EShiftItemType.CASH_MOVEMENT;
        // The resend permission controls the email entry.
        boolean removeResend = !this.currentUser.HasUserPermissionTo(PermissionType.SALE_RESEND);
        boolean removeCancel = false;

        if (isSaleOrCashMovement)
           removeCancel = !this.currentUser.HasUserPermissionTo(item.Type == EShiftItemType.SALE ? PermissionType.SALE_CANCEL : PermissionType.CASH_MOVEMENT_CANCEL);

        // Pending rows keep Pay, keep Cancel when permitted and keep Sync only for sales; email,
        // print, invoice and download are removed. This runs synchronously, while the other
        // statuses wait for the printer check.
        if (item.Status == ESaleStatus.PENDING) {
            showMenu(popupMenu, item, true, true, removeCancel, false, true, true, item.Type != EShiftItemType.SALE);
        }

        //Validar si existen impresoras y permisos para reimprimir
        boolean finalRemoveCancel = removeCancel;
        // Each row has one status, so showMenu runs at most once per tap. A status outside these
        // four shows no menu.
        printHelper.existsPrinters(hasPrinter -> {
            boolean hasPrinter2 = hasPrinter && currentUser.HasUserPermissionTo(PermissionType.SALE_REPRINT);
            // Confirmed rows drop Pay and Download, and show Invoice only when invoicing is
            // active.
            if (item.Status == ESaleStatus.CONFIRMED) {
                showMenu(popupMenu, item, removeResend, !hasPrinter2, finalRemoveCancel, true, !NSInvoiceActive, true, item.Type != EShiftItemType.SALE);
            }

            if (item.Status == ESaleStatus.CANCELLED) {
                // Cancelled rows drop Cancel, Pay, Invoice and Download; email and print still
                // follow permissions and printers.
                showMenu(popupMenu, item, removeResend, !hasPrinter2, true, true, true, true, item.Type != EShiftItemType.SALE);
            }

            //Venta facturada: mostrar la descarga de factura si la facturación está activa
            if (item.Status == ESaleStatus.INVOICED) {
                // Invoiced rows keep Download only when invoicing is active, and never show
                // Cancel, Pay or Invoice.
                showMenu(popupMenu, item, removeResend, !hasPrinter2, true, true, true, !NSInvoiceActive, item.Type != EShiftItemType.SALE);
            }
        });
    }

    public void showMenu(PopupMenu popupMenu, ShiftItemModel item, boolean removeEmail, boolean removePrint, boolean removeCancel, boolean removePay, boolean removeInvoice, boolean removeDownloadInvoice, boolean removeSync) {
        // Removes the flagged entries from the inflated menu, then routes each click into
        // onShiftItemButtonClick.
        if (removeEmail)
            popupMenu.getMenu().removeItem(R.id.itemEmail);
        if (removePrint)
            popupMenu.getMenu().removeItem(R.id.itemPrint);
        if (removeInvoice)
            popupMenu.getMenu().removeItem(R.id.itemInvoice);
        if (removeCancel)
            popupMenu.getMenu().removeItem(R.id.itemCancel);
        if(removePay)
            popupMenu.getMenu().removeItem(R.id.itemPay);
        if(removeDownloadInvoice)
            popupMenu.getMenu().removeItem(R.id.itemDownloadInvoice);
        if(removeSync)
            popupMenu.getMenu().removeItem(R.id.itemSync);

        //Click listener
        popupMenu.setOnMenuItemClickListener(menuItem -> {
            EShiftItemButton buttonType = EShiftItemButton.NONE;

            if (menuItem.getItemId() == R.id.itemEmail) {
                buttonType = EShiftItemButton.EMAIL;
            } else if (menuItem.getItemId() == R.id.itemPrint) {
                buttonType = EShiftItemButton.PRINT;
            } else if (menuItem.getItemId() == R.id.itemCancel) {
                buttonType = EShiftItemButton.CANCEL;
            } else if (menuItem.getItemId() == R.id.itemPay) {
                buttonType = EShiftItemButton.PAY;
            } else if (menuItem.getItemId() == R.id.itemSync) {
                buttonType = EShiftItemButton.SYNC;
            }

            // Both the download entry and the invoice entry map to INVOICE. Unknown ids stay NONE,
            // which the dispatcher ignores.
            if (menuItem.getItemId() == R.id.itemDownloadInvoice || menuItem.getItemId() == R.id.itemInvoice) {
                buttonType = EShiftItemButton.INVOICE;
            }

            onShiftItemButtonClick(buttonType, item);
            // Returning true marks the click as handled.
            return true;
        });
        popupMenu.show();
    }

    private void onSyncAccept(){
        // Does nothing while KeyConstants.IsCurrentSync is set. After a successful upload, only
        // landscape reloads the selected shift's items; the shift list itself is not reloaded.
        if(!KeyConstants.IsCurrentSync){
            showLoading(true);
            SaleToServerService sales = new SaleToServerService(activity, ESyncType.SALES_SYNC, currentCompany.CompanyId, getDb(), mCompositeDisposable);
            sales.initSaleToServer(new IServiceListener<Boolean>() {
                @Override
                public void onSuccess(Boolean item) {
                    showLoading(false);
                    ShiftModel itemSelected = null;
                    if(getActivity() != null && getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
                        itemSelected = shiftAdapter.getSelectedShift();
                    }

                    binding.containerShiftList.getRoot().showContent();

                    if(itemSelected != null)
                       loadSalesFromShift(itemSelected);
                }

                @Override
                public void onError(ErrorHandler error) {
                    showLoading(false);
                    error.showError(activity);
                }
            });
        }
    }

    @Override
    public void OnShiftFilter(Date dateInit, Date dateFinish, boolean hasSelectShift) {
        // Replaces the shift list with the filtered result. The items panel and the current
        // selection are left unchanged.
        LoadDataHelper.withCallback(LoadDataHelper.loadShiftFiltered(this, currentUser, dateInit, dateFinish, hasSelectShift), this::updateShiftAdapter);
    }

    @Override
    public void OnShiftFilterDownload(Date dateInit, Date dateFinish, boolean hasSelectShift) {
        String companyId = AppPreferences.getCompanyId(this);
        String deviceId = AppPreferences.getDevice(this);

        // Builds a query model rather than a real shift: a closed-shift date range for this device
        // and company, where SearchByInitDate is the inverse of hasSelectShift. shiftCallback
        // reloads the list after the download.
        DeviceModel device = new DeviceModel();
        device.DeviceId = deviceId;
        ShiftModel shiftModel = new ShiftModel();
        shiftModel.StartDate = dateInit;
        shiftModel.EndDate = dateFinish;
        shiftModel.IsClosedShift = true;
        shiftModel.SearchByInitDate = !hasSelectShift;
        shiftModel.Device = device;
        shiftModel.CompanyId = companyId;

        showLoading(true);
        SalesSyncHelper syncHelper = new SalesSyncHelper(this, mCompositeDisposable, getDb(), shiftCallback, shiftModel, false, false);
        syncHelper.syncSalesData();
    }

    @Override
    public void OnCancelItem(String saleId) {
        // Refreshes only the cancelled row.
        shiftItemAdapter.ReloadItem(saleId);
    }

    public void syncFinish() {
        // Reloads the selected shift only while no sale has been selected by a sync or invoice
        // action. If no shift is selected either, only the balance placeholder is cleared.
        if(saleSelected != null)
           return;

        loadSalesFromShift(shiftSelected);
    }

    @Override
    public void onInvoiceFinish() {
        // Refreshes the row of the sale that was last acted on.
        shiftItemAdapter.ReloadItem(saleId);
    }
}
