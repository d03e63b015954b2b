/*
 * Plain record of a version number and when it was last updated, under an integer id.
 */
package com.dalrodor.nsposventa.entities;

import java.util.Date;

public class DatabaseVersion {

    //#region properties
    public int Id;
    public double Version;
    public Date LastUpdate;
    //#endregion


}
