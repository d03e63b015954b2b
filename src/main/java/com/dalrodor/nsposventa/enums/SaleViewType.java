/*
 * Whether the sale view opens normally or from a shift.
 */
package com.dalrodor.nsposventa.enums;

public enum SaleViewType {
    DEFAULT(0),
    SHIFT(1);

    public int value;

    SaleViewType(int value) {
        this.value = value;
    }
}
