/*
 * Room result object: a sale with its information and employee, totals, payment details and
 * customer, each loaded by matching the sale's sale_id. The sale columns are embedded directly, so
 * the query must select the sale table's columns, including sale_id.
 */
package com.dalrodor.nsposventa.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.entities.SaleTotalsModel;
import com.dalrodor.nsposventa.entities.customer.SaleCustomerModel;

import java.util.List;

public class SaleWithRelations1 {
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

    @Relation(parentColumn = "sale_id",
            entityColumn = "sale_id")
    public SaleCustomerModel saleCustomer;
}
