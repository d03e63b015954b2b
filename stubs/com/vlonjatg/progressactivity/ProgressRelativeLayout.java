/*
 * Stand-in for com.vlonjatg progress-activity's ProgressRelativeLayout, which no registry here serves: a
 * RelativeLayout that shows a progress bar instead of its content while loading.
 */
package com.vlonjatg.progressactivity;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

public class ProgressRelativeLayout extends RelativeLayout {

    private final ProgressSwitch progress = new ProgressSwitch(this);

    public ProgressRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoading() {
        progress.showLoading();
    }

    public void showContent() {
        progress.showContent();
    }
}
