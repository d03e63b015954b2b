/*
 * Build modes numbered from one; no constant has value zero.
 */
package com.dalrodor.nsposventa.enums;

public enum EBuildMode {
    DEV(1),
    DEMO(2),
    RELEASE(3),
    ALPHA(4);

    public int value;

    EBuildMode(int value) {
        this.value = value;
    }
}
