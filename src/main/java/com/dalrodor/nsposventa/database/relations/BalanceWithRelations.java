/*
 * Room result object pairing a balance row with its payment method and its currency, each looked
 * up against the id column of its own table.
 */
package com.dalrodor.nsposventa.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.dalrodor.nsposventa.entities.BalanceModel;
import com.dalrodor.nsposventa.entities.CurrencyModel;
import com.dalrodor.nsposventa.entities.PaymentMethodModel;

public class BalanceWithRelations {
    @Embedded
    public BalanceModel balance;

    @Relation(parentColumn = "payment_method_id",
            entityColumn = "id")
    public PaymentMethodModel paymentMethod;

    /**
     * The balance's currency column holds a currency id; this field is null when no currency row
     * matches.
     */
    @Relation(parentColumn = "currency",
            entityColumn = "id")
    public CurrencyModel currency;
}
