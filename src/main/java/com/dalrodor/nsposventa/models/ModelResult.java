/*
 * Carries a payload typed by T in Object, alongside a Message and a PartialView string; Gson
 * writes capitalized keys and accepts camel-case keys for each field.
 */
package com.dalrodor.nsposventa.models;

import com.google.gson.annotations.SerializedName;

/**
 * Estructura para la respuesta de los servicios
 */
public class ModelResult<T> {

    @SerializedName(value = "Object", alternate = "object")
    public T Object;

    @SerializedName(value = "Message", alternate = "message")
    public Message Message;

    @SerializedName(value = "PartialView", alternate = "partialView")
    public String PartialView;

    public ModelResult() {
    }

    public ModelResult(T object,Message message, String partialView) {
        Object = object;
        Message = message;
        PartialView = partialView;
    }
}
