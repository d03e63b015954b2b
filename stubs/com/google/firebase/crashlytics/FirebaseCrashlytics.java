/*
 * Stand-in for com.google.firebase:firebase-crashlytics, which no registry here serves: a crash
 * reporting service is not rebuilt. It keeps the custom keys in memory and sends nothing.
 */
package com.google.firebase.crashlytics;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> keys = new HashMap<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /**
     * Unlimited here; Crashlytics saves at most 64 keys and caps each pair's size.
     */
    public void setCustomKey(String key, String value) {
        keys.put(key, value);
    }
}
