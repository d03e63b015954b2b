/*
 * Callback that reports either finished sale details or an added discount with its new total, each
 * with a finish flag.
 */
package com.dalrodor.nsposventa.interfaces;

import com.dalrodor.nsposventa.entities.SaleDetailsModel;

public interface ISaleDetailListener
{
    void onSaleDetailFinish(SaleDetailsModel saleDetails, boolean finish);

    void onSaleDiscountAdded(double discount, double total, boolean finish);
}
