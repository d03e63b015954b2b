/*
 * Wraps a single java.util.Date in a field named date.
 */
package com.dalrodor.nsposventa.models;

import java.util.Date;

public class DateModel {
    public Date date;
}
