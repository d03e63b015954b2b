/*
 * Error codes in two bands: general conditions from 1000, where OK is 1001, and sale or shift
 * conditions from 3000.
 */
package com.dalrodor.nsposventa.enums;

public enum  ErrorCode {
    UNDEFINED(1000),
    OK(1001),
    NETWORK_UNAVAILABLE(1002),
    SYNC_SERVICE_RUNNING(1003),
    SERVER_UNAVAILABLE(1004),
    NO_RESULT(1005),
    ARGUMENT_REQUIRED(1006),
    GENERIC_ERROR(1007),
    ERROR_SEND_EMAIL(1008),
    SALE_NOT_FOUND(3000),
    SHIFT_NOT_FOUND(3001),
    SALE_CANCELED(3002),
    SALE_INVOICED(3003),
    NO_STAMP(3004);

    public int value;

    ErrorCode(int value) {
        this.value = value;
    }
}
