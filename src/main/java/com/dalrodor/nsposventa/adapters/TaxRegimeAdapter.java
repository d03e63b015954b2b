/*
 * Supplies tax regimes to an AdapterView as rows showing each regime's code and name. setList
 * swaps in the caller's list as it is and refreshes, and getList returns that same list.
 */
package com.dalrodor.nsposventa.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.entities.TaxRegimeModel;

import java.util.ArrayList;
import java.util.List;

public class TaxRegimeAdapter extends BaseAdapter
{
    // region Members
    private List<TaxRegimeModel> list = new ArrayList<>();
    // endregion

    // region Adapter Events
    @Override
    public int getCount()
    {
        return list.size();
    }

    @Override
    public TaxRegimeModel getItem(int position)
    {
        return list.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The position doubles as the row id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // A recycled row view is reused as it is; only a null convertView is inflated, and both
        // text views are then overwritten for the new position.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.cardview_tax_regime, parent,false);

        TaxRegimeModel regimeModel = list.get(position);

        ((TextView) convertView.findViewById(R.id.txvTaxRegimeCode)).setText(regimeModel.Code);
        ((TextView) convertView.findViewById(R.id.txvTaxRegimeName)).setText(regimeModel.Name);

        return convertView;
    }
    // endregion

    // region Public Methods
    public void setList(List<TaxRegimeModel> list)
    {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<TaxRegimeModel> getList()
    {
        return list;
    }
    // endregion
}
