/*
 * Part of the stand-in for com.vlonjatg progress-activity, which no registry here serves: the
 * loading state that its four progress layouts share. Loading hides the visible children behind a
 * progress bar; content shows them again.
 */
package com.vlonjatg.progressactivity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

final class ProgressSwitch {

    private final ViewGroup layout;
    private final List<View> hidden = new ArrayList<>();
    private ProgressBar progressBar;

    ProgressSwitch(ViewGroup layout) {
        this.layout = layout;
    }

    void showLoading() {
        if (progressBar == null) {
            progressBar = new ProgressBar(layout.getContext());
            layout.addView(progressBar);
        }
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child != progressBar && child.getVisibility() == View.VISIBLE) {
                child.setVisibility(View.GONE);
                hidden.add(child);
            }
        }
        progressBar.setVisibility(View.VISIBLE);
    }

    void showContent() {
        for (View child : hidden) {
            child.setVisibility(View.VISIBLE);
        }
        hidden.clear();
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
