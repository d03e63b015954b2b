/*
 * Tax kinds with numeric codes; getTaxType maps a code back to its constant.
 */
package com.dalrodor.nsposventa.enums;

/**
 * Value equals ordinal: rows store the ordinal (RoomEnumConverters), bundles the value.
 */
public enum ETaxType {
    None(0),
    Percentage(1),
    Amount(2),
    Exempt(3);

    public int value;

    ETaxType(int value) {
        this.value = value;
    }

    /**
     * Codes 1 to 3 map to their constants; 0 and any other code, e.g. -1 or 7, give None.
     */
    public static ETaxType getTaxType(int value) {
        switch (value) {
            case 1:
                return ETaxType.Percentage;
            case 2:
                return ETaxType.Amount;
            case 3:
                return ETaxType.Exempt;
            default:
                return ETaxType.None;
        }
    }
}
