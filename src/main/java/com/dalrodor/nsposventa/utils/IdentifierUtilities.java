/*
 * Makes short random reference codes from a fixed 36-character alphabet, using one shared
 * SecureRandom.
 */
package com.dalrodor.nsposventa.utils;

import java.security.SecureRandom;

public class IdentifierUtilities {

    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * A random 10-character reference of upper-case letters and digits, for example "ABCDE12345".
     */
    public static String GetShortID() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            // Each of the 10 picks is uniform over the 36 characters, which gives 36^10, about 3.7
            // × 10^15, possible codes.
            id.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return id.toString();
    }
}
