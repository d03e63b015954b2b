/*
 * Plain link saying whether a payment method id is active for a company.
 */
package com.dalrodor.nsposventa.entities;

public class CompanyPaymentMethodModel {
    //#region properties
    public String CompanyId;
    public int PaymentMethodID;
    public boolean IsActive;
    //#endregion

}
