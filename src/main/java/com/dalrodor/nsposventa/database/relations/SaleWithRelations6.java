/*
 * Room result object: a sale with information and employee, totals, payments, line items,
 * customer, cancellation record and application. Every relation keys on sale_id except
 * application, which matches the sale's applications_id against the application's applications_id.
 * It holds the same fields as SaleWithRelations4 plus saleCancelled and application.
 */
package com.dalrodor.nsposventa.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.dalrodor.nsposventa.entities.ApplicationModel;
import com.dalrodor.nsposventa.entities.SaleCancelledModel;
import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.entities.SaleTotalsModel;
import com.dalrodor.nsposventa.entities.customer.SaleCustomerModel;

import java.util.List;

public class SaleWithRelations6 {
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
    public List<SaleDetailWithRelations> saleDetails;

    @Relation(parentColumn = "sale_id",
            entityColumn = "sale_id")
    public SaleCustomerModel saleCustomer;

    @Relation(parentColumn = "sale_id",
            entityColumn = "sale_id")
    public SaleCancelledModel saleCancelled;

    /**
     * The sale columns returned by the query must include applications_id for this lookup to work.
     */
    @Relation(parentColumn = "applications_id",
            entityColumn = "applications_id")
    public ApplicationModel application;
}
