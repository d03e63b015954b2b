/*
 * Single no-argument callback that signals an invoice has finished.
 */
package com.dalrodor.nsposventa.interfaces;

public interface IInvoiceFinish
{
    void onInvoiceFinish();
}
