/*
 * Holds a postal address and the id and name of its country; CompanyModel keeps two of these and
 * copies them with clone.
 */
package com.dalrodor.nsposventa.entities;

public class AddressModel {
    // #region properties
    public String AddressId;
    public String Street;
    public String Number;
    public String InternalNumber;
    public String City;
    public String District;
    public String Municipality;
    public String State;
    public String Code;
    public int CountryId;
    public String CountryName;
    // #endregion
    public AddressModel() {
        // Starts with an empty-string id so the id is never null; all other fields stay null and
        // CountryId stays 0.
        AddressId = "";
    }

    public AddressModel(String addressId, String street, String number, String internalNumber, String city, String district, String municipality, String state, String code, int countryId, String countryName) {
        AddressId = addressId;
        Street = street;
        Number = number;
        InternalNumber = internalNumber;
        City = city;
        District = district;
        Municipality = municipality;
        State = state;
        Code = code;
        CountryId = countryId;
        CountryName = countryName;
    }

    /**
     * Passes all eleven fields to the full constructor; since they are Strings and an int, the
     * copy shares nothing that can be changed in place.
     */
    public AddressModel clone() {
        AddressModel clone = new AddressModel(
                this.AddressId,
                this.Street,
                this.Number,
                this.InternalNumber,
                this.City,
                this.District,
                this.Municipality,
                this.State,
                this.Code,
                this.CountryId,
                this.CountryName
        );
        return clone;
    }
}
