/*
 * A catalog with its name and the permissions that belong to it, built empty or from a
 * catalog-with-permissions relation.
 */
package com.dalrodor.nsposventa.entities;

import com.dalrodor.nsposventa.database.relations.CatalogWithPermissions;

import java.util.List;

public class CatalogModel {
    //#region properties

    public String CatalogId = "";
    public String Name;
    public List<PermissionsModel> Permissions;

    //#endregion

    public CatalogModel() {
    }

    /**
     * With a null relation the id stays empty; otherwise model.catalog must be non-null, and the
     * permission list is used as the same list object, not copied.
     */
    public CatalogModel(CatalogWithPermissions model) {
        if (model != null) {
            CatalogId = model.catalog.CatalogId;
            Name = model.catalog.Name;
            if (model.permissions != null) {
                this.Permissions = model.permissions;
            }
        }
    }
}
