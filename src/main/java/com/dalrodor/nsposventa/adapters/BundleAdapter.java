/*
 * Edits the product lines of a bundle. Each card shows the product name and code, a quantity that
 * plus and minus buttons change on the model itself, and a delete icon that hands the line to the
 * listener. Because quantities are written into the BundleModel objects held in itemList,
 * getItemList returns the edited values without a separate save step. The adapter never removes
 * lines itself; removal happens only through what the listener does followed by setItemList.
 */
package com.dalrodor.nsposventa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrodor.nsposventa.databinding.CardviewItemBundleBinding;
import com.dalrodor.nsposventa.entities.BundleModel;
import com.dalrodor.nsposventa.interfaces.IAdapterClickListener;
import com.dalrodor.nsposventa.utils.FormatTextUtility;

import java.util.ArrayList;
import java.util.List;

public class BundleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private IAdapterClickListener<BundleModel> callback;

    /**
     * This list is public and is shared by reference with callers of setItemList and getItemList.
     */
    public List<BundleModel> itemList = new ArrayList<>();

    private Context context;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (this.context == null){
            this.context = parent.getContext();
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CardviewItemBundleBinding binding = CardviewItemBundleBinding.inflate(inflater, parent, false);

        return new BundleItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        BundleModel model = this.itemList.get(position);

        BundleItemViewHolder bundleItemHolder = (BundleItemViewHolder) holder;
        CardviewItemBundleBinding binding = bundleItemHolder.binding;

        binding.txvItemTitle.setText(model.Product.Name);
        binding.txvItemCode.setText(model.Product.Code);
        binding.edtQuantity.setText(
                FormatTextUtility.formatDecimalNumber(model.Quantity, false)
        );

        binding.btnAdd.setOnClickListener(view -> {

            // Writes straight to the model, so the change survives recycling and later binds read
            // the new value.
            model.Quantity = model.Quantity + 1;

            // Only this card's text is updated. No adapter notify is needed because the bound
            // model already holds the value.
            binding.edtQuantity.setText(
                    FormatTextUtility.formatDecimalNumber(model.Quantity, false)
            );
        });

        binding.btnMinus.setOnClickListener(view -> {

            // This button never takes the quantity below 1. At 1 a tap does nothing, and at 3 a
            // tap gives 2.
            if (model.Quantity <= 1) {
                return;
            }

            model.Quantity = model.Quantity - 1;

            binding.edtQuantity.setText(
                    FormatTextUtility.formatDecimalNumber(model.Quantity, false)
            );
        });

        binding.imgDelete.setOnClickListener(view -> {

            if (callback != null) {
                callback.OnItemClickListener(model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    /**
     * Replaces the list by reference and redraws every row.
     */
    public void setItemList(List<BundleModel> items) {
        this.itemList = items;
        notifyDataSetChanged();
    }

    public List<BundleModel> getItemList() {
        return this.itemList;
    }

    public void setCallback(IAdapterClickListener<BundleModel> callback) {
        this.callback = callback;
    }

    static class BundleItemViewHolder extends RecyclerView.ViewHolder{

        private final CardviewItemBundleBinding binding;

        public BundleItemViewHolder(CardviewItemBundleBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
