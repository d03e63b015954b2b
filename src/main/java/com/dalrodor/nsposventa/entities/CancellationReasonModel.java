/*
 * Plain holder for a cancellation reason's numeric id, code and name.
 */
package com.dalrodor.nsposventa.entities;

public class CancellationReasonModel {
    //#region properties
    public int CancellationReasonId;
    public String Code;
    public String Name;
    //#endregion
}
