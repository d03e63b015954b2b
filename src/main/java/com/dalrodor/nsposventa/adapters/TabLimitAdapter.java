/*
 * Shows each string of a list as one text row inflated from cardview_tab_limit, reusing a recycled
 * view when the list widget supplies one.
 */
package com.dalrodor.nsposventa.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalrodor.nsposventa.R;

import java.util.ArrayList;
import java.util.List;

public class TabLimitAdapter extends BaseAdapter {

    /**
     * Holds the reference passed to the constructor, not a copy.
     */
    private List<String> listLimits = new ArrayList<>();

    public TabLimitAdapter(List<String> list) {
        this.listLimits = list;
    }

    @Override
    public int getCount() {
        return listLimits.size();
    }

    @Override
    public String getItem(int position) {
        return listLimits.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are only stable while the list order stays the
        // same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // A non-null convertView is reused as is, so only its text changes on each call.
        final View vista = (convertView == null) ? inflater.inflate(R.layout.cardview_tab_limit, parent, false) : convertView;
        String item = listLimits.get(position);

        TextView tv = vista.findViewById(R.id.txvGender);

        tv.setText(item);

        return vista;
    }
}
