/*
 * Catalog kinds with numeric codes and a fixed identifier string per kind; getCatalog turns a code
 * back into a constant and getCatalogId gives that constant's identifier.
 */
package com.dalrodor.nsposventa.enums;

public enum  ECatalog {
    NONE(0),
    GROUPS(1), // GROUPS
    SUBGROUPS(2), // SUBGROUPS
    MODIFIER_GROUPS(3), // MODIFIER_GROUPS
    PRODUCTS(4), // PRODUCTS
    TAXES(5), // TAXES
    PAYMENT_METHODS(6); // PAYMENT_METHODS

    public int value;

    ECatalog(int value) {
        this.value = value;
    }

    /**
     * Maps a stored code to its constant; any code outside one to six, including zero, yields
     * NONE, so getCatalog(5) returns TAXES and getCatalog(9) returns NONE.
     */
    public static ECatalog getCatalog(int value) {
        switch (value) {
            case 1:
                return ECatalog.GROUPS;
            case 2:
                return ECatalog.SUBGROUPS;
            case 3:
                return ECatalog.MODIFIER_GROUPS;
            case 4:
                return ECatalog.PRODUCTS;
            case 5:
                return ECatalog.TAXES;
            case 6:
                return ECatalog.PAYMENT_METHODS;
            default:
                return ECatalog.NONE;
        }
    }

    /**
     * Returns a fixed identifier for each catalog and an empty string for NONE; a null argument
     * throws a NullPointerException, because switching on a null enum does.
     */
    public static String getCatalogId(ECatalog catalog) {
        switch (catalog) {
            case GROUPS:
                return "15661D74-2243-4880-9033-79A890C2F16E";
            case SUBGROUPS:
                return "D3C712D2-20BB-4273-9AA5-3485A4212491";
            case MODIFIER_GROUPS:
                return "5F2B1D41-D503-4040-BB88-6F7F0B2EAC0E";
            case PRODUCTS:
                return "32E858C3-FE84-4CDF-8093-10AA290ECC38";
            case TAXES:
                return "94DD09E9-CA47-49B4-8991-3CA63DD2AEDF";
            case PAYMENT_METHODS:
                return "42C1A42D-6DCC-4007-85AD-9DAAB3879FA8";
            default:
                return "";
        }
    }
}
