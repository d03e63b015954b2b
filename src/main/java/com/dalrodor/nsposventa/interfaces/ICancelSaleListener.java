/*
 * Single-method callback that receives the id of a sale to cancel.
 */
package com.dalrodor.nsposventa.interfaces;

public interface ICancelSaleListener
{
    void OnCancelItem(String saleId);
}
