/*
 * Shows a sale's payment lines in a RecyclerView and tracks the change due and the balance still
 * owed. The caller fills the list with setList or addPayment and sets the sale total and display
 * flags. Binding draws each line, and a tap moves the selection flag, which lives on the payment
 * objects themselves. updatePaymentTotal writes the amount typed for the selected payment,
 * splitting off change against what the other payments leave unpaid, then recomputes change and
 * remain. validatePayments reads that stored remain, so updatePaymentTotal must run after the last
 * edit. getPayments returns the lines worth saving.
 */
package com.dalrodor.nsposventa.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.FluentIterable;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.CardviewPaymentMethodListBinding;
import com.dalrodor.nsposventa.dialogs.DialogControl;
import com.dalrodor.nsposventa.entities.PaymentDetailModel;
import com.dalrodor.nsposventa.enums.EBrand;
import com.dalrodor.nsposventa.interfaces.IAdapterClickListener;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.TextHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PaymentListAdapter extends RecyclerView.Adapter<PaymentListAdapter.PaymentListViewHolder> {

    /**
     * Starts empty; setList swaps in the caller's list itself, so selection flags and amounts
     * written here land in the caller's objects.
     */
    private List<PaymentDetailModel> payments = new ArrayList<>();
    private IAdapterClickListener<PaymentDetailModel> callback;
    private Context context;

    private double totalSale;
    /**
     * Both are in base currency (amount times exchange rate). They are recomputed only at the end
     * of updatePaymentTotal, not on add, update or cancel.
     */
    public double change, remain;
    /**
     * Read on every bind, so a change takes effect only when rows are next bound.
     */
    private boolean showAmounts, showExchangeRate, isPaymentsActivity;

    @Override
    public PaymentListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the first parent and kept for the string, color and currency
        // lookups in onBindViewHolder.
        if (context == null) context = parent.getContext();
        CardviewPaymentMethodListBinding binding =
                CardviewPaymentMethodListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PaymentListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PaymentListViewHolder holder, int position) {
        PaymentDetailModel payment = payments.get(position);

        // A custom name wins; otherwise the label is built from the method id and method.
        String paymentName = TextUtils.isEmpty(payment.Name)
                ? (TextHelper.getPaymentMethodText(context, payment.PaymentMethodId, payment.PaymentMethod))
                : payment.Name;

        // Payment in a non-default currency
        if ((payment.PaymentMethodId == 1)
                && (payment.Currency != null && !payment.Currency.IsDefault))
            paymentName = TextHelper.getCurrencyName(context, payment.Currency,false);

        holder.binding.txtPayMethodName.setText(paymentName.toUpperCase());

        // The shown figure is what was handed over: the applied amount plus the change split from
        // it. For example, 35 applied with 15 change shows 50.
        double amount = payment.Amount + payment.Change;
        String currencyCode = payment.Currency != null ? payment.Currency.Code : "";

        String paymentAmount = FormatTextUtility.formatCurrency(amount, payment.Currency,false);
        holder.binding.txtPayMethodAmount.setText(paymentAmount);
        holder.binding.txvPayCurrencyCode.setText(currencyCode);

        holder.binding.txtPayMethodAmount.setVisibility(showAmounts ? View.VISIBLE : View.GONE);

        // Tipo de cambio de Moneda
        double exchangeRate = (payment.ExchangeRate > 0 ? payment.ExchangeRate : 1);
        String strExchangeRate = FormatTextUtility.formatDecimalNumber(exchangeRate,false);
        holder.binding.txvExchangeRate.setText(strExchangeRate);
        // A missing or zero rate counts as 1. The rate row appears only when enabled and the rate
        // is above 1, so a rate of 1 keeps it hidden.
        holder.binding.containerExchangeRate.setVisibility(showExchangeRate && exchangeRate > 1 ? View.VISIBLE : View.GONE);

        // Cambio en otra moneda
        holder.binding.containerChangeCurrency.setVisibility(payment.Change > 0 ? View.VISIBLE : View.GONE);
        // Change is shown in the payment's own currency, beside the same code as the amount.
        String amountStrFormat = FormatTextUtility.formatCurrency(payment.Change, payment.Currency,false);
        holder.binding.txvChangeCurrencyAmount.setText(amountStrFormat);
        holder.binding.txvChangeCurrencyCode.setText(currencyCode);

        // The selected line is drawn bold, and on the payments screen it also gets the primary
        // text color.
        Typeface typeface = payment.IsSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
        holder.binding.txtPayMethodName.setTypeface(typeface);
        holder.binding.txtPayMethodAmount.setTypeface(typeface);

        if (isPaymentsActivity) {
            int textColor = ContextCompat.getColor(context, payment.IsSelected ? R.color.primaryText : R.color.colorTextDefault);
            holder.binding.txtPayMethodName.setTextColor(textColor);
            holder.binding.txtPayMethodAmount.setTextColor(textColor);
            holder.binding.txvPayCurrencyCode.setTextColor(textColor);
        }

        // Authorization, card number and provider transaction id each show only when present, and
        // their text is cleared otherwise so recycled rows don't keep old values.
        boolean hasAuthorization = !TextUtils.isEmpty(payment.AuthCode);
        holder.binding.txvAuthorization.setText(hasAuthorization ? payment.AuthCode : "");
        holder.binding.containerAuthorization.setVisibility(hasAuthorization ? View.VISIBLE : View.GONE);

        boolean hasCardNumber = !TextUtils.isEmpty(payment.CardNumber);
        holder.binding.txvCard.setVisibility(hasCardNumber ? View.VISIBLE : View.GONE);
        holder.binding.txvCard.setText(hasCardNumber ? payment.CardNumber : "");

        boolean hasTransactionID = payment.Transaction != null && !TextUtils.isEmpty(payment.Transaction.ProviderTransactionId);
        holder.binding.containerTransactionId.setVisibility(hasTransactionID ? View.VISIBLE : View.GONE);
        holder.binding.txvTransactionId.setText(hasTransactionID ? payment.Transaction.ProviderTransactionId : "");

        // A brand value above 0 marks a card payment. The brand icon then goes in the card image;
        // otherwise the method icon goes in the method image, and the other image is hidden.
        boolean hasCardType = payment.BrandType != null && payment.BrandType.value > 0;
        holder.binding.containerCard.setVisibility(hasCardType ? View.VISIBLE : View.GONE);

        int icon = getIcon(payment.PaymentMethodId, hasCardType, payment.BrandType, payment.Name);

        if (hasCardType) {
            holder.binding.imgIconCard.setImageResource(icon);
            holder.binding.imgIconCard.setVisibility(View.VISIBLE);
            holder.binding.imgIconPaymentMethod.setVisibility(View.GONE);
        } else {
            holder.binding.imgIconPaymentMethod.setImageResource(icon);
            holder.binding.imgIconCard.setVisibility(View.GONE);
            holder.binding.imgIconPaymentMethod.setVisibility(View.VISIBLE);
        }

        // A tap first moves the selection, then reports the payment to the callback if one is set.
        holder.itemView.setOnClickListener(v -> {
            selectItem(position);
            if (callback != null) callback.OnItemClickListener(payment);
        });
    }

    /**
     * A payment named CODI, in any letter case, gets the bank icon before anything else. Card
     * payments map VISA, MC and AMERICAN_EXPRESS to their images and any other brand to 0.
     * Otherwise method ids 2, 3 and 5 get their icons, and every other id, 1 included, gets the
     * cash icon.
     */
    private int getIcon(int paymentMethodId, boolean hasCardType, EBrand paymentBrandType, String paymentName) {
        int icon;
        if (paymentName != null && !paymentName.isEmpty()) {
            if (paymentName.toUpperCase().equals("CODI")) {
                icon = R.drawable.bank;
                return icon;
            }
        }
        if (hasCardType) {
            switch (paymentBrandType) {
                case VISA:
                    icon = R.drawable.card_visa;
                    break;
                case MC:
                    icon = R.drawable.card_mastercard;
                    break;
                case AMERICAN_EXPRESS:
                    icon = R.drawable.card_american;
                    break;
                default:
                    icon = 0;
                    break;
            }
        } else {
            switch (paymentMethodId) {
                case 2:
                    icon = R.drawable.credit_card_multiple_outline;
                    break;
                case 3:
                    icon = R.drawable.credit_card_outline;
                    break;
                case 5:
                    icon = R.drawable.bank;
                    break;
                default:
                    icon = R.drawable.cash;
                    break;
            }
        }

        return icon;
    }

    @Override
    public int getItemCount() {
        return payments.size();
    }

    /**
     * Stores the given list as is and triggers no refresh, so the caller must notify.
     */
    public void setList(List<PaymentDetailModel> list) {
        payments = list;
    }

    /**
     * Sale total in base currency, used by updatePaymentTotal and updateRemain.
     */
    public void setTotalSale(double totalSale) {
        this.totalSale = totalSale;
    }

    public void setShowAmounts(boolean showAmounts) {
        this.showAmounts = showAmounts;
    }

    public void setShowExchangeRate(boolean showExchangeRate) {
        this.showExchangeRate = showExchangeRate;
    }

    public void setPaymentsActivity(boolean paymentsActivity) {
        isPaymentsActivity = paymentsActivity;
    }

    public void setCallback(IAdapterClickListener<PaymentDetailModel> callback) {
        this.callback = callback;
    }

    /**
     * Update the current payment and change.
     *
     * @param amount       Payment user introduced.
     * @param exchangeRate Current exchange rate.
     */
    public void updatePaymentTotal(double amount, double exchangeRate) {
        // Works only on the selected payment; with none selected, only the totals are recomputed.
        PaymentDetailModel currentPayment = getSelected();
        if (currentPayment != null) {
            // A rate of 0 or less is stored and used as 1.
            currentPayment.ExchangeRate = exchangeRate = exchangeRate > 0 ? exchangeRate : 1;
            // The other payments are converted to base currency at their own rates and subtracted
            // from the sale total, giving what the selected payment may cover.
            List<PaymentDetailModel> otherPayments = FluentIterable.from(payments).filter(a -> a != null && !a.IsSelected).toList();
            double otherPaymentsTotal = 0;
            if (payments != null) {
                for (PaymentDetailModel other : otherPayments)
                    otherPaymentsTotal += other.Amount * other.ExchangeRate;
            }
            double totalRemain = totalSale - otherPaymentsTotal;
            double paymentWithExchangeRate = amount * exchangeRate;
            double itemChange = 0;
            boolean allowChange = currentPayment.PaymentMethod != null && currentPayment.PaymentMethod.AllowChange;
            // Only methods that allow change split off the excess. Example: sale 100 and others 30
            // leave 70; an entry of 50 at rate 2 is worth 100, so change is (100-70)/2 = 15 and
            // amount is 70/2 = 35, both in the payment's currency. If nothing remains, the whole
            // entry becomes change. Without change, the entry is stored whole even above the
            // balance.
            if (allowChange) {
                if (totalRemain > 0) {
                    if (paymentWithExchangeRate > totalRemain) {
                        itemChange = (paymentWithExchangeRate - totalRemain) / exchangeRate;
                        amount = totalRemain / exchangeRate;
                    }
                } else {
                    itemChange = amount;
                    amount = 0;
                }
            }
            currentPayment.Amount = amount;
            currentPayment.Change = itemChange;
            // Only the edited row is rebound.
            int pos = payments != null ? payments.indexOf(currentPayment) : -1;
            if (pos >= 0) notifyItemChanged(pos);
        }
        // Totals are recomputed even when no payment is selected.
        updateChange();
        updateRemain();
    }

    private void updateSelectedItem(PaymentDetailModel payment) {
        // Looks up the row by PaymentDetailsId; with no match nothing changes.
        int pos = mLinq.FindIndex(payments, a -> a != null && a.PaymentDetailsId.equals(payment.PaymentDetailsId));
        if (pos > -1) {
            payments.set(pos, payment);
            notifyItemChanged(pos);
        }
    }

    /**
     * Sums every payment's change converted to base currency.
     */
    private void updateChange() {
        change = 0;
        List<PaymentDetailModel> filtered = FluentIterable.from(payments)
                .filter(item -> item != null && item.PaymentMethod != null && item.PaymentMethod.AllowChange)
                .toList();
        if (filtered != null) {
            for (PaymentDetailModel payment : payments)
                change += (payment.Change * payment.ExchangeRate);
        }
    }

    /**
     * Remain is the sale total minus all applied amounts in base currency; a negative value means
     * overpaid.
     */
    private void updateRemain() {
        remain = 0;
        for (PaymentDetailModel payment : payments)
            remain += (payment.Amount * payment.ExchangeRate);
        remain = totalSale - remain;
    }

    /**
     * Null is ignored, and totals are not recomputed here.
     */
    public void addPayment(PaymentDetailModel payment) {
        if (payment == null) return;
        payments.add(payment);
        notifyDataSetChanged();
    }

    /**
     * Moves the flag only when some other row is already selected. With nothing selected, or the
     * same row tapped, nothing changes.
     */
    private void selectItem(int position) {
        if (position < 0) return;
        int selectedPos = getSelectedIndex();
        if (selectedPos != position && selectedPos >= 0) {
            payments.get(selectedPos).IsSelected = false;
            payments.get(position).IsSelected = true;
            notifyDataSetChanged();
        }
    }

    public PaymentDetailModel getSelected() {
        return mLinq.FirstOrDefault(payments, a -> a != null && a.IsSelected);
    }

    private int getSelectedIndex() {
        return mLinq.FindIndex(payments, a -> a != null && a.IsSelected);
    }

    public boolean existsPaymentName(String name) {
        return mLinq.Any(payments, a -> a != null && a.Name != null && a.Name.equals(name));
    }

    /**
     * Returns false on the first problem it finds and, if asked, shows one warning for it. The
     * checks run in order: no payment at all on a positive order, then money still owed, then
     * overpayment. The last two read the stored remain, not the sum computed here.
     */
    public boolean validatePayments(@NonNull Context context, boolean showMessages, double orderTotal) {
        boolean isValid = true;

        // Los pagos cuyo monto redondeado coincide con el total toman el total exacto.
        BigDecimal totalAmount = new BigDecimal(orderTotal);
        // Payments that match the order total to the cent get the exact total, so float noise
        // can't leave a tiny balance. Example: a total of 99.999 and an amount of 100.001 both
        // round to 100.00, so the amount becomes 99.999.
        totalAmount = totalAmount.setScale(2, RoundingMode.HALF_UP);

        for (PaymentDetailModel payment : payments) {
            BigDecimal amount = new BigDecimal(payment.Amount);
            amount = amount.setScale(2, RoundingMode.HALF_UP);
            if ((totalAmount.compareTo(amount) == 0))
                payment.Amount = orderTotal;
        }

        // Used only for the zero-payment check.
        double totalPayments = mLinq.Sum(payments, a -> a != null ? a.Amount * a.ExchangeRate : 0);

        // Remain is rounded to cents, so 0.004 counts as settled.
        BigDecimal totalRemain = new BigDecimal(remain);
        totalRemain = totalRemain.setScale(2, RoundingMode.HALF_UP);

        BigDecimal amountZero = new BigDecimal(0);

        if (totalPayments == 0 && orderTotal > 0) {
            if (showMessages) {
                DialogControl.showConfirmationDialog(
                        context,
                        context.getString(R.string.dialog_warning),
                        context.getString(R.string.pay_min_amount),
                        false, null);
            }
            isValid = false;
        }else if (totalRemain.compareTo(amountZero) > 0) {
            if (showMessages) {
                DialogControl.showConfirmationDialog(
                        context,
                        context.getString(R.string.dialog_warning),
                        context.getString(R.string.error_payments_min_amount),
                        false, null);
            }
            isValid = false;
        } else if (totalRemain.compareTo(amountZero) < 0) {
            if (showMessages) {
                DialogControl.showConfirmationDialog(
                        context,
                        context.getString(R.string.dialog_warning),
                        context.getString(R.string.payment_total_exceed),
                        false, null);
            }
            isValid = false;
        }

        return isValid;
    }

    public List<PaymentDetailModel> getPayments() {
        // Keeps rows that have an amount, change or an existing id, and drops any row with a
        // reference id. Kept rows still missing an id get a new random UUID, written into the
        // shared object.
        List<PaymentDetailModel> filtered = mLinq.Where(payments, a -> (a.Amount > 0 || a.Change > 0 || !TextUtils.isEmpty(a.PaymentDetailsId)) && TextUtils.isEmpty(a.PaymentDetailReferenceID));
        for (PaymentDetailModel item : filtered) {
            if (TextUtils.isEmpty(item.PaymentDetailsId))
                item.PaymentDetailsId = UUID.randomUUID().toString();
        }
        return filtered;
    }

    public PaymentDetailModel updatePayment(PaymentDetailModel payment) {
        // Matches by id, carries over the selection flag and replaces the row. With no match, the
        // payment is returned unchanged and is not added.
        int index = mLinq.FindIndex(payments, a -> a != null && a.PaymentDetailsId.equals(payment.PaymentDetailsId));
        if (index >= 0) {
            payment.IsSelected = payments.get(index).IsSelected;
            payments.set(index, payment);
            notifyDataSetChanged();
        }
        return payment;
    }

    public void cancelPayment(String paymentDetailId) {
        // Clears the id instead of removing the row. A cleared row with no amount or change is
        // then left out by getPayments.
        int position = mLinq.FindIndex(payments, a -> a != null && a.PaymentDetailsId.equals(paymentDetailId));
        if (position >= 0 && position < getItemCount()) {
            payments.get(position).PaymentDetailsId = "";
        }
    }

    /**
     * Holds the view binding for one payment card.
     */
    static class PaymentListViewHolder extends RecyclerView.ViewHolder {
        private final CardviewPaymentMethodListBinding binding;

        public PaymentListViewHolder(CardviewPaymentMethodListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
