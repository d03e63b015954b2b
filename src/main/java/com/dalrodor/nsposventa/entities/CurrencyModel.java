/*
 * Describes a currency and turns its code and symbol into text for display and printing. It also
 * seeds a payment detail or a balance for a payment method, using this currency's exchange rate,
 * or 1 when that rate is not positive. Most text methods read Code or Symbol without null checks,
 * so those fields must be set before the methods are called.
 */
package com.dalrodor.nsposventa.entities;

import java.util.UUID;

public class CurrencyModel {    //#region properties
    public String CurrencyId;
    public String Name;
    public String Symbol;
    public double ExchangeRate;
    public String Code;
    public boolean IsEnabled;
    public boolean IsDefault;
    //#endregion

    public CurrencyModel() {
        CurrencyId = "";
    }

    public CurrencyModel(String currencyId, String name, String symbol, double exchangeRate, String code, boolean isEnabled, boolean isDefault) {
        CurrencyId = currencyId;
        Name = name;
        Symbol = symbol;
        ExchangeRate = exchangeRate;
        Code = code;
        IsEnabled = isEnabled;
        IsDefault = isDefault;
    }
    /**
     * Returns "M.N" for the code "MXN" and the code itself otherwise; an empty code comes back
     * empty, and a null code throws.
     */
    public String getCodeDecimal() {
        if (!Code.isEmpty()) {
            if (Code.equals("MXN")) {
                return "M.N";
            }
        }
        return Code;
    }

    /**
     * With isPrintSymbol false the symbol is returned unchanged. With true, the first of four
     * escaped currency signs found in the symbol, checked in the order below, has every copy of it
     * replaced by one ASCII letter; the first one, for example, becomes "e". Only one sign is
     * replaced, so a symbol with two of them keeps the second, and a symbol with none comes back
     * unchanged. Symbol must be non-null.
     */
    public String GetSymbol(boolean isPrintSymbol) {
        String currencySymbol = "";

        if (!isPrintSymbol) {
            currencySymbol = Symbol;
        } else {
            if (Symbol.contains("\u20ac")) {
                currencySymbol = Symbol.replace("\u20ac", "e");
            } else if (Symbol.contains("\u20a1")) {
                currencySymbol = Symbol.replace("\u20a1", "c");
            } else if (Symbol.contains("\u20b1")) {
                currencySymbol = Symbol.replace("\u20b1", "p");
            } else if (Symbol.contains("\u00a5")) {
                currencySymbol = Symbol.replace("\u00a5", "Y");
            } else {
                currencySymbol = Symbol;
            }

        }

        return currencySymbol;
    }

    /**
     * Joins the name and the raw symbol, so Name "Peso" with Symbol "$" gives "Peso ($)".
     */
    public String GetCurrencyWithSymbol() {
        return Name + " (" + GetSymbol(false) + ")";
    }

    /**
     * Returns an upper-case word for the currency, singular or plural; language only matters for
     * USD, BZD and JMD. For example, Code "USD" with isSingle false and language "en" gives
     * "DOLLARS", and with "es" it gives "DÓLARES". Any code not listed gives "", and NIO gives
     * "CORDOBA" whether singular or plural. Code and language must be non-null.
     */
    public String GetCurrencyName(boolean isSingle, String language) {

        if (Code.isEmpty()) {
            return "";
        }

        // An empty language is treated as Spanish, so only a non-empty value other than "es"
        // selects the English words.
        if (language.isEmpty()) {
            language = "es";
        }

        boolean isSpanish = (language.equals("es"));
        String currencyName = "";

        switch (Code) {
            case "PEN":
                currencyName = isSingle ? "SOL" : "SOLES";
                break;
            case "USD":
            case "BZD":
            case "JMD":
                currencyName = isSingle ? isSpanish ? "DÓLAR" : "DOLLAR" : isSpanish ? "DÓLARES" : "DOLLARS";
                break;
            case "EUR":
                currencyName = isSingle ? "EURO" : "EUROS";
                break;
            case "MXN":
            case "CUP":
            case "CLP":
            case "COP":
            case "DOP":
            case "UYU":
                currencyName = isSingle ? "PESO" : "PESOS";
                break;
            case "HNL":
                currencyName = isSingle ? "LEMPIRA" : "LEMPIRAS";
                break;
            case "GTQ":
                currencyName = isSingle ? "QUETZAL" : "QUETZALES";
                break;
            case "BOB":
                currencyName = isSingle ? "BOLIVIANO" : "BOLIVIANOS";
                break;
            case "PYG":
                currencyName = isSingle ? "GUARANI" : "GUARANÍES";
                break;
            case "CRC":
                currencyName = isSingle ? "COLON" : "COLONES";
                break;
            case "VES":
                currencyName = isSingle ? "BOLIVAR" : "BOLIVARES";
                break;
            case "PAB":
                currencyName = isSingle ? "BALBOA" : "BALBOAS";
                break;
            case "NIO":
                currencyName = "CORDOBA";
                break;
            case "BRL":
                currencyName = isSingle ? "REAL" : "REALES";
                break;
        }

        return currencyName;
    }

    /**
     * Seeds a payment line with zero amount and change that is not yet selected. This object and
     * paymentMethod are attached as the same instances, not copies, and paymentMethod must be
     * non-null.
     */
    public PaymentDetailModel toPaymentDetail(String saleId, PaymentMethodModel paymentMethod) {
        PaymentDetailModel paymentDetail = new PaymentDetailModel();
        paymentDetail.SaleId = saleId;
        paymentDetail.Amount = 0;
        paymentDetail.Change = 0;
        // A zero or negative rate falls back to 1, so a rate of 0 becomes 1 and 17.5 stays 17.5.
        paymentDetail.ExchangeRate = ExchangeRate > 0 ? ExchangeRate : 1;
        paymentDetail.IsSelected = false;

        paymentDetail.PaymentMethod = paymentMethod;
        paymentDetail.PaymentMethodId = paymentMethod.PaymentMethodId;

        paymentDetail.Currency = this;
        paymentDetail.CurrencyId = this.CurrencyId;
        return paymentDetail;
    }

    public BalanceModel toBalanceModel(ShiftModel shift, PaymentMethodModel paymentMethod, boolean isOpenShift, double amount) {
        // Each call gets a new random UUID as its id, a null sync value and zero change; shift and
        // paymentMethod must be non-null. Only ShiftId is stored, not the Shift object, and a rate
        // of 0 or less is replaced by 1.
        BalanceModel balance = new BalanceModel(UUID.randomUUID().toString(), null, amount, isOpenShift, (this.ExchangeRate > 0.0)? this.ExchangeRate: 1, paymentMethod.PaymentMethodId, shift.ShiftId, this.CurrencyId, 0.00);
        balance.PaymentMethod = paymentMethod;

        return balance;
    }

    /**
     * All fields are immutable Strings or primitives, so the copy is independent.
     */
    public CurrencyModel clone() {
        CurrencyModel currency = new CurrencyModel(
                this.CurrencyId,
                this.Name,
                this.Symbol,
                this.ExchangeRate,
                this.Code,
                this.IsEnabled,
                this.IsDefault
        );
        return currency;
    }

}
