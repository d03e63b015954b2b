package com.dalrodor.nsposventa.enums;

/**
 * Code 0 is HOME; no constant stands for unset.
 */
public enum EContactType {
    HOME(0), // Home
    OFFICE(1), // Office
    MOBILE(2), // Mobile
    MAIN(3), // Main
    OTHER(4); // Other

    public int value;

    EContactType(int value) {
        this.value = value;
    }
}
