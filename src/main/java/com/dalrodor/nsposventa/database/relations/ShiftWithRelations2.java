/*
 * Room result object: a shift with only its balances and their payment methods and currencies,
 * without the device and user that ShiftWithRelations adds.
 */
package com.dalrodor.nsposventa.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.dalrodor.nsposventa.entities.BalanceModel;
import com.dalrodor.nsposventa.entities.ShiftModel;

import java.util.List;

public class ShiftWithRelations2 {
    @Embedded
    public ShiftModel shift;

    @Relation(parentColumn = "shift_id",
            entityColumn = "shift_id",
            entity = BalanceModel.class)
    public List<BalanceWithRelations> balance;
}
