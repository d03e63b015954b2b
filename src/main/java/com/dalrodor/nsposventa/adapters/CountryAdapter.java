/*
 * Supplies country names to an AdapterView by reusing the cardview_proof_use row layout with its
 * code field hidden.
 */
package com.dalrodor.nsposventa.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.models.CountryListModel;

import java.util.ArrayList;
import java.util.List;

public class CountryAdapter extends BaseAdapter {

    private List<CountryListModel> list = new ArrayList<>();

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CountryListModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        // A recycled row is reused as passed; only a null view inflates a new row.
        if(view == null) {
            view = inflater.inflate(R.layout.cardview_proof_use, viewGroup, false);
        }

        CountryListModel model = list.get(position);

        TextView txvProofUseCode = view.findViewById(R.id.txvProofUseCode);

        txvProofUseCode.setVisibility(View.GONE);

        ((TextView)view.findViewById(R.id.txvProofUseName))
                .setText(model.Name);

        return view;
    }

    /**
     * Stores the list without notifying, so the adapter must be notified or set again before the
     * views update.
     */
    public void setList(List<CountryListModel> list){
        this.list = list;
    }
}
