/*
 * Stand-in for com.budiyev.android:code-scanner's CodeScannerView, which no registry here serves:
 * a plain FrameLayout where the camera preview would be drawn.
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
