/*
 * Renders mixed catalog entries (products, groups, subgroups, modifier groups, payment methods,
 * taxes) as selectable cards and reports taps to a listener. setItemList replaces the data,
 * carries the previous selection over by Id and then sorts, and sortList is what notifies the
 * view. selectItem and deselectItems change the IsSelected flags on the models and redraw every
 * row. onBindViewHolder reads IsSelected, Sync and Catalog to choose colors and icons, and to
 * decide whether an image, a letter badge or nothing is shown.
 */
package com.dalrodor.nsposventa.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.CardviewItemCatalogBinding;
import com.dalrodor.nsposventa.enums.ECatalog;
import com.dalrodor.nsposventa.interfaces.IAdapterClickListener;
import com.dalrodor.nsposventa.models.CatalogItemModel;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.ImageHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CatalogItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CatalogItemModel> itemList = new ArrayList<>();
    private IAdapterClickListener<CatalogItemModel> callback;
    /**
     * Taken from the first parent seen in onCreateViewHolder. A bind only runs after a holder
     * exists, so it is set by the time onBindViewHolder reads colors from it.
     */
    private Context context;

    static class CatalogItemViewHolder extends RecyclerView.ViewHolder {
        private final CardviewItemCatalogBinding binding;

        public CatalogItemViewHolder(CardviewItemCatalogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if(context == null) {
            context = parent.getContext();
        }

        // get item layout binding
        CardviewItemCatalogBinding binding =
                CardviewItemCatalogBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent, false
                );
        return new CatalogItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CatalogItemModel model = itemList.get(position);

        // Selected cards invert: a dark background with white primary and whitish secondary text.
        // Unselected cards use white with the theme text colors.
        int backgroundColor = model.IsSelected ? R.color.colorDarkGray : R.color.colorWhite;
        int textColor = model.IsSelected ? R.color.colorWhite : R.color.primaryText;
        int textColorSecondary = model.IsSelected ? R.color.colorWhiteDefault : R.color.secondaryText;

        CatalogItemViewHolder catalogItemViewHolder = (CatalogItemViewHolder) holder;

        catalogItemViewHolder.binding.txvCatalogItemTitle.setText(model.Name);
        catalogItemViewHolder.binding.txvCatalogItemTitle.setTextColor(ContextCompat.getColorStateList(context, textColor));
        // only show code if is available
        catalogItemViewHolder.binding.txvCatalogItemCode.setVisibility(
                TextUtils.isEmpty(model.Code) ? View.GONE : View.VISIBLE
        );
        catalogItemViewHolder.binding.txvCatalogItemCode.setText(model.Code);
        catalogItemViewHolder.binding.txvCatalogItemCode.setTextColor(ContextCompat.getColorStateList(context, textColorSecondary));
        // Only the Product can have price
        catalogItemViewHolder.binding.txvCatalogItemPrice.setVisibility(
                model.Catalog == ECatalog.PRODUCTS ? View.VISIBLE : View.GONE
        );

        // The price is formatted for every catalog, but only product rows make it visible.
        catalogItemViewHolder.binding.txvCatalogItemPrice.setText(FormatTextUtility.formatCurrency(model.Price, null, false));
        catalogItemViewHolder.binding.txvCatalogItemPrice.setTextColor(
                ContextCompat.getColorStateList(context, textColor)
        );
        // show group
        catalogItemViewHolder.binding.txvCatalogItemGroup.setVisibility(
                TextUtils.isEmpty(model.Group) ? View.GONE : View.VISIBLE
        );

        catalogItemViewHolder.binding.txvCatalogItemGroup.setText(model.Group);
        catalogItemViewHolder.binding.txvCatalogItemGroup.setBackgroundResource(
                model.IsSelected ? R.drawable.background_white_round_corners : R.drawable.background_round_line_mint
        );
        // has to sync
        catalogItemViewHolder.binding.imgCatalogSync.setImageResource(
                model.Sync ? R.drawable.cloud_sync : R.drawable.cloud_check
        );

        // Selection wins over sync state: a selected card gets a white icon whatever Sync is.
        // Otherwise the cloud_sync icon (Sync true) is tinted colorPrimaryGrid and the cloud_check
        // icon colorPosGreen.
        int iconColor = model.IsSelected ? R.color.colorWhite : model.Sync ? R.color.colorPrimaryGrid : R.color.colorPosGreen;
        int tintColor = model.IsSelected ? R.color.colorWhite : R.color.primaryText;

        ImageViewCompat.setImageTintList(
                catalogItemViewHolder.binding.imgCatalogSync,
                ContextCompat.getColorStateList(context, iconColor)
        );

        // Payment methods always show an icon instead of the letter badge. Their Id must parse as
        // an int, or Integer.parseInt throws NumberFormatException.
        if (model.Catalog == ECatalog.PAYMENT_METHODS) {
            catalogItemViewHolder.binding.imgCatalogItem.setVisibility(View.VISIBLE);
            catalogItemViewHolder.binding.txvCatalogShort.setVisibility(View.GONE);
            ImageViewCompat.setImageTintList(catalogItemViewHolder.binding.imgCatalogItem, ContextCompat.getColorStateList(context, tintColor));
            catalogItemViewHolder.binding.imgCatalogItem.setImageResource(getPaymentMethodIcon(Integer.parseInt(model.Id),model.Name));
        } else {
            // get first letter (short) for item
            switch (model.Catalog) {
                // NONE maps to "P". PRODUCTS and TAXES have no case here; products get their badge
                // text from the name further down.
                case NONE:
                    catalogItemViewHolder.binding.txvCatalogShort.setText("P");
                    break;
                case GROUPS:
                    catalogItemViewHolder.binding.txvCatalogShort.setText("G");
                    break;
                case SUBGROUPS:
                    catalogItemViewHolder.binding.txvCatalogShort.setText("S");
                    break;
                case MODIFIER_GROUPS:
                    catalogItemViewHolder.binding.txvCatalogShort.setText("M");
                    break;
            }

            // Within this branch, an image replaces the badge for any catalog.
            if (!TextUtils.isEmpty(model.Image)) {

                catalogItemViewHolder.binding.imgCatalogItem.setVisibility(View.VISIBLE);
                catalogItemViewHolder.binding.txvCatalogShort.setVisibility(View.GONE);

                ImageHelper.setImage(model.Image, catalogItemViewHolder.binding.imgCatalogItem, true);

            } else {
                catalogItemViewHolder.binding.imgCatalogItem.setVisibility(View.GONE);
                // Without an image, taxes show nothing, products show initials, and the other
                // catalogs show their letter on a colored background.
                if (model.Catalog != ECatalog.PAYMENT_METHODS && model.Catalog != ECatalog.TAXES) {
                    if (model.Catalog == ECatalog.PRODUCTS) {
                        catalogItemViewHolder.binding.txvCatalogShort.setVisibility(View.VISIBLE);

                        // Initials come from the first two space-separated words. For example,
                        // "coca cola light" gives "cc", upper-cased to "CC", and a one-word name
                        // gives one letter. A piece the utility reports as empty still uses one of
                        // the two slots but adds no letter.
                        String[] modelNameSplit = model.Name.split(" ");
                        StringBuilder shortName = new StringBuilder();
                        int NAME_LENGTH = 2;

                        if (modelNameSplit.length > 0) {
                            for (int i = 0; i < modelNameSplit.length && i < NAME_LENGTH; i++) {
                                shortName.append(FormatTextUtility.isNullOrEmpty(modelNameSplit[i]) ? "" : modelNameSplit[i].charAt(0));
                            }
                        }

                        catalogItemViewHolder.binding.txvCatalogShort
                                .setText(shortName.toString().toUpperCase());
                    } else {
                        catalogItemViewHolder.binding.txvCatalogShort.setVisibility(View.VISIBLE);
                        // Non-empty ButtonColor and TextColor values must be strings
                        // Color.parseColor accepts, such as "#RRGGBB", or it throws
                        // IllegalArgumentException. Empty values fall back to a cyan background
                        // and white text.
                        catalogItemViewHolder.binding.txvCatalogShort.setBackgroundColor(
                                !TextUtils.isEmpty(model.ButtonColor) ?
                                        Color.parseColor(model.ButtonColor)
                                        : ContextCompat.getColor(context, R.color.md_cyan_500)
                        );
                        catalogItemViewHolder.binding.txvCatalogShort.setTextColor(
                                !TextUtils.isEmpty(model.TextColor) ?
                                        Color.parseColor(model.TextColor)
                                        : ContextCompat.getColor(context, R.color.colorWhite)
                        );
                    }
                } else {
                    catalogItemViewHolder.binding.txvCatalogShort.setVisibility(View.GONE);
                }
            }
        }

        // The lambda captures this position's model, so each rebind replaces the listener with one
        // for the new item. While no callback is set, taps do nothing.
        catalogItemViewHolder.binding.getRoot().setOnClickListener(v -> {
            if (callback != null) {
                callback.OnItemClickListener(model);
            }
        });

        catalogItemViewHolder.binding.getRoot().setCardBackgroundColor(ContextCompat.getColor(
                context, backgroundColor));
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Replaces the list with a copy of items while keeping the prior selection across reloads. The
     * Id of the first selected old item is remembered, and if no new item is selected, the first
     * new item whose Id matches ignoring case is marked. Example: "A7" was selected and the new
     * list has no flags, so its "a7" item becomes selected. Marking changes the model object the
     * caller passed in, since only the list is copied.
     */
    public void setItemList(List<CatalogItemModel> items, int sort) {
        String itemSelected = "";

        if (this.itemList != null && this.itemList.size() > 0) {
            CatalogItemModel item = mLinq.FirstOrDefault(this.itemList, x -> x != null && x.IsSelected);
            if (item != null)
                itemSelected = item.Id;
        }

        this.itemList = new ArrayList<>(items);

        // An incoming list that already carries a selection keeps it, and the old selection is
        // dropped.
        if (!mLinq.Any(this.itemList, x -> x != null && x.IsSelected) && itemSelected.length() > 0) {
            String finalItemSelected = itemSelected;
            CatalogItemModel itemModel =
                    mLinq.FirstOrDefault(this.itemList, x -> x != null && x.Id.equalsIgnoreCase(finalItemSelected));
            if (itemModel != null) {
                itemModel.IsSelected = true;
            }
        }

        sortList(sort);
    }

    /**
     * Returns the live list, not a copy; changing it without a notify call leaves the view stale.
     */
    public List<CatalogItemModel> getItemList() {
        return itemList;
    }

    public void setCallback(IAdapterClickListener<CatalogItemModel> callback) {
        this.callback = callback;
    }

    /**
     * Items whose Id equals itemModel.Id, ignoring case, end up selected and all others are
     * cleared; then every row is redrawn.
     */
    public void selectItem(CatalogItemModel itemModel) {

        for (CatalogItemModel item : itemList) {
            item.IsSelected = item.Id.equalsIgnoreCase(itemModel.Id);
        }

        notifyDataSetChanged();
    }

    public void deselectItems() {
        for (CatalogItemModel item : itemList) {
            item.IsSelected = false;
        }

        notifyDataSetChanged();
    }

    /**
     * Items are grouped by Catalog value, always ascending, and only names within a group follow
     * the chosen order. menu_asc sorts A to Z ignoring case, and any other id sorts Z to A.
     * Example: in descending mode, products "Agua" and "Zumo" come out as "Zumo", "Agua", while
     * the products block keeps its place among the other catalogs.
     */
    public void sortList(int selectResID) {
        Collections.sort(itemList, (catalogItemModel, t1) -> {
            if (selectResID == R.id.menu_asc) {
                if (catalogItemModel.Catalog == t1.Catalog)
                    return catalogItemModel.Name.compareToIgnoreCase(t1.Name);
                else
                    return Integer.compare(catalogItemModel.Catalog.value, t1.Catalog.value);
            } else {
                if (catalogItemModel.Catalog == t1.Catalog)
                    return t1.Name.compareToIgnoreCase(catalogItemModel.Name);
                else
                    return Integer.compare(catalogItemModel.Catalog.value, t1.Catalog.value);
            }
        });

        notifyDataSetChanged();
    }

    /**
     * A name equal to "CODI", ignoring case, gets the bank icon whatever its id. Otherwise ids 3,
     * 2 and 5 each map to their own drawable, and every other id falls back to the cash icon.
     */
    private int getPaymentMethodIcon(int idPayment, String name){
        if (name != null && !name.isEmpty() && name.equalsIgnoreCase("CODI"))
            return R.drawable.bank;

        switch(idPayment){
            case 3:
                return R.drawable.credit_card_outline;
            case 2:
                return R.drawable.credit_card_multiple_outline;
            case 5:
                return R.drawable.bank;
            default:
                return R.drawable.cash;
        }
    }
}
