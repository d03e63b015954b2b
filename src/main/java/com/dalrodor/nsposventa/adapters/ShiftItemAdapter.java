/*
 * Shows a shift's timeline items (sales, cash movements, shift open and close) as cards and
 * decides, per item, which action buttons appear from its status, its type, the screen orientation
 * and six feature flags fixed at construction. Each button click is forwarded to the listener set
 * through setCallback, with the button kind and the bound item. ReloadItem finds an item by id,
 * loads its source record again through LoadDataHelper, swaps the rebuilt model into the list and
 * redraws everything. The context is taken from the first parent seen in onCreateViewHolder and
 * reused by binding and by ReloadItem, so both rely on a view holder having been created first.
 */
package com.dalrodor.nsposventa.adapters;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.CardviewShiftItemBinding;
import com.dalrodor.nsposventa.enums.ESaleStatus;
import com.dalrodor.nsposventa.enums.EShiftItemButton;
import com.dalrodor.nsposventa.enums.EShiftItemType;
import com.dalrodor.nsposventa.interfaces.IShiftItemClickListener;
import com.dalrodor.nsposventa.models.ShiftItemModel;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.LoadDataHelper;
import com.dalrodor.nsposventa.utils.mLinq;

import java.util.ArrayList;
import java.util.List;

public class ShiftItemAdapter extends RecyclerView.Adapter<ShiftItemAdapter.ShiftItemViewHolder> {

    /**
     * Holds the list reference it is given rather than a copy, so ReloadItem's in-place
     * replacements write into the caller's list.
     */
    private List<ShiftItemModel> shiftItems = new ArrayList<>();
    /**
     * Stays null until setCallback is called; every click handler checks it, so clicks before that
     * are ignored.
     */
    private IShiftItemClickListener<ShiftItemModel> callback;
    /**
     * Filled lazily from the first parent in onCreateViewHolder and never replaced afterwards.
     */
    private Context context;
    /**
     * Feature flags, each gating one or more action buttons in onBindViewHolder; they are final,
     * so changing them means building a new adapter.
     */
    private final boolean hasInvoice;
    private final boolean hasPrinter;
    private final boolean hasCancelCashMovement;
    private final boolean hasCancelSale;
    private final boolean hasSendSale;
    private final boolean hasReprintSale;

    /**
     * Stores the list exactly as passed; only setList swaps a null list for an empty one.
     */
    public ShiftItemAdapter(List<ShiftItemModel> shiftItems,
                            boolean hasInvoice,
                            boolean hasPrinter,
                            boolean hasCancelCashMovement,
                            boolean hasCancelSale,
                            boolean hasSendSale,
                            boolean hasReprintSale){
        this.shiftItems = shiftItems;
        this.hasInvoice = hasInvoice;
        this.hasPrinter = hasPrinter;
        this.hasCancelCashMovement = hasCancelCashMovement;
        this.hasCancelSale = hasCancelSale;
        this.hasSendSale = hasSendSale;
        this.hasReprintSale = hasReprintSale;
    }

    @NonNull
    @Override
    public ShiftItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the first parent's context is kept; later parents are still used for inflating but
        // not cached.
        if (context == null) context = parent.getContext();
        CardviewShiftItemBinding binding = CardviewShiftItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ShiftItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ShiftItemViewHolder holder, int position) {
        ShiftItemModel item = this.shiftItems.get(position);

        // Only cash movements get their formatted amount appended to the title; every other type
        // gets the title plus a trailing space and an empty string.
        holder.binding.txvShiftItemTitle.setText(item.Title + " " + (item.Type == EShiftItemType.CASH_MOVEMENT ? FormatTextUtility.formatDecimal(item.Amount, true,true,false, item.Currency, true, false) : ""));
        holder.binding.txvShiftItemShortName.setText(item.ShortTitle);

        // A null date shows as an empty text rather than a formatted value.
        String dateTime = item.Date == null ? "" : FormatTextUtility.getDateFormat(item.Date);
        holder.binding.txvShiftItemDate.setText(dateTime);

        holder.binding.txvShiftItemDescription.setText(item.Description);
        // TextUtils.isEmpty treats null and "" alike, so the description row collapses in both
        // cases.
        holder.binding.txvShiftItemDescription.setVisibility(TextUtils.isEmpty(item.Description) ? View.GONE : View.VISIBLE);
        // The amount block is hidden on every bind, whatever the item type.
        holder.binding.layoutAmountShiftItem.setVisibility(View.GONE);

        // The icon and its tint both follow IsSync: a green check when synced, the sync icon in
        // the grid colour otherwise.
        holder.binding.imgShiftItemSync.setImageResource(item.IsSync ? R.drawable.cloud_check : R.drawable.cloud_sync);
        ImageViewCompat.setImageTintList(holder.binding.imgShiftItemSync, ContextCompat.getColorStateList(context, item.IsSync ? R.color.colorPosGreen : R.color.colorPrimaryGrid));

        // Orientation is read on every bind, so a rotation that rebinds the rows switches between
        // the portrait and landscape button sets.
        boolean isPortrait = context.getResources().getConfiguration().orientation ==  Configuration.ORIENTATION_PORTRAIT;
        // This value drives the sync button (applied below), which is shown only for sales in
        // landscape.
        int ivQualityVisiblilty = item.Type == EShiftItemType.SALE && !isPortrait ? View.VISIBLE : View.GONE;
        // Start from a layout with all buttons hidden, the short name shown and a mint badge; a
        // status that matches no case keeps exactly these defaults.
        int sendEmailVisibility = View.GONE, detailVisibility = View.GONE, pritVisibility = View.GONE, cancelVisibility = View.GONE,
            payVisibility = View.GONE, invoiceVisibility = View.GONE, shortNameVisibility = View.VISIBLE, imgItemVisibility = View.GONE, backgroundButtonId = R.drawable.background_circle_mint;

        switch (item.Status){
            // Pending sales always show details; landscape adds pay and, if allowed, cancel. The
            // yellow badge applies to every pending item, whatever its type.
            case PENDING:
                if (item.Type == EShiftItemType.SALE) {
                    detailVisibility = View.VISIBLE;
                    if (!isPortrait) {
                        payVisibility = View.VISIBLE;
                        cancelVisibility = this.hasCancelSale ? View.VISIBLE : View.GONE;
                    }
                }
                backgroundButtonId = R.drawable.background_circle_yellow;
                break;
            // Invoiced sales in landscape can email, print and download the invoice, each behind
            // its own flag.
            case INVOICED:
                if(item.Type == EShiftItemType.SALE) {
                    detailVisibility = View.VISIBLE;
                    if (!isPortrait){
                        sendEmailVisibility = this.hasSendSale ? View.VISIBLE : View.GONE;
                        pritVisibility = this.hasPrinter ? View.VISIBLE : View.GONE;
                        invoiceVisibility = this.hasInvoice ? View.VISIBLE : View.GONE;
                    }
                }
                // The invoice button label is switched on every INVOICED row, even when the button
                // stays hidden, because recycled holders keep the previous label.
                holder.binding.txvInvoiceButton.setText(context.getString(R.string.pay_download_invoice));
                backgroundButtonId = R.drawable.background_circle_blue;
                break;
            // Cancelled cash movements show details and print in either orientation and swap the
            // text badge for a cash icon on a red circle.
            case CANCELLED:
                backgroundButtonId = R.drawable.background_circle_red;
                if (item.Type == EShiftItemType.SALE) {
                    detailVisibility = View.VISIBLE;
                    if (!isPortrait) {
                        sendEmailVisibility = this.hasSendSale ? View.VISIBLE : View.GONE;
                        pritVisibility = this.hasPrinter ? View.VISIBLE : View.GONE;
                    }
                }else if (item.Type == EShiftItemType.CASH_MOVEMENT){
                    detailVisibility = View.VISIBLE;
                    pritVisibility = this.hasPrinter ? View.VISIBLE : View.GONE;
                    // A short title of exactly "IN" picks the plus icon; any other value picks the
                    // minus icon.
                    holder.binding.imgShiftItem.setImageResource(item.ShortTitle.equals("IN") ? R.drawable.cash_plus : R.drawable.cash_minus);
                    holder.binding.imgShiftItem.setBackground(ContextCompat.getDrawable(context, R.drawable.background_circle_red));
                    shortNameVisibility = View.GONE;
                    imgItemVisibility = View.VISIBLE;
                }
                break;
            // Confirmed sales in landscape offer email, print, cancel and invoice; print needs
            // both hasPrinter and hasReprintSale, e.g. a printer without reprint rights keeps it
            // hidden.
            case CONFIRMED:
                if (item.Type == EShiftItemType.SALE) {
                    detailVisibility = View.VISIBLE;
                    if (!isPortrait) {
                        sendEmailVisibility = this.hasSendSale ? View.VISIBLE : View.GONE;
                        pritVisibility = hasPrinter && hasReprintSale ? View.VISIBLE : View.GONE;
                        cancelVisibility = this.hasCancelSale ? View.VISIBLE : View.GONE;
                        invoiceVisibility = this.hasInvoice ? View.VISIBLE : View.GONE;
                    }
                }else if (item.Type == EShiftItemType.CASH_MOVEMENT){
                    detailVisibility = View.VISIBLE;
                    pritVisibility = this.hasPrinter ? View.VISIBLE: View.GONE;
                    cancelVisibility = this.hasCancelCashMovement ? View.VISIBLE : View.GONE;
                    holder.binding.imgShiftItem.setImageResource(item.ShortTitle.equals("IN") ? R.drawable.cash_plus : R.drawable.cash_minus);
                    holder.binding.imgShiftItem.setBackground(ContextCompat.getDrawable(context, (item.ShortTitle.equals("IN") ? R.drawable.background_circle_blue_light : R.drawable.background_circle_orange)));
                    shortNameVisibility = View.GONE;
                    imgItemVisibility = View.VISIBLE;
                }
                // Confirmed rows relabel the invoice button for requesting an invoice, pairing
                // with the INVOICE click kind chosen further down.
                holder.binding.txvInvoiceButton.setText(context.getString(R.string.pay_request_invoice));
                break;
        }

        int finalBackgroundButtonId = backgroundButtonId;
        // The badge background is applied after the switch so the status colour always overrides
        // the mint default.
        holder.binding.txvShiftItemShortName.setBackground(ContextCompat.getDrawable(context, finalBackgroundButtonId));

        int finalSendEmailVisibility = sendEmailVisibility;
        holder.binding.layoutShiftItemEmail.setVisibility(finalSendEmailVisibility);
        int finalDetailVisibility = detailVisibility;
        holder.binding.layoutShiftItemDetails.setVisibility(finalDetailVisibility);
        int finalPritVisibility = pritVisibility;
        holder.binding.layoutShiftItemPrint.setVisibility(finalPritVisibility);
        int finalCancelVisibility = cancelVisibility;
        holder.binding.layoutShiftItemCancel.setVisibility(finalCancelVisibility);
        int finalPayVisibility = payVisibility;
        holder.binding.layoutShiftItemPay.setVisibility(finalPayVisibility);
        holder.binding.layoutShiftItemInvoice.setVisibility(invoiceVisibility);
        // Sync button visibility comes from the sale-and-landscape check above, independent of
        // status.
        holder.binding.layoutShiftItemSync.setVisibility(ivQualityVisiblilty);
        holder.binding.txvShiftItemShortName.setVisibility(shortNameVisibility);
        holder.binding.imgShiftItem.setVisibility(imgItemVisibility);

        // In portrait the sale action buttons are hidden and reached through the options menu instead
        holder.binding.layoutOptions.setVisibility(isPortrait && item.Type == EShiftItemType.SALE ? View.VISIBLE : View.GONE);

        // Listeners are set again on every bind so a recycled holder always reports the item it
        // currently shows.
        holder.binding.layoutShiftItemEmail.setOnClickListener(v -> {
            if (callback != null) callback.onShiftItemButtonClick(EShiftItemButton.EMAIL, item);
        });

        holder.binding.layoutShiftItemDetails.setOnClickListener(v -> {
            if (this.callback != null) this.callback.onShiftItemButtonClick(EShiftItemButton.DETAIL, item);
        });

        holder.binding.layoutShiftItemPrint.setOnClickListener(v -> {
            if (callback != null) callback.onShiftItemButtonClick(EShiftItemButton.PRINT, item);
        });

        holder.binding.layoutShiftItemCancel.setOnClickListener(v -> {
            if (callback != null) callback.onShiftItemButtonClick(EShiftItemButton.CANCEL, item);
        });

        holder.binding.layoutShiftItemPay.setOnClickListener(v -> {
            if (callback != null) callback.onShiftItemButtonClick(EShiftItemButton.PAY, item);
        });

        // The click kind is fixed at bind time: INVOICED rows send DOWNLOAD_INVOICE and every
        // other status sends INVOICE.
        EShiftItemButton eShiftItemButton = item.Status == ESaleStatus.INVOICED ? EShiftItemButton.DOWNLOAD_INVOICE : EShiftItemButton.INVOICE;
        holder.binding.layoutShiftItemInvoice.setOnClickListener(v -> {
            if (callback != null) callback.onShiftItemButtonClick(eShiftItemButton, item);
        });

        holder.binding.layoutShiftItemSync.setOnClickListener(v -> {
            if (callback != null) callback.onShiftItemButtonClick(EShiftItemButton.SYNC, item);
        });

        holder.binding.layoutOptions.setOnClickListener(v ->{
            // The options view itself is passed along so the listener can anchor its menu to it.
            if (callback != null) callback.onItemOptionsClickListener(holder.binding.layoutOptions, item);
        });
    }



    @Override
    public int getItemCount() {
        return this.shiftItems.size();
    }


    /**
     * Null becomes an empty list so getItemCount never sees null; the whole list is redrawn.
     */
    public void setList(List<ShiftItemModel> shiftItemList){
        this.shiftItems = shiftItemList == null ? new ArrayList<>() : shiftItemList;
        notifyDataSetChanged();
    }

    /**
     * Out-of-range positions return null instead of throwing, e.g. -1 or getItemCount() both give
     * null.
     */
    public String GetItemIdAtPosition(int position){
        if (position >= 0 && position < this.getItemCount()){
            return this.shiftItems.get(position).ShiftItemId;
        }
        return null;
    }

    /**
     * Same bounds rule as GetItemIdAtPosition: the item in range, null outside it.
     */
    public ShiftItemModel GetItem(int position) {
        if (position >= 0 && position < this.getItemCount()){
            return this.shiftItems.get(position);
        }
        return null;
    }

    /**
     * Only the first non-null entry with this id is looked up; if none exists nothing is loaded.
     * Types outside the three handled cases do nothing.
     */
    public void ReloadItem(String shiftItemId){
        ShiftItemModel shiftItemModel = mLinq.FirstOrDefault(this.shiftItems, x -> x != null && x.ShiftItemId.equals(shiftItemId));
        if (shiftItemModel == null) return;

        switch (shiftItemModel.Type){
            case SHIFT_OPEN:
            case SHIFT_CLOSE:
                // Open and close rows share the shift's id, so one load rebuilds both and each is
                // located by id plus its own type.
                LoadDataHelper.withCallback(LoadDataHelper.getShift(context,shiftItemModel.ShiftItemId),shift -> {
                    if (shift != null){
                        ShiftItemModel startModel = shift.ToShiftItemModelStart(context.getString(R.string.shift_open));
                        int shiftStartIndex = mLinq.FindIndex(this.shiftItems, x -> x.ShiftItemId.equals(shiftItemId) && x.Type == EShiftItemType.SHIFT_OPEN);
                        if (shiftStartIndex >= 0) this.shiftItems.set(shiftStartIndex, startModel);

                        ShiftItemModel endModel =  shift.ToShiftItemModelEnd(context.getString(R.string.shift_closed));
                        // When the shift yields no end model, the existing close row, if any, is
                        // left as it was.
                        if (endModel != null) {
                            int shiftEndIndex = mLinq.FindIndex(this.shiftItems, x -> x.ShiftItemId.equals(shiftItemId) && x.Type == EShiftItemType.SHIFT_CLOSE);
                            if (shiftEndIndex >= 0) this.shiftItems.set(shiftEndIndex, endModel);
                        }
                    }
                    // The redraw runs even when the load returns null, so the list is refreshed in
                    // every case.
                    notifyDataSetChanged();
                });
                break;
            case SALE:
                // The sale is loaded with a fixed set of boolean options; the rebuilt model
                // replaces the first SALE row with the same id.
                LoadDataHelper.withCallback(LoadDataHelper.getSale(context,shiftItemModel.ShiftItemId,true,true,false,false,false,true,false,true), sale -> {
                    if (sale != null){
                        ShiftItemModel saleModel = sale.ToShiftItem("");
                        int index = mLinq.FindIndex(this.shiftItems, x -> x != null && x.ShiftItemId.equals(shiftItemId) && x.Type == EShiftItemType.SALE);
                        if(index >= 0) this.shiftItems.set(index, saleModel);
                    }
                    notifyDataSetChanged();
                });
                break;
            case CASH_MOVEMENT:
                // The cash movement is rebuilt and replaces the first CASH_MOVEMENT row with this
                // id; a null result leaves the row unchanged.
                LoadDataHelper.withCallback(LoadDataHelper.getCashMovement(context, shiftItemModel.ShiftItemId),cashMovement -> {
                    if (cashMovement != null){
                        ShiftItemModel cashMovementItem = cashMovement.ToShiftItemModel();
                        int index = mLinq.FindIndex(this.shiftItems, x -> x.ShiftItemId.equals(shiftItemId) && x.Type == EShiftItemType.CASH_MOVEMENT);
                        if(index >= 0) this.shiftItems.set(index, cashMovementItem);
                    }
                    notifyDataSetChanged();
                });
                break;
        }
    }
    
    /**
     * May be called at any time; handlers read the field when clicked, so a new listener applies
     * to rows bound earlier.
     */
    public void setCallback(IShiftItemClickListener<ShiftItemModel> callback) {
        this.callback = callback;
    }
    

    /**
     * Keeps the generated binding so onBindViewHolder reaches the card's views without lookups.
     */
    static class ShiftItemViewHolder extends RecyclerView.ViewHolder {
        private final CardviewShiftItemBinding binding;

        public ShiftItemViewHolder(CardviewShiftItemBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
