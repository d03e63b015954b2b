/*
 * Decrypts Base64 text that was encrypted with AES in CBC mode, using a key and an IV that are
 * both derived from a shared token. decrypt first repairs the Base64 input and decodes it. getData
 * then derives 48 bytes from the token through getSecret, splits them with getKeyBytes and
 * getInitialVector, and runs the cipher. trim drops zero bytes before the result is read as UTF-8.
 * Any failure along the way is logged and ends as an empty string.
 */
package com.dalrodor.nsposventa.utils;

import android.util.Base64;

import com.google.common.primitives.Bytes;

import java.nio.charset.StandardCharsets;
import java.security.spec.KeySpec;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import timber.log.Timber;

/**
 * Clase para desencriptar texto cifrado con "AES/CBC/PKCS5Padding"
 */
public class CriptographyAes {

    public static String decrypt(final String encryptedString, final String token) {
        try {
            // Spaces are turned back into '+', so a Base64 '+' that arrived as a space decodes
            // correctly.
            String cleanedString = encryptedString.trim().replace(" ", "+");
            // Missing '=' padding is restored up to a multiple of 4. For a length of 10, 10 % 4 =
            // 2 and the target width is 14 - 2 = 12, so "==" is appended. A length of 8 is passed
            // unchanged.
            byte[] bytesFromBase64 = Base64.decode(cleanedString.length() % 4 > 0 ? padRight(cleanedString, (cleanedString.length() + 4) - (cleanedString.length() % 4), '=') : cleanedString, Base64.NO_PADDING);
            // If getData failed it returns null, trim then throws, and the catch below turns that
            // into "".
            byte[] deChipherdBytes = trim(getData(false, token, bytesFromBase64));
            return new String(deChipherdBytes, StandardCharsets.UTF_8);
        } catch(Exception ex) {
            Timber.e(ex);
        }
        return "";
    }

    /**
     * The flag picks the cipher mode, and within this class it is only ever called with false
     * (decrypt). Returns null after logging on any failure, including a null derived secret.
     */
    private static byte[] getData(final boolean isEncrypting, final String secret, final byte[] data) {
        try {
            final byte[] secretBytes = getSecret(secret);

            // Both slices come from the same 48-byte derivation: bytes 32..47 become the IV and
            // bytes 0..31 become the AES-256 key.
            byte[] iv = getInitialVector(secretBytes);
            byte[] rawKeyBytes = getKeyBytes(secretBytes);

            final IvParameterSpec ivSpec = new IvParameterSpec(iv);
            final SecretKeySpec newKey = new SecretKeySpec(rawKeyBytes, "AES");

            final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            cipher.init(isEncrypting ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, newKey, ivSpec);

            return cipher.doFinal(data);
        } catch (Exception ex) {
            Timber.e(ex);
        }
        return null;
    }

    /**
     * Derives the key material from the token with PBKDF2-HMAC-SHA1. A null token throws inside
     * the try and makes this return null.
     */
    private static byte[] getSecret(final String secret) {
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            // Placeholder salt; set the real value
            byte[] saltBytes = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0 };

            int iterations = 1000;
            // 32 bytes de llave + 16 bytes de vector inicial
            int outputKeyLength = 128 * 3;

            // PBEKeySpec takes its length in bits, so 384 bits gives a 48-byte getEncoded(). That
            // is exactly what getKeyBytes and getInitialVector need.
            final KeySpec keySpec = new PBEKeySpec(secret.toCharArray(), saltBytes, iterations, outputKeyLength);
            final SecretKey secretKey = factory.generateSecret(keySpec);

            return secretKey.getEncoded();
        } catch (Exception ex) {
            Timber.e(ex);
        }
        return null;
    }

    private static byte[] getInitialVector(byte[] bytes) {
        byte[] initialVector = new byte[16];
        // Requires an input of at least 48 bytes; a shorter array makes arraycopy throw.
        System.arraycopy(bytes, 32, initialVector, 0, 16);
        return initialVector;
    }

    private static byte[] getKeyBytes(byte[] bytes) {
        byte[] rawKeyBytes = new byte[32];
        System.arraycopy(bytes, 0, rawKeyBytes, 0, 32);
        return rawKeyBytes;
    }

    /**
     * Inserts a zero byte before every odd-index byte, so {a,b,c,d} becomes {a,0,b,0... no
     * wait—{a,0,b,c,0,d}.
     */
    private static byte[] fill(final byte[] bytes) {
        List<Byte> resultBytes = new ArrayList<>();
        final byte[] nullValue = new byte[] { 0 };
        for (int i = 0; i < bytes.length; i++) {
            if (i % 2 != 0) {
                resultBytes.add(nullValue[0]);
            }

            resultBytes.add(bytes[i]);
        }
        return Bytes.toArray(resultBytes);
    }

    /**
     * Removes every zero byte anywhere in the array, not only trailing padding; for example
     * {0x41,0,0x42} becomes "AB".
     */
    private static byte[] trim(final byte[] bytes) {
        List<Byte> resultBytes = new ArrayList<>();
        for (byte b : bytes) {
            if (b != 0) {
                resultBytes.add(b);
            }
        }
        return Bytes.toArray(resultBytes);
    }

    private static String padRight(final String s, final int n, final char c) {
        // Left-justifies s to width n with spaces, then replaces every space with c. In decrypt,
        // spaces were already turned into '+', so only the padding spaces change.
        return String.format("%-" + n + "s", s).replace(' ', c);
    }
}
