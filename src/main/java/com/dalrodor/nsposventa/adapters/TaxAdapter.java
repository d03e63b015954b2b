/*
 * Shows a tax scheme's taxes as cards and lets the user edit that list in place. The adapter keeps
 * its own copy sorted by OrderPriority. addItem replaces or appends by priority, and each card's
 * delete icon removes its entry and renumbers the rest. Card clicks pass the row's
 * TaxSchemesTaxesModel to the callback, and getTaxList returns the live list with these edits
 * applied.
 */
package com.dalrodor.nsposventa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.database.relations.TaxWithRelations;
import com.dalrodor.nsposventa.databinding.CardviewTaxSchemeDetailBinding;
import com.dalrodor.nsposventa.entities.TaxSchemesTaxesModel;
import com.dalrodor.nsposventa.enums.ETaxType;
import com.dalrodor.nsposventa.enums.TaxSchemeType;
import com.dalrodor.nsposventa.interfaces.IAdapterClickListener;
import com.dalrodor.nsposventa.utils.mLinq;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class TaxAdapter extends RecyclerView.Adapter<TaxAdapter.TaxViewHolder>
{
    // region Members
    private List<TaxWithRelations> taxList = new ArrayList<>();
    private IAdapterClickListener<TaxSchemesTaxesModel> callback;
    /**
     * Taken from the first parent in onCreateViewHolder, so it is set before any onBindViewHolder
     * call reads strings from it.
     */
    private Context context;
    // endregion

    // region Adapter Events
    @NotNull
    @Override
    public TaxViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType)
    {
        if (context == null) context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        var binding = CardviewTaxSchemeDetailBinding.inflate(layoutInflater, parent, false);
        return new TaxViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull TaxViewHolder holder, int position)
    {
        final TaxWithRelations tax = taxList.get(position);

        holder.binding.txvPriority.setText(String.valueOf(tax.tax.OrderPriority));
        holder.binding.txvTax.setText(String.format("%s - %s", tax.taxDetail.Acronim, tax.taxDetail.Name));

        // Operation type 0 is applied on the base amount, anything else on the accumulated amount
      final String strTaxOperation = (tax.tax.OperationType == 0)
                                     ? context.getString(R.string.tax_base)
                                     : context.getString(R.string.tax_accumulated);

        // Percentage turns the fraction into whole percent, so 0.5 gives "50% - " plus the
        // operation text, and any type other than Amount or Percentage is shown as exempt.
        if (tax.tax.TaxType == ETaxType.Amount)
        {
            holder.binding.txvValue.setText
                    (String.format(Locale.US, "$ %d - %s", (int) (tax.tax.TaxValue * 100), strTaxOperation));
            holder.binding.txvValue.setText(String.valueOf(tax.tax.TaxValue));
        }
        else if (tax.tax.TaxType == ETaxType.Percentage)
        {
            holder.binding.txvValue.setText
                    (String.format(Locale.US, "%d%% - %s", (int) (tax.tax.TaxValue * 100), strTaxOperation));
        }
        else
        {
            holder.binding.txvValue.setText(String.format(Locale.US, "%s - %s",
                                                          context.getString(R.string.exempt), strTaxOperation));
        }

        holder.binding.getRoot().setOnClickListener(view ->
        {
            // With no registered callback, card clicks do nothing.
            if (callback != null) callback.OnItemClickListener(tax.tax);
        });

        // Deletion changes only the adapter's own list, which getTaxList exposes; nothing is sent
        // to the callback.
        holder.binding.imgDelete.setOnClickListener(view ->
        {
            taxList.remove(tax);

            // Renumber the remaining taxes so priorities stay consecutive
            int index = 1;
            // Priorities are rewritten 1..n in list order, so deleting priority 2 from 1, 2, 3
            // leaves 1, 2; the objects are shared with the list passed to setTaxList, so their
            // OrderPriority changes there too.
            for (TaxWithRelations taxItem : taxList)
            {
                taxItem.tax.OrderPriority = index;
                index++;
            }

            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount()
    {
        return taxList.size();
    }
    // endregion

    // region Public Methods
    public void setTaxList(List<TaxWithRelations> list)
    {
        // Copied so later removals and inserts leave the caller's list untouched; the
        // TaxWithRelations objects themselves are not copied.
        this.taxList = new ArrayList<>(list);
        sortList();
    }

    public List<TaxWithRelations> getTaxList()
    {
        // Returns the internal list, not a copy, so it reflects deletes, adds and renumbering.
        return taxList;
    }

    public void addItem(TaxWithRelations item)
    {
        // Null entries are skipped, but item and item.tax must be non-null.
        TaxWithRelations existItem = mLinq.FirstOrDefault(taxList, locator -> locator != null && locator.tax.OrderPriority == item.tax.OrderPriority);

        // A new priority is appended at the end without re-sorting and marked as a transferred
        // tax.
        if (existItem == null)
        {
            item.tax.TaxSchemeType = TaxSchemeType.Transferred;
            taxList.add(item);
        }
        else
        {
            // An existing priority is replaced at the same index and keeps the old entry's
            // TaxSchemeType, so adding priority 2 to 1, 2, 3 swaps the second card.
            int index = taxList.indexOf(existItem);
            taxList.remove(index);
            item.tax.TaxSchemeType = existItem.tax.TaxSchemeType;
            taxList.add(index, item);
        }

        notifyDataSetChanged();
    }

    public void setCallback(IAdapterClickListener<TaxSchemesTaxesModel> callback)
    {
        this.callback = callback;
    }
    // endregion

    // region Private Methods
    private void sortList()
    {
        // Ascending by OrderPriority; the sort is stable, so equal priorities keep their incoming
        // order.
        Collections.sort(taxList, (taxOne, taxTwo) ->
                Integer.compare(taxOne.tax.OrderPriority, taxTwo.tax.OrderPriority));

        notifyDataSetChanged();
    }
    // endregion

    // region ViewHolder
    static class TaxViewHolder extends RecyclerView.ViewHolder
    {
        private final CardviewTaxSchemeDetailBinding binding;

        public TaxViewHolder(CardviewTaxSchemeDetailBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    // endregion
}
