/*
 * Holds a customer record and its addresses for JSON exchange, using capitalized keys on output
 * and accepting camel-case keys on input. FiscalIdentifier and TaxIdentifier are kept as two
 * separate strings.
 */
package com.dalrodor.nsposventa.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PosCustomerModel {
    @SerializedName(value = "CustomerId", alternate = "customerId")
    public String CustomerId;

    @SerializedName(value = "Name", alternate = "name")
    public String Name;

    @SerializedName(value = "TradeName", alternate = "tradeName")
    public String TradeName;

    @SerializedName(value = "FiscalIdentifier", alternate = "fiscalIdentifier")
    public String FiscalIdentifier;

    @SerializedName(value = "TaxIdentifier", alternate = "taxIdentifier")
    public String TaxIdentifier;

    @SerializedName(value = "Email", alternate = "email")
    public String Email;

    @SerializedName(value = "TaxRegimeCode", alternate = "taxRegimeCode")
    public String TaxRegimeCode;

    /**
     * Like the other flags here, a boxed Boolean: a missing key leaves null, so callers must
     * handle three states.
     */
    @SerializedName(value = "IsForeigner", alternate = "isForeigner")
    public Boolean IsForeigner;

    @SerializedName(value = "UseCode", alternate = "useCode")
    public String UseCode;

    @SerializedName(value = "IsEnabled", alternate = "isEnabled")
    public Boolean IsEnabled;

    @SerializedName(value = "IsGeneralPublic", alternate = "isGeneralPublic")
    public Boolean IsGeneralPublic;

    /**
     * Null when the JSON has no addresses key; each element is parsed with the address model's own
     * key rules.
     */
    @SerializedName(value = "Addresses", alternate = "addresses")
    public List<PosCustomerAddressModel> Addresses;

}
