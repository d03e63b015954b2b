/*
 * Holds one postal address as public strings; AccountCompanyModel copies these to and from
 * AddressModel fields.
 */
package com.dalrodor.nsposventa.models;

public class AccountAddressModel {
    public String AddressId;
    public String Country;
    public String Number;
    public String Street;
    public String InternalNumber;
    public String District;
    public String City;
    public String State;
    public String Municipality;
    public String ZipCode;
}
