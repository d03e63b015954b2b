/*
 * Shows orders as cards whose colour, icon and status text follow each order's ESaleStatus_2, with
 * a highlighted background for the selected order. onBindViewHolder reads the order number,
 * customer, address and total from the model, and getStatus, getColorStatus and getIcon map the
 * status to text, colour and icon. Those helpers use the context captured in onCreateViewHolder.
 * setList keeps the caller's list itself, and removeItem and setSelectedOrder change that list in
 * place.
 */
package com.dalrodor.nsposventa.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.CardviewOrderBinding;
import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.enums.ESaleStatus;
import com.dalrodor.nsposventa.interfaces.IAdapterClickListener;
import com.dalrodor.nsposventa.utils.FormatTextUtility;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {
    private List<SaleEntityModel> orders = new ArrayList<>();
    private IAdapterClickListener<SaleEntityModel> callback;
    /**
     * Set from the first parent in onCreateViewHolder; every string, colour and drawable lookup in
     * this adapter goes through it.
     */
    private Context context;

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(context == null)
            context = parent.getContext();

        CardviewOrderBinding binding = CardviewOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OrderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        SaleEntityModel model = orders.get(position);

        // The selection shows on the inner background, while the card colour itself reflects the
        // status.
        int backgroundColor = model.IsSelected ? R.color.backgroundCardSelected : R.color.colorWhite;

        int color = getColorStatus(model.ESaleStatus_2);

        // The order number is formatted into a string resource, so its wording comes from the
        // app's resources.
        String orderFormat = context.getString(R.string.delivery_order_text, String.valueOf(model.SaleRestaurant.FoodOrder));
        holder.binding.txvOrder.setText(orderFormat);

        String paid = model.IsPaid ? context.getString(R.string.is_paid) : context.getString(R.string.is_not_paid);

        // A cancelled order shows only its status. Every other order gets " / " plus the paid or
        // unpaid text, for example the confirmed text followed by " / " and the paid text.
        String status = getStatus(model.ESaleStatus_2) + (model.ESaleStatus_2 != ESaleStatus.CANCELLED ? " / " + paid : "");
        holder.binding.txvStatus.setText(status);

        holder.binding.txvCustomer.setText(model.SaleCustomer.Name);
        // The address is shortened by FormatTextUtility.getShortString with a limit of 60.
        holder.binding.txvCustomerAddress.setText(FormatTextUtility.getShortString(model.SaleCustomer.Address, 60));

        String totalFormat = FormatTextUtility.formatCurrency(model.SaleTotals.Total, null, false);
        holder.binding.txvTotal.setText(totalFormat);

        holder.binding.cardviewOrder.setCardBackgroundColor(ContextCompat.getColor(context, color));
        holder.binding.backgroundCardViewOrder.setBackgroundColor(ContextCompat.getColor(context, backgroundColor));

        Drawable icon = getIcon(model.ESaleStatus_2);
        holder.binding.imgIcon.setImageDrawable(icon);

        holder.itemView.setOnClickListener(v -> {
            if(callback != null)
                callback.OnItemClickListener(model);
        });
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public void setList(List<SaleEntityModel> orders){
        this.orders = orders;
        notifyDataSetChanged();
    }

    public void setCallback(IAdapterClickListener<SaleEntityModel> callback){
        this.callback = callback;
    }

    /**
     * Matches by SaleEntityModelId rather than by object. The first match is turned into a
     * position with indexOf, and or(-1) stands for no match. Only that one row is removed with an
     * animation through notifyItemRemoved, instead of a full redraw.
     */
    public void removeItem(SaleEntityModel item) {
        Predicate<SaleEntityModel> predicate = order -> order.SaleEntityModelId.equals(item.SaleEntityModelId);
        Function<SaleEntityModel, Integer> function = order-> orders.indexOf(order);

        int index = FluentIterable.from(orders)
                .firstMatch(predicate)
                .transform(function)
                .or(-1);

        if (index > -1) {
            orders.remove(index);
            notifyItemRemoved(index);
        }
    }

    /**
     * DELIVERED and any status not listed in the switch fall to the delivered text.
     */
    public String getStatus(ESaleStatus status){
        String message = "";

        switch (status){
            case NEW:
                message = context.getString(R.string.new_order);
                break;
            case CONFIRMED:
                message = context.getString(R.string.confirm_order);
                break;
            case INTRANSIT:
                message = context.getString(R.string.in_transit);
                break;
            case CANCELLED:
                message = context.getString(R.string.sale_canceled);
                break;
            case TOGO:
                message = context.getString(R.string.sales_delivery_togo_text);
                break;
            default:
                message = context.getString(R.string.delivered);
        }

        return message;
    }

    /**
     * Picks the drawable for the status and tints it. INTRANSIT and TOGO keep the starting blue
     * tint; the other listed statuses set their own colour, matching getColorStatus.
     */
    public Drawable getIcon(ESaleStatus status){
        int color = R.color.colorBlue;
        Drawable icon = null;

        switch (status){
            case NEW:
                icon = ContextCompat.getDrawable(context, R.drawable.icon_order);
                color = R.color.colorPosMint;
                break;
            case CONFIRMED:
                icon = ContextCompat.getDrawable(context, R.drawable.icon_order_confirmed);
                color = R.color.colorYellow;
                break;
            case INTRANSIT:
                icon = ContextCompat.getDrawable(context, R.drawable.icon_order_intransit);
                break;
            case CANCELLED:
                icon = ContextCompat.getDrawable(context, R.drawable.icon_order_cancel);
                color = R.color.colorRed;
                break;
            case TOGO:
                icon = ContextCompat.getDrawable(context, R.drawable.icon_order_togo);
                break;
            case DELIVERED:
                icon = ContextCompat.getDrawable(context, R.drawable.icon_order_finish);
                color = R.color.colorGreen;
                break;
            default:
                color = 0;
                break;
        }

        icon.setTint(ContextCompat.getColor(context, color));

        return icon;
    }

    /**
     * Starts from mint, so NEW and any status not listed stay mint. INTRANSIT and TOGO share blue.
     */
    public int getColorStatus(ESaleStatus eSaleStatus) {
        int color = R.color.colorPosMint;

        switch (eSaleStatus) {
            case NEW:
                break;
            case CONFIRMED:
                color = R.color.colorYellow;
                break;
            case INTRANSIT:
            case TOGO:
                color = R.color.colorBlue;
                break;
            case DELIVERED:
                color = R.color.colorGreen;
                break;
            case CANCELLED:
                color = R.color.colorRed;
                break;
        }

        return color;
    }

    /**
     * Matches on SaleId, not on SaleEntityModelId as removeItem does. Every order is cleared
     * first, so only orders whose SaleId equals saleId end up selected.
     */
    public void setSelectedOrder(String saleId) {
        for(SaleEntityModel saleEntityModel : orders) {
            saleEntityModel.IsSelected = false;

            if(saleEntityModel.SaleId.equals(saleId))
                saleEntityModel.IsSelected = true;
        }

        notifyDataSetChanged();
    }

    static class OrderViewHolder extends RecyclerView.ViewHolder {
        private final CardviewOrderBinding binding;

        public OrderViewHolder(CardviewOrderBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
