/*
 * Shows a paged product list for picking bundle members, where a null entry in itemList is drawn
 * as a loading row instead of a product card. getItemViewType decides the row kind from that null,
 * onCreateViewHolder inflates the matching layout, and only product rows are bound and wired to
 * the listener through their select button. addItems, addItem and removeItem change the list with
 * targeted notifications, so existing rows keep their place. itemList starts null and only
 * getItemCount guards against that, so setItemList has to run before the add and remove methods.
 */
package com.dalrodor.nsposventa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrodor.nsposventa.databinding.CardviewItemProductBundleBinding;
import com.dalrodor.nsposventa.databinding.CardviewLoadingBinding;
import com.dalrodor.nsposventa.entities.ProductViewPOS;
import com.dalrodor.nsposventa.interfaces.IAdapterClickListener;
import com.dalrodor.nsposventa.utils.FormatTextUtility;

import java.util.List;

public class BundleProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view type ids are returned by getItemViewType and checked in onCreateViewHolder.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    private IAdapterClickListener<ProductViewPOS> callback;

    private List<ProductViewPOS> itemList;

    private Context context;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (this.context == null){
            this.context = parent.getContext();
        }

        LayoutInflater mInflater = LayoutInflater.from(this.context);

        if (viewType == VIEW_TYPE_ITEM) {
            CardviewItemProductBundleBinding binding = CardviewItemProductBundleBinding.inflate(mInflater, parent, false);
            return new BundleProductViewHolder(binding);
        }
        else {
            CardviewLoadingBinding binding = CardviewLoadingBinding.inflate(mInflater, parent, false);

            return new LoadingViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Loading rows have nothing to bind, so they skip this block.
        if (holder instanceof BundleProductViewHolder) {

            ProductViewPOS item = this.itemList.get(position);

            BundleProductViewHolder productViewHolder = (BundleProductViewHolder) holder;

            CardviewItemProductBundleBinding binding = productViewHolder.binding;

            binding.txvItemCode.setText(item.Code);
            binding.txvItemTitle.setText(item.Name);

            String itemGroupParent = "";

            // With a parent group the label reads as "Parent > Group"; otherwise it is just the
            // group name.
            if (!FormatTextUtility.isNullOrEmpty(item.ParentGroupName)) {
                itemGroupParent = String.format("%s > %s", item.ParentGroupName, item.GroupName);
            }
            else {
                itemGroupParent = item.GroupName;
            }

            binding.txvCatalogItemGroup.setText(itemGroupParent);

            binding.btnSelect.setOnClickListener(view -> {

                if (callback != null) {
                    callback.OnItemClickListener(item);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.itemList == null ? 0 : this.itemList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // a null entry stands for the loading row
        return this.itemList.get(position) == null ?
                VIEW_TYPE_LOADING :
                VIEW_TYPE_ITEM;
    }

    public void addItems(List<ProductViewPOS> items) {

        if (items != null && items.size() > 0) {

            this.itemList.addAll(items);

            // The start index is the old size. With 10 rows and 5 added, the size becomes 15 and
            // the range starts at 10 for 5 rows. Null or empty input is ignored.
            notifyItemRangeInserted(this.itemList.size() - items.size(), items.size());
        }
    }

    /**
     * Passing null appends a loading row, because getItemViewType treats null entries that way.
     */
    public void addItem(ProductViewPOS item) {

        this.itemList.add(item);

        notifyItemInserted(this.itemList.size() - 1);
    }

    public void removeItem(int position) {

        // Positions past the end are ignored. With 4 rows, position 3 is removed and position 4 is
        // skipped.
        if ((this.itemList.size() - 1) >= position) {

            this.itemList.remove(position);

            notifyItemRemoved(position);
        }
    }

    public void setItemList(List<ProductViewPOS> items) {
        this.itemList = items;
        notifyDataSetChanged();
    }

    public List<ProductViewPOS> getItemList() {
        return this.itemList;
    }

    public void setCallback(IAdapterClickListener<ProductViewPOS> callback) {
        this.callback = callback;
    }

    static class BundleProductViewHolder extends RecyclerView.ViewHolder{

        private final CardviewItemProductBundleBinding binding;

        public BundleProductViewHolder(CardviewItemProductBundleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class LoadingViewHolder extends RecyclerView.ViewHolder{

        private final CardviewLoadingBinding binding;

        public LoadingViewHolder(CardviewLoadingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
