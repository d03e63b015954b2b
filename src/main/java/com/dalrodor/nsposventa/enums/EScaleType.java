package com.dalrodor.nsposventa.enums;

/**
 * NONE at code 0 means no scaling.
 */
public enum EScaleType {
    NONE(0), // None
    GRID(1), // Grid
    BACKGROUND(2);  // Background

    public int value;

    EScaleType(int value) {
        this.value = value;
    }
}
