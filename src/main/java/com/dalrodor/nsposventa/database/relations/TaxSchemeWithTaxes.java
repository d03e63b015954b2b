/*
 * Room result object: a tax scheme with its raw scheme-tax link rows, without the tax details that
 * TaxSchemeWithRelations adds; ProductWithTaxes nests it.
 */
package com.dalrodor.nsposventa.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.dalrodor.nsposventa.entities.TaxSchemeModel;
import com.dalrodor.nsposventa.entities.TaxSchemesTaxesModel;

import java.util.List;

public class TaxSchemeWithTaxes {
    @Embedded
    public TaxSchemeModel taxScheme;

    @Relation(parentColumn = "tax_scheme_id",
            entityColumn = "tax_scheme_id",
            entity = TaxSchemesTaxesModel.class)
    public List<TaxSchemesTaxesModel> taxes;
}
