/*
 * Callback that reports a new total and subtotal, or that the amount was cancelled.
 */
package com.dalrodor.nsposventa.interfaces;

public interface IAmountChangeListener
{
    void OnAmountChange(double total, double subtotal);

    void OnAmountCancel();
}
