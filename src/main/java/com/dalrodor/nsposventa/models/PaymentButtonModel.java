/*
 * Describes one payment button: its label, amount, EPaymentButton kind, payment method id,
 * optional currency and an IsCodi flag, with constructors that set progressively more of these.
 */
package com.dalrodor.nsposventa.models;

import com.dalrodor.nsposventa.entities.CurrencyModel;
import com.dalrodor.nsposventa.enums.EPaymentButton;

public class PaymentButtonModel {
    public String Name;
    public Double Amount;
    public EPaymentButton Type;
    public int PaymentMethodId;
    public CurrencyModel Currency;
    public boolean IsCodi;

    public PaymentButtonModel() {}

    /**
     * Only this constructor sets Amount to 0 and the id to 0 explicitly; the others store the
     * given Double as is, which may be null.
     */
    public PaymentButtonModel(String name, EPaymentButton type) {
        Name = name;
        Type = type;
        PaymentMethodId = 0;
        Amount = new Double(0);
    }

    /**
     * PaymentMethodId stays 0, Currency null and IsCodi false.
     */
    public PaymentButtonModel(String name, Double amount, EPaymentButton type) {
        Name = name;
        Amount = amount;
        Type = type;
    }

    public PaymentButtonModel(String name, Double amount, EPaymentButton type, int paymentMethodId) {
        Name = name;
        Amount = amount;
        Type = type;
        this.PaymentMethodId = paymentMethodId;
    }

    public PaymentButtonModel(String name, Double amount, EPaymentButton type, CurrencyModel currency, int paymentMethodId, boolean isCodi) {
        Name = name;
        Amount = amount;
        Type = type;
        this.PaymentMethodId = paymentMethodId;
        this.Currency = currency;
        this.IsCodi = isCodi;
    }
}
