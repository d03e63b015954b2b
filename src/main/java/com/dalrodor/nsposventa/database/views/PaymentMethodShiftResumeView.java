/*
 * Public-field record pairing a payment method id with amount, initial fund, cash in and out
 * totals, and currency id.
 */
package com.dalrodor.nsposventa.database.views;

public class PaymentMethodShiftResumeView {
    public int PaymentMethodId;
    public double Amount;
    public double InitialFund;
    public double CashMovementIn;
    public double CashMovementOut;
    public String CurrencyId;
}
