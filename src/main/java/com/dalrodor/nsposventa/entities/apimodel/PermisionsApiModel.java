/*
 * Bundles a company id with its list of PermissionsModel entries.
 */
package com.dalrodor.nsposventa.entities.apimodel;

import com.dalrodor.nsposventa.entities.PermissionsModel;

import java.util.List;

public class PermisionsApiModel {
    public String CompanyId;
    public List<PermissionsModel> Permissions;

    /**
     * The no-argument constructor leaves both fields null.
     */
    public PermisionsApiModel()
    {}

    public PermisionsApiModel(String companyId, List<PermissionsModel> permissions)
    {
        CompanyId=companyId;
        Permissions=permissions;
    }
}
