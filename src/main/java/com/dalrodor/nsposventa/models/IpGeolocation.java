/*
 * Carries a Status and Country pair; Gson writes the lowercase keys and also accepts the
 * capitalized ones when reading.
 */
package com.dalrodor.nsposventa.models;

import com.google.gson.annotations.SerializedName;

public class IpGeolocation {

    @SerializedName(value = "status", alternate = "Status")
    public String Status;

    @SerializedName(value = "country", alternate = "Country")
    public String Country;

    public IpGeolocation() {
    }

    public IpGeolocation(String status, String country) {
        Status = status;
        Country = country;
    }
}
