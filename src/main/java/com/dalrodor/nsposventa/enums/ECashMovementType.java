/*
 * Direction of a cash movement, in or out, with zero for none.
 */
package com.dalrodor.nsposventa.enums;

public enum ECashMovementType {
    NONE(0),
    CashIn(1),
    CashOut(2);

    public int value;

    ECashMovementType(int value) {
        this.value = value;
    }
}
