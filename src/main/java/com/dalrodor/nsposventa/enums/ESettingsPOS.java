/*
 * Settings screens and menu actions keyed by code, with getESettingsPOS turning a stored code back
 * into a constant.
 */
package com.dalrodor.nsposventa.enums;

public enum ESettingsPOS {
    /**
     * CLOSE uses minus one, outside the range zero to twenty-seven that the other constants use.
     */
    CLOSE(-1),
    GENERAL(0), // General
    COMPANY(1), // Company
    SALES(2), // Sales
    PRODUCT(3), // Product
    PRINTER(4), // Printer
    TICKET(5), // Receipt
    PAYMENTS(6), // Payments
    LOG_OUT(7), // Log out
    USER_SALES(8), // User Sales
    SHIFT_START(9), // Shift Start
    SHIFT_END(10), // Shift End
    CHANGE_USER(11), // Change User
    USER_SETTINGS(12), // User Settings
    THEME(13), //Theme
    CURRENCY(14), // Currency
    CASH_MOVEMENT(15),
    NOTIFICATION(16),
    LICENSE_FREEMIUM(17),
    LICENSE_COMPLETE(18),
    CUSTOMERS(19),
    SERVICES(20),
    SERVICE_INVOICE(21),
    SERVICE_DELIVERY(22),
    SERVICE_BOOKING(23),
    CODI(24),
    ADVANCED(25),
    CATALOGS(26),
    TERMS_AND_CONDITIONS(27);
    /**
     * The stored code for each constant; it is one less than the ordinal, because CLOSE is
     * declared first.
     */
    public int value;

    ESettingsPOS(int value) {
        this.value = value;
    }

    /**
     * Maps minus one and each code from one to twenty-seven to its constant through an explicit
     * case; zero has no case and reaches GENERAL through the default.
     */
    public static ESettingsPOS getESettingsPOS(int value) {
        switch (value) {
            case -1:
                return CLOSE;
            case 1:
                return COMPANY;
            case 2:
                return SALES;
            case 3:
                return PRODUCT;
            case 4:
                return PRINTER;
            case 5:
                return TICKET;
            case 6:
                return PAYMENTS;
            case 7:
                return LOG_OUT;
            case 8:
                return USER_SALES;
            case 9:
                return SHIFT_START;
            case 10:
                return SHIFT_END;
            case 11:
                return CHANGE_USER;
            case 12:
                return USER_SETTINGS;
            case 13:
                return THEME;
            case 14:
                return CURRENCY;
            case 15:
                return CASH_MOVEMENT;
            case 16:
                return NOTIFICATION;
            case 17:
                return LICENSE_FREEMIUM;
            case 18:
                return LICENSE_COMPLETE;
            case 19:
                return CUSTOMERS;
            case 20:
                return SERVICES;
            case 21:
                return SERVICE_INVOICE;
            case 22:
                return SERVICE_DELIVERY;
            case 23:
                return SERVICE_BOOKING;
            case 24:
                return CODI;
            case 25:
                return ADVANCED;
            case 26:
                return CATALOGS;
            case 27:
                return TERMS_AND_CONDITIONS;
            // Any unknown code also lands on GENERAL, so getESettingsPOS(0) and
            // getESettingsPOS(99) both return GENERAL; a new constant needs its own case here, or
            // it will decode as GENERAL.
            default:
                return ESettingsPOS.GENERAL;
        }
    }
}
