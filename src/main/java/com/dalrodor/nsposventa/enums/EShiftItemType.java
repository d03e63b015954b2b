/*
 * Kinds of shift list entry: opening, closing, sale or cash movement.
 */
package com.dalrodor.nsposventa.enums;

public enum EShiftItemType {
    NONE(0),
    SHIFT_OPEN(1),
    SHIFT_CLOSE(2),
    SALE(3),
    CASH_MOVEMENT(4);

    public int value;

    EShiftItemType(int value) {
        this.value = value;
    }
}
