/*
 * Callback that signals a keypad amount either updated or failed to update.
 */
package com.dalrodor.nsposventa.interfaces;

public interface INumericKeyboardListener
{
    void OnAmountUpdate();

    void OnAmountUpdateError();
}
