/*
 * Room result object: a sale line with its product, matched from product_id to the product's
 * ln_id, and the tax rows recorded for that line by sale_detail_id.
 */
package com.dalrodor.nsposventa.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.dalrodor.nsposventa.entities.ProductViewPOS;
import com.dalrodor.nsposventa.entities.SaleDetailTaxModel;
import com.dalrodor.nsposventa.entities.SaleDetailsModel;

import java.util.List;

public class SaleDetailWithRelations {
    @Embedded
    public SaleDetailsModel saleDetail;

    /**
     * No entity attribute is needed because the field's own type is queried directly.
     */
    @Relation(parentColumn = "product_id",
            entityColumn = "ln_id")
    public ProductViewPOS product;

    @Relation(parentColumn = "sale_detail_id",
            entityColumn = "sale_detail_id")
    public List<SaleDetailTaxModel> saleDetailTaxes;
}
