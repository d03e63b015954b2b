/*
 * Room result object: a product with its tax scheme and that scheme's tax links; bundles,
 * modifiers and groups nest it through the entity attribute.
 */
package com.dalrodor.nsposventa.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.dalrodor.nsposventa.entities.ProductViewPOS;
import com.dalrodor.nsposventa.entities.TaxSchemeModel;

public class ProductWithTaxes {
    @Embedded
    public ProductViewPOS product;

    @Relation(parentColumn = "tax_scheme_id",
            entityColumn = "tax_scheme_id",
            entity = TaxSchemeModel.class)
    public TaxSchemeWithTaxes taxScheme;
}
