/*
 * Paper width settings, each stored as its value.
 */
package com.dalrodor.nsposventa.enums;

public enum PaperSize {
    WIDTH_80MM(48),
    WIDTH_80MM_2(42),
    WIDTH_58MM(31);

    public int value;

    PaperSize(int value) {
        this.value = value;
    }

    /**
     * Finds the constant whose value matches the argument; unmatched input, such as 40, falls back
     * to WIDTH_80MM.
     */
    public static PaperSize fromValue(int intValue) {
        for(PaperSize p : PaperSize.values()){
            if(p.value == intValue)
                return p;
        }
        return WIDTH_80MM;
    }
}
