/*
 * Links a profile ID to a catalog ID; the no-argument constructor starts both as empty strings
 * rather than null.
 */
package com.dalrodor.nsposventa.entities;

public class ProfileCatalogModel {
    public String ProfileId;
    public String CatalogId;

    public ProfileCatalogModel() {
        ProfileId = "";
        CatalogId = "";
    }

    public ProfileCatalogModel(String profileId, String catalogId) {
        ProfileId = profileId;
        CatalogId = catalogId;
    }
}
