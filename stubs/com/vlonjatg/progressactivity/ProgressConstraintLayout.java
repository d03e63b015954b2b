/*
 * Stand-in for com.vlonjatg progress-activity's ProgressConstraintLayout, which no registry here serves: a
 * ConstraintLayout that shows a progress bar instead of its content while loading.
 */
package com.vlonjatg.progressactivity;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ProgressConstraintLayout extends ConstraintLayout {

    private final ProgressSwitch progress = new ProgressSwitch(this);

    public ProgressConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoading() {
        progress.showLoading();
    }

    public void showContent() {
        progress.showContent();
    }
}
