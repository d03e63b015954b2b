/*
 * Holds a measure unit and its equivalence with the base unit; clone passes the five fields to the
 * full constructor, so the copy shares the boxed Double, which is immutable.
 */
package com.dalrodor.nsposventa.entities;

public class MeasureUnitModel {
    public String MeasureUnitId = "";
    public String Description;
    /**
     * Boxed Double, so it can be null when unset, unlike a primitive double.
     */
    public Double EquivalenceWithBaseUnit;
    public boolean IsEnabled;
    public String AccountId;

    public MeasureUnitModel() {
    }


    public MeasureUnitModel(String measureUnitId, String description,
            Double equivalenceWithBaseUnit, boolean isEnabled, String accountId) {
        this.MeasureUnitId = measureUnitId;
        this.Description = description;
        this.EquivalenceWithBaseUnit = equivalenceWithBaseUnit;
        this.IsEnabled = isEnabled;
        this.AccountId = accountId;
    }

    public MeasureUnitModel clone() {
        return new MeasureUnitModel(MeasureUnitId, Description, EquivalenceWithBaseUnit, IsEnabled,
                AccountId);
    }
}
