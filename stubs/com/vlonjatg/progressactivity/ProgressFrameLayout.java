/*
 * Stand-in for com.vlonjatg progress-activity's ProgressFrameLayout, which no registry here serves: a
 * FrameLayout that shows a progress bar instead of its content while loading.
 */
package com.vlonjatg.progressactivity;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class ProgressFrameLayout extends FrameLayout {

    private final ProgressSwitch progress = new ProgressSwitch(this);

    public ProgressFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoading() {
        progress.showLoading();
    }

    public void showContent() {
        progress.showContent();
    }
}
