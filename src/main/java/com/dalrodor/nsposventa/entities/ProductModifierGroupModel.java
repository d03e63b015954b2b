/*
 * Ties one product to one modifier group with its selection rules: whether an entry is forced, the
 * maximum number of modifiers, a priority, how many modifiers are included in the price, and a
 * count in QuantityModifiersCaptured. Neither constructor fills ModifierGroup or Modifier, so they
 * stay null until set separately.
 */
package com.dalrodor.nsposventa.entities;

import java.util.List;

public class ProductModifierGroupModel {
    public String ProductModifierGroupId;
    public boolean HasForcedEntry;
    public int MaximumModifier;
    public int Priority;
    public int QuantityModifiersInPrice;
    public String CompanyId;
    public String ProductId;
    public String ModifierGroupId;
    public double QuantityModifiersCaptured;

    public ModifierGroupModel ModifierGroup;
    public List<ModifierModel> Modifier;

    public ProductModifierGroupModel() {
        ProductModifierGroupId = "";
    }

    public ProductModifierGroupModel(String productModifierGroupId, boolean hasForcedEntry, int maximumModifier,
                                     int priority, int quantityModifiersInPrice, String companyId, String productId,
                                     String modifierGroupId, Double quantityModifiersCaptured) {
        ProductModifierGroupId = productModifierGroupId;
        HasForcedEntry = hasForcedEntry;
        MaximumModifier = maximumModifier;
        Priority = priority;
        QuantityModifiersInPrice = quantityModifiersInPrice;
        CompanyId = companyId;
        ProductId = productId;
        ModifierGroupId = modifierGroupId;
        // The argument is a boxed Double unboxed into a primitive field, so passing null throws
        // NullPointerException.
        QuantityModifiersCaptured = quantityModifiersCaptured;
    }
}
