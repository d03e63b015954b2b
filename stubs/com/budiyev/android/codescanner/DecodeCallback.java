/*
 * Stand-in for com.budiyev.android:code-scanner's DecodeCallback, which no registry here serves.
 * The result is zxing's Result, whose getText() holds the decoded code.
 */
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {

    void onDecoded(Result result);
}
