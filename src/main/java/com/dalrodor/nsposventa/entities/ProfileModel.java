/*
 * Describes a user profile with its account, company, permissions and catalogs. It is built either
 * directly from values or from the ProfileWithCatalogs and ProfileWithPermissions relation
 * objects. Each relation constructor copies the scalar fields from model.profile and fills only
 * its own list, leaving the other list null. clone copies the account, company and permissions
 * through their clone methods but does not pass Catalogs or IsEnabled, so the copy has Catalogs
 * null and IsEnabled false.
 */
package com.dalrodor.nsposventa.entities;

import com.dalrodor.nsposventa.database.relations.ProfileWithCatalogs;
import com.dalrodor.nsposventa.database.relations.ProfileWithPermissions;

import java.util.ArrayList;
import java.util.List;

public class ProfileModel {
    public String ProfileId;
    public String Name;
    public String Description;
    public boolean IsActive;
    public String AccountId;
    public String CompanyId;
    public AccountModel Account;
    public CompanyModel Company;
    public boolean IsEnabled;
    public List<PermissionsModel> ListPermissions;
    public List<CatalogModel> Catalogs;

    public ProfileModel() {
        ProfileId = "";
    }

    public ProfileModel(String profileId, String name, String description, boolean isActive, String accountId, String companyId) {
        ProfileId = profileId;
        Name = name;
        Description = description;
        IsActive = isActive;
        AccountId = accountId;
        CompanyId = companyId;
    }

    /**
     * A null model leaves an empty ProfileId and everything else unset; a non-null model must have
     * a non-null profile. Each catalog row is wrapped in a new CatalogModel, and a null catalogs
     * list leaves Catalogs null rather than empty.
     */
    public ProfileModel(ProfileWithCatalogs model) {
        ProfileId = "";

        if (model != null) {
            this.ProfileId = model.profile.ProfileId;
            this.Name = model.profile.Name;
            this.Description = model.profile.Description;
            this.IsActive = model.profile.IsActive;
            this.AccountId = model.profile.AccountId;
            this.CompanyId = model.profile.CompanyId;

            if (model.catalogs != null) {
                Catalogs = new ArrayList<>();

                for (var item : model.catalogs) {
                    Catalogs.add(new CatalogModel(item));
                }
            }
        }
    }

    public ProfileModel(ProfileWithPermissions model) {
        ProfileId = "";

        if (model != null) {
            this.ProfileId = model.profile.ProfileId;
            this.Name = model.profile.Name;
            this.Description = model.profile.Description;
            this.IsActive = model.profile.IsActive;
            this.AccountId = model.profile.AccountId;
            this.CompanyId = model.profile.CompanyId;

            // Assigns the relation's list itself, so this profile and the relation object share
            // one list.
            if (model.permissions != null) ListPermissions = model.permissions;
        }

    }

    public ProfileModel(String profileId, String name, String description, boolean isActive, String accountId, String companyId
            , AccountModel accountModel, CompanyModel companyModel, List<PermissionsModel> profilePermissions) {
        ProfileId = profileId;
        Name = name;
        Description = description;
        IsActive = isActive;
        AccountId = accountId;
        CompanyId = companyId;
        Account = accountModel;
        Company = companyModel;
        ListPermissions = profilePermissions;
    }

    /**
     * Clones each permission into a new list. The argument must be non-null, which clone checks
     * before calling.
     */
    private List<PermissionsModel> generatePermissionClone(List<PermissionsModel> model) {
        List<PermissionsModel> permissions = new ArrayList<>();
        for (PermissionsModel p : model) {
            permissions.add(p.clone());
        }

        return permissions;
    }

    @Override
    public ProfileModel clone() {
        // An empty permission list becomes null in the copy, not an empty list.
        return new ProfileModel(ProfileId, Name, Description, IsActive, AccountId, CompanyId,
                Account != null ? Account.clone() : null,
                Company != null ? Company.clone() : null,
                ListPermissions != null && !ListPermissions.isEmpty() ? generatePermissionClone(ListPermissions) : null
        );
    }
}
