/*
 * Payment type codes, with zero meaning none.
 */
package com.dalrodor.nsposventa.enums;

public enum EPaymentType {
    NONE(0),
    PUE(1),
    PPD(2);
    public int value;

    EPaymentType(int value) {
        this.value = value;
    }
}
