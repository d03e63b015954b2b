/*
 * Stand-in for com.budiyev.android:code-scanner's AutoFocusMode, which no registry here serves.
 */
package com.budiyev.android.codescanner;

public enum AutoFocusMode {
    /**
     * Only SAFE here; the library's enum also has CONTINUOUS.
     */
    SAFE
}
