/*
 * Room result object: a tax scheme with its scheme-tax link rows, each joined through
 * TaxWithRelations to the tax whose tax_id it holds.
 */
package com.dalrodor.nsposventa.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.dalrodor.nsposventa.entities.TaxSchemeModel;
import com.dalrodor.nsposventa.entities.TaxSchemesTaxesModel;

import java.util.List;

public class TaxSchemeWithRelations {
    @Embedded
    public TaxSchemeModel taxScheme;

    @Relation(parentColumn = "tax_scheme_id",
            entityColumn = "tax_scheme_id",
            entity = TaxSchemesTaxesModel.class)
    public List<TaxWithRelations> taxes;
}
