/*
 * Stand-in for com.budiyev.android:code-scanner's ScanMode, which no registry here serves.
 */
package com.budiyev.android.codescanner;

public enum ScanMode {
    /**
     * The library's ScanMode also has SINGLE and PREVIEW.
     */
    CONTINUOUS
}
