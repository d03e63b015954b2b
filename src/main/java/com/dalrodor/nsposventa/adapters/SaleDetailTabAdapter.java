/*
 * Shows a row of ticket tabs, where each TabModel holds its own details, customer and discounts.
 * selectTab keeps at most one tab selected by clearing the previous one before redrawing. Clicking
 * an unselected tab selects it and then calls the callback. addTab checks tabLimit and, unless
 * tabOpenWithNoProducts is set, requires the selected tab to have products; closeTab always leaves
 * at least one tab. The customer and discount getters fall back to null or 0, but the setters,
 * updateDiscounts and resetDiscounts dereference the selected tab, so one must be selected first.
 */
package com.dalrodor.nsposventa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.FluentIterable;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.ButtonTabTicketBinding;
import com.dalrodor.nsposventa.entities.SaleDetailsModel;
import com.dalrodor.nsposventa.entities.customer.CustomerModel;
import com.dalrodor.nsposventa.interfaces.IAdapterClickListener;
import com.dalrodor.nsposventa.models.TabModel;
import com.dalrodor.nsposventa.utils.mLinq;

import java.util.ArrayList;
import java.util.List;

public class SaleDetailTabAdapter extends RecyclerView.Adapter<SaleDetailTabAdapter.SaleDetailTabViewHolder> {

    private List<TabModel> tabs = new ArrayList<>();

    private IAdapterClickListener<TabModel> callback;

    private boolean tabOpenWithNoProducts;
    /**
     * Defaults to 0, so addTab adds nothing until setTabLimit is called.
     */
    private int tabLimit;

    @NonNull
    @Override
    public SaleDetailTabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ButtonTabTicketBinding binding = ButtonTabTicketBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SaleDetailTabViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SaleDetailTabViewHolder holder, int position) {
        TabModel tab = tabs.get(position);
        holder.binding.txvCount.setVisibility(tab.details.isEmpty() ? View.GONE : View.VISIBLE);
        double quantity = mLinq.Sum(tab.details, d -> d != null ? d.Quantity : 0);
        // Whole quantities are shown without decimals: 3.0 shows "3" and 2.5 shows "2.5".
        String qtyText = quantity % 1 == 0 ? String.valueOf((int) quantity) : String.valueOf(quantity);
        holder.binding.txvCount.setText(qtyText);
        Context context = holder.itemView.getContext();
        int background = tab.isSelected ? R.drawable.background_mint_tab : R.drawable.background_mint_tab_off;
        holder.binding.btnTab.setBackground(ContextCompat.getDrawable(context, background));
        int textColor = tab.isSelected ? R.color.colorWhite : R.color.colorPosMint;
        holder.binding.btnTab.setTextColor(ContextCompat.getColor(context, textColor));
        String text = context.getString(R.string.ticket_tab, tab.tabId);
        holder.binding.btnTab.setText(text);
        holder.binding.containerClick.setOnClickListener(view -> {
            // Clicks on the selected tab are ignored, so the callback fires only when the
            // selection changes.
            if (tab.isSelected) return;
            selectTab(tab);
            if(callback != null) {
                callback.OnItemClickListener(tab);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    /**
     * Does not notify, so the caller must refresh the list after replacing the tabs.
     */
    public void setTabs(List<TabModel> tabs) {
        this.tabs = tabs;
    }

    public void setCallback(IAdapterClickListener<TabModel> callback) {
        this.callback = callback;
    }

    public void setTabOpenWithNoProducts(boolean tabOpenWithNoProducts) {
        this.tabOpenWithNoProducts = tabOpenWithNoProducts;
    }

    public void setTabLimit(int tabLimit) {
        this.tabLimit = tabLimit;
    }

    public void addTab() {
        if (tabs.size() >= tabLimit) return;
        if (!tabOpenWithNoProducts && !tabs.isEmpty()) {
            // A new tab is only allowed once the current one has products
            TabModel selected = getSelectedTab();
            if (selected != null && selected.details.isEmpty()) return;
        }
        int id = getTabId();
        TabModel model = new TabModel(id);
        tabs.add(model);
        selectTab(model);
    }

    /**
     * Walks the tabs in list order with a candidate id that starts at 1. It returns the first
     * candidate that differs from the tab at that position and is used by no tab, and otherwise
     * returns the tab count + 1. Example: ids [1, 3] give 2; ids [2, 1] give 3.
     */
    private int getTabId() {
        int id = 1;
        for (TabModel t : tabs) {
            if (t.tabId != id && !tabExist(id)) {
                return id;
            }
            id++;
        }
        return id;
    }

    private boolean tabExist(int id) {
        for (TabModel t : tabs) {
            if (t.tabId == id) {
                return true;
            }
        }
        return false;
    }

    public TabModel getSelectedTab() {
        return mLinq.FirstOrDefault(tabs, t -> t != null && t.isSelected);
    }

    private void selectTab(TabModel tab) {
        TabModel selected = getSelectedTab();
        if (selected != null && selected.tabId != tab.tabId) {
            selected.isSelected = false;
        }
        tab.isSelected = true;
        // Two rows change (the old and the new selection), so every row is redrawn.
        notifyDataSetChanged();
    }

    public CustomerModel getCustomer() {
        TabModel model = getSelectedTab();
        return model != null ? model.customer : null;
    }

    public void setCustomer(CustomerModel customer) {
        getSelectedTab().customer = customer;
    }

    public double getDiscount() {
        TabModel model = getSelectedTab();
        return model != null ? model.saleDiscountPercent : 0;
    }

    public void setDiscount(double discount) {
        getSelectedTab().saleDiscountPercent = discount;
    }

    public double getAmountDiscount() {
        TabModel model = getSelectedTab();
        return model != null ? model.saleDiscount : 0;
    }

    public void updateDiscounts(double percent, double amount, boolean amountDiscount) {
        TabModel model = getSelectedTab();
        model.saleDiscount = amount;
        model.saleDiscountPercent = percent;
        model.isAmountDiscount = amountDiscount;
    }

    public boolean getIsAmountDiscount() {
        TabModel model = getSelectedTab();
        return model != null && model.isAmountDiscount;
    }

    public void resetDiscounts() {
        TabModel model = getSelectedTab();
        model.isAmountDiscount = false;
        model.saleDiscountPercent = 0;
        model.saleDiscount = 0;
    }

    /**
     * Redraws only the selected tab, so its product count shows changes made directly to its
     * details.
     */
    public void updateCount() {
        TabModel model = getSelectedTab();
        notifyItemChanged(tabs.indexOf(model));
    }

    /**
     * After removal the same index points to the next tab, or to the previous tab when the last
     * one was closed. Example: closing index 2 of 3 selects index 1, and closing index 0 of 3
     * selects the new index 0.
     */
    public void closeTab() {
        if (getItemCount() == 1) return;
        TabModel selected = getSelectedTab();
        int index = tabs.indexOf(selected);
        tabs.remove(selected);
        notifyItemRemoved(index);
        index = index != 0 && index == getItemCount() ? index - 1 : index;
        selectTab(tabs.get(index));
    }

    /**
     * Changes the tab's own details list and redraws only that tab's count.
     */
    public void insertAtPosition(TabModel tab, int position, SaleDetailsModel saleDetail) {
        if (tab == null) return;
        tab.details.add(position, saleDetail);
        notifyItemChanged(tabs.indexOf(tab));
    }

    public void setList(TabModel tab, List<SaleDetailsModel> mList) {
        if (tab == null) return;
        tab.details = mList;
        notifyItemChanged(tabs.indexOf(tab));
    }

    /**
     * Merges details without a modifier list or discount by ProductId and price into the first
     * such detail, whose Quantity grows in place. Details with modifiers are always kept
     * separate. No row is notified.
     */
    public void groupEquals() {
        TabModel tab = getSelectedTab();
        List<SaleDetailsModel> result = new ArrayList<>();
        for (SaleDetailsModel saleDetails : tab.details) {
            boolean isNew = true;
            if (saleDetails.Modifier == null) {
                // Prices are compared with exact double equality here, unlike the 6-decimal
                // comparison in SaleDetailAdapter.addSaleDetails.
                SaleDetailsModel detail = FluentIterable.from(result).firstMatch(model -> model != null
                        && model.ProductId.equals(saleDetails.ProductId)
                        && model.Modifier == null && model.Price == saleDetails.Price
                        && model.Disccount == 0 && saleDetails.Disccount == 0).orNull();
                if (detail != null) {
                    // The first matching detail object is changed in place, and it is also an
                    // element of the old list.
                    detail.Quantity += saleDetails.Quantity;
                    isNew = false;
                }
            }
            if (isNew) {
                result.add(saleDetails);
            }
        }
        // Details are replaced with a new list object, so anyone still holding the old list sees
        // the changed quantities but not the removed duplicates. Example: [A 1 × 5, B, A 2 × 5]
        // becomes [A 3 × 5, B].
        tab.details = result;
    }

    static class SaleDetailTabViewHolder extends RecyclerView.ViewHolder {

        private final ButtonTabTicketBinding binding;

        public SaleDetailTabViewHolder(ButtonTabTicketBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
