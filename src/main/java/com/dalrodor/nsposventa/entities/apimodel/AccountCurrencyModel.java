/*
 * Describes one currency by id, code, symbol text and name. AccountCompanyCurrencyModel nests it
 * and reads these fields when it converts.
 */
package com.dalrodor.nsposventa.entities.apimodel;

public class AccountCurrencyModel {
    public String CurrencyId;
    public String Code;
    public String Symbology;
    public String Name;

    public AccountCurrencyModel() {

    }

    public AccountCurrencyModel(String currencyId, String code, String symbology, String name) {
        CurrencyId = currencyId;
        Code = code;
        Symbology = symbology;
        Name = name;
    }
}
