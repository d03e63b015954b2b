/*
 * Room result object: a product with its group, found by matching the product's group_id to the
 * group's id, and its tax scheme with that scheme's taxes.
 */
package com.dalrodor.nsposventa.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.dalrodor.nsposventa.entities.GroupModel;
import com.dalrodor.nsposventa.entities.ProductViewPOS;
import com.dalrodor.nsposventa.entities.TaxSchemeModel;

public class ProductWithGroupTax {
    @Embedded
    public ProductViewPOS product;

    @Relation(parentColumn = "group_id",
            entityColumn = "id")
    public GroupModel group;

    @Relation(parentColumn = "tax_scheme_id",
            entityColumn = "tax_scheme_id",
            entity = TaxSchemeModel.class)
    public TaxSchemeWithTaxes taxScheme;
}
