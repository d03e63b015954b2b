/*
 * Room result object: a profile with each catalog sharing its profile_id, and each catalog in turn
 * with the permissions sharing its catalog_code.
 */
package com.dalrodor.nsposventa.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.dalrodor.nsposventa.entities.CatalogModel;
import com.dalrodor.nsposventa.entities.ProfileModel;

import java.util.List;

public class ProfileWithCatalogs {
    @Embedded
    public ProfileModel profile;

    @Relation(parentColumn = "profile_id",
            entityColumn = "profile_id",
            entity = CatalogModel.class)
    public List<CatalogWithPermissions> catalogs;

}
