/*
 * Pairs a profile ID with a permission ID; the no-argument constructor leaves both null.
 */
package com.dalrodor.nsposventa.entities;

public class ProfilePermissionsModel {
    public String ProfileId;
    public String PermissionId;

    public ProfilePermissionsModel() {

    }

    public ProfilePermissionsModel(String profileId, String permissionId) {
        ProfileId = profileId;
        PermissionId = permissionId;
    }
}
