package com.dalrodor.nsposventa.enums;

/**
 * getAutoCut checks a cut flag per format. Formats without their own case use the invoice flag.
 */
public enum PrintFormat {
    TEST(0), // Test
    TICKET(1), // Ticket
    ORDER(2), // Order
    SHIFT_BALANCE(3), // ShiftBalance
    VOUCHER(4), // Voucher
    CASH_DRAWER(5), // CashDrawer
    CASH_MOVEMENT(6); // CashMovement
    public int value;

    PrintFormat(int value) {
        this.value = value;
    }
}
