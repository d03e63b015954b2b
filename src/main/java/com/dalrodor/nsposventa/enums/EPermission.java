/*
 * Permission actions with numeric codes; getPermission decodes a stored code and getPermissionName
 * gives a display name for a constant.
 */
package com.dalrodor.nsposventa.enums;

public enum EPermission {
    NONE(0),
    AUTHORIZE(1), // Authorize
    EDIT(2), // Edit
    ADD(3), // Add
    CANCEL(4), // Cancel
    DELETE(5), // Delete
    DISABLE(6), // Disable
    VIEW(7), // View
    ALLOW(8), // Allow
    CREDIT(9), // Credit
    DEBIT(10); // Debit

    public int value;

    EPermission(int value) {
        this.value = value;
    }

    /**
     * Turns a code into its constant; only one to ten match, and anything else, such as zero or
     * eleven, falls back to NONE, so getPermission(7) returns VIEW.
     */
    public static EPermission getPermission(int value) {
        switch (value) {
            case 1:
                return EPermission.AUTHORIZE;
            case 2:
                return EPermission.EDIT;
            case 3:
                return EPermission.ADD;
            case 4:
                return EPermission.CANCEL;
            case 5:
                return EPermission.DELETE;
            case 6:
                return EPermission.DISABLE;
            case 7:
                return EPermission.VIEW;
            case 8:
                return EPermission.ALLOW;
            case 9:
                return EPermission.CREDIT;
            case 10:
                return EPermission.DEBIT;
            default:
                return EPermission.NONE;
        }
    }

    /**
     * Returns an English label per permission, such as "Edit" for EDIT, and an empty string for
     * NONE; passing null throws a NullPointerException from the switch.
     */
    public static String getPermissionName(EPermission permission) {
        switch (permission) {
            case AUTHORIZE:
                return "Authorize";
            case EDIT:
                return "Edit";
            case ADD:
                return "Add";
            case CANCEL:
                return "Cancel";
            case DELETE:
                return "Delete";
            case DISABLE:
                return "Disable";
            case VIEW:
                return "View";
            case ALLOW:
                return "Allow";
            case CREDIT:
                return "Credit";
            case DEBIT:
                return "Debit";
            default:
                return "";
        }
    }
}
