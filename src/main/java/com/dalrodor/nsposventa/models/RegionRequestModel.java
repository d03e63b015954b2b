/*
 * The constructor sets the country code and zip code; CountryId stays null unless assigned
 * afterward.
 */
package com.dalrodor.nsposventa.models;

/**
 * Modelo que envía información al webservice
 */
public class RegionRequestModel {
    public String CountryCode;
    public String ZipCode;
    public String CountryId;

    public RegionRequestModel(String countryCode, String zipCode){
        this.CountryCode = countryCode;
        this.ZipCode = zipCode;
    }
}
