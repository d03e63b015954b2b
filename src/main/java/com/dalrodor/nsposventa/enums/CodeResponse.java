/*
 * Result codes whose Gson form is the numeric string of each constant, matching its value field.
 */
package com.dalrodor.nsposventa.enums;

import com.google.gson.annotations.SerializedName;

public enum CodeResponse {
    @SerializedName("0") Cancel(0),
    @SerializedName("1") Ok(1),
    @SerializedName("2") Warning(2),
    @SerializedName("3") Danger(3),
    @SerializedName("4") Error(4);

    public int value;

    CodeResponse(int value) {
        this.value = value;
    }
}
