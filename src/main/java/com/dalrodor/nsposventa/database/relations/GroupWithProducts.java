/*
 * Room result object: a group with every product whose product_group equals the group's id, each
 * product carrying its tax scheme and taxes.
 */
package com.dalrodor.nsposventa.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.dalrodor.nsposventa.entities.GroupModel;
import com.dalrodor.nsposventa.entities.ProductViewPOS;

import java.util.List;

public class GroupWithProducts {
    @Embedded
    public GroupModel group ;

    @Relation(
            parentColumn = "id",
            entityColumn = "product_group",
            entity = ProductViewPOS.class
    )
    public List<ProductWithTaxes> products;
}
