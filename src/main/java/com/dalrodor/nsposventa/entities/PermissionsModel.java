/*
 * Holds a permission with an optional list of profiles; clone copies the scalar fields and clones
 * each profile into a new list, so adding to or removing from the copy's list leaves the
 * original's list alone.
 */
package com.dalrodor.nsposventa.entities;

import java.util.ArrayList;
import java.util.List;

public class PermissionsModel {
    public String PermissionId = "";
    public String Name;
    public String Description;
    public boolean IsActive;
    public int Code;
    public List<ProfileModel> ListProfiles;

    public PermissionsModel() { }

    /**
     * Leaves ListProfiles null.
     */
    public PermissionsModel(String permissionId, String name, String description,
            boolean isActive, int code) {
        this.PermissionId = permissionId;
        this.Name = name;
        this.Description = description;
        this.IsActive = isActive;
        this.Code = code;
    }

    public PermissionsModel(String permissionId, String name, String description, boolean isActive,
        int code, List<ProfileModel> listProfiles) {
        this.PermissionId = permissionId;
        this.Name = name;
        this.Description = description;
        this.IsActive = isActive;
        this.Code = code;
        this.ListProfiles = listProfiles;
    }

    /**
     * A null or an empty ListProfiles both become null in the clone, so callers of the copy must
     * check for null rather than emptiness.
     */
    public PermissionsModel clone() {
        return new PermissionsModel(PermissionId, Name, Description, IsActive, Code,
            (ListProfiles != null && !ListProfiles.isEmpty()) ?
                generateProfilesClone(ListProfiles) : null
        );
    }

    /**
     * Keeps the source order, with one clone per item.
     */
    private List<ProfileModel> generateProfilesClone(List<ProfileModel> listProfiles) {
        List<ProfileModel> newList = new ArrayList<>();
        for(ProfileModel item : listProfiles) {
            newList.add(item.clone());
        }
        return newList;
    }
}
