/*
 * Shows discount percentages as tappable cards and passes the tapped value to the listener.
 * setList stores the caller's list itself, without copying it, and calls no notify method.
 */
package com.dalrodor.nsposventa.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrodor.nsposventa.databinding.CardviewDiscountBinding;
import com.dalrodor.nsposventa.interfaces.IAdapterClickListener;

import java.util.ArrayList;
import java.util.List;

public class DiscountAdapter extends RecyclerView.Adapter<DiscountAdapter.DiscountViewHolder>{
    private IAdapterClickListener<Double> callback;
    private List<Double> discounts = new ArrayList<>();

    @NonNull
    @Override
    public DiscountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CardviewDiscountBinding binding = CardviewDiscountBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DiscountViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DiscountViewHolder holder, int position) {
        double discount = discounts.get(position);
        // The cast truncates toward zero, so 12.5 shows as "12%" and 7.0 as "7%". The listener
        // still gets the full double.
        String discountLabel = ((int)discount) + "%";

        holder.binding.txvCardDiscount.setText(discountLabel);
        holder.itemView.setOnClickListener(v -> {
            if(callback != null)
                callback.OnItemClickListener(discount);
        });
    }

    @Override
    public int getItemCount() {
        return discounts.size();
    }

    public void setList(List<Double> discounts){
        this.discounts = discounts;
    }

    public void setCallback(IAdapterClickListener<Double> callback){
        this.callback = callback;
    }

    /**
     * Any position outside 0 to count-1 gives 0 instead of throwing. With three discounts, both -1
     * and 3 return 0.
     */
    public double getValue(int position){
        if(!(position >= 0) || !(position < getItemCount()))
            return 0;

        return discounts.get(position);
    }

    static class DiscountViewHolder extends RecyclerView.ViewHolder {
        private final CardviewDiscountBinding binding;

        public DiscountViewHolder(CardviewDiscountBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
