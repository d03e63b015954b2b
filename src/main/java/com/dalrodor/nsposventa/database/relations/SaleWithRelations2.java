/*
 * Room result object: a sale with only its totals and its payment details, each payment carrying
 * its transaction, method, reference and currency.
 */
package com.dalrodor.nsposventa.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.entities.SaleTotalsModel;

import java.util.List;

public class SaleWithRelations2 {
    @Embedded
    public SaleEntityModel sale;

    @Relation(parentColumn = "sale_id",
            entityColumn = "sale_id")
    public SaleTotalsModel saleTotal;

    @Relation(parentColumn = "sale_id",
            entityColumn = "sale_id")
    public List<PaymentDetailWithRelations> paymentDetails;
}
