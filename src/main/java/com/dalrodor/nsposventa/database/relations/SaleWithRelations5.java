/*
 * Room result object: a sale with just its customer record, matched on sale_id; saleCustomer is
 * null for sales without a customer row.
 */
package com.dalrodor.nsposventa.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.entities.customer.SaleCustomerModel;

public class SaleWithRelations5 {
    @Embedded
    public SaleEntityModel sale;

    @Relation(parentColumn = "sale_id",
            entityColumn = "sale_id")
    public SaleCustomerModel saleCustomer;
}
