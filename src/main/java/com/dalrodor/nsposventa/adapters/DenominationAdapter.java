/*
 * Lists cash denominations as cards showing the formatted amount, with an optional delete button
 * on each card. setList gives the adapter its own copy of the list, and remove and change edit
 * that copy and redraw every row. A tap on a card goes to the listener's click method and a tap on
 * delete goes to its delete method, in each case only when a listener has been set.
 */
package com.dalrodor.nsposventa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrodor.nsposventa.databinding.CardviewDenominationBinding;
import com.dalrodor.nsposventa.entities.DenominationModel;
import com.dalrodor.nsposventa.interfaces.IItemListener;
import com.dalrodor.nsposventa.utils.FormatTextUtility;

import java.util.ArrayList;
import java.util.List;

public class DenominationAdapter extends RecyclerView.Adapter<DenominationAdapter.DenominationViewHolder>{
    private List<DenominationModel> denominations = new ArrayList<>();
    private IItemListener<DenominationModel> callback;
    /**
     * Captured from the first parent in onCreateViewHolder and used for inflating later rows.
     */
    private Context context;
    private boolean showDelete;

    @NonNull
    @Override
    public DenominationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(context == null)
            context = parent.getContext();

        CardviewDenominationBinding binding = CardviewDenominationBinding.inflate(LayoutInflater.from(context), parent, false);
        return new DenominationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DenominationViewHolder holder, int position) {
        DenominationModel model = denominations.get(position);

        // A zero amount hides the amount text. The name is always set but kept hidden.
        holder.binding.txtDenomination.setVisibility(model.Amount == 0 ? View.GONE : View.VISIBLE);
        holder.binding.txtDenomination.setText(FormatTextUtility.formatDecimalNumber(model.Amount, true));
        holder.binding.txtDenominationName.setText(model.Name);
        holder.binding.txtDenominationName.setVisibility(View.GONE);
        // Read while binding, so a change through setShowDelete shows only on rows bound
        // afterwards.
        holder.binding.btnDeleteDenomination.setVisibility(showDelete ? View.VISIBLE : View.GONE);

        holder.binding.containerDenomination.setOnClickListener(v -> {
            if(callback != null)
                callback.onItemClickListener(model);
        });

        holder.binding.btnDeleteDenomination.setOnClickListener(v -> {
            if(callback != null){
                callback.onItemDeleteListener(model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return denominations.size();
    }

    /**
     * The caller's list is copied, so later edits by remove and change do not reach it.
     */
    public void setList(List<DenominationModel> list){
        this.denominations = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void setShowDelete(boolean show){
        this.showDelete = show;
    }

    public void setCallback(IItemListener<DenominationModel> callback){
        this.callback = callback;
    }

    /**
     * Removes the first element equal to the item according to DenominationModel.equals; nothing
     * changes when no element is equal, though all rows are still redrawn.
     */
    public void remove(DenominationModel item){
        this.denominations.remove(item);
        notifyDataSetChanged();
    }

    /**
     * Puts the item in place of the first element equal to it, or appends it when none is equal.
     * What counts as the same denomination is decided by DenominationModel.equals.
     */
    public void change(DenominationModel item){
        if(this.denominations.contains(item)){
            this.denominations.set(this.denominations.indexOf(item), item);
        }else{
            this.denominations.add(item);
        }

        notifyDataSetChanged();
    }

    /**
     * False for a null or empty list, true once at least one denomination is held.
     */
    public boolean hasItems(){
        return this.denominations != null && !this.denominations.isEmpty();
    }

    static class DenominationViewHolder extends RecyclerView.ViewHolder {
        private final CardviewDenominationBinding binding;

        public DenominationViewHolder(CardviewDenominationBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
