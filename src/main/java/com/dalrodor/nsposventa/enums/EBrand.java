/*
 * Card brand codes, with zero meaning no brand.
 */
package com.dalrodor.nsposventa.enums;

public enum EBrand {
    NONE(0),
    MC(1),
    VISA(2),
    CUSTOM(3),
    AMERICAN_EXPRESS(4);

    public int value;

    EBrand(int value) {
        this.value = value;
    }
}
