/*
 * Holds one printer's configuration as public mutable fields (connection, paper size, copies per
 * document kind, auto-cut and cash-drawer settings, display and scanner flags) and turns two of
 * those settings into raw control characters. getAutoCutCommand maps AutoCutType to a short escape
 * sequence. getCashDrawerCommandsCodes parses the comma-separated CashDrawerCode into integers,
 * and getCashDrawerCommandsPrint narrows those integers to chars. Both command getters return null
 * when no command applies, so callers must check before sending anything to the printer.
 */
package com.dalrodor.nsposventa.entities;

import com.dalrodor.nsposventa.entities.devices.EManufacturer;
import com.dalrodor.nsposventa.entities.devices.EModels;
import com.dalrodor.nsposventa.entities.devices.EPrintMethod;
import com.dalrodor.nsposventa.enums.EPrinterAutoCutType;
import com.dalrodor.nsposventa.enums.PrinterType;
import com.dalrodor.nsposventa.utils.FormatTextUtility;

public class PrinterModel {
    public static final String EC_AM_101_58_US_ID = "081c546e-df09-4785-a85c-9bae6792d74e";
    public static final String EC_AM_101_80_US_ID = "383b8857-ac21-4d77-9895-245a7e72399c";
    public static final String EC_AM_102_58_ID = "51a92ad6-f1be-4bea-9617-8075822021f1";
    public static final String EC_AM_102_80_ID = "7f0256c9-7d15-43e9-b073-14d6f227fb7e";
    public static final String I_MIN_M2_ID = "73c04651-5c6a-4a4f-a4e2-0b17a62aefd6";
    public static final String ELO_PAYPOINT_ID = "c7028da3-7260-4436-b3c3-4f0f0ec2c1e8";

    public static final String EC_AM_101_58_US = "EC-AM-101-58-US";
    public static final String EC_AM_101_80_US = "EC-AM-101-80-US";

    public static final String EC_AM_102_58 = "EC-AM-102";
    public static final String EC_AM_102_58_2 = "EC-AM-102-58";
    public static final String EC_AM_102_58_3 = "ZKAI01000";
    public static final String EC_AM_102_80 = "EC-AM-102-80";
    public static final String EC_M102C = "M102C";

    public static final String I_MIN_D1 = "D1";

    public static final String I_MIN_M2_202 = "M2-202";
    public static final String I_MIN_M2_203 = "M2-203";
    public static final String I_MIN_M2_MAX = "M2-Max";
    public static final String I_MIN_M2_PRO = "M2-Pro";

    public static final String ELO_PAYPOINT = "Elo-PP-15";

    public String PrinterID;
    public String Name;
    public String Address;
    public String Model;
    public EModels DeviceModel;
    public String Brand;
    public int Port;
    public boolean IsAutoCutInvoice;
    public boolean IsAutoCutShiftBalance;
    public boolean IsAutoCutOrder;
    public int InvoiceCopies;
    public int ShiftBalanceCopies;
    public int OrderCopies;
    public int PaperSize;
    public boolean IsPrintServiceRequired;
    public PrinterType Type;
    public boolean HasCFD;
    public int CFDLineLength;
    public boolean HasBarcodeScanner;
    public boolean HasCashDrawer;
    public String CashDrawerCode;
    public EPrinterAutoCutType AutoCutType;
    public EManufacturer Manufacturer;
    public String Caption;
    public boolean HasCashDrawerInCashMovement;
    public boolean IsAutoCutCashMovement;
    public int CashMovementCopies;
    public EPrintMethod PrintMethod;

    /**
     * PrinterID starts as an empty string rather than null and PrintMethod as GRAPHIC; every other
     * field, including AutoCutType, keeps its Java default of null, false or 0.
     */
    public PrinterModel() {
        this.PrinterID = "";
        this.PrintMethod = EPrintMethod.GRAPHIC;
    }

    /**
     * Does not assign PrintMethod or the three cash-movement fields. A printer built here has
     * PrintMethod null, HasCashDrawerInCashMovement and IsAutoCutCashMovement false, and
     * CashMovementCopies 0 until they are set.
     */
    public PrinterModel(String printerId, String name, String address, String model, EModels deviceModel, String brand,
                        int port, boolean isAutoCutInvoice,
                        boolean isAutoCutShiftBalance, boolean isAutoCutOrder, int invoiceCopies,
                        int shiftBalanceCopies, int orderCopies, int paperSize,
                        boolean isPrintServiceRequired, PrinterType type,
                        boolean hasCFD, int CFDLineLength, boolean hasBarcodeScanner,
                        boolean hasCashDrawer, String cashDrawerCode, EPrinterAutoCutType autoCutType,
                        EManufacturer manufacturer,
                        String caption
    ) {
        PrinterID = printerId;
        Name = name;
        Address = address;
        Model = model;
        DeviceModel = deviceModel;
        Brand = brand;
        Port = port;
        IsAutoCutInvoice = isAutoCutInvoice;
        IsAutoCutShiftBalance = isAutoCutShiftBalance;
        IsAutoCutOrder = isAutoCutOrder;
        InvoiceCopies = invoiceCopies;
        ShiftBalanceCopies = shiftBalanceCopies;
        OrderCopies = orderCopies;
        PaperSize = paperSize;
        IsPrintServiceRequired = isPrintServiceRequired;
        Type = type;
        HasCFD = hasCFD;
        this.CFDLineLength = CFDLineLength;
        HasBarcodeScanner = hasBarcodeScanner;
        HasCashDrawer = hasCashDrawer;
        CashDrawerCode = cashDrawerCode;
        AutoCutType = autoCutType;
        Manufacturer = manufacturer;
        Caption = caption;
    }

    /**
     * Each sequence is a newline followed by ESC (0x1b) and one command letter. EPSON_POS_CUT and
     * ECLINE_CUT share the same letter, and any other cut type yields null. AutoCutType must be
     * set first, because a switch on a null enum throws NullPointerException.
     */
    public char[] getAutoCutCommand() {
        switch (AutoCutType) {
            case STAR_CUT:
                return new char[]{'\n', 0x1b, 'd'};
            case EPSON_POS_CUT:
            case ECLINE_CUT:
                return new char[]{'\n', 0x1b, 'i'};
            case BEMATECH_PARTIAL_CUT:
                return new char[]{'\n', 0x1b, 'm'};
            case BEMATECH_FULL_CUT:
                return new char[]{'\n', 0x1b, 'w'};
            default:
                return null;
        }
    }

    public int[] getCashDrawerCommandsCodes() {
        // A null or empty code means there is no drawer command, and that is reported as null.
        if (FormatTextUtility.isNullOrEmpty(CashDrawerCode)) return null;
        try {
            // Only the whole string is trimmed, not each piece. So "27,112,0" parses to {27, 112,
            // 0}, but "27, 112" fails on " 112".
            var splitCodes = CashDrawerCode.trim().split(",");
            var dataInt = new int[splitCodes.length];
            int index = 0;
            for (var code : splitCodes) {
                dataInt[index] = Integer.parseInt(code);
                index++;
            }

            return dataInt;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Wraps getCashDrawerCommandsCodes and keeps its null result, so it returns null in exactly
     * the same cases.
     */
    public char[] getCashDrawerCommandsPrint() {
        var commands = getCashDrawerCommandsCodes();
        if (commands == null) return null;

        var convertedData = new char[commands.length];
        int index = 0;

        for (var command : commands) {
            // The cast keeps the low 16 bits, so 0 to 65535 map one-to-one (27 becomes 0x1b) while
            // -1 becomes 0xFFFF.
            convertedData[index] = (char) command;
            index++;
        }

        return convertedData;
    }
}
