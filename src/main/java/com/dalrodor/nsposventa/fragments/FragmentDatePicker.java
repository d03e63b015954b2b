/*
 * Shows a DatePickerDialog opened at a given Calendar date and passes the picked date on to a
 * listener. newInstance stores the listener and the date in static fields, which onCreateDialog
 * and onDateSet read, so the latest newInstance call decides the date and listener for every
 * instance.
 */
package com.dalrodor.nsposventa.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import com.dalrodor.nsposventa.dialogs.DialogFragmentBase;

import java.util.Calendar;

public class FragmentDatePicker extends DialogFragmentBase implements DatePickerDialog.OnDateSetListener {

    private static DatePickerDialog.OnDateSetListener _listener;
    public String TAG = "X:" + this.getClass().getName().toUpperCase();
    private static Calendar _date = Calendar.getInstance();

    public FragmentDatePicker() {
    }

    public FragmentDatePicker(Calendar date) {
        _date = date;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        int year = _date.get(Calendar.YEAR);
        int month = _date.get(Calendar.MONTH);
        int day = _date.get(Calendar.DAY_OF_MONTH);

        return new DatePickerDialog(getActivity(), this, year, month, day);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        if (_listener != null) {
            // The month is passed on zero-based, as DatePickerDialog reports it; callers add one
            // for display.
            _listener.onDateSet(view, year, month, day);
        }
    }

    static FragmentDatePicker newInstance(DatePickerDialog.OnDateSetListener listener, Calendar date) {
        FragmentDatePicker f = new FragmentDatePicker(date);
        _date = date;
        _listener = listener;
        return f;
    }
}
