/*
 * Areas that need a user permission, such as settings, discounts, reprints and cancellations,
 * numbered one to ten.
 */
package com.dalrodor.nsposventa.enums;

public enum PermissionType {
    SETTINGS(1),
    DISCOUNT_PRODUCT(2),
    DISCOUNT_GENERAL(3),
    SALE_REPRINT(4),
    SALE_CANCEL(5),
    SALE_RESEND(6),
    SHIFT_BALANCE_REPRINT(7),
    CASH_MOVEMENT_CANCEL(8),
    CASH_MOVEMENT(9),
    MY_SALES(10);

    public int value;

    PermissionType(int value) {
        this.value = value;
    }
}
