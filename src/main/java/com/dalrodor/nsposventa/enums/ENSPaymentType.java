/*
 * Payment channels numbered from one, with no zero or none entry.
 */
package com.dalrodor.nsposventa.enums;

public enum  ENSPaymentType {

    SR_PAGO(1),
    CODI(2),
    NETPAY(3);

    public int value;

    ENSPaymentType(int value) {
        this.value = value;
    }
}
