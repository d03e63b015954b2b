/*
 * Holds one consumer delivery address as public mutable fields: an id, street parts, city data, a
 * reference note and an optional coordinate pair. clone makes a copy of it.
 */
package com.dalrodor.nsposventa.entities.delivery;

public class ConsumerAddressInternalModel {
    public String DinerAddressId;
    public String Intersection;
    public Double Latitude;
    public Double Longitude;
    public String Reference;
    public String City;
    public String District;
    public String InternalNumber;
    public String Street;
    public String Number;
    public String Municipality;
    public String Identifier;
    public String ZipCode;

    /**
     * Leaves every field null, for callers that fill the fields one at a time.
     */
    public ConsumerAddressInternalModel() {
    }

    public ConsumerAddressInternalModel(String dinerAddressId, String intersection, Double latitude, Double longitude, String reference, String city, String district, String internalNumber, String street, String number, String municipality, String identifier, String zipCode) {
        DinerAddressId = dinerAddressId;
        Intersection = intersection;
        Latitude = latitude;
        Longitude = longitude;
        Reference = reference;
        City = city;
        District = district;
        InternalNumber = internalNumber;
        Street = street;
        Number = number;
        Municipality = municipality;
        Identifier = identifier;
        ZipCode = zipCode;
    }

    /**
     * Builds the copy through the full constructor rather than super.clone, so the class needs no
     * Cloneable. Every field is a String or a Double, and both are immutable, so sharing their
     * references still leaves the copy independent of the source.
     */
    @Override
    public ConsumerAddressInternalModel clone(){

        return new ConsumerAddressInternalModel(
                DinerAddressId,
                Intersection,
                Latitude,
                Longitude,
                Reference,
                City,
                District,
                InternalNumber,
                Street,
                Number,
                Municipality,
                Identifier,
                ZipCode);
    }
}
