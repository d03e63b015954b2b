/*
 * Room result object: one scheme-tax link row with the tax record whose tax_id matches;
 * TaxSchemeWithRelations nests it.
 */
package com.dalrodor.nsposventa.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.dalrodor.nsposventa.entities.TaxModel;
import com.dalrodor.nsposventa.entities.TaxSchemesTaxesModel;

public class TaxWithRelations {
    @Embedded
    public TaxSchemesTaxesModel tax;

    @Relation(parentColumn = "tax_id",
            entityColumn = "tax_id")
    public TaxModel taxDetail;
}
