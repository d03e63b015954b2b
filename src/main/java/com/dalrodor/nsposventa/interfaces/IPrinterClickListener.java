/*
 * Printer item callback for click, delete, test print and cash drawer actions.
 */
package com.dalrodor.nsposventa.interfaces;

public interface IPrinterClickListener<T> {
    void onItemClick(T object);
    void onItemDelete(T object);
    void onPrintTest(T object);
    void onCashDrawerOpen(T object);
}
