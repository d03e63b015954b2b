/*
 * Stand-in for com.budiyev.android:code-scanner's CodeScanner, which no registry here serves. A
 * camera is a device, so nothing is read from one: while the preview runs, a text handed to decode()
 * reaches the decode callback as a zxing Result. The camera settings are accepted and unused.
 */
package com.budiyev.android.codescanner;

import android.content.Context;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

public class CodeScanner {

    public static final int CAMERA_FRONT = -2;

    private DecodeCallback decodeCallback;
    private boolean previewActive;

    /**
     * The view is ignored here; the library's constructor binds the scanner to it.
     */
    public CodeScanner(Context context, CodeScannerView view) {
    }

    public void setCamera(int camera) {
    }

    public void setAutoFocusEnabled(boolean enabled) {
    }

    public void setFlashEnabled(boolean enabled) {
    }

    public void setAutoFocusMode(AutoFocusMode mode) {
    }

    public void setScanMode(ScanMode mode) {
    }

    public void setDecodeCallback(DecodeCallback callback) {
        decodeCallback = callback;
    }

    public void startPreview() {
        previewActive = true;
    }

    public void releaseResources() {
        previewActive = false;
    }

    /** Hands a decoded text to the decode callback, as the camera would; false when not previewing. */
    public boolean decode(String text) {
        if (!previewActive || decodeCallback == null) {
            return false;
        }
        decodeCallback.onDecoded(new Result(text, null, null, BarcodeFormat.QR_CODE));
        return true;
    }
}
