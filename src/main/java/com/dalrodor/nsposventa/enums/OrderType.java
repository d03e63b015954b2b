/*
 * Order states; codes one to five match the ESaleStatus codes for the same states.
 */
package com.dalrodor.nsposventa.enums;

public enum OrderType {
    NONE(0),
    NEW(1),
    CONFIRM(2),
    INTRANSIT(3),
    DELIVERED(4),
    CANCELLED(5),
    PICKUP(6);

    public int value;

    OrderType(int value) {
        this.value = value;
    }
}
