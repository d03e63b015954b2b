/*
 * Levels of the product grid, from the main view down to modifiers.
 */
package com.dalrodor.nsposventa.enums;

public enum  EGridLevel {
    MAIN(0),
    GROUP(1),
    SUBGROUP(2),
    PRODUCT(3),
    MODIFIER(4);

    public int value;

    EGridLevel(int value) {
        this.value = value;
    }
}
