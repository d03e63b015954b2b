/*
 * Room result object: a cash movement with the cancel record sharing its transaction_id, and the
 * user whose id equals its user_id.
 */
package com.dalrodor.nsposventa.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.dalrodor.nsposventa.entities.UserModel;
import com.dalrodor.nsposventa.entities.cashmovement.CashMovement;
import com.dalrodor.nsposventa.entities.cashmovement.CashMovementCancel;

public class CashMovementCancelWithRelations {
    @Embedded
    public CashMovement cashMovement;

    /**
     * Joined on transaction_id, whereas CashMovementWithRelations joins the cancel record on
     * cash_movement_id.
     */
    @Relation(parentColumn = "transaction_id",
            entityColumn = "transaction_id")
    public CashMovementCancel cashMovementCancel;

    @Relation(parentColumn = "user_id",
            entityColumn = "id")
    public UserModel user;
}
