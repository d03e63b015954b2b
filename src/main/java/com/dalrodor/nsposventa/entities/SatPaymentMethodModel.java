/*
 * Plain holder for a payment method's id, code, name and description.
 */
package com.dalrodor.nsposventa.entities;

public class SatPaymentMethodModel {
    public int PaymentMethodId;
    public String Code;

    public String Description;
    public String Name;
}
