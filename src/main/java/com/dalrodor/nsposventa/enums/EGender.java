/*
 * Gender choices numbered from zero in declaration order.
 */
package com.dalrodor.nsposventa.enums;

public enum EGender {
    MALE(0), // Male
    FEMALE(1), // Female
    UNSPECIFIED(2); // Unspecified

    public int value;

    EGender(int value) {
        this.value = value;
    }
}
