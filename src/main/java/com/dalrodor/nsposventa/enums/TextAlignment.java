/*
 * Text alignment choices, each carried as an integer code.
 */
package com.dalrodor.nsposventa.enums;

public enum TextAlignment {
    LEFT(0),
    RIGHT(1),
    CENTER(3);

    public int value;

    TextAlignment(int value) {
        this.value = value;
    }
}
