/*
 * Feeds a list or spinner with printer auto-cut commands, labeling each by the kind of cut.
 * GetItemPosition maps a stored command back to its row and returns -1 when it is absent.
 */
package com.dalrodor.nsposventa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.enums.EPrinterAutoCutType;

import java.util.ArrayList;
import java.util.List;

public class PrinterAutoCutAdapter extends BaseAdapter {
    private List<EPrinterAutoCutType> commands = new ArrayList<>();
    private Context context;

    @Override
    public int getCount() {
        return commands.size();
    }

    @Override
    public EPrinterAutoCutType getItem(int position) {
        return commands.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (context == null) context = parent.getContext();
        // Reuses the recycled row and inflates a new one only when none is given.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.cardview_proof_use, parent, false);

        EPrinterAutoCutType command = commands.get(position);

        String name = "";

        // Four cut commands share the partial cut label, and BEMATECH_FULL_CUT gets the complete
        // cut label; any other value shows empty text.
        switch (command) {
            case BEMATECH_PARTIAL_CUT:
            case EPSON_POS_CUT:
            case STAR_CUT:
            case ECLINE_CUT:
                name = context.getString(R.string.printer_partial_cut);
                break;
            case BEMATECH_FULL_CUT:
                name = context.getString(R.string.printer_complete_cut);
                break;
        }

        ((TextView) convertView.findViewById(R.id.txvProofUseName)).setText(name);

        return convertView;
    }

    /**
     * Keeps the given list itself and refreshes the view.
     */
    public void setList(List<EPrinterAutoCutType> list) {
        this.commands = list;
        notifyDataSetChanged();
    }

    public int GetItemPosition(EPrinterAutoCutType command) {
        return commands.indexOf(command);
    }
}
