/*
 * Ticket layouts, normal or detailed, numbered from one.
 */
package com.dalrodor.nsposventa.enums;

public enum TicketFormat {
    NORMAL(1),
    DETAIL(2);

    public int value;

    TicketFormat(int value) {
        this.value = value;
    }
}
