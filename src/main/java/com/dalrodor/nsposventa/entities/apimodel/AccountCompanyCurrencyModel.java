/*
 * Holds a company's setting for one currency, meaning its exchange rate, default flag and nested
 * AccountCurrencyModel, and converts it into the app's CurrencyModel through ToCurrencyModel.
 */
package com.dalrodor.nsposventa.entities.apimodel;

import com.dalrodor.nsposventa.entities.CurrencyModel;

public class AccountCompanyCurrencyModel {
    public String CompanyCurrencyId;
    public Double ExchangeRate;
    public boolean IsDefault;
    public AccountCurrencyModel Currency;

    public AccountCompanyCurrencyModel() {

    }

    public AccountCompanyCurrencyModel(String companyCurrencyId, Double exchangeRate, boolean isDefault, AccountCurrencyModel currency) {
        CompanyCurrencyId = companyCurrencyId;
        ExchangeRate = exchangeRate;
        IsDefault = isDefault;
        Currency = currency;
    }

    /**
     * Currency must be non-null, because its id, name, symbology and code are read directly.
     * ExchangeRate and IsDefault come from this object, and the literal true is passed to the
     * CurrencyModel constructor.
     */
    public CurrencyModel ToCurrencyModel(){
        CurrencyModel currencyModel = new CurrencyModel(
                Currency.CurrencyId,
                Currency.Name,
                Currency.Symbology,
                ExchangeRate,
                Currency.Code,
                true,
                IsDefault);
        return currencyModel;
    }
}
