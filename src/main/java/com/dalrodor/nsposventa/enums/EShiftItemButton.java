/*
 * Buttons offered on an item in the shift list, with zero for none.
 */
package com.dalrodor.nsposventa.enums;

public enum EShiftItemButton {
    NONE(0),
    DETAIL(1),
    EMAIL(2),
    PRINT(3),
    CANCEL(4),
    PAY(5),
    INVOICE(6),
    DOWNLOAD_INVOICE(7),
    SYNC(7);

    public int value;

    EShiftItemButton(int value) {
        this.value = value;
    }
}
