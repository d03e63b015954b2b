/*
 * Lists printer connection kinds, each with a fixed integer code from 1 to 3.
 */
package com.dalrodor.nsposventa.entities.devices;

public enum DeviceType {
    PRINTER(1),
    PRINTER_BLUETOOTH(2),
    PRINTER_USB(3);
    public int value;
    private DeviceType(int value) {
        this.value = value;
    }
}
