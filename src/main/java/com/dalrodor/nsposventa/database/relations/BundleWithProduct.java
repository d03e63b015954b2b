/*
 * Room result object: a bundle row and the product it refers to, loaded with that product's tax
 * scheme and taxes through ProductWithTaxes.
 */
package com.dalrodor.nsposventa.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.dalrodor.nsposventa.entities.BundleModel;
import com.dalrodor.nsposventa.entities.ProductViewPOS;

public class BundleWithProduct {
    @Embedded
    public BundleModel bundle;

    /**
     * entity names the table to query because ProductWithTaxes is not itself an entity; the
     * bundle's product_id is matched against ln_id.
     */
    @Relation(parentColumn = "product_id",
            entityColumn = "ln_id",
            entity = ProductViewPOS.class)
    public ProductWithTaxes product;
}
