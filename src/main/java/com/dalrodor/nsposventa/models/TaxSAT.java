/*
 * Links a SAT tax entry's id, acronym and code to a TaxModel.
 */
package com.dalrodor.nsposventa.models;

import com.dalrodor.nsposventa.entities.TaxModel;

public class TaxSAT {

    public String TaxSATId;
    public String Acronym;
    public String Code;
    public TaxModel Tax;

    public TaxSAT() { }

    public TaxSAT(String taxSATId, String acronym, String code, TaxModel tax) {
        TaxSATId = taxSATId;
        Acronym = acronym;
        Code = code;
        Tax = tax;
    }

    @Override
    public TaxSAT clone(){
        // Strings are shared, as they are immutable; Tax is copied through its own clone, and a
        // null Tax stays null.
        return new TaxSAT(TaxSATId, Acronym, Code, Tax != null ? Tax.clone() : null);
    }
}
