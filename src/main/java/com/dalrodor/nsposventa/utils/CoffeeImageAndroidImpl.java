/*
 * Lets escpos-coffee read an Android Bitmap for printing: the library asks for the size, cuts
 * regions with getSubimage and reads pixels one at a time with getRGB.
 */
package com.dalrodor.nsposventa.utils;

import android.graphics.Bitmap;

import com.github.anastaciocintra.escpos.image.CoffeeImage;

/**
 * escpos-coffee image over an Android Bitmap. getRGB gives the pixel as ARGB.
 */
public class CoffeeImageAndroidImpl implements CoffeeImage {

    private final Bitmap bitmap;

    public CoffeeImageAndroidImpl(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public CoffeeImage getSubimage(int x, int y, int w, int h) {
        // Each region is copied into a new Bitmap and wrapped again; Bitmap.createBitmap throws
        // IllegalArgumentException when the region runs past the bitmap's edges.
        return new CoffeeImageAndroidImpl(Bitmap.createBitmap(bitmap, x, y, w, h));
    }

    @Override
    public int getRGB(int x, int y) {
        // x must be below getWidth and y below getHeight, or getPixel throws.
        return bitmap.getPixel(x, y);
    }
}
