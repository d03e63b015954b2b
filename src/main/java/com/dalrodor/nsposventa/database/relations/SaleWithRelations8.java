/*
 * Room result object: a sale with totals, customer, payment details and cancellation record, all
 * matched on sale_id; it leaves out the information row and line items.
 */
package com.dalrodor.nsposventa.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.dalrodor.nsposventa.entities.SaleCancelledModel;
import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.entities.SaleTotalsModel;
import com.dalrodor.nsposventa.entities.customer.SaleCustomerModel;

import java.util.List;

public class SaleWithRelations8 {
    @Embedded
    public SaleEntityModel sale;

    @Relation(parentColumn = "sale_id",
            entityColumn = "sale_id")
    public SaleTotalsModel saleTotal;

    @Relation(parentColumn = "sale_id",
            entityColumn = "sale_id")
    public SaleCustomerModel saleCustomer;

    @Relation(parentColumn = "sale_id",
            entityColumn = "sale_id")
    public List<PaymentDetailWithRelations> paymentDetails;

    /**
     * Null unless a cancellation row carries this sale's sale_id.
     */
    @Relation(parentColumn = "sale_id",
            entityColumn = "sale_id")
    public SaleCancelledModel saleCancelled;
}
