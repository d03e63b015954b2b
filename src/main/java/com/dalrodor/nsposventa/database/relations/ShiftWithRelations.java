/*
 * Room result object: a shift with its device, the employee user whose id equals employee_id, and
 * its balances, each balance carrying its payment method and currency.
 */
package com.dalrodor.nsposventa.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.dalrodor.nsposventa.entities.BalanceModel;
import com.dalrodor.nsposventa.entities.DeviceModel;
import com.dalrodor.nsposventa.entities.ShiftModel;
import com.dalrodor.nsposventa.entities.UserModel;

import java.util.List;

public class ShiftWithRelations {
    @Embedded
    public ShiftModel shift;

    @Relation(parentColumn = "device_id",
            entityColumn = "device_id")
    public DeviceModel device;

    @Relation(parentColumn = "employee_id",
            entityColumn = "id")
    public UserModel user;

    /**
     * entity tells Room to read the balance table, since BalanceWithRelations is not an entity.
     */
    @Relation(parentColumn = "shift_id",
            entityColumn = "shift_id",
            entity = BalanceModel.class)
    public List<BalanceWithRelations> balance;
}
