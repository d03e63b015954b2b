/*
 * Pairs a country id with its name; the constructor leaves both ISO codes null.
 */
package com.dalrodor.nsposventa.models;

public class CountryListModel {
    public String CountryId;
    public String Name;
    public String IsoCode2;
    public String IsoCode3;

    public CountryListModel(String countryId, String name)
    {
        CountryId = countryId;
        Name = name;
    }
}
