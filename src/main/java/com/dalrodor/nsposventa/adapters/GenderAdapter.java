/*
 * Supplies gender labels to a list-style view such as a spinner, one text row per label. getView
 * inflates the row layout only when no convertView is passed in, and otherwise just resets its
 * text. Item ids are simply the positions, and setList keeps the caller's list without notifying.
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

public class GenderAdapter extends BaseAdapter {
    private List<String> genders = new ArrayList<>();

    @Override
    public int getCount(){
        return genders.size();
    }

    @Override
    public String getItem(int position) {
        return genders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        if(convertView == null){
            convertView = layoutInflater.inflate(R.layout.cardview_gender, parent, false);
        }

        String genderItem = genders.get(position);

        TextView txtGender = (TextView) convertView.findViewById(R.id.txvGender);
        txtGender.setText(genderItem);

        return convertView;
    }

    public void setList(List<String> data){
        this.genders = data;
    }

}
