/*
 * Lets the user pick a card type and a currency with its exchange rate, then hands a
 * PaymentDetailModel to a listener found at attach time from the target fragment, the host
 * activity or a child fragment. onCreateView must inflate the binding before onActivityCreated
 * runs init and setListeners. init fills the currency spinner once currencies load asynchronously
 * and, given a saved bundle, restores spinner position, rate text and card type. Confirming checks
 * the rate only when the currency row is visible, builds the payment and dismisses; the back
 * button reports a cancel and dismisses.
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
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.adapters.CurrencyAdapter;
import com.dalrodor.nsposventa.databinding.DialogPaymentBinding;
import com.dalrodor.nsposventa.entities.CurrencyModel;
import com.dalrodor.nsposventa.entities.PaymentDetailModel;
import com.dalrodor.nsposventa.interfaces.IDialogActionsListener;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.LoadDataHelper;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class DialogPayment extends DialogFragment {

    private DialogPaymentBinding binding;
    private CurrencyAdapter adapter;
    private IDialogActionsListener<PaymentDetailModel> callback;
    /**
     * Card type sent with the payment: 2 highlights the credit card, any other value the debit
     * card. It is saved under PaymentMethodId.
     */
    private int paymentMethodId = 3; // 3 - Debit Card

    public DialogPayment() {
    }

    public static DialogPayment newInstance() {
        return new DialogPayment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            Fragment parentTarget = getTargetFragment();
            if (parentTarget instanceof IDialogActionsListener) {
                callback = (IDialogActionsListener<PaymentDetailModel>) parentTarget;
            } else {
                callback = (IDialogActionsListener<PaymentDetailModel>) activity;
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        // A child fragment that implements the listener replaces the current callback.
        super.onAttachFragment(childFragment);
        if (childFragment instanceof IDialogActionsListener) {
            callback = (IDialogActionsListener<PaymentDetailModel>) childFragment;
        }
    }

    @Override
    public void onAttach(Context context) {
        // A context that implements the listener becomes the callback; otherwise whatever the
        // other attach methods set stays.
        super.onAttach(context);
        if (context instanceof IDialogActionsListener) {
            callback = (IDialogActionsListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because init, the listeners, UpdateUI and onSaveInstanceState all reach
        // the views through it.
        binding = DialogPaymentBinding.inflate(inflater, container, false);
        setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The style has to be set here, before the dialog window is built: portrait gets the
        // full-screen style, landscape the alert-style one.
        Configuration config = activity.getResources().getConfiguration();
        if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
        } else {
            setStyle(STYLE_NORMAL, R.style.AlertDialogCustom);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() != null && getDialog().getWindow() != null) {
            final WindowManager.LayoutParams wlp = getDialog().getWindow().getAttributes();
            wlp.windowAnimations = R.style.DialogAnimation;
        }
        // A saved bundle wins over arguments; newInstance sets no arguments, so a fresh dialog
        // passes null and init restores nothing.
        init(savedInstanceState == null ? getArguments() : savedInstanceState);
        setListeners();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The value under CurrencyId is the spinner position, which init passes back to
        // setSelection; AMOUNT holds the exchange-rate text, or "0" when the field has none.
        outState.putInt("CurrencyId", this.binding.spnCurrencies.getSelectedItemPosition());
        outState.putString("AMOUNT", this.binding.edtExchangeRate.getText() != null ? this.binding.edtExchangeRate.getText().toString() : "0");
        outState.putInt("PaymentMethodId", paymentMethodId);
        super.onSaveInstanceState(outState);
    }

    private void init(Bundle savedInstanceState) {
        adapter = new CurrencyAdapter();
        binding.spnCurrencies.setAdapter(adapter);
        // Currencies arrive asynchronously, so the spinner stays empty until this callback fills
        // the adapter.
        LoadDataHelper.withCallback(LoadDataHelper.getCurrencies(getActivity(), false), currencies -> {
            List<CurrencyModel> list = currencies != null ? currencies : new ArrayList<>();
            // A null or empty result becomes a one-item list holding the default currency, so the
            // spinner is never left empty after loading.
            if (list.isEmpty()) {
                CurrencyModel currency = FormatTextUtility.getCurrency();
                list.add(currency);
            }
            adapter.setList(list);

            // The currency row shows only with two or more currencies; with one it is GONE and
            // confirmation uses a rate of 1.00 without reading the field.
            binding.containerCurrency.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);

            if (savedInstanceState != null) {
                int CurrencyId = savedInstanceState.getInt("CurrencyId", 0);
                binding.spnCurrencies.setSelection(CurrencyId);
                String amountDecimal = savedInstanceState.getString("AMOUNT", "");
                if (!TextUtils.isEmpty(amountDecimal)) {
                    binding.edtExchangeRate.setText(amountDecimal);
                }
                // A missing key falls back to 2, the credit card; re-applying the choice also sets
                // the card backgrounds to match.
                int SelectedpaymentMethodId = savedInstanceState.getInt("PaymentMethodId", 2);
                SelectPaymentMethod(SelectedpaymentMethodId);
                UpdateUI();
            }
        });
    }

    private void setListeners() {
        binding.imgBack.setOnClickListener(view -> {
            if (callback != null) {
                callback.OnCancelAction();
            }
            dismiss();
        });
        binding.spnCurrencies.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every selection change runs UpdateUI, which rewrites the rate field with the
                // chosen currency's stored rate and replaces anything typed.
                UpdateUI();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.layoutCardDebit.setOnClickListener(view -> {
            SelectPaymentMethod(3);
        });
        binding.layoutCardCredit.setOnClickListener(view -> {
            SelectPaymentMethod(2);
        });
        binding.btnConfirmPayment.setOnClickListener(view -> {
            // This rate is used as is whenever the currency row is hidden.
            double ExchangeRate = 1.00;
            if (binding.containerCurrency.getVisibility() == View.VISIBLE) {
                try {
                    String payamount = binding.edtExchangeRate.getText() != null ? binding.edtExchangeRate.getText().toString() : "";
                    // An empty field counts as 0.00; a parse failure is toasted and also becomes
                    // 0.00, so both reach the check below.
                    if (FormatTextUtility.isNullOrEmpty(payamount)) {
                        ExchangeRate = 0.00;
                    } else {
                        ExchangeRate = FormatTextUtility.StringDecimalToDouble(payamount);
                    }
                } catch (Exception ex) {
                    Timber.e(ex);
                    Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_SHORT).show();
                    ExchangeRate = 0.00;
                }
                // Any rate of 0 or below, e.g. "0" or an empty field, puts an error on the field
                // and returns without calling the listener or dismissing.
                if (ExchangeRate <= 0.00) {
                    binding.edtExchangeRate.setError(getString(R.string.currency_min_exchange_rate));
                    return;
                }
            }
            CurrencyModel currency = GetSelectedCurrency();
            // Only method, currency and rate come from the dialog; Amount is 0.00 and Name is
            // empty.
            PaymentDetailModel payment = new PaymentDetailModel();
            payment.IsSelected = false;
            payment.PaymentMethodId = paymentMethodId;
            payment.Name = "";
            payment.Currency = currency;
            payment.CurrencyId = currency.CurrencyId;
            payment.Amount = 0.00;
            payment.ExchangeRate = ExchangeRate;
            if (callback != null) {
                callback.OnConfirmAction(payment);
            }
            dismiss();
        });
    }

    private void UpdateUI() {
        CurrencyModel curr = GetSelectedCurrency();
        CurrencyModel defaultCurrency = FormatTextUtility.getCurrency();
        // Shows the selected currency's symbol and stored rate, and hides the rate field when that
        // currency's CurrencyId equals the default one's; INVISIBLE keeps the field's space in the
        // layout.
        binding.txvCurrency.setText(curr.GetSymbol(false));
        binding.edtExchangeRate.setText(FormatTextUtility.formatDecimalNumber(curr.ExchangeRate, false));
        binding.edtExchangeRate.setVisibility(curr.CurrencyId.equals(defaultCurrency.CurrencyId) ? View.INVISIBLE : View.VISIBLE);
    }

    private void SelectPaymentMethod(int id) {
        FragmentActivity activity = getActivity();
        this.paymentMethodId = id;
        // Only 2 highlights credit; every other id, including the default 3, highlights debit. The
        // id is stored even with no activity attached, in which case the backgrounds are left as
        // they are.
        if (id == 2) {
            if (activity != null) {
                binding.layoutCardDebit.setBackground(ContextCompat.getDrawable(activity, R.drawable.background_disabled));
                binding.layoutCardCredit.setBackground(ContextCompat.getDrawable(activity, R.drawable.background_mint));
            }
        } else {
            if (activity != null) {
                binding.layoutCardDebit.setBackground(ContextCompat.getDrawable(activity, R.drawable.background_mint));
                binding.layoutCardCredit.setBackground(ContextCompat.getDrawable(activity, R.drawable.background_disabled));
            }
        }
    }

    private CurrencyModel GetSelectedCurrency() {
        // Si tiene un elemento en el spinner obtiene el elemento de acuerdo al id, de lo contrario regresa la Moneda por default
        if (binding.spnCurrencies.getSelectedItemPosition() >= 0) {
            return adapter.getItem(binding.spnCurrencies.getSelectedItemPosition());
        } else {
            return FormatTextUtility.getCurrency();
        }
    }

}
