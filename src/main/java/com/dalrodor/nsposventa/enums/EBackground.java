/*
 * Background image choices; value is a boxed Integer, unlike the other enums.
 */
package com.dalrodor.nsposventa.enums;

public enum EBackground {
    NONE(0),
    MOUNTAIN(1),
    FLOWER(2),
    CAT(3),
    OCEAN(4);

    public Integer value;

    EBackground(Integer value) {
        this.value = value;
    }
}
