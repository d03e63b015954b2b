/*
 * Login screen modes, numbered from one with no zero entry.
 */
package com.dalrodor.nsposventa.enums;

public enum ELoginType {
    LOGIN(1), // Login
    REGISTER(2), // Register
    FORGET(3); // Forget

    public int value;

    ELoginType(int value) {
        this.value = value;
    }
}
