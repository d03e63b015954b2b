/*
 * Records an amount held for one payment method and currency within a shift, with its exchange
 * rate, change and sync value. Instances come from a database relation row, from plain values, or
 * from related objects whose ids are read off them. Two balances count as the same slot when their
 * payment method id and currency id match, ignoring case. The linked Currency, PaymentMethod and
 * Shift objects are optional, and clone copies only the first two.
 */
package com.dalrodor.nsposventa.entities;

import com.dalrodor.nsposventa.database.relations.BalanceWithRelations;

public class BalanceModel {
    //#region properties
    public String BalanceId;
    public String CurrencyId;
    public double ExchangeRate;
    public String BalanceSync;
    public double Amount;
    public boolean IsOpenShift;
    public String ShiftId;
    public double Change;
    public int PaymentMethodId;

    public CurrencyModel Currency;
    public PaymentMethodModel PaymentMethod;
    public ShiftModel Shift;
    //#endregion
    public BalanceModel() {
        BalanceId = "";
    }


    /**
     * Builds an empty slot for one payment method and currency: Amount and Change are 0, and the
     * rate starts at 1.00 so that converting by it leaves values unchanged.
     */
    public BalanceModel(int paymentMethodId, String currencyId) {
        BalanceId = "";
        PaymentMethodId = paymentMethodId;
        CurrencyId = currencyId;
        ExchangeRate = 1.00;
    }

    /**
     * Copies the stored row's scalar fields and attaches the related currency and payment method
     * as the same objects, not copies; Shift is never set here, so only ShiftId is known
     * afterwards.
     */
    public BalanceModel(BalanceWithRelations model) {
        BalanceId = "";
        // A null relation gives a balance with an empty id and default values; when it is not
        // null, model.balance must also be non-null or the field reads throw.
        if (model !=  null) {
            BalanceId = model.balance.BalanceId;
            BalanceSync = model.balance.BalanceSync;
            Amount = model.balance.Amount;
            IsOpenShift = model.balance.IsOpenShift;
            ExchangeRate = model.balance.ExchangeRate;
            PaymentMethodId = model.balance.PaymentMethodId;
            ShiftId = model.balance.ShiftId;
            CurrencyId = model.balance.CurrencyId;
            Change = model.balance.Change;

            if (model.currency != null) {
                this.Currency = model.currency;
            }

            if (model.paymentMethod != null) {
                this.PaymentMethod = model.paymentMethod;
            }
        }

    }

    /**
     * This takes a BalanceModel, so it overloads rather than overrides Object.equals, and
     * collections that call equals(Object) do not use it. For example, (method 2, "mxn") and
     * (method 2, "MXN") match, while method 2 against method 3 does not. Both CurrencyId values
     * and compareBalance must be non-null, or a NullPointerException is thrown.
     */
    public boolean equals(BalanceModel compareBalance) {
        boolean isEqual = false;

        isEqual =  this.PaymentMethodId == compareBalance.PaymentMethodId && this.CurrencyId.toUpperCase().equals(compareBalance.CurrencyId.toUpperCase());

        return isEqual;
    }

    /**
     * Scalar-only constructor: no related objects are attached.
     */
    public BalanceModel(String balanceId, String balanceSync, double amount, boolean isOpenShift, double exchangeRate, int paymentMethodId, String shiftId, String currencyId, double change) {
        BalanceId = balanceId;
        BalanceSync = balanceSync;
        Amount = amount;
        IsOpenShift = isOpenShift;
        ExchangeRate = exchangeRate;
        PaymentMethodId = paymentMethodId;
        ShiftId = shiftId;
        CurrencyId = currencyId;
        Change = change;
    }
    /**
     * The ids are read from the related objects, falling back to 0 or null when an object is
     * absent. For example, a null shift gives ShiftId null, while a currency with id "X" gives
     * CurrencyId "X". BalanceSync and Change stay at their defaults and the rate is fixed at 1.00.
     */
    public BalanceModel(String balanceId, double amount, PaymentMethodModel paymentMethod, ShiftModel shift, CurrencyModel currency, boolean isOpenShift) {
        BalanceId = balanceId;
        Amount = amount;
        IsOpenShift = isOpenShift;
        PaymentMethod = paymentMethod;
        PaymentMethodId = paymentMethod != null ? paymentMethod.PaymentMethodId : 0;
        Shift = shift;
        ShiftId = shift != null ? shift.ShiftId : null;
        Currency = currency;
        CurrencyId = currency != null ? currency.CurrencyId : null;
        ExchangeRate = 1.00;
    }

    /**
     * Full constructor; it does not check that the given ids agree with the given objects.
     */
    public BalanceModel(String balanceId, String balanceSync, double amount, boolean isOpenShift, double exchangeRate, int paymentMethodId, String shiftId, String currencyId, double change, PaymentMethodModel paymentMethod, ShiftModel shift, CurrencyModel currency) {
        BalanceId = balanceId;
        BalanceSync = balanceSync;
        Amount = amount;
        IsOpenShift = isOpenShift;
        ExchangeRate = exchangeRate;
        PaymentMethodId = paymentMethodId;
        ShiftId = shiftId;
        CurrencyId = currencyId;
        Change = change;
        PaymentMethod = paymentMethod;
        Shift = shift;
        Currency = currency;
    }

    /**
     * The payment method and currency are copied through their own clone methods, but Shift is
     * passed as null, so the copy keeps ShiftId without a Shift object.
     */
    public BalanceModel clone() {
        BalanceModel model = new BalanceModel(
                this.BalanceId,
                this.BalanceSync,
                this.Amount,
                this.IsOpenShift,
                this.ExchangeRate,
                this.PaymentMethodId,
                this.ShiftId,
                this.CurrencyId,
                this.Change,
                this.PaymentMethod != null ? this.PaymentMethod.clone() : null,
                null,
                this.Currency != null ? this.Currency.clone() : null
        );
        return model;
    }
}
