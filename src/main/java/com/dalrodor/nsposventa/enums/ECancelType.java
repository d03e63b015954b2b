/*
 * What a cancellation applies to: a sale or a cash movement.
 */
package com.dalrodor.nsposventa.enums;

public enum ECancelType {
    NONE(0),
    SALE(1),
    CASH_MOVEMENT(2);

    public int value;

    ECancelType(int value) {
        this.value = value;
    }
}
