/*
 * Joins one catalog id to one permission id.
 */
package com.dalrodor.nsposventa.entities;

public class CatalogPermissionModel {

    //#region properties
    public String CatalogId;
    public String PermissionId;
    //#endregion

    public CatalogPermissionModel() {
        // Both ids start as empty strings so neither side of the link is null.
        CatalogId = "";
        PermissionId = "";
    }

    public CatalogPermissionModel(String catalogId, String permissionId) {
        CatalogId = catalogId;
        PermissionId = permissionId;
    }
}
