/*
 * Lets the user enter a payment amount, optionally with an exchange rate, the balance still owed
 * and a grid of denomination buttons. newInstance packs the settings into a Bundle.
 * onActivityCreated passes either those arguments or the saved state to init, which fills the
 * fields and looks up the currency asynchronously; setListeners then wires the back, confirm and
 * text-change handlers. The shared fields remain, showRemain and currency feed updateRemain and
 * saveAmount. saveAmount reports the amount and rate to the IAmountChangeListener picked during
 * attach and then closes the dialog. The keys written in onSaveInstanceState must match those init
 * reads.
 */
package com.dalrodor.nsposventa.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.adapters.DenominationAdapter;
import com.dalrodor.nsposventa.databinding.DialogAmountBinding;
import com.dalrodor.nsposventa.entities.CurrencyModel;
import com.dalrodor.nsposventa.entities.DenominationModel;
import com.dalrodor.nsposventa.interfaces.IAmountChangeListener;
import com.dalrodor.nsposventa.interfaces.IItemListener;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.ApplicationHelper;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.dalrodor.nsposventa.utils.MathUtils;

import java.util.Objects;

import timber.log.Timber;

/**
 * Implements IItemListener so denomination taps land in onItemClickListener, and OnKeyListener so
 * Enter in the amount field confirms.
 */
public class DialogAmount extends DialogFragment implements IItemListener<DenominationModel>, View.OnKeyListener {
    
    /**
     * Set by whichever attach hook ran last with a matching type; it may stay null, and then
     * confirm and back only close the dialog.
     */
    private IAmountChangeListener callback;
    private DialogAmountBinding binding;
    
    /**
     * Null until the asynchronous lookup in init returns a currency, and it stays null when no
     * currency id was given; it is passed to formatDecimal when the balance is shown.
     */
    private CurrencyModel currency;
    /**
     * Balance still owed before conversion; it is divided by the exchange rate wherever it is
     * compared with the typed amount.
     */
    private double remain;
    private boolean showRemain;
    private boolean showExchangeRate;
    private boolean showDenominations;
    
    public DialogAmount() {
        // Required empty public constructor
    }
    
    public static DialogAmount newInstance(double amount, double exchangeRate, boolean showExchangeRate, boolean showDenominations, String currencyId, int methodId, double remain, boolean showRemain) {
        DialogAmount fragment = new DialogAmount();
        Bundle args = new Bundle();
        args.putDouble("AMOUNT", amount);
        args.putDouble("KeyExchangeRate", exchangeRate);
        args.putDouble("KeyRemain", remain);
        args.putBoolean("KeyShowRemain", showRemain);
        args.putBoolean("KeyShowExchangeRate", showExchangeRate);
        args.putBoolean("KeyShowDenominations", showDenominations);
        args.putString("CurrencyId", currencyId);
        args.putInt("PaymentMethodId", methodId);
        fragment.setArguments(args);
        return fragment;
    }
    
    
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The target fragment wins when it implements the listener; otherwise the activity cast
        // throws if the host does not implement it, and the catch only logs, leaving callback as
        // it was.
        try {
            Fragment fragment = getTargetFragment();
            if (fragment instanceof IAmountChangeListener) {
                callback = (IAmountChangeListener) fragment;
            } else {
                callback = (IAmountChangeListener) activity;
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }
    
    @Override
    public void onAttach(@NonNull Context context) {
        // In AndroidX, super.onAttach(context) calls the Activity overload first, so this check
        // runs afterwards and replaces a target-fragment callback whenever the host also
        // implements the listener.
        super.onAttach(context);
        if (context instanceof IAmountChangeListener) {
            callback = (IAmountChangeListener) context;
        }
    }
    
    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
        if (childFragment instanceof IAmountChangeListener) {
            callback = (IAmountChangeListener) childFragment;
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
        // Saved state is preferred, so text the user typed before a rotation is restored instead
        // of the original arguments.
        Bundle bundle = savedInstanceState == null ? getArguments() : savedInstanceState;
        init(bundle);
        setListeners();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        Activity v = getActivity();
        if (v != null) {
            // The style must be set in onCreate, before the dialog is built: full screen in
            // portrait, a regular dialog in landscape.
            if (v.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
            } else {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.AlertDialogCustom);
            }
        }
    }
    
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogAmountBinding.inflate(inflater, container, false);
        // Not cancelable, so back presses and outside touches do not close it; only imgBack,
        // confirm and Enter do.
        setCancelable(false);
        return binding.getRoot();
    }
    
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The defaults match init: an amount of 0 leaves the field empty and a rate of 1 means no
        // conversion. A parse failure is only logged and the defaults are saved.
        double amountPayment = 0;
        double amountExchange = 1;
        try {
            if (!TextUtils.isEmpty(Objects.requireNonNull(binding.edtAmountPayment.getText()).toString())) {
                amountPayment = FormatTextUtility.StringDecimalToDouble(binding.edtAmountPayment.getText().toString());
            }
            if (!TextUtils.isEmpty(Objects.requireNonNull(binding.edtAmountExchangeRate.getText()).toString())) {
                amountExchange = FormatTextUtility.StringDecimalToDouble(binding.edtAmountExchangeRate.getText().toString());
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        outState.putDouble("AMOUNT", amountPayment);
        outState.putDouble("KeyExchangeRate", amountExchange);
        // The payment method id is not written here, so after a restore init reads 0 and the
        // denomination grid is not offered.
        outState.putString("CurrencyId", currency != null ? currency.CurrencyId : "");
        outState.putDouble("KeyRemain", remain);
        outState.putBoolean("KeyShowRemain", showRemain);
        outState.putBoolean("KeyShowExchangeRate", showExchangeRate);
        outState.putBoolean("KeyShowDenominations", showDenominations);
        super.onSaveInstanceState(outState);
    }
    
    private void init(Bundle bundle) {
        
        // Amount
        double amount = bundle.getDouble("AMOUNT", 0);
        remain = bundle.getDouble("KeyRemain", 0);
        showRemain = bundle.getBoolean("KeyShowRemain", false);
        double amountExchange = bundle.getDouble("KeyExchangeRate", 1);
        // A rate of zero or less is forced to 1 so the division below never divides by zero.
        if (amountExchange <= 0) {
            amountExchange = 1;
        }
        binding.edtAmountExchangeRate.setText(FormatTextUtility.formatDecimalNumber(amountExchange, false));
        
        // Prefills the field with the balance converted to this currency when no amount was given,
        // for example remain 200 at rate 20 gives 10.
        if (showRemain && remain > 0 && amount == 0) {
            amount = remain / amountExchange;
        }
        
        if (amount > 0) {
            String amountFormat = FormatTextUtility.formatDecimalNumber(amount, false);
            binding.edtAmountPayment.setText(amountFormat);
        } else {
            binding.edtAmountPayment.setText("");
        }
        
        // Focus and the key listener go on the amount field so the keyboard types into it and
        // Enter confirms.
        binding.edtAmountPayment.requestFocus();
        binding.edtAmountPayment.setOnKeyListener(this);
        ApplicationHelper.showKeyboard(getActivity());
        
        showExchangeRate = bundle.getBoolean("KeyShowExchangeRate", false);
        binding.edtAmountExchangeRate.setVisibility(showExchangeRate ? View.VISIBLE : View.GONE);
        
        String currencyId = bundle.getString("CurrencyId", "");
        int methodId = bundle.getInt("PaymentMethodId",0);

        
        // Without a currency id the code and symbol views keep their layout text, and
        // denominations are never loaded.
        if (TextUtils.isEmpty(currencyId)) {
            return;
        }
        
        LoadDataHelper.withCallback(LoadDataHelper.getCurrency(getActivity(), currencyId), (currency) -> {
            if (currency != null) {
                this.currency = currency;
                binding.txvAmountCurrencyCode.setText(currency.Code);
                binding.txvAmountCurrencySymbol.setText(currency.Symbol);

                // showDenominations is read inside the callback, so it stays false when the
                // currency is not found.
                showDenominations = bundle.getBoolean("KeyShowDenominations",false);

                CurrencyModel localCurrency = FormatTextUtility.getCurrency();

                // The grid is shown only when it is enabled, the method id is 1 and the currency
                // matches the local currency, ignoring case.
                if(showDenominations && methodId == 1 && localCurrency.CurrencyId.toUpperCase().equals(currency.CurrencyId.toUpperCase())){
                    initDenominationAdapter();
                }

            } else {
                binding.txvAmountCurrencyCode.setVisibility(View.GONE);
                binding.txvAmountCurrencySymbol.setVisibility(View.GONE);
            }
        });
    }

    private void initDenominationAdapter() {

        // The display-toolbar preference also gates the grid.
        if (!AppPreferences.getKeyDisplayToolbar(getActivity())) {
            return;
        }
        
        LoadDataHelper.withCallback(LoadDataHelper.getDenominations(getActivity()), (list) -> {

            if (list != null && !list.isEmpty()) {

                DenominationAdapter adapter = new DenominationAdapter();
                adapter.setShowDelete(false);
                adapter.setCallback(this);
                adapter.setList(list);
                // At most 3 columns; a list of 2 denominations gives 2 columns.
                int numColumns = Math.min(list.size(), 3);
                GridLayoutManager manager = new GridLayoutManager(getActivity(), numColumns);
                binding.rvDenominations.setLayoutManager(manager);
                binding.rvDenominations.setAdapter(adapter);
                binding.rvDenominations.setVisibility(View.VISIBLE);
            }
        });
    }
    
    /**
     * The balance is the remainder converted and rounded to cents, minus the typed amount. When
     * the typed amount rounds to that same value, the exact value is used so the balance shows 0.
     * For example, remain 100 at rate 3 gives 33.33: typing 33.33 shows 0, and typing 20 shows
     * 13.33. Overpaying gives a negative balance.
     */
    private void updateRemain() {
        
        try {
            double amount = getAmount();
            double exchangeRate = getExchangeRate();
            double remainExchange = MathUtils.Round(remain / exchangeRate, 2);
            if (remainExchange == MathUtils.Round(amount, 2)) {
                amount = remainExchange;
            }
            amount = remainExchange - amount;
            String remain = getString(R.string.pay_balance) + " " + FormatTextUtility.formatDecimal(amount, true, true, false, currency, true, false);
            binding.txvTitle.setText(remain);
        } catch (Exception e) {
            Timber.e(e);
        }
    }
    
    private double getAmount() {
        String amount = binding.edtAmountPayment.getText().toString();
        return !TextUtils.isEmpty(amount) ? FormatTextUtility.parseDouble(amount) : 0;
    }
    
    private double getExchangeRate() {
        
        String amountExchange = binding.edtAmountExchangeRate.getText().toString();
        double exchangeRate = !TextUtils.isEmpty(amountExchange) ? FormatTextUtility.StringDecimalToDouble(amountExchange) : 1;
        // An empty field or a non-positive rate both fall back to 1, the same rule init applies.
        return exchangeRate > 0 ? exchangeRate : 1;
    }
    
    private void saveAmount() {
        
        if (callback != null) {
            double amount = getAmount();
            double exchangeRate = getExchangeRate();
            // When the typed amount matches the converted balance to the cent, the unrounded value
            // is sent, for example 33.333… instead of 33.33 for remain 100 at rate 3, so amount
            // times rate gives back the full remain.
            if (showRemain) {
                double remainExchange = remain / exchangeRate;
                if (MathUtils.Round(remainExchange, 2) == MathUtils.Round(amount, 2)) {
                    amount = remainExchange;
                }
            }
            callback.OnAmountChange(amount, exchangeRate);
        }
        // The dialog closes even when no callback was found.
        ApplicationHelper.closeDialog(this);
    }
    
    private void setListeners() {
        
        // Back reports a cancel rather than an amount.
        binding.imgBack.setOnClickListener(v -> {
            if (callback != null) {
                callback.OnAmountCancel();
            }
            ApplicationHelper.closeDialog(this);
        });
        binding.btnConfirm.setOnClickListener(v -> saveAmount());
        binding.edtAmountPayment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                // Only edits to the amount field trigger this, so changing the exchange rate does
                // not refresh the balance until the amount changes.
                if (showRemain) {
                    updateRemain();
                }
            }
        });
    }

    @Override
    public void onItemClickListener(DenominationModel item) {
        // Replacing the text fires afterTextChanged, so the balance refreshes after a denomination
        // tap.
        binding.edtAmountPayment.setText(FormatTextUtility.formatDecimalNumber(item.Amount, false));
    }

    /**
     * The adapter is built with setShowDelete(false); edit and delete only show a toast here.
     */
    @Override
    public void onItemEditListener(DenominationModel item) {
        Toast.makeText(getActivity(), "onItemEditListener is work", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemDeleteListener(DenominationModel item) {
        Toast.makeText(getActivity(), "onItemDeleteListener is work", Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Every non-down event is consumed, including key-ups; on key-down only Enter is handled,
        // and other keys pass on to the field.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN)
            return true;

        if(keyCode == KeyEvent.KEYCODE_ENTER){
            saveAmount();
            return true;
        }

        return false;
    }
}
