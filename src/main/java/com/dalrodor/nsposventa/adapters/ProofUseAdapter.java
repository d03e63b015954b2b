/*
 * Supplies rows for an AdapterView-style list, showing each proof-use entry's code and name.
 * getView reuses a recycled view when one is passed and inflates the row layout only when none is
 * given. Item ids are positions. setList swaps in the caller's list and tells the view to redraw.
 */
package com.dalrodor.nsposventa.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.entities.ProofUseModel;

import java.util.ArrayList;
import java.util.List;

public class ProofUseAdapter extends BaseAdapter {

    private List<ProofUseModel> list;

    public ProofUseAdapter() {
        list = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ProofUseModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids change whenever the list is replaced or reordered.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // A recycled view is reused as is; only its two text fields are overwritten below.
        if (view == null) {
            view = inflater.inflate(R.layout.cardview_proof_use, viewGroup, false);
        }

        var item = list.get(position);

        TextView txvCode = (TextView) view.findViewById(R.id.txvProofUseCode);
        TextView txvProofUseName= (TextView) view.findViewById(R.id.txvProofUseName);

        txvCode.setText(item.Code);
        txvProofUseName.setText(item.Name);

        return view;
    }

    /**
     * Stores the given list without copying and redraws all rows.
     */
    public void setList(List<ProofUseModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<ProofUseModel> getList() {
        return list;
    }
}
