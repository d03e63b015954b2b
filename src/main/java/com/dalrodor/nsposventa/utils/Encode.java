/*
 * Converts strings to and from Base64 over their UTF-8 bytes, using Android's DEFAULT flags, which
 * insert line breaks in encoded output.
 */
package com.dalrodor.nsposventa.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Encode {

    public static String decodeB64(String text) {
        byte[] base64 = Base64.decode(text, Base64.DEFAULT);
        return new String(base64, StandardCharsets.UTF_8);
    }

    public static String encodeB64(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8),Base64.DEFAULT);
    }
}
