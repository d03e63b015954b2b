/*
 * Selects whether the shift dialog filters shifts or downloads them.
 */
package com.dalrodor.nsposventa.enums;

public enum DialogShiftType {
    FILTER_SHIFT(0),
    DOWNLOAD_SHIFT(1);
    public int value;

     DialogShiftType(int value) {
        this.value = value;
    }
}
