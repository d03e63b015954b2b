/*
 * Shows one cash movement in a dialog, either read-only or as a form for a new one. A stored
 * movement found for the given id is shown read-only. Otherwise the user enters a new cash-in or
 * cash-out with currency, amount, concept and description. onActivityCreated passes either the
 * factory arguments or the saved state to init, which loads the currencies first and the movement
 * second, so the spinner adapter exists before any selection is restored. On confirm the form
 * becomes a new CashMovement that is saved, printed and, when the user's shift has a sync id, sent
 * through SaleSyncService before the dialog closes.
 */
package com.dalrodor.nsposventa.dialogs;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.common.collect.FluentIterable;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.adapters.CurrencyAdapter;
import com.dalrodor.nsposventa.databinding.DialogCashTypeBinding;
import com.dalrodor.nsposventa.entities.CurrencyModel;
import com.dalrodor.nsposventa.entities.cashmovement.CashMovement;
import com.dalrodor.nsposventa.enums.ECashMovementType;
import com.dalrodor.nsposventa.helpers.PrintHelper;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.services.SaleSyncService;
import com.dalrodor.nsposventa.utils.ApplicationHelper;
import com.dalrodor.nsposventa.utils.ErrorHandler;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.LoadDataHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import timber.log.Timber;

public class DialogCashDetail extends DialogFragmentBase {
    private Activity activity;
    private PrintHelper printHelper;
    /**
     * Replaced by the loaded list in init; if that list is null or empty it becomes a one-item
     * list holding the default currency.
     */
    private List<CurrencyModel> currencies = new ArrayList<>();
    private CurrencyAdapter adapterCurrencies;
    /**
     * Chosen by the cash-in/cash-out toggles for a new movement, or copied from the stored
     * movement when one is viewed.
     */
    private ECashMovementType movementType;
    /**
     * Non-null only when init received a non-empty movement id; while set, the type toggles ignore
     * taps.
     */
    private String cashMovementId;

    private DialogCashTypeBinding binding;

    private String userId;
    private String shiftId;
    private String companyId;

    /**
     * A null movement id is stored as an empty string, which init treats as "no stored movement"
     * through TextUtils.isEmpty.
     */
    public static DialogCashDetail newInstance(String movementId, String userId, String shiftId, String companyId){
        DialogCashDetail cashDetail = new DialogCashDetail();
        Bundle data = new Bundle();
        data.putString("CashMovement", movementId == null ? "" : movementId);
        data.putString("UserId", userId);
        data.putString("ShiftId", shiftId);
        data.putString("COMPANYID", companyId);
        cashDetail.setArguments(data);
        return cashDetail;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() != null) {
            if(getDialog().getWindow() != null){
                getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            }
        }
        // The saved bundle uses the same keys as the factory arguments plus the form values, so
        // init reads both the same way.
        init(savedInstanceState == null ? getArguments() : savedInstanceState);
        setListeners();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        if (activity != null) {
            // setStyle only affects the dialog if it runs before the dialog is created, which is
            // why the style is picked here in onCreate: full screen in portrait, the custom alert
            // style otherwise.
            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
            } else {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.AlertDialogCustom);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogCashTypeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the spinner position, not a currency id; init restores it with setSelection on
        // the rebuilt adapter.
        outState.putInt("CurrencyId", binding.spnCurrencies.getSelectedItemPosition());
        outState.putString("AMOUNT", binding.edtAmount.getText() != null ? binding.edtAmount.getText().toString() : "");
        // CashIn is encoded as 0 and every other value, null included, as 1; init decodes 0 back
        // to CashIn and anything else to CashOut.
        outState.putInt("MovementType", movementType == ECashMovementType.CashIn ? 0 : 1);
        outState.putString("CashConcept", binding.edtCashConcept.getText() != null ? binding.edtCashConcept.getText().toString() : "");
        outState.putString("CashDescription", binding.edtCashDescription.getText() != null ? binding.edtCashDescription.getText().toString() : "");
        // Ids are written only when known; on the new-movement path init falls back to an empty
        // string for any that are missing.
        if(userId != null)
            outState.putString("UserId", userId);
        if(shiftId != null)
            outState.putString("ShiftId", shiftId);
        if(companyId != null)
            outState.putString("COMPANYID", companyId);
        if(cashMovementId != null)
            outState.putString("CashMovement", cashMovementId);

        super.onSaveInstanceState(outState);
    }

    private void init(Bundle data) {
        try {
            printHelper = new PrintHelper(activity, getDb());
            // Puts the form in front and hides the progress view before the asynchronous loads
            // start.
            binding.containerDialog.setVisibility(View.VISIBLE);
            binding.containerProgress.setVisibility(View.INVISIBLE);
            LoadDataHelper.withCallback(LoadDataHelper.getCurrencies(activity, false), currencies -> {
                this.currencies = currencies;
                // The fallback guarantees the spinner has at least one item, so
                // GetSelectedCurrency has something at position 0.
                if(currencies == null || currencies.size() <= 0){
                    this.currencies = new ArrayList<>();
                    this.currencies.add(FormatTextUtility.getCurrency());
                }
                // The currency picker is shown only when there is a real choice, meaning more than
                // one currency.
                binding.layoutCurrencies.setVisibility(this.currencies.size() > 1 ? View.VISIBLE : View.GONE);
                adapterCurrencies = new CurrencyAdapter();
                adapterCurrencies.setList(this.currencies);
                binding.spnCurrencies.setAdapter(adapterCurrencies);

                String entityId = data.getString("CashMovement", "");
                // An empty id leaves cashMovementId as it was, which is null on a new instance.
                if (!TextUtils.isEmpty(entityId)) {
                    this.cashMovementId = entityId;
                }
                LoadDataHelper.withCallback(LoadDataHelper.getCashMovement(activity, cashMovementId), movement -> {
                    if (movement != null) {
                        LoadCashData(movement);
                    } else {
                        // The new-movement path hides the creation date, cancel date and cancel
                        // reason, then restores form values from the bundle; with no saved state
                        // every default applies.
                        binding.layoutDate.setVisibility(View.GONE);
                        binding.layoutDateCanceled.setVisibility(View.GONE);
                        binding.layoutCancelReason.setVisibility(View.GONE);
                        binding.spnCurrencies.setSelection(data.getInt("CurrencyId", 0));
                        String amount = data.getString("AMOUNT", "");
                        if(!TextUtils.isEmpty(amount))
                            binding.edtAmount.setText(amount);
                        // With the default 0 a new dialog starts on cash in, and UpdateButtons
                        // highlights that toggle.
                        movementType = data.getInt("MovementType", 0) == 0 ? ECashMovementType.CashIn : ECashMovementType.CashOut;
                        UpdateButtons();
                        binding.edtCashConcept.setText(data.getString("CashConcept", ""));
                        binding.edtCashDescription.setText(data.getString("CashDescription", ""));
                        // The ids are read only on this path because only a new movement needs
                        // them when saving.
                        shiftId = data.getString("ShiftId", "");
                        userId = data.getString("UserId", "");
                        companyId = data.getString("COMPANYID", "");
                    }
                });
            });
        } catch (Exception error) {
            Timber.e(error);
            dismiss();
        }
    }

    /**
     * Turns the dialog into a read-only view of a stored movement: the confirm button and type
     * toggles are hidden and the fields are filled, then locked.
     */
    private void LoadCashData(CashMovement cash) {
        movementType = cash.ECashMovementType_2;
        binding.txvTitle.setText(getString(movementType == ECashMovementType.CashIn ? R.string.cash_in : R.string.cash_out));
        binding.txvDate.setText(FormatTextUtility.getDateFormat(cash.Date));
        binding.layoutDate.setVisibility(View.VISIBLE);
        binding.btnConfirm.setVisibility(View.GONE);
        binding.layoutCashOut.setVisibility(View.GONE);
        binding.layoutCashIn.setVisibility(View.GONE);
        // Cancellation takes priority over type, so a cancelled cash-in is still red; otherwise
        // cash in is cyan and cash out is orange.
        int color = cash.IsCancelled ? R.color.colorRed : movementType == ECashMovementType.CashIn ? R.color.cyan : R.color.colorPosOrange;
        binding.layoutTitle.setBackgroundColor(ContextCompat.getColor(activity, color));
        binding.txvTitle.setTextColor(ContextCompat.getColorStateList(activity, R.color.colorWhite));
        binding.imgBack.setColorFilter(ContextCompat.getColor(activity, R.color.colorWhite), PorterDuff.Mode.SRC_IN);
        // The cancel date and reason are filled only when the movement is cancelled and has a
        // cancel record; in every other case both rows are hidden.
        if(cash.IsCancelled && cash.CashMovementCancel != null){
            binding.txvDateCanceled.setText(FormatTextUtility.getDateFormat(cash.CashMovementCancel.CancelledDate));
            binding.edtCancelReason.setText(cash.CashMovementCancel.Reason);
        } else {
            binding.layoutDateCanceled.setVisibility(View.GONE);
            binding.layoutCancelReason.setVisibility(View.GONE);
        }
        // Finds the first currency whose id equals the movement's and takes its index, or -1 when
        // none matches; for example, with currencies [A, B, C] and a movement in B the spinner
        // selects 1.
        int currencyIndex = FluentIterable.from(currencies)
                .firstMatch(s -> s.CurrencyId.equals(cash.CurrencyId))
                .transform(s -> currencies.indexOf(s))
                .or(-1);
        binding.spnCurrencies.setSelection(currencyIndex);
        binding.edtAmount.setText(FormatTextUtility.formatDecimalNumber(cash.Amount, false));
        binding.edtCashConcept.setText(cash.Concept);
        binding.edtCashDescription.setText(cash.Description);
        // The spinner is disabled and the text fields made unfocusable so the displayed record
        // can't be edited.
        binding.spnCurrencies.setEnabled(false);
        binding.edtAmount.setFocusable(false);
        binding.edtCashConcept.setFocusable(false);
        binding.edtCashDescription.setFocusable(false);
    }

    /**
     * The selected type gets the mint background and the other the disabled one; if movementType
     * is null, both look disabled.
     */
    private void UpdateButtons(){
        int cashInBG = movementType == ECashMovementType.CashIn ? R.drawable.background_mint : R.drawable.background_disabled;
        int cashOutBG = movementType == ECashMovementType.CashOut ? R.drawable.background_mint : R.drawable.background_disabled;
        binding.layoutCashIn.setBackground(ContextCompat.getDrawable(activity, cashInBG));
        binding.layoutCashOut.setBackground(ContextCompat.getDrawable(activity, cashOutBG));
    }

    /**
     * The toggles return early while a stored movement is shown, so its type can't be changed.
     */
    private void setListeners(){
        binding.imgBack.setOnClickListener(s -> ApplicationHelper.closeDialog(DialogCashDetail.this));
        binding.btnConfirm.setOnClickListener(s -> OnConfirm());
        binding.layoutCashIn.setOnClickListener(s -> {
            if(cashMovementId != null)
                return;
            movementType = ECashMovementType.CashIn;
            UpdateButtons();
        });
        binding.layoutCashOut.setOnClickListener(s -> {
            if(cashMovementId != null)
                return;
            movementType = ECashMovementType.CashOut;
            UpdateButtons();
        });
    }

    /**
     * Checks run in this order: amount present, concept present, then parsed amount above zero.
     * Each failure marks and focuses its field and returns without saving. For example, "0" passes
     * the empty check but fails the positive check. Text that parseDouble can't read throws, falls
     * into the catch and closes the dialog.
     */
    public void OnConfirm(){
        try{
            String amount = binding.edtAmount.getText() != null ? binding.edtAmount.getText().toString() : "";
            if(TextUtils.isEmpty(amount)){
                binding.edtAmount.setError(getString(R.string.error_min_amount));
                binding.edtAmount.requestFocus();
                return;
            }

            String concept = binding.edtCashConcept.getText() != null ? binding.edtCashConcept.getText().toString() : "";
            if(TextUtils.isEmpty(concept)){
                binding.edtCashConcept.setError(getString(R.string.error_required));
                binding.edtCashConcept.requestFocus();
                return;
            }

            CurrencyModel currency = GetSelectedCurrency();
            double amountValue = Double.parseDouble(amount);
            if(amountValue <= 0) {
                binding.edtAmount.setError(getString(R.string.error_min_amount));
                binding.edtAmount.requestFocus();
                return;
            }
            String cashDescription = binding.edtCashDescription.getText() != null ? binding.edtCashDescription.getText().toString() : "";
            CashMovement cashMovement = new CashMovement();
            // Each confirm creates a fresh id, so saving always adds a new movement rather than
            // changing the viewed one.
            cashMovement.CashMovementId = UUID.randomUUID().toString();
            cashMovement.Amount = amountValue;
            cashMovement.Date = new Date();
            cashMovement.Concept = concept;
            cashMovement.CurrencyId = currency.CurrencyId;
            // The currency's exchange rate is copied at creation time along with its id.
            cashMovement.ExchangeRate = currency.ExchangeRate;
            cashMovement.ECashMovementType_2 = movementType;
            cashMovement.ShiftId = shiftId;
            cashMovement.UserId = userId;
            cashMovement.CompanyId = companyId;
            cashMovement.IsCancelled = false;
            cashMovement.Description = cashDescription;

            // The form is hidden behind the progress view until every save, print and sync
            // callback has finished.
            showLoading(true);
            // The callback gets an exception on failure and null on success; on failure the user
            // sees the "not generated" message and the dialog closes.
            LoadDataHelper.withCallback(LoadDataHelper.saveCashMovement(activity, cashMovement), exception -> {
                if(exception != null){
                    showLoading(false);
                    Timber.e(exception);
                    Toast.makeText(getActivity(), getString(R.string.cash_movement_not_generated), Toast.LENGTH_LONG).show();
                    dismiss();
                } else {
                    // Printing and opening the cash drawer run only after a successful save, and
                    // before any sync.
                    printHelper.printCashMovement(cashMovement.CashMovementId, false);
                    printHelper.openCashDrawer(true);
                    LoadDataHelper.withCallback(LoadDataHelper.getUserShift(getActivity(), userId), userShift -> {
                        // Without a shift or a shift sync id, the movement is not sent, and the
                        // dialog closes with the success message.
                        if (userShift == null || FormatTextUtility.isNullOrEmpty(userShift.ShiftSyncId)) {
                            showLoading(false);
                            Toast.makeText(getActivity(), getString(R.string.cash_movement_generated), Toast.LENGTH_LONG).show();
                            dismiss();
                        } else {
                            // The shift is attached to the movement before it is sent.
                            cashMovement.Shift = userShift;
                            SaleSyncService saleSyncService = new SaleSyncService(getActivity(), mCompositeDisposable, getDb());
                            saleSyncService.sendMovements(new ArrayList<>(Collections.singletonList(cashMovement)),
                                    new IServiceListener<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean item) {
                                            showLoading(false);
                                            Toast.makeText(getActivity(), getString(R.string.cash_movement_generated), Toast.LENGTH_LONG).show();
                                            dismiss();
                                        }

                                        @Override
                                        public void onError(ErrorHandler error) {
                                            // A sync error is only logged; the user still sees the
                                            // success message because the save has already
                                            // succeeded.
                                            Timber.e(error.errorMessage);
                                            showLoading(false);
                                            Toast.makeText(getActivity(), getString(R.string.cash_movement_generated), Toast.LENGTH_LONG).show();
                                            dismiss();
                                        }
                                    });
                        }
                    });
                }
            });
        } catch (Exception error){
            // Brings the form back, logs the error and closes the dialog.
            showLoading(false);
            Timber.e(error);
            dismiss();
        }
    }

    /**
     * Takes the adapter item at the spinner's current position; adapterCurrencies is set only
     * inside init's currency callback.
     */
    private CurrencyModel GetSelectedCurrency() {
        return adapterCurrencies.getItem(binding.spnCurrencies.getSelectedItemPosition());
    }

    /**
     * Shows exactly one of form and progress; INVISIBLE keeps the hidden view's layout space, so
     * the dialog size does not jump.
     */
    private void showLoading(boolean isVisible) {
        binding.containerDialog.setVisibility(isVisible ? View.INVISIBLE : View.VISIBLE);
        binding.containerProgress.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }
}
