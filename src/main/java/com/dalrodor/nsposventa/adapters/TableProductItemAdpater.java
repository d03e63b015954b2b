/*
 * Shows table product rows, each card displaying a quantity, a product name and a total from a
 * TableProductItemModel. The list starts empty, so getItemCount is zero until setList supplies
 * data, and each setList call replaces the list reference and redraws every row. Each holder keeps
 * its generated binding for direct view access.
 */
package com.dalrodor.nsposventa.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrodor.nsposventa.databinding.TableProductItemBinding;
import com.dalrodor.nsposventa.models.TableProductItemModel;

import java.util.ArrayList;
import java.util.List;

public class TableProductItemAdpater extends RecyclerView.Adapter<TableProductItemAdpater.TableProductItemHolder> {
    /**
     * Starts empty so the adapter can be attached before data arrives.
     */
    private List<TableProductItemModel> products = new ArrayList<>();

    @Override
    public TableProductItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TableProductItemBinding binding = TableProductItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TableProductItemHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TableProductItemHolder holder, int position) {
        TableProductItemModel item = this.products.get(position);

        // The quantity and total fields are passed to setText as they are, with no formatting.
        holder.binding.tvQuantity.setText(item.Quantity);
        holder.binding.tvProductName.setText(item.ProductName);
        holder.binding.tvTotal.setText(item.Total);
    }

    @Override
    public int getItemCount() {
        return this.products.size();
    }

    public void setList(List<TableProductItemModel> products){
        // The given reference is stored without a copy and the whole list is redrawn.
        this.products = products;
        notifyDataSetChanged();
    }

    /**
     * Keeps the generated binding so binding reaches the row's views without lookups.
     */
    static class TableProductItemHolder extends RecyclerView.ViewHolder{
        private final TableProductItemBinding binding;

        public TableProductItemHolder(TableProductItemBinding binding){
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
