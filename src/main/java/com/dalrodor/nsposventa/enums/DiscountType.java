/*
 * Kinds of discount, with no discount coded as zero.
 */
package com.dalrodor.nsposventa.enums;

public enum DiscountType {
    NONE(0),
    PERCENT(1),
    AMOUNT(2);

    public int value;

    DiscountType(int value) {
        this.value = value;
    }
}
