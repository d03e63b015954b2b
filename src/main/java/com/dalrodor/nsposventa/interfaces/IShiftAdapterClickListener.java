/*
 * Shift list callback with detail, print and resume actions for each item.
 */
package com.dalrodor.nsposventa.interfaces;

public interface IShiftAdapterClickListener<T>
{
    void OnDetailClickListener(T object);

    void OnPrintClickListener(T object);

    void OnResumeClickListener(T object);
}
