/*
 * Shows the per-payment-method balance a cashier confirms when opening or closing a shift, then
 * saves the shift and returns to the caller. onCreate gets a shift id from the saved state or the
 * launching intent and passes it to getShift. getShift either builds a new open shift or loads an
 * existing one to close, and loadBalanceList, processBalanceList and initBalanceAdapter then fill
 * and show the rows. Tapping a row opens an amount dialog whose answer returns through
 * OnAmountChange into the row held in balanceSelected. Confirming runs openShift or closeShift,
 * which save the shift, try to sync it, and finish with RESULT_OK.
 */
package com.dalrodor.nsposventa.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.adapters.BalanceAdapter;
import com.dalrodor.nsposventa.databinding.ActivityShiftBalanceBinding;
import com.dalrodor.nsposventa.dialogs.DialogControl;
import com.dalrodor.nsposventa.entities.BalanceModel;
import com.dalrodor.nsposventa.entities.ShiftModel;
import com.dalrodor.nsposventa.enums.ESyncType;
import com.dalrodor.nsposventa.helpers.PrintHelper;
import com.dalrodor.nsposventa.helpers.SaleTicketHelper;
import com.dalrodor.nsposventa.interfaces.IAmountChangeListener;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.services.SaleSyncService;
import com.dalrodor.nsposventa.services.SaleToServerService;
import com.dalrodor.nsposventa.utils.AnalyticsUtil;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.ErrorHandler;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.ImageHelper;
import com.dalrodor.nsposventa.utils.KeyConstants;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import timber.log.Timber;

public class ActivityShiftBalance extends ActivityBase implements IAmountChangeListener {

    private ActivityShiftBalanceBinding binding;
    /**
     * Shift being opened or closed; it is null until a callback in getShift sets it, so
     * onSaveInstanceState stores an empty id if the screen is destroyed before then.
     */
    private ShiftModel shift;
    /**
     * Rows shown in the adapter; a non-empty list restored from saved state makes loadBalanceList
     * skip the database query.
     */
    private List<BalanceModel> balanceList = new ArrayList<>();
    private BalanceAdapter balanceAdapter;
    /**
     * Row whose amount dialog is open; OnAmountChange writes into it and OnAmountCancel clears it.
     */
    private BalanceModel balanceSelected;
    /**
     * True when the screen opens a new shift and false when it closes one; it picks the titles and
     * which of openShift or closeShift the confirm button runs, and it is saved so a recreated
     * screen keeps its mode.
     */
    private boolean isOpenShift = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShiftBalanceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.layoutToolbar.toolbar);

        loadBackground();

        // After recreation the id, the mode and the edited rows come from the bundle; on a first
        // start only the intent's ShiftId extra is read, and a null or empty value asks for a new
        // shift.
        String id = "";
        if (savedInstanceState != null) {
            id = savedInstanceState.getString("ShiftId", "");
            isOpenShift = savedInstanceState.getBoolean("IsOpenShift", false);
            // Restoring the edited rows keeps amounts typed before a rotation, because
            // loadBalanceList only queries when this list is empty.
            balanceList = getBalanceList(savedInstanceState.getString("ListBalance", ""));
        } else {
            id = getIntent().getStringExtra("ShiftId");
        }
        getShift(id);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ShiftId", shift != null ? shift.ShiftId : "");
        outState.putBoolean("IsOpenShift", isOpenShift);
        if (balanceAdapter != null && balanceAdapter.getItemCount() > 0) {
            // The adapter's JSON is stored only when it has rows, and getBalanceList turns it back
            // into a list on recreation.
            outState.putString("ListBalance", balanceAdapter.getJsonBalanceList());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // Back leaves with RESULT_CANCELED and no extras.
        onFinish(false);
    }


    private void loadBackground() {
        ImageHelper.setBackgroundApp(getActivity(), binding.imgBackgroundShift);
    }

    private void setListeners() {
        binding.layoutToolbar.imgBackToolbar.setOnClickListener(view -> onFinish(false));

        // A positive answer in the confirmation dialog runs openShift or closeShift, depending on
        // the current mode.
        binding.layoutPaymentBalance.btnConfirmBalance.setOnClickListener(v -> DialogControl.showConfirmationDialog(getActivity(), getString(R.string.dialog_confirm), getString(R.string.dialog_confirm_message), true, response -> {
            if (response) {
                if (isOpenShift) {
                    openShift();
                } else {
                    closeShift();
                }
            }
        }));
    }

    private void getShift(String ShiftId) {
        // The loading view stays up until initBalanceAdapter hides it. The logged user is fetched
        // first so a new shift can carry its UserId.
        showLoading(true);
        String companyId = AppPreferences.getCompanyId(getActivity());
        String device = AppPreferences.getDevice(getActivity());

        LoadDataHelper.withCallback(LoadDataHelper.getLoggedUser(getActivity()), loggedUser -> {
            // An empty id gets a random UUID. A non-empty id with isOpenShift already true can
            // only come from a restored bundle, so the id generated before recreation is reused
            // and the new shift keeps one identity.
            if (TextUtils.isEmpty(ShiftId) || this.isOpenShift) {
                isOpenShift = true;
                shift = new ShiftModel();
                shift.ShiftId = TextUtils.isEmpty(ShiftId) ? UUID.randomUUID().toString() : ShiftId;
                shift.CompanyId = companyId;
                shift.IsClosedShift = false;
                shift.InitialFund = 0;
                shift.UserId = loggedUser != null ? loggedUser.UserId : null;
                shift.DeviceId = device;
                loadBalanceList();
            } else {
                isOpenShift = false;
                // For closing, the stored shift is loaded and marked closed in memory before the
                // balance query; a null result logs the id and leaves with RESULT_CANCELED.
                try {
                    final String shiftIdForLog = ShiftId;
                    LoadDataHelper.withCallback(LoadDataHelper.getShift(getActivity(), ShiftId), shiftModel -> {
                        shift = shiftModel;
                        if (shift != null){
                            shift.IsClosedShift = true;
                        } else {
                            Timber.e("El turno regresó nulo:%s", shiftIdForLog);
                            onFinish(false);
                            return;
                        }
                        loadBalanceList();
                    });
                } catch (Exception ex) {
                    Timber.e(ex);
                    onFinish(false);
                }
            }
            // Titles and listeners are set as soon as the mode is known, without waiting for the
            // balance-list callbacks started above.
            int title = isOpenShift ? R.string.dialog_balance_title_open : R.string.dialog_balance_title_close;
            int message = isOpenShift ? R.string.dialog_balance_message_open : R.string.dialog_balance_message_close;
            binding.layoutPaymentBalance.txvShiftBalanceTitle.setText(title);
            binding.layoutPaymentBalance.txvShiftBalanceMessage.setText(message);
            setListeners();
        });

    }

    /**
     * An empty string or a parse error yields an empty list, which sends loadBalanceList back to
     * querying.
     */
    private List<BalanceModel> getBalanceList(String json) {
        List<BalanceModel> balanceList = new ArrayList<>();
        if (TextUtils.isEmpty(json)) return balanceList;
        try {
            Type listType = new TypeToken<List<BalanceModel>>() {
            }.getType();
            balanceList = new Gson().fromJson(json, listType);
        } catch (Exception ex) {
            Timber.e(ex);
        }

        return balanceList;
    }

    private void loadBalanceList() {

        if (!mLinq.Any(this.balanceList)) {
            // The third argument is true for an opening shift, because IsClosedShift is false
            // there and was set to true for closing.
            LoadDataHelper.withCallback(LoadDataHelper.getBalancePaymentMethods(getActivity(), this.shift, !this.shift.IsClosedShift), list -> {
                this.balanceList = list;
                processBalanceList();
            });
        } else {
            processBalanceList();
        }
    }

    private void processBalanceList() {
        // The preload runs only when there are rows and a shift is being opened; otherwise the
        // rows are shown unchanged.
        if (mLinq.Any(this.balanceList) && this.isOpenShift) {
            double amount = AppPreferences.getShiftAmount(getActivity());

            LoadDataHelper.withCallback(FormatTextUtility.getCurrency(getActivity()), currency -> {

                // Preload the saved shift amount on the cash payment method in the local currency
                BalanceModel balance = mLinq.FirstOrDefault(this.balanceList, item -> item != null && item.PaymentMethodId == 1 && item.CurrencyId.toUpperCase().equals(currency.CurrencyId.toUpperCase()));
                // Only a zero or negative amount is replaced. For example, a restored 250.0 stays,
                // while 0.0 takes the amount saved in preferences; currency ids are compared
                // case-insensitively.
                if (balance != null && balance.Amount <= 0) {
                    balance.Amount = amount;
                }
                initBalanceAdapter(this.balanceList);

            });
        } else {
            initBalanceAdapter(this.balanceList);
        }
    }

    /**
     * Builds a fresh adapter on each call and hides the loading view, which ends the chain started
     * in getShift. Tapping a row stores it in balanceSelected and opens the amount dialog with the
     * row's current amount, exchange rate, currency and payment method.
     */
    public void initBalanceAdapter(List<BalanceModel> balanceList) {
        balanceAdapter = new BalanceAdapter();
        balanceAdapter.setList(balanceList);
        balanceAdapter.setCallback(balanceModel -> {
            balanceSelected = balanceModel;
            if (balanceSelected != null) {
                DialogControl.showDialogAmount(getSupportFragmentManager(), this.balanceSelected.Amount, this.balanceSelected.ExchangeRate, false, false, this.balanceSelected.Currency.CurrencyId, this.balanceSelected.PaymentMethodId, 0, false);
            }
        });
        binding.layoutPaymentBalance.rvBalancePayments.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.layoutPaymentBalance.rvBalancePayments.setAdapter(balanceAdapter);
        showLoading(false);
    }

    /**
     * A confirmed finish returns RESULT_OK with the mode and the shift id as extras, so shift must
     * be set when isConfirm is true; otherwise an empty intent goes back with RESULT_CANCELED.
     */
    private void onFinish(boolean isConfirm) {
        Intent intent = new Intent();
        if (isConfirm) {
            intent.putExtra("IsOpenShift", isOpenShift);
            intent.putExtra("ShiftId", shift.ShiftId);
        }
        setResult(isConfirm ? RESULT_OK : RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Copies the adapter's rows into the shift and stamps the start time before saving. A save
     * error is only logged, and the shift is then sent through SaleSyncService.
     */
    private void openShift() {
        shift.Balance = balanceAdapter.getList();
        shift.StartDate = FormatTextUtility.getDateWithTimeZone(new Date());
        LoadDataHelper.withCallback(LoadDataHelper.saveShift(getActivity(), this.shift), exception -> {
            if (exception != null) Timber.e(exception);
            showLoading(true);
            SaleSyncService saleSyncService = new SaleSyncService(getActivity(), mCompositeDisposable, getDb());
            List<ShiftModel> shifts = new ArrayList<>(Arrays.asList(shift));
            saleSyncService.sendShifts(shifts, true, new IServiceListener<Boolean>() {
                @Override
                public void onSuccess(Boolean item) {
                    // Success and error both finish with RESULT_OK, so the caller treats the shift
                    // as opened even when the send fails.
                    showLoading(false);
                    onFinish(true);
                }

                @Override
                public void onError(ErrorHandler error) {
                    showLoading(false);
                    onFinish(true);
                }
            });
        });
    }

    /**
     * Marks the shift closed, appends the adapter's rows to any balance it already had, and stamps
     * the end time before saving.
     */
    private void closeShift() {
        if (shift.Balance == null) shift.Balance = new ArrayList<>();
        shift.IsClosedShift = true;
        shift.IsUpdateShift = false;
        shift.Balance.addAll(balanceAdapter.getList());

        shift.EndDate = FormatTextUtility.getDateWithTimeZone(new Date());


        LoadDataHelper.withCallback(LoadDataHelper.saveShift(getActivity(), this.shift), exception -> {
            if (exception != null) Timber.e(exception);
            // After the save, a shift-close analytics event is logged. The balance is printed only
            // when a shift-balance printer reports connected, and the sync step below runs either
            // way.
            AnalyticsUtil.shiftClose(FirebaseAnalytics.getInstance(mWeakRefActivity.get()));
            PrintHelper printHelper = new PrintHelper(this, getDb());
            printHelper.hasPrinterForShiftBalance(isConnected -> {
                if (isConnected) {
                    printHelper.printShiftBalance(shift.ShiftId, mCompositeDisposable);
                }

                if (shift != null && shift.IsClosedShift) {
                    showLoading(true);
                    // A shift with no ShiftSyncId goes through a full SaleToServerService sales
                    // sync, unless KeyConstants.IsCurrentSync is true, in which case the screen
                    // closes at once. A shift that has a ShiftSyncId is synced on its own through
                    // SaleTicketHelper.
                    if (FormatTextUtility.isNullOrEmpty(shift.ShiftSyncId)) {
                        if (!KeyConstants.IsCurrentSync) {
                            Activity activity = getActivity();
                            new SaleToServerService(activity, ESyncType.SALES_SYNC, shift.CompanyId, getDb(), mCompositeDisposable).initSaleToServer(new IServiceListener<Boolean>() {
                                @Override
                                public void onSuccess(Boolean item) {
                                    // Here and in the other sync callbacks, success and error both
                                    // close with RESULT_OK, so a sync failure does not keep the
                                    // cashier on this screen.
                                    showLoading(false);
                                    onFinish(true);
                                }

                                @Override
                                public void onError(ErrorHandler error) {
                                    showLoading(false);
                                    onFinish(true);
                                }
                            });
                        } else {
                            showLoading(false);
                            onFinish(true);
                        }
                    } else {
                        SaleTicketHelper saleTicketHelper = new SaleTicketHelper(this, mCompositeDisposable);
                        saleTicketHelper.syncShift(shift, false, null, new IServiceListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean item) {
                                showLoading(false);
                                onFinish(true);
                            }

                            @Override
                            public void onError(ErrorHandler error) {
                                showLoading(false);
                                onFinish(true);
                            }
                        });                    }
                } else {
                    // Without a closed shift the screen finishes directly and skips the sync.
                    onFinish(true);
                }
            });
        });
    }

    private void showLoading(boolean show) {
        // Shows or hides the overlay together with its spinner and the processing text, and clears
        // the text when hiding.
        binding.containerLoading.progressLoading.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.containerLoading.txvResult.setText(show ? getString(R.string.load_process) : "");
        binding.containerLoading.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void OnAmountChange(double paymentAmount, double exchangeRate) {
        // Writes the dialog's amount into the selected row and refreshes it in the adapter; the
        // exchangeRate argument is not used, and a change with no row selected is ignored.
        if (balanceSelected != null) {
            balanceSelected.Amount = paymentAmount;
            balanceAdapter.upadteBalance(balanceSelected);
        }
    }

    @Override
    public void OnAmountCancel() {
        // Dropping the selection makes a late OnAmountChange a no-op.
        balanceSelected = null;
    }
}
