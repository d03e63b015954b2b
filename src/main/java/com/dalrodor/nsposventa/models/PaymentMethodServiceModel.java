/*
 * Holds a payment method's name, description, SAT code and three boolean flags.
 */
package com.dalrodor.nsposventa.models;

public class PaymentMethodServiceModel {
    public String Name;
    public String Description;
    public String SATCode;
    public boolean AllowChange;
    public boolean IsEnabled;
    public boolean IsNew;
}
