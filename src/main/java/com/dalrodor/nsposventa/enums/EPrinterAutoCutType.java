/*
 * Auto-cut modes for printers, plus a helper that picks the cut code for a print job.
 */
package com.dalrodor.nsposventa.enums;

import com.dalrodor.nsposventa.entities.PrinterModel;

public enum EPrinterAutoCutType {
    EMPTY(0), // Empty
    BEMATECH_PARTIAL_CUT(1), // Bematech Partial Cut
    BEMATECH_FULL_CUT(2), // Bematech Full Cut
    EPSON_POS_CUT(3), // Epson Pos Cut
    STAR_CUT(4), // Star Cut
    ECLINE_CUT(5); // Ecline Cut

    public int value;

    EPrinterAutoCutType(int value) {
        this.value = value;
    }

    /**
     * First checks the printer's auto-cut flag for the given format, with every format other than
     * ORDER, SHIFT_BALANCE and CASH_MOVEMENT using the invoice flag; if that flag is off it
     * returns zero.
     */
    public static int getAutoCut(PrinterModel printer, PrintFormat format) {
        switch (format) {
            case ORDER:
                if (!printer.IsAutoCutOrder)
                    return 0;
                break;
            case SHIFT_BALANCE:
                if (!printer.IsAutoCutShiftBalance)
                    return 0;
                break;
            case CASH_MOVEMENT:
                if (!printer.IsAutoCutCashMovement)
                    return 0;
                break;
            default:
                if (!printer.IsAutoCutInvoice)
                    return 0;
                break;
        }

        // Only the two Bematech cut types give a nonzero result (1 for partial, 2 for full); every
        // other type returns 0 even when auto-cut is enabled.
        switch (printer.AutoCutType) {
            case BEMATECH_PARTIAL_CUT:
                return 1;
            case BEMATECH_FULL_CUT:
                return 2;
            default:
                return 0;
        }
    }
}
