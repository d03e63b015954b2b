/*
 * Lists the items of a product bundle, each with an editable quantity and a delete control. Typed
 * quantities are written straight into the bound BundleModel through a per-row TextWatcher, while
 * delete taps are passed to the callback. removeItem and updateItem find rows by the FKProduct and
 * FKProductBundle pair, compared ignoring case, and touch only that row.
 */
package com.dalrodor.nsposventa.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.CardviewBundleItemBinding;
import com.dalrodor.nsposventa.entities.BundleModel;
import com.dalrodor.nsposventa.interfaces.IItemListener;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.mLinq;

import java.util.ArrayList;
import java.util.List;

public class ProductBundleAdapter extends RecyclerView.Adapter<ProductBundleAdapter.ProductBundleHolder> {

    private List<BundleModel> bundleContents = new ArrayList<>();
    private IItemListener<BundleModel> callback;
    /**
     * Taken from the first parent and used only to read the error string for invalid quantities.
     */
    private Context context;

    @NonNull
    @Override
    public ProductBundleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }

        CardviewBundleItemBinding binding = CardviewBundleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProductBundleHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductBundleHolder holder, int i) {
        BundleModel bundleItem = bundleContents.get(i);
        // The old watcher still points at the item this recycled row showed before. Removing it
        // before setText keeps the new text from being written into that previous item's Quantity.
        if (holder.qtyWatcher != null) {
            holder.binding.etQtyItemBundle.removeTextChangedListener(holder.qtyWatcher);
        }
        // Quantity is written with String.valueOf, so a double 2 shows as "2.0".
        holder.binding.etQtyItemBundle.setText(String.valueOf(bundleItem.Quantity));

        // ShortName is preferred when non-empty, and the name is shown upper-cased.
        var productName = FormatTextUtility.isNullOrEmpty(bundleItem.Product.ShortName) ? bundleItem.Product.Name : bundleItem.Product.ShortName;
        holder.binding.txvBundleItemTitle.setText(productName.toUpperCase());

        if(!FormatTextUtility.isNullOrEmpty(bundleItem.Product.Code)) {
            holder.binding.txvCode.setVisibility(View.VISIBLE);
            holder.binding.txvCode.setText(bundleItem.Product.Code.toUpperCase());
        } else {
            holder.binding.txvCode.setVisibility(View.GONE);
        }

        // Delete only notifies the callback; removing the row is left to a later removeItem call.
        holder.binding.layoutBundleItemDelete.setOnClickListener(view -> {
            if (callback != null)
                callback.onItemDeleteListener(bundleItem); });

        // The watcher is stored on the holder so the next bind of this row can detach it first.
        holder.qtyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Empty input, an unparseable value or a value below 1 is replaced with "1" and an error is shown. Setting
            // the text runs this watcher again with "1", which passes. Example: typing "0.5"
            // leaves 1 both in the field and in Quantity.
            @Override
            public void afterTextChanged(Editable s) {
                if (FormatTextUtility.isNullOrEmpty(holder.binding.etQtyItemBundle.getText().toString())) {
                    holder.binding.etQtyItemBundle.setError(context.getResources().getString(R.string.product_min_qty_bundle));
                    holder.binding.etQtyItemBundle.setText("1");
                } else {
                    double qty;
                    try {
                        qty = Double.parseDouble(holder.binding.etQtyItemBundle.getText().toString());
                    } catch (NumberFormatException e) {
                        qty = 0;
                    }
                    if (qty < 1) {
                        holder.binding.etQtyItemBundle.setError(context.getResources().getString(R.string.product_min_qty_bundle));
                        holder.binding.etQtyItemBundle.setText("1");
                    }
                }

                // By this point the text is either a value of at least 1 or the "1" just set, so
                // this parse stores the checked value.
                bundleItem.Quantity = Double.parseDouble(holder.binding.etQtyItemBundle.getText().toString());
            }
        };
        holder.binding.etQtyItemBundle.addTextChangedListener(holder.qtyWatcher);

    }

    @Override
    public int getItemCount() {
        return bundleContents.size();
    }

    /**
     * Stores the caller's list itself, so removeItem also removes from that caller-held list.
     */
    public void setList(List<BundleModel> list) {
        bundleContents = list;
        notifyDataSetChanged();
    }

    public void removeItem(BundleModel bundleItem) {
        // Matches on both product keys ignoring case, and notifyItemRemoved animates just that
        // row.
        var position = mLinq.FindIndex(bundleContents, m -> m != null && m.FKProduct.equalsIgnoreCase(bundleItem.FKProduct) && m.FKProductBundle.equalsIgnoreCase(bundleItem.FKProductBundle));

        if (position > -1) {
            bundleContents.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void updateItem(BundleModel item) {
        var position = mLinq.FindIndex(bundleContents, m -> m != null && m.FKProduct.equalsIgnoreCase(item.FKProduct) && m.FKProductBundle.equalsIgnoreCase(item.FKProductBundle));

        if (position > -1) {
            // Only Quantity is copied into the stored model. The list keeps its own object, and
            // the rebind shows the new quantity in the field.
            var model = bundleContents.get(position);
            model.Quantity = item.Quantity;
            bundleContents.set(position, model);
            notifyItemChanged(position);
        }
    }

    public void setCallback(IItemListener<BundleModel> callback) {
        this.callback = callback;
    }

    public List<BundleModel> getList() { return bundleContents; }

    static class ProductBundleHolder extends RecyclerView.ViewHolder {

        private final CardviewBundleItemBinding binding;
        private TextWatcher qtyWatcher;

        public ProductBundleHolder(@NonNull CardviewBundleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
