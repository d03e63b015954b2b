/*
 * Room result object: a cash movement with its cancel record, matched by cash_movement_id, and its
 * currency, matched from the currency column to the currency's id.
 */
package com.dalrodor.nsposventa.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.dalrodor.nsposventa.entities.CurrencyModel;
import com.dalrodor.nsposventa.entities.cashmovement.CashMovement;
import com.dalrodor.nsposventa.entities.cashmovement.CashMovementCancel;

public class CashMovementWithRelations {
    @Embedded
    public CashMovement cashMovement;

    /**
     * Null when the movement has no cancel row.
     */
    @Relation(parentColumn = "cash_movement_id",
            entityColumn = "cash_movement_id")
    public CashMovementCancel cashMovementCancel;

    @Relation(parentColumn = "currency",
            entityColumn = "id")
    public CurrencyModel currency;
}
