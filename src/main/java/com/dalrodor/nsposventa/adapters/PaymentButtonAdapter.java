/*
 * Shows the payment screen's action buttons, each with an icon and a caption. getIcon picks the
 * icon from the button type, or, for exact-amount buttons, from the payment method id.
 * Exact-amount buttons show their amount formatted as currency instead of their name. A tap passes
 * the button's model to the listener, and setList keeps the caller's list and redraws.
 */
package com.dalrodor.nsposventa.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.CardviewButtonPaymentBinding;
import com.dalrodor.nsposventa.enums.EPaymentButton;
import com.dalrodor.nsposventa.interfaces.IAdapterClickListener;
import com.dalrodor.nsposventa.models.PaymentButtonModel;
import com.dalrodor.nsposventa.utils.FormatTextUtility;

import java.util.ArrayList;
import java.util.List;

public class PaymentButtonAdapter extends RecyclerView.Adapter<PaymentButtonAdapter.PaymentButtonViewHolder> {
    private List<PaymentButtonModel> payments = new ArrayList<>();
    private IAdapterClickListener<PaymentButtonModel> callback;

    @NonNull
    @Override
    public PaymentButtonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CardviewButtonPaymentBinding binding = CardviewButtonPaymentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PaymentButtonViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentButtonViewHolder holder, int position) {
        PaymentButtonModel model = payments.get(position);

        // A result of 0 means getIcon has no icon for this type, so setImageResource is skipped.
        int image = getIcon(model.Type, model.PaymentMethodId, model.IsCodi);
        boolean isExactAmount = model.Type == EPaymentButton.EXACT_AMOUNT;

        if(image != 0)
            holder.binding.imgPaymentButton.setImageResource(image);

        // The currency text is built for every row but shown only for EXACT_AMOUNT buttons; every
        // other type shows its Name.
        String exactAmount = FormatTextUtility.formatCurrency(model.Amount, model.Currency, true);
        holder.binding.txvPaymentButtonName.setText(!isExactAmount ? model.Name : exactAmount);

        holder.itemView.setOnClickListener(v -> {
            if(callback != null)
                callback.OnItemClickListener(model);
        });
    }

    /**
     * IsCodi takes priority over the type and always gives the bank icon. Types not listed in the
     * switch return 0. For EXACT_AMOUNT the payment method id decides: 3 gives
     * credit_card_outline, 5 gives bank, 2 gives credit_card_multiple_outline, and any other id
     * gives cash, so ids 1 and 4 both show cash.
     */
    private int getIcon(EPaymentButton type, int paymentMethodId, boolean isCodi){
        int image = 0;

        if(isCodi)
            return R.drawable.bank;

        switch (type) {
            case PAY:
            case FINISH:
                image = R.drawable.check;
                break;
            case CANCEL_TICKET:
                image = R.drawable.close;
                break;
            case PAY_AND_PRINT:
            case REPRINT_TICKET:
                image = R.drawable.printer_pos;
                break;
            case OPEN_CASH_DRAWER:
                image = R.drawable.cash_register;
                break;
            case PAY_WITH_DEVICE:
                image = R.drawable.credit_card_wireless;
                break;
            case INVOICE_TICKET:
            case DOWNLOAD_INVOICE:
                image = R.drawable.file_document_outline;
                break;
            case EXACT_AMOUNT:

                switch (paymentMethodId){
                    case 3:
                        image = R.drawable.credit_card_outline;
                        break;
                    case 5:
                        image = R.drawable.bank;
                        break;
                    case 2:
                        image = R.drawable.credit_card_multiple_outline;
                        break;
                    default:
                        image = R.drawable.cash;
                        break;
                }

                break;
            case REPRINT_VOUCHER:
                image = R.drawable.text_box_outline;
                break;
            case EMAIL_TICKET:
                image = R.drawable.email_outline;
                break;
        }

        return image;
    }

    @Override
    public int getItemCount() {
        return payments.size();
    }

    /**
     * Stores the caller's list itself, so changes the caller makes later are seen at the next
     * bind.
     */
    public void setList(List<PaymentButtonModel> models){
        this.payments = models;
        notifyDataSetChanged();
    }

    public void setCallback(IAdapterClickListener<PaymentButtonModel> callback){
        this.callback = callback;
    }

    static class PaymentButtonViewHolder extends RecyclerView.ViewHolder {
        private final CardviewButtonPaymentBinding binding;

        public PaymentButtonViewHolder(CardviewButtonPaymentBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
