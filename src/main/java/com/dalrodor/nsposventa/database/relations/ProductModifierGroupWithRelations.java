/*
 * Room result object: a product-to-modifier-group link with its modifier group and the modifiers
 * matching its modifier_id, each modifier carrying its product and that product's taxes.
 */
package com.dalrodor.nsposventa.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.dalrodor.nsposventa.entities.ModifierGroupModel;
import com.dalrodor.nsposventa.entities.ModifierModel;
import com.dalrodor.nsposventa.entities.ProductModifierGroupModel;

import java.util.List;

public class ProductModifierGroupWithRelations {
    @Embedded
    public ProductModifierGroupModel productModifierGroup;

    @Relation(parentColumn = "modifier_group_id",
            entityColumn = "modifier_group_id")
    public ModifierGroupModel modifierGroup;

    /**
     * The nesting runs three levels deep, from modifier to product to tax scheme with taxes, and
     * each level is resolved by a further query.
     */
    @Relation(parentColumn = "modifier_id",
            entityColumn = "modifier_id",
            entity = ModifierModel.class)
    public List<ModifierWithProduct> modifiers;
}
