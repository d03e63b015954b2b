/*
 * Room result object: a sale with information and employee, totals, payment details, line items
 * and customer, each matched on sale_id.
 */
package com.dalrodor.nsposventa.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.entities.SaleTotalsModel;
import com.dalrodor.nsposventa.entities.customer.SaleCustomerModel;

import java.util.List;

public class SaleWithRelations4 {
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
    public List<PaymentDetailWithRelations> paymentDetails;

    /**
     * Each line brings its product and tax rows, which Room loads by further queries after the
     * lines themselves.
     */
    @Relation(parentColumn = "sale_id",
            entityColumn = "sale_id")
    public List<SaleDetailWithRelations> saleDetails;

    @Relation(parentColumn = "sale_id",
            entityColumn = "sale_id")
    public SaleCustomerModel saleCustomer;
}
