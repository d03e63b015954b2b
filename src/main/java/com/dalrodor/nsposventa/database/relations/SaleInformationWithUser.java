/*
 * Room result object: sale information with the user whose id equals its employee_id; several
 * SaleWithRelations classes nest it as saleInformation.
 */
package com.dalrodor.nsposventa.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.dalrodor.nsposventa.entities.SaleInformationModel;
import com.dalrodor.nsposventa.entities.UserModel;

public class SaleInformationWithUser {
    @Embedded
    public SaleInformationModel saleInformation;

    @Relation(parentColumn = "employee_id",
            entityColumn = "id")
    public UserModel user;
}
