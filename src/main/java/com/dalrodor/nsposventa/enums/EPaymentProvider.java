/*
 * Payment providers numbered from zero; these codes are separate from the ENSPaymentType codes.
 */
package com.dalrodor.nsposventa.enums;

public enum EPaymentProvider {
    PAYPAL(0),
    SR_PAGO(1),
    NETPAY(2);

    public int value;

    EPaymentProvider(int value) {
        this.value = value;
    }
}
