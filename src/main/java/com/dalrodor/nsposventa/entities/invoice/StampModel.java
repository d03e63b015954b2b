/*
 * Holds Estatus, Message and TimbresDisponibles as strings, and getStamps converts
 * TimbresDisponibles to an int.
 */
package com.dalrodor.nsposventa.entities.invoice;

import android.text.TextUtils;

import timber.log.Timber;

public class StampModel {
    public String Estatus;
    public String Message;
    public String TimbresDisponibles;

    public StampModel(){ }

    public StampModel(String estatus, String message, String stamps){
        this.Estatus = estatus;
        this.Message = message;
        this.TimbresDisponibles = stamps;
    }

    /**
     * Null or empty text gives 0 and numeric text gives its value, so "12" gives 12. Unparseable
     * text such as "abc" is logged and gives -1.
     */
    public int getStamps(){
        try{
            return !TextUtils.isEmpty(TimbresDisponibles) ? Integer.parseInt(TimbresDisponibles) : 0;
        }
        catch (Exception ex){
            Timber.e(ex);
            return -1;
        }
    }
}
