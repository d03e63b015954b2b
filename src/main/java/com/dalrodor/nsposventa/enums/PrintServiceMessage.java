/*
 * Status messages a print service reports, with zero for undefined, covering cancellation,
 * Bluetooth state and device connection results.
 */
package com.dalrodor.nsposventa.enums;

public enum PrintServiceMessage {
    UNDEFINED(0),
    CANCEL(1),
    BLUETOOTH_NOT_ENABLED(2),
    BLUETOOTH_DISABLED(3),
    BLUETOOTH_ENABLED(4),
    DEVICE_DISCONNECTED(5),
    DEVICE_CONNECTED(6),
    DEVICE_NOT_CONNECTED(7),
    DEVICE_NOT_DISCONNECTED(8),
    DEVICE_CONNECTION_ERROR(9);

    public int value;

    PrintServiceMessage(int value) {
        this.value = value;
    }
}
