/*
 * Builds view animations: circular reveal and unreveal animators, a window-relative center point
 * for a view, and scale or slide animations loaded from animation resources. Reveal and unreveal
 * share the same timing, 500 ms with a decelerate factor of 2. The unreveal starts from the radius
 * that getEnclosingCircleRadius finds for its center.
 */
package com.dalrodor.nsposventa.utils;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;

import com.dalrodor.nsposventa.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class AnimationHelper {

    public static void registerCircularAnimation(View view, int x, int y) {
        view.addOnLayoutChangeListener(new CircularRevealListener(x, y));
    }

    /**
     * Starts at once and grows from radius 0 to the int-truncated MathUtils.Hypot of width and
     * height. cx and cy are taken relative to the view's own bounds.
     */
    public static void prepareCircleRevealAnimation(final View mView, int width, int height, int cx, int cy) {
        final Animator revealAnimator = ViewAnimationUtils.createCircularReveal(mView, cx, cy, 0,
                (int) MathUtils.Hypot(width, height));
        revealAnimator.setInterpolator(new DecelerateInterpolator(2f));
        revealAnimator.setDuration(500);
        revealAnimator.start();
    }

    /**
     * Returned without being started, so the caller decides when to run it. It shrinks from the
     * enclosing radius down to 0.
     */
    public static Animator prepareUnrevealCircleAnimator(final View mView, int cx, int cy) {
        final Animator anim = ViewAnimationUtils.createCircularReveal(mView, cx, cy, AnimationHelper.getEnclosingCircleRadius(mView, cx, cy), 0);
        anim.setInterpolator(new DecelerateInterpolator(2f));
        anim.setDuration(500);
        return anim;
    }

    /**
     * Adding getLeft and getTop to cx and cy and then subtracting them again measures each corner
     * in the view's own coordinates. With left 100, top 50, right 300, bottom 250 and center (20,
     * 30), the corners give Hypot of (20, 30), (180, 30), (20, 170) and (180, 170), and the
     * largest of the four is returned.
     */
    private static int getEnclosingCircleRadius(View mView, int cx, int cy) {
        cx += mView.getLeft();
        cy += mView.getTop();
        int distTopLeft = (int) MathUtils.Hypot(cx - mView.getLeft(), cy - mView.getTop());
        int distTopRight = (int) MathUtils.Hypot(mView.getRight() - cx, cy - mView.getTop());
        int distBottomLeft = (int) MathUtils.Hypot(cx - mView.getLeft(), mView.getBottom() - cy);
        int distBottomRight = (int) MathUtils.Hypot(mView.getRight() - cx, mView.getBottom() - cy);
        List<Integer> distList = new ArrayList<>();
        distList.add(distTopLeft);
        distList.add(distTopRight);
        distList.add(distBottomLeft);
        distList.add(distBottomRight);
        return Collections.max(distList);
    }

    /**
     * Adds half the size, using integer division, to the position in the window, so a view at (40,
     * 100) sized 81 by 50 gives (80, 125). On any exception it logs the error and returns (0, 0).
     */
    public static int[] getCenterXY(View view) {
        int[] centerXY = {0, 0};
        try {
            Point point = getPointOfView(view);
            int centerX = point.x + view.getWidth() / 2;
            int centerY = point.y + view.getHeight() / 2;
            centerXY[0] = centerX;
            centerXY[1] = centerY;
        } catch (Exception ex) {
            Timber.e(ex);
        }

        return centerXY;
    }

    private static Point getPointOfView(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return new Point(location[0], location[1]);
    }

    public static void setClickAnimation(Context context, View image) {
        if (context == null || image == null)
            return;

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_scale);
        image.startAnimation(animation);
    }

    public static void setSlideAnimation(Context context, View view, boolean showUp, Animation.AnimationListener listener) {
        if (context == null || view == null)
            return;

        Animation slide = AnimationUtils.loadAnimation(context, showUp ? R.anim.slide_up : R.anim.slide_down);

        // Sliding up makes the view visible first so the motion can be seen, and it ignores the
        // listener. Sliding down leaves visibility unchanged and attaches the listener, if one is
        // given.
        if (showUp)
            view.setVisibility(View.VISIBLE);
        else if (listener != null)
            slide.setAnimationListener(listener);

        view.startAnimation(slide);
    }
}
