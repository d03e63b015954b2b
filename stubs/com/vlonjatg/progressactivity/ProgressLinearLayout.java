/*
 * Stand-in for com.vlonjatg progress-activity's ProgressLinearLayout, which no registry here serves: a
 * LinearLayout that shows a progress bar instead of its content while loading.
 */
package com.vlonjatg.progressactivity;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class ProgressLinearLayout extends LinearLayout {

    private final ProgressSwitch progress = new ProgressSwitch(this);

    public ProgressLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoading() {
        progress.showLoading();
    }

    public void showContent() {
        progress.showContent();
    }
}
