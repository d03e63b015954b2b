/*
 * Holds one customer's fiscal record: the RFC, a foreign flag, a use code and a tax regime code,
 * linked by CustomerId. Gson writes capitalized names and accepts lowercase ones on read. The
 * positional constructor sets every field but TaxRegimeCode, which stays null.
 */
package com.dalrodor.nsposventa.entities.customer;

import com.google.gson.annotations.SerializedName;

public class MXFiscalInformationModel {
    @SerializedName(value = "MXFiscalInformationId", alternate = "mxFiscalInformationId")
    public String MXFiscalInformationId = "";

    @SerializedName(value = "RFC", alternate = "rfc")
    public String RFC;

    @SerializedName(value = "IsForeign", alternate = "isForeign")
    public boolean IsForeign;

    @SerializedName(value = "UseCode", alternate = "useCode")
    public String UseCode;

    @SerializedName(value = "CustomerId", alternate = "customerId")
    public String CustomerId;

    @SerializedName(value = "TaxRegimeCode", alternate = "taxRegimeCode")
    public String TaxRegimeCode;

    public MXFiscalInformationModel() {

    }

    public MXFiscalInformationModel(String MXFiscalInformationId, String RFC, boolean IsForeign, String UseCode, String CustomerId) {
        this.MXFiscalInformationId = MXFiscalInformationId;
        this.RFC = RFC;
        this.IsForeign = IsForeign;
        this.UseCode = UseCode;
        this.CustomerId = CustomerId;
    }
}
