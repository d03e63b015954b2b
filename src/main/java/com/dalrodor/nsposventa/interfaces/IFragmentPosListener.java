/*
 * Callback for a settings choice, given as category and case codes, and for opening a shift.
 */
package com.dalrodor.nsposventa.interfaces;

public interface IFragmentPosListener
{
    void onSettingsClick(int optionCat, int switchCase);

    void onShiftOpen();
}
