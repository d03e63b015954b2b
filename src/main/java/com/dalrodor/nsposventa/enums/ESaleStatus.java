package com.dalrodor.nsposventa.enums;

/**
 * Codes run 0 to 7, with PENDING at 0.
 */
public enum ESaleStatus {
    PENDING(0), // Pending
    NEW(1), // New
    CONFIRMED(2), // Confirmed
    INTRANSIT(3), // Intransit
    DELIVERED(4), // Delivered
    CANCELLED(5), // Canceled
    TOGO(6), // ToGo
    INVOICED(7); // Invoice

    public int value;

    ESaleStatus(int value) {
        this.value = value;
    }
}
