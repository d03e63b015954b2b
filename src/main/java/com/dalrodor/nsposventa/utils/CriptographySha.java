/*
 * Returns the SHA-256 digest of a string's UTF-8 bytes as 64 lowercase hex characters, using
 * Guava's Hashing.
 */
package com.dalrodor.nsposventa.utils;

import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;

/**
 * Utileria para obtener el hash SHA-256 de un texto
 */
public class CriptographySha {

    public static String sha(final String text) {
        return Hashing.sha256()
                .hashString(text, StandardCharsets.UTF_8)
                .toString();
    }
}
