/*
 * Room result object: one payment detail with its transaction, payment method, reference record
 * and currency, each a single row fetched by its own query keyed on a column of the payment
 * detail. It is nested as a list in every SaleWithRelations class that has paymentDetails, so each
 * such sale load also pulls these four lookups for its payments.
 */
package com.dalrodor.nsposventa.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.dalrodor.nsposventa.entities.CurrencyModel;
import com.dalrodor.nsposventa.entities.PaymentDetailModel;
import com.dalrodor.nsposventa.entities.PaymentDetailReference;
import com.dalrodor.nsposventa.entities.PaymentMethodModel;
import com.dalrodor.nsposventa.entities.TransactionModel;

public class PaymentDetailWithRelations {
    @Embedded
    public PaymentDetailModel paymentDetail;

    @Relation(parentColumn = "transaction_id",
            entityColumn = "transaction_id")
    public TransactionModel transaction;

    @Relation(parentColumn = "payment_method_id",
            entityColumn = "id")
    public PaymentMethodModel paymentMethod;

    @Relation(parentColumn = "payment_detail_id",
            entityColumn = "payment_detail_id")
    public PaymentDetailReference paymentDetailReference;

    @Relation(parentColumn = "currency",
            entityColumn = "id")
    public CurrencyModel currency;

}
