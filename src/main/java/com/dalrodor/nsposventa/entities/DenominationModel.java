/*
 * A denomination with its id, name and amount, and an IsEmpty flag; the empty constructor leaves
 * every field at its default.
 */
package com.dalrodor.nsposventa.entities;

public class DenominationModel {
    //#region properties
    public int DenominationId;
    public String Name;
    public double Amount;
    public boolean IsEmpty;
    //#endregion

    public DenominationModel(){
    }

    /**
     * Assigns each argument to the field of the same name, unchecked.
     */
    public DenominationModel(int denominationId, String name, double amount, boolean isEmpty) {
        DenominationId = denominationId;
        Name = name;
        Amount = amount;
        IsEmpty = isEmpty;
    }
}
