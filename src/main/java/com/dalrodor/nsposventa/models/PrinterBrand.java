/*
 * Defines four printer brand identifiers as string constants; STAR_PRINTER's value differs from
 * its name.
 */
package com.dalrodor.nsposventa.models;

public class PrinterBrand {
    public static final String EC_LINE = "EC_LINE";
    public static final String STAR_PRINTER = "STAR_MICRONICS";
    public static final String ELO_TOUCH = "ELO_TOUCH";
    public static final String I_MIN = "I_MIN";
}
