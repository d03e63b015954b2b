/*
 * Room result object: a sale-cancellation row with the sale it refers to, matched on sale_id; sale
 * is null when that sale row is absent.
 */
package com.dalrodor.nsposventa.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.dalrodor.nsposventa.entities.SaleCancelledModel;
import com.dalrodor.nsposventa.entities.SaleEntityModel;

public class SaleCancelledWithRelations {
    @Embedded
    public SaleCancelledModel saleCancelled;

    @Relation(parentColumn = "sale_id",
            entityColumn = "sale_id")
    public SaleEntityModel sale;
}
