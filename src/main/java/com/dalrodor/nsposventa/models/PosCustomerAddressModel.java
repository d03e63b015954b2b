/*
 * Holds one customer address for JSON exchange; Gson writes each field under its capitalized key
 * and also accepts the camel-case key when reading. Colony and Locality are kept as separate
 * fields.
 */
package com.dalrodor.nsposventa.models;

import com.google.gson.annotations.SerializedName;

public class PosCustomerAddressModel {

    @SerializedName(value = "Country", alternate = "country")
    public String Country;

    @SerializedName(value = "Street", alternate = "street")
    public String Street;

    @SerializedName(value = "Number", alternate = "number")
    public String Number;

    @SerializedName(value = "InternalNumber", alternate = "internalNumber")
    public String InternalNumber;

    @SerializedName(value = "Locality", alternate = "locality")
    public String Locality;

    @SerializedName(value = "State", alternate = "state")
    public String State;

    @SerializedName(value = "City", alternate = "city")
    public String City;

    @SerializedName(value = "Colony", alternate = "colony")
    public String Colony;

    @SerializedName(value = "ZipCode", alternate = "zipCode")
    public String ZipCode;

    @SerializedName(value = "Reference", alternate = "reference")
    public String Reference;

    /**
     * A boxed Boolean, so an address whose JSON lacks the key keeps null rather than false.
     */
    @SerializedName(value = "IsDefault", alternate = "isDefault")
    public Boolean IsDefault;

}
