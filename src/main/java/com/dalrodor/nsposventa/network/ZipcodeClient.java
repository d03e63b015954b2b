/*
 * Retrofit for the zip-code API url, kept in a static field that each call passes to
 * HttpClient.get and overwrites.
 */
package com.dalrodor.nsposventa.network;

import com.dalrodor.nsposventa.utils.Constants;

import retrofit2.Retrofit;

public class ZipcodeClient {

    private static Retrofit retrofit;

    public static Retrofit getInstance() {
        return retrofit = HttpClient.get(retrofit, Constants.GetZipcodeApiUrl(), "zipcode");
    }
}
