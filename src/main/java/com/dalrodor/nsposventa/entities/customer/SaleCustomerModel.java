/*
 * Customer details copied onto one sale as plain text: name, tax identifier, address, phone and
 * email, plus the customer and sale ids.
 */
package com.dalrodor.nsposventa.entities.customer;

public class SaleCustomerModel {
    public String SaleCustomerId = "";

    public String CustomerId;

    public String Name;

    public String TaxIdentifierId;

    public String Address;

    public String Phone;

    public String SaleId;
    public String Email;

    public SaleCustomerModel() {

    }

    public SaleCustomerModel(String SaleCustomerId, String CustomerId, String Name, String TaxIdentifierId, String Address, String Phone, String SaleId, String email) {
        this.SaleCustomerId = SaleCustomerId;
        this.CustomerId = CustomerId;
        this.Name = Name;
        this.TaxIdentifierId = TaxIdentifierId;
        this.Address = Address;
        this.Phone = Phone;
        this.SaleId = SaleId;
        this.Email = email;
    }

    /**
     * Builds a new object holding the same field values; since every field is a string, changing a
     * field on the copy leaves the original untouched.
     */
    @Override
    public SaleCustomerModel clone() {
        return new SaleCustomerModel(SaleCustomerId, CustomerId, Name,
                TaxIdentifierId, Address, Phone, SaleId, Email);
    }
}
