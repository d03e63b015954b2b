/*
 * The module a license covers, used by LicenseModel.Module; zero means none.
 */
package com.dalrodor.nsposventa.enums;

public enum  EModuleType {
    NONE(0),
    LICENSE(1),
    INVOICE(2),
    USER(3);

    public int value;

    EModuleType(int value) {
        this.value = value;
    }
}
