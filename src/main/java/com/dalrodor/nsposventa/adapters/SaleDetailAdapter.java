/*
 * Shows the lines of a sale in a list, with each line's name, quantity, comments, modifier
 * sub-rows, total and discount. Rows come in through setList, insertAtPosition or addSaleDetails;
 * addSaleDetails can fold a plain detail into a matching row. onBindViewHolder uses adapterType to
 * choose between two total layouts. sumModifiers, read from preferences by loadSettings, decides
 * whether modifier prices are folded into each line total. getTotal sums subtotal and tax over all
 * rows into the public SubTotal and Taxes fields. A left swipe removes the row and reports it to
 * the swipe listener.
 */
package com.dalrodor.nsposventa.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.FluentIterable;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.CardviewSaleDetailListBinding;
import com.dalrodor.nsposventa.entities.SaleDetailsModel;
import com.dalrodor.nsposventa.interfaces.IAdapterClickListener;
import com.dalrodor.nsposventa.interfaces.IAdapterSwipeListener;
import com.dalrodor.nsposventa.interfaces.IItemTouchHelperAdapter;
import com.dalrodor.nsposventa.utils.AppPreferences;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.MathUtils;
import com.dalrodor.nsposventa.utils.mLinq;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class SaleDetailAdapter extends RecyclerView.Adapter<SaleDetailAdapter.SaleDetailViewHolder> implements IItemTouchHelperAdapter {

    private List<SaleDetailsModel> saleDetailList = new ArrayList<>();

    private IAdapterClickListener<SaleDetailsModel> callback;
    private IAdapterSwipeListener<SaleDetailsModel> swipeListener;

    /**
     * When true, modifier prices are added to the line total and each modifier's own price and
     * quantity views are hidden; only loadSettings changes it.
     */
    private boolean sumModifiers = false;
    /**
     * When true, addSaleDetails merges an incoming plain detail into an equal existing row instead
     * of appending it.
     */
    private boolean sumEquals = true;
    /**
     * A value of 1 selects the price-times-quantity totals of SetSaleDetailsTotalsPOSActivity; any
     * other value selects the stored-total layout of SetSaleDetailsTotalsSaleActivity.
     */
    private int adapterType = 1;
    /**
     * Written only by getTotal, so both hold the values from its last call.
     */
    public double Taxes, SubTotal;

    /**
     * Taken from the first parent in onCreateViewHolder; both totals methods need it to inflate
     * modifier rows and read the discount string.
     */
    private Context context;

    public void setAdapterType(int adapterType) {
        this.adapterType = adapterType;
    }

    public void setCallback(IAdapterClickListener<SaleDetailsModel> callback) {
        this.callback = callback;
    }

    public void setOnSwipeListener(IAdapterSwipeListener<SaleDetailsModel> onSwipesListener) {
        swipeListener = onSwipesListener;
    }

    public boolean hasItems() {
        return saleDetailList.size() > 0;
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        return false;
    }

    /**
     * The row is removed and notified before the listener runs, so the listener gets the removed
     * item and its former position, which insertAtPosition can use to put it back.
     */
    @Override
    public void onItemSwipeLeft(int position) {
        SaleDetailsModel saleDetailsDTO = saleDetailList.get(position);
        saleDetailList.remove(position);
        notifyItemRemoved(position);
        if (swipeListener != null) {
            swipeListener.onSwipeListener(saleDetailsDTO, position);
        }
    }

    @Override
    public void onItemSelected(int position) {
    }

    @Override
    public void onItemSwipeRight(int position) {
    }

    static class SaleDetailViewHolder extends RecyclerView.ViewHolder {

        private final CardviewSaleDetailListBinding binding;

        public SaleDetailViewHolder(CardviewSaleDetailListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public SaleDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) context = parent.getContext();
        CardviewSaleDetailListBinding binding = CardviewSaleDetailListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SaleDetailViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SaleDetailViewHolder holder, int position) {
        SaleDetailsModel sale = saleDetailList.get(position);
        if (sale.Product != null) {
            holder.binding.txtSaleDetailName.setText(!TextUtils.isEmpty(sale.Product.ShortName) ? sale.Product.ShortName : sale.Product.Name);
        } else {
            holder.binding.txtSaleDetailName.setText("");
        }
        holder.binding.txtQuantitySaleDetail.setText(FormatTextUtility.formatDecimalNumber(sale.Quantity, false));
        holder.binding.txtCommentsSaleDetail.setVisibility(TextUtils.isEmpty(sale.Comments) ? View.GONE : View.VISIBLE);
        holder.binding.txtCommentsSaleDetail.setText(sale.Comments);
        if (callback != null) {
            holder.binding.cardviewSaleDetailList.setOnClickListener(view -> callback.OnItemClickListener(sale));
        }
        // Holders are recycled, so modifier sub-rows left from the previously bound item must be
        // cleared or they would pile up.
        if (holder.binding.containerSaleDetailModifiers.getChildCount() > 0) {
            holder.binding.containerSaleDetailModifiers.removeAllViews();
        }
        if (adapterType == 1) {
            SetSaleDetailsTotalsPOSActivity(sale, holder);
        } else {
            SetSaleDetailsTotalsSaleActivity(sale, holder);
        }
    }

    @Override
    public int getItemCount() {
        return saleDetailList.size();
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to that list change
     * the rows without any notification.
     */
    public void setList(List<SaleDetailsModel> mList) {
        this.saleDetailList = mList;
        notifyDataSetChanged();
    }

    public List<SaleDetailsModel> getList() {
        return saleDetailList;
    }

    /**
     * Rebinds every row only when the stored preference differs from the current value, because
     * sumModifiers changes both the totals and which views are visible.
     */
    public void loadSettings(Context context) {
        boolean sumModifiers = AppPreferences.getSumModifiers(context);
        if (this.sumModifiers != sumModifiers) {
            this.sumModifiers = sumModifiers;
            notifyDataSetChanged();
        }
    }

    public void clear() {
        saleDetailList.clear();
        notifyDataSetChanged();
    }

    public void insertAtPosition(SaleDetailsModel saleDetail, int position) {
        saleDetailList.add(position, saleDetail);
        notifyDataSetChanged();
    }

    /**
     * Null entries count as 0 quantity.
     */
    public double getSaleDetailsQuantity() {
        return mLinq.Sum(saleDetailList, sDetail -> sDetail != null ? sDetail.Quantity : 0);
    }

    /**
     * A merge needs sumEquals and a null Modifier list (an empty list does not qualify). The
     * existing row must have the same ProductId, not be a modifier, have no Disccount, and have a
     * price equal after both prices are rounded to 6 decimals HALF_UP. Example: a row of 2 × 10.0
     * plus an incoming 1 × 10.0000001 gives a row of 3. The return value is the index of the
     * changed or appended row.
     */
    public int addSaleDetails(SaleDetailsModel saleDetails) {
        if (sumEquals && saleDetails.Modifier == null) {
            int positionSaleDetailEquals = mLinq.FindIndex(saleDetailList, sd -> {
                if (sd == null) return false;
                BigDecimal p1 = new BigDecimal(sd.Price);
                BigDecimal p2 = new BigDecimal(saleDetails.Price);
                return sd.ProductId.equals(saleDetails.ProductId)
                        && !sd.IsModifier
                        && sd.Disccount == 0
                        && p1.setScale(6, RoundingMode.HALF_UP).compareTo(p2.setScale(6, RoundingMode.HALF_UP)) == 0;
            });
            if (positionSaleDetailEquals > -1) {
                saleDetailList.get(positionSaleDetailEquals).Quantity += saleDetails.Quantity;
                notifyItemChanged(positionSaleDetailEquals);
                return positionSaleDetailEquals;
            }
        }
        saleDetailList.add(saleDetails);
        notifyItemInserted(getItemCount() - 1);
        return getItemCount() - 1;
    }

    /**
     * The line total starts at quantity × price. Each modifier adds quantity × price with tax, or
     * 0 when IsIncluded, but only when sumModifiers is set. Example: 2 × 5.0 = 10 with a 1 × 1.5
     * modifier shows 11.50 with summing on. With summing off it shows 10.00, and the modifier
     * shows 1.50 itself.
     */
    private void SetSaleDetailsTotalsPOSActivity(SaleDetailsModel saleDetail, SaleDetailViewHolder holder) {
        double totalSaleDetail = saleDetail.Quantity * saleDetail.Price;
        if (saleDetail.Modifier != null && saleDetail.Modifier.size() > 0) {
            for (SaleDetailsModel sm : saleDetail.Modifier) {
                View vw = LayoutInflater.from(context).inflate(R.layout.text_saledetail_modifiers, holder.binding.containerSaleDetailModifiers, false);
                TextView txtSaleDetailModifierName = vw.findViewById(R.id.txtModifierDetailName);
                TextView txtSaleDetailModifierPrice = vw.findViewById(R.id.txtModifierDetailPrice);
                TextView txtSaleDetailModifierQuantity = vw.findViewById(R.id.txtModifierDetailQuantity);
                txtSaleDetailModifierName.setText(sm.Product.Name);
                double qty = sm.Quantity;
                // INVISIBLE rather than GONE keeps the quantity column's space, so modifier names
                // stay aligned.
                txtSaleDetailModifierQuantity.setVisibility(sumModifiers || qty == 1 ? View.INVISIBLE : View.VISIBLE);
                txtSaleDetailModifierQuantity.setText(FormatTextUtility.formatDecimalNumber(qty, false));
                double p2 = sm.IsIncluded ? 0 : sm.Quantity * sm.Product.GetPriceWithTax();
                if (sumModifiers) {
                    totalSaleDetail += p2;
                }
                txtSaleDetailModifierPrice.setVisibility(sumModifiers || p2 == 0 ? View.GONE : View.VISIBLE);
                txtSaleDetailModifierPrice.setText(FormatTextUtility.formatDecimalNumber(p2, true));
                holder.binding.containerSaleDetailModifiers.addView(vw);
            }
            if (holder.binding.containerSaleDetailModifiers.getChildCount() > 0) {
                holder.binding.containerSaleDetailModifiers.setVisibility(View.VISIBLE);
            }
        } else {
            holder.binding.containerSaleDetailModifiers.setVisibility(View.GONE);
        }
        holder.binding.txtSaleDetailTotal.setText(FormatTextUtility.formatDecimalNumber(totalSaleDetail, true));
        // Uses the detail's own Disccount and DiscountPercent fields, unlike the sale layout,
        // which works the discount out from totals.
        holder.binding.layoutDiscountSaleDetail.setVisibility(saleDetail.Disccount > 0 || saleDetail.DiscountPercent > 0 ? View.VISIBLE : View.GONE);
        holder.binding.txtDiscountSaleDetail.setText(String.format("%s %s%%", context.getString(R.string.discount), FormatTextUtility.formatDecimalNumber(saleDetail.DiscountPercent, false)));
        holder.binding.txtDiscountAmountSaleDetail.setText(FormatTextUtility.formatDecimalNumber(saleDetail.GetProductDiscount(), true));
    }

    /**
     * Uses the stored Total values. productSubtotal adds up undiscounted price × quantity for the
     * main product and each charged modifier, and total adds up the stored totals. Their
     * difference is shown as the discount. Example: a main product of 2 × 10 with Total 18 and a
     * modifier of 1 × 2 with Total 2 give 22 against 20. That shows a discount of 2, or about
     * 9.09%.
     */
    private void SetSaleDetailsTotalsSaleActivity(SaleDetailsModel saleDetail, SaleDetailViewHolder holder) {
        double total = saleDetail.Total;
        double productSubtotal = saleDetail.Price * saleDetail.Quantity;
        double mainProductTotal = saleDetail.Total;
        if (saleDetail.Modifier != null && saleDetail.Modifier.size() > 0) {
            for (SaleDetailsModel sm : saleDetail.Modifier) {
                View vw = LayoutInflater.from(context).inflate(R.layout.text_saledetail_modifiers, holder.binding.containerSaleDetailModifiers, false);
                TextView txtSaleDetailModifierName = vw.findViewById(R.id.txtModifierDetailName);
                TextView txtSaleDetailModifierPrice = vw.findViewById(R.id.txtModifierDetailPrice);
                TextView txtSaleDetailModifierQuantity = vw.findViewById(R.id.txtModifierDetailQuantity);
                double modifierQty = sm.Quantity;
                double modifierPrice = sm.Price;
                double modifierTotal = sm.Total;
                double modifierDiscount = sm.Disccount;
                // A modifier with both Total and Disccount at 0 counts as free and adds 0 on both
                // sides, so it does not appear as a discount.
                double modifierSubtotal = modifierTotal == 0 && modifierDiscount == 0 ? 0 : modifierQty * modifierPrice;
                // The unit price is appended to the name only when modifiers are not summed and
                // the price is non-zero.
                String modifierName = sm.Product.Name + (sumModifiers || modifierPrice == 0 ? "" : " (" + FormatTextUtility.formatDecimalNumber(sm.Price, true) + ")");
                txtSaleDetailModifierName.setText(modifierName);
                if (modifierTotal == 0 && modifierDiscount == 0) {
                    modifierSubtotal = 0;
                }
                productSubtotal += modifierSubtotal;
                total += modifierTotal;
                txtSaleDetailModifierQuantity.setText(FormatTextUtility.formatDecimalNumber(modifierQty, false));
                txtSaleDetailModifierQuantity.setVisibility(sumModifiers || modifierQty == 1 ? View.INVISIBLE : View.VISIBLE);
                txtSaleDetailModifierPrice.setVisibility(sumModifiers || modifierTotal == 0 ? View.GONE : View.VISIBLE);
                txtSaleDetailModifierPrice.setText(FormatTextUtility.formatDecimalNumber(modifierTotal, true));
                holder.binding.containerSaleDetailModifiers.addView(vw);
            }
            if (holder.binding.containerSaleDetailModifiers.getChildCount() > 0) {
                holder.binding.containerSaleDetailModifiers.setVisibility(View.VISIBLE);
            }
        } else {
            holder.binding.containerSaleDetailModifiers.setVisibility(View.GONE);
        }
        // With summing off only the main product's Total is shown, but the discount below still
        // includes the modifiers.
        holder.binding.txtSaleDetailTotal.setText(FormatTextUtility.formatDecimalNumber((sumModifiers) ? total : mainProductTotal, true));
        // Rounding to 5 decimals stops floating-point noise such as 1e-15 from showing the
        // discount layout.
        double discount = MathUtils.Round(productSubtotal - total, 5);
        // Guards the percentage against division by zero when nothing has a price.
        double discountPercent = productSubtotal > 0 ? ((100 * discount) / productSubtotal) : 0;
        holder.binding.layoutDiscountSaleDetail.setVisibility(discount > 0 ? View.VISIBLE : View.GONE);
        holder.binding.txtDiscountSaleDetail.setText(String.format("%s %s%%", context.getString(R.string.discount), FormatTextUtility.formatDecimalNumber(discountPercent, false)));
        holder.binding.txtDiscountAmountSaleDetail.setText(FormatTextUtility.formatDecimalNumber(discount, true));
    }

    /**
     * Out-of-range positions, including -1 from a failed search, return null instead of throwing.
     */
    public SaleDetailsModel getProduct(int position) {
        if (position <= -1 || position >= getItemCount()) {
            return null;
        }
        return saleDetailList.get(position);
    }

    /**
     * Details are matched by SaleDetailsId. A null sale, an empty id or no match leaves the list
     * unchanged.
     */
    public void setSaleDetail(SaleDetailsModel sale) {
        if (sale != null) {
            if (!TextUtils.isEmpty(sale.SaleDetailsId)) {
                int pos = FluentIterable.from(saleDetailList)
                        .firstMatch(sd -> sd != null && sd.SaleDetailsId.equals(sale.SaleDetailsId))
                        .transform(sd -> saleDetailList.indexOf(sd))
                        .or(-1);
                if (pos >= 0) {
                    saleDetailList.set(pos, sale);
                    notifyItemChanged(pos);
                }
            }
        }
    }

    /**
     * Uses the same SaleDetailsId matching as setSaleDetail and removes only the first match.
     */
    public void removeSaleDetail(SaleDetailsModel sale) {
        if (sale != null) {
            if (!TextUtils.isEmpty(sale.SaleDetailsId)) {
                int pos = FluentIterable.from(saleDetailList)
                        .firstMatch(sd -> sd != null && sd.SaleDetailsId.equals(sale.SaleDetailsId))
                        .transform(sd -> saleDetailList.indexOf(sd))
                        .or(-1);
                if (pos >= 0) {
                    saleDetailList.remove(pos);
                    notifyItemRemoved(pos);
                }
            }
        }
    }

    /**
     * For each row, the per-unit subtotal from GetProductSubtotal is multiplied by quantity and
     * added to SubTotal, and its tax to Taxes. Modifiers count only when not included and when
     * they have a Product. Example: 2 units at a subtotal of 10 with a unit tax of 1.6 give
     * SubTotal 20, Taxes 3.2 and a return value of 23.20.
     */
    public double getTotal(boolean isAmountDiscount) {
        double mTotal;
        SubTotal = 0;
        Taxes = 0;
        for (SaleDetailsModel saleDetail : saleDetailList) {
            double productSubtotal = saleDetail.GetProductSubtotal(isAmountDiscount);
            SubTotal += saleDetail.Quantity * productSubtotal;
            Taxes += saleDetail.Quantity * saleDetail.GetProductTax(productSubtotal);
            if (saleDetail.Modifier != null && saleDetail.Modifier.size() > 0) {
                for (SaleDetailsModel modifier : saleDetail.Modifier) {
                    if (!modifier.IsIncluded && modifier.Product != null) {
                        productSubtotal = modifier.GetProductSubtotal(isAmountDiscount);
                        SubTotal += modifier.Quantity * productSubtotal;
                        Taxes += modifier.Quantity * modifier.GetProductTax(productSubtotal);
                    }
                }
            }
        }
        // Both parts are kept at 6 decimals, and only their sum is rounded to 2, so cents are
        // rounded once.
        SubTotal = MathUtils.Round(SubTotal, 6);
        Taxes = MathUtils.Round(Taxes, 6);

        mTotal = MathUtils.Round(SubTotal + Taxes, 2);
        return mTotal;
    }

    /**
     * Sets SaleDiscount on every row and modifier without notifying, so rows change on screen only
     * when they are next bound.
     */
    public void UpdateProductSaleDiscount(double saleDiscount) {
        for (SaleDetailsModel s : saleDetailList) {
            s.SaleDiscount = saleDiscount;
            if (s.Modifier != null && s.Modifier.size() > 0) {
                for (SaleDetailsModel smd : s.Modifier) {
                    smd.SaleDiscount = saleDiscount;
                }
            }
        }
    }

    public boolean getSumEquals() {
        return sumEquals;
    }

    /**
     * Affects only later addSaleDetails calls; rows already merged stay merged.
     */
    public void setSumEquals(boolean sumEquals) {
        this.sumEquals = sumEquals;
    }
}
