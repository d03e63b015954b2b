/*
 * Retrofit for the POS REST url, kept in a static field that each getInstance call hands to
 * HttpClient.get and then overwrites with the result; after dispose the next call passes null.
 */
package com.dalrodor.nsposventa.network;

import com.dalrodor.nsposventa.utils.Constants;

import retrofit2.Retrofit;

public class PosClient {

    private static Retrofit retrofit;

    public static Retrofit getInstance() {
        return retrofit = HttpClient.get(retrofit, Constants.getRestUrl(), "pos");
    }

    /**
     * Drops the instance, so the next getInstance() takes the timeouts in force.
     */
    public static void dispose() {
        retrofit = null;
    }
}
