/*
 * Defers a circular reveal until the view's first layout, when its real width and height are
 * known.
 */
package com.dalrodor.nsposventa.utils;

import android.view.View;

/**
 * Starts the circular reveal from (x, y) at the first layout of the view, then removes itself.
 */
public class CircularRevealListener implements View.OnLayoutChangeListener {

    private final int x;
    private final int y;

    public CircularRevealListener(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first, so later layout passes such as a resize never start the reveal again.
        v.removeOnLayoutChangeListener(this);
        // The size comes from the new bounds; for example left 0 and right 720 give a width of
        // 720.
        AnimationHelper.prepareCircleRevealAnimation(v, right - left, bottom - top, x, y);
    }
}
