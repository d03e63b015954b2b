/*
 * Room result object: a sale with totals, payment details, line items, customer and restaurant
 * record, all matched on sale_id; it leaves out the information row and cancellation.
 */
package com.dalrodor.nsposventa.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.entities.SaleTotalsModel;
import com.dalrodor.nsposventa.entities.customer.SaleCustomerModel;
import com.dalrodor.nsposventa.entities.delivery.SaleRestaurantModel;

import java.util.List;

public class SaleWithRelations9 {
    @Embedded
    public SaleEntityModel sale;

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

    /**
     * Read from SaleRestaurantModel in the delivery package; null for sales that have no such row.
     */
    @Relation(parentColumn = "sale_id",
            entityColumn = "sale_id")
    public SaleRestaurantModel saleRestaurant;
}
