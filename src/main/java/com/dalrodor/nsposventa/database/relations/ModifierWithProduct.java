/*
 * Room result object: a modifier row and the product its product_id points to, matched on ln_id
 * and loaded with taxes; ProductModifierGroupWithRelations nests it.
 */
package com.dalrodor.nsposventa.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.dalrodor.nsposventa.entities.ModifierModel;
import com.dalrodor.nsposventa.entities.ProductViewPOS;

public class ModifierWithProduct {
    @Embedded
    public ModifierModel modifier;

    @Relation(parentColumn = "product_id",
            entityColumn = "ln_id",
            entity = ProductViewPOS.class)
    public ProductWithTaxes product;
}
