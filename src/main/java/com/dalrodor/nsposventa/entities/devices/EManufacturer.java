/*
 * Enumerates printer manufacturers with integer codes 0 to 12 in declaration order, so value
 * currently equals ordinal(). Inserting a constant mid-list would break that match.
 */
package com.dalrodor.nsposventa.entities.devices;

public enum EManufacturer {
    OTHER(0),
    BEMATECH(1),
    EC_LINE(2),
    EPSON(3),
    SAMSUNG(4),
    STAR(5),
    ELO_TOUCH(6),
    NS_TECH(7),
    QIAN(8),
    I_MIN(9),
    _3nStart(10),
    ZKTeco(11),
    DigitalPOS(12);;

    public int value;

    private EManufacturer(int value) {
        this.value = value;
    }
}
