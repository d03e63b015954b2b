/*
 * Room result object with the same cancel and currency lookups as CashMovementWithRelations, plus
 * the user who made the movement and the shift it belongs to. Each related row is fetched by a
 * separate query keyed on a column of the embedded movement.
 */
package com.dalrodor.nsposventa.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.dalrodor.nsposventa.entities.CurrencyModel;
import com.dalrodor.nsposventa.entities.ShiftModel;
import com.dalrodor.nsposventa.entities.UserModel;
import com.dalrodor.nsposventa.entities.cashmovement.CashMovement;
import com.dalrodor.nsposventa.entities.cashmovement.CashMovementCancel;

public class CashMovementWithRelations2 {
    @Embedded
    public CashMovement cashMovement;

    @Relation(parentColumn = "cash_movement_id",
            entityColumn = "cash_movement_id")
    public CashMovementCancel cashMovementCancel;

    @Relation(parentColumn = "currency",
            entityColumn = "id")
    public CurrencyModel currency;

    /**
     * user_id is matched against the user's id column, while shift_id is matched against a
     * shift_id column of the same name.
     */
    @Relation(parentColumn = "user_id",
            entityColumn = "id")
    public UserModel user;

    @Relation(parentColumn = "shift_id",
            entityColumn = "shift_id")
    public ShiftModel shift;
}
