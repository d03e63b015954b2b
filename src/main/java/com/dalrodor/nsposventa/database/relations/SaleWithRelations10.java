/*
 * Room result object carrying the widest sale view of these classes: information with user,
 * totals, payments, lines with products and taxes, customer, application, shift, cancellation and
 * restaurant data. Most lookups key on sale_id, while application and shift key on the sale's own
 * applications_id and shift_id columns. Each relation costs at least one extra query, and nested
 * ones cost more, so loading many sales this way runs many queries.
 */
package com.dalrodor.nsposventa.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.dalrodor.nsposventa.entities.ApplicationModel;
import com.dalrodor.nsposventa.entities.SaleCancelledModel;
import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.entities.SaleTotalsModel;
import com.dalrodor.nsposventa.entities.ShiftModel;
import com.dalrodor.nsposventa.entities.customer.SaleCustomerModel;
import com.dalrodor.nsposventa.entities.delivery.SaleRestaurantModel;

import java.util.List;

public class SaleWithRelations10 {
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

    @Relation(parentColumn = "applications_id",
            entityColumn = "applications_id")
    public ApplicationModel application;

    @Relation(parentColumn = "shift_id",
            entityColumn = "shift_id")
    public ShiftModel shift;

    /**
     * Null when the sale was not cancelled, meaning no cancellation row carries its sale_id.
     */
    @Relation(parentColumn = "sale_id",
            entityColumn = "sale_id")
    public SaleCancelledModel saleCancelled;

    @Relation(parentColumn = "sale_id",
            entityColumn = "sale_id")
    public SaleRestaurantModel saleRestaurant;
}
