/*
 * Describes a service message with its application, error text, a CodeResponse status and a type.
 * Gson writes the capitalized key names and also accepts camel-case ones when reading, so both
 * JSON styles fill the same fields.
 */
package com.dalrodor.nsposventa.models;

import com.google.gson.annotations.SerializedName;
import com.dalrodor.nsposventa.enums.CodeResponse;

public class Message {

    @SerializedName(value = "Application", alternate = "application")
    public String Application;

    @SerializedName(value = "ErrorMessage", alternate = "errorMessage")
    public String ErrorMessage;

    @SerializedName(value = "Status", alternate = "status")
    public CodeResponse Status;

    @SerializedName(value = "Type", alternate = "type")
    public String Type;

    public Message() {
    }

    public Message(String application, String errorMessage, CodeResponse status, String type) {
        Application = application;
        ErrorMessage = errorMessage;
        Status = status;
        Type = type;
    }
}
