/*
 * Callback pair that shows and hides a loading indicator.
 */
package com.dalrodor.nsposventa.interfaces;

public interface IActivityProgressListener {
    void showLoading();
    void hideLoading();
}
