/*
 * Tax scheme kinds, transferred or withholding, with zero for none.
 */
package com.dalrodor.nsposventa.enums;

public enum TaxSchemeType {
    NONE(0),
    Transferred(1),
    Withholding(2);

    public int value;

    TaxSchemeType(int value) {
        this.value = value;
    }
}
