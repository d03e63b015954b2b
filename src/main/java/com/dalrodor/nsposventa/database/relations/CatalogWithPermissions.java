/*
 * Room result object: a catalog row with every permission row that shares its catalog_code; the
 * list is empty, not null, when none match.
 */
package com.dalrodor.nsposventa.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.dalrodor.nsposventa.entities.CatalogModel;
import com.dalrodor.nsposventa.entities.PermissionsModel;

import java.util.List;

public class CatalogWithPermissions {
    @Embedded
    public CatalogModel catalog;

    @Relation(parentColumn = "catalog_code",
            entityColumn = "catalog_code",
            entity = PermissionsModel.class)
    public List<PermissionsModel> permissions;
}
