/*
 * Holds an Active flag and a CFDIVersion number as a double.
 */
package com.dalrodor.nsposventa.models;

public class InvoiceStatusModel {
    public boolean Active;
    public double CFDIVersion;
}
