/*
 * Lists balances by payment method, with each card showing a method label, an icon, the formatted
 * amount and the currency code, and taps passed to the listener. onBindViewHolder picks the icon
 * and label from the method id, and for cash in a non-default currency it shows the currency name
 * instead. upadteBalance swaps one entry matched by BalanceId and refreshes only that row, and
 * getJsonBalanceList serializes the current list with Gson. setList swaps the list without calling
 * any notify method.
 */
package com.dalrodor.nsposventa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.gson.Gson;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.CardviewPaymentMethodListBinding;
import com.dalrodor.nsposventa.entities.BalanceModel;
import com.dalrodor.nsposventa.entities.PaymentMethodModel;
import com.dalrodor.nsposventa.interfaces.IAdapterClickListener;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.TextHelper;

import java.util.ArrayList;
import java.util.List;

public class BalanceAdapter extends RecyclerView.Adapter<BalanceAdapter.PaymentListViewHolder> {

    private IAdapterClickListener<BalanceModel> callback;

    private List<BalanceModel> balances = new ArrayList<>();

    private Context context;

    @NonNull
    @Override
    public PaymentListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (context == null) {
            context = parent.getContext();
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        CardviewPaymentMethodListBinding binding = CardviewPaymentMethodListBinding.inflate(inflater, parent, false);

        return new PaymentListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentListViewHolder holder, int position) {

        BalanceModel balance = balances.get(position);

        PaymentMethodModel payMethod = balance.PaymentMethod;

        // The label comes from the method id and model. The switch below overrides it only for
        // cash in a currency that is not the default.
        String methodName = TextHelper.getPaymentMethodText(
                context,
                balance.PaymentMethodId,
                balance.PaymentMethod);

        // The cash icon is the fallback for any method id other than 2 or 3.
        int image = R.drawable.cash;

        switch(payMethod.PaymentMethodId) {
            case 1:
                image = R.drawable.cash;

                // A null or default currency keeps the generic cash label. Cash in a second
                // currency is labeled with that currency's name instead.
                if (balance.Currency == null || balance.Currency.IsDefault) {
                    break;
                }

                methodName = TextHelper.getCurrencyName(this.context, balance.Currency, false);

                break;
            case 2:
                image = R.drawable.credit_card_multiple_outline;
                break;
            case 3:
                image = R.drawable.credit_card_outline;
                break;
        }

        CardviewPaymentMethodListBinding binding = holder.binding;

        // The label is upper-cased after the switch, so a currency name gets the same casing as a
        // method name.
        binding.txtPayMethodName.setText(methodName.toUpperCase());
        binding.imgIconPaymentMethod.setImageResource(image);

        // A balance with no currency shows an empty code rather than failing.
        String currencyCode = (balance.Currency != null) ? balance.Currency.Code : "";

        String strAmount = FormatTextUtility.formatCurrency(balance.Amount, balance.Currency, false);

        binding.txtPayMethodAmount.setText(strAmount);
        binding.txvPayCurrencyCode.setText(currencyCode);

        binding.getRoot().setOnClickListener(v -> {

            if (callback != null) {
                callback.OnItemClickListener(balance);
            }
        });
    }

    @Override
    public int getItemCount() {
        return balances.size();
    }

    public void setList(List<BalanceModel> balances) {
        this.balances = balances;
    }

    public List<BalanceModel> getList() {
        return this.balances;
    }

    public void setCallback(IAdapterClickListener<BalanceModel> callback) {
        this.callback = callback;
    }

    public void  upadteBalance(BalanceModel balance) {

        Predicate<BalanceModel> predicate = item -> item.BalanceId.equals(balance.BalanceId);

        // indexOf maps the matched element back to its position. With ids A, B and C and an update
        // for B, the index is 1.
        Function<BalanceModel, Integer> getIndex = source -> this.balances.indexOf(source);

        int index = FluentIterable.from(this.balances)
                .firstMatch(predicate)
                .transform(getIndex)
                .or(-1);

        // If no entry has that BalanceId, the result is -1 and the list is left untouched.
        if (index > -1) {

            this.balances.set(index, balance);

            notifyItemChanged(index);
        }
    }

    public String getJsonBalanceList() {

        // An empty list yields an empty string rather than the JSON text for an empty array.
        if (this.balances.isEmpty()) {
            return "";
        }

        Gson gson = new Gson();

        return gson.toJson(this.balances);
    }

    static class PaymentListViewHolder extends RecyclerView.ViewHolder {

        private final CardviewPaymentMethodListBinding binding;

        public PaymentListViewHolder(CardviewPaymentMethodListBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
