/*
 * Room result object: a sale with its information and employee, totals, customer and cancellation
 * record, all matched on sale_id, without payments or lines.
 */
package com.dalrodor.nsposventa.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.dalrodor.nsposventa.entities.SaleCancelledModel;
import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.entities.SaleTotalsModel;
import com.dalrodor.nsposventa.entities.customer.SaleCustomerModel;

public class SaleWithRelations3 {
    @Embedded
    public SaleEntityModel sale;

    @Relation(parentColumn = "sale_id",
            entityColumn = "sale_id")
    public SaleInformationWithUser saleInformation;

    @Relation(parentColumn = "sale_id",
            entityColumn = "sale_id")
    public SaleTotalsModel saleTotal;

    @Relation(parentColumn = "sale_id",
            entityColumn = "sale_id")
    public SaleCustomerModel saleCustomer;

    /**
     * Single-object relations become null when no row matches, so a null saleCancelled means no
     * cancellation row exists for the sale.
     */
    @Relation(parentColumn = "sale_id",
            entityColumn = "sale_id")
    public SaleCancelledModel saleCancelled;
}
