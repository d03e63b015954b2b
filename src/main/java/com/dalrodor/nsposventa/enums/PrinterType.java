/*
 * How a printer is attached: IP, USB, internal or Bluetooth.
 */
package com.dalrodor.nsposventa.enums;

public enum PrinterType {
    IP(0),
    USB(1),
    INTERNAL(2),
    BLUETOOTH(3);

    public int value;

    PrinterType(int value) {
        this.value = value;
    }
}
