/*
 * Plain counterpart of a service response: the payload is an untyped Object, the message a String
 * and the status a CodeResponse, with no Gson name mappings.
 */
package com.dalrodor.nsposventa.models;

import com.dalrodor.nsposventa.enums.CodeResponse;

/**
 * Estructura para la respuesta de los servicios
 */
public class ModelResultMobile {
    public Object Object;
    public String Message;
    public CodeResponse Status;

    public ModelResultMobile() {
    }

    public ModelResultMobile(Object object, String message, CodeResponse status) {
        Object = object;
        Message = message;
        Status = status;
    }
}
