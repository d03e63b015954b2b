package com.microsoft.azure.android;

/**
 * Resource holder exposing the id of the app's dummy string resource.
 */
public final class R {

    private R() {
    }

    public static final class string {

        private string() {
        }

        public static final int dummyString = 2131820843;
    }
}
