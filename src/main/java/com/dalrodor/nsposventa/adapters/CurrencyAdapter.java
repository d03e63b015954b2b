/*
 * Feeds currency entries to an AdapterView, showing each as its name followed by its code in
 * parentheses and reusing recycled row views.
 */
package com.dalrodor.nsposventa.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.entities.CurrencyModel;

import java.util.ArrayList;
import java.util.List;

public class CurrencyAdapter extends BaseAdapter {
    private List<CurrencyModel> list = new ArrayList<>();

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CurrencyModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if(view == null)
            view = inflater.inflate(R.layout.cardview_currency, viewGroup, false);

        CurrencyModel currencyModel = list.get(position);
        // Example: name "Euro" and code "EUR" are displayed as "Euro (EUR)".
        String name = currencyModel.Name + " (" + currencyModel.Code + ")";
        TextView currencyTextView = view.findViewById(R.id.txvCurrencyName);
        currencyTextView.setText(name);

        return view;
    }

    /**
     * The list is stored without a copy.
     */
    public void setList(List<CurrencyModel> list){
        this.list = list;
        // Because this setter notifies, callers need no separate refresh after replacing the list.
        notifyDataSetChanged();
    }
}
