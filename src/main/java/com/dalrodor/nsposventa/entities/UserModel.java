/*
 * Holds a user with an optional general Profile and an optional AdminProfile, and answers
 * permission checks against them. HasUserPermissionTo searches Profile's permission list by code.
 * The catalog checks search AdminProfile's catalogs first and then that catalog's permissions by
 * name. IsAdmin grants every check at once. A user can be built from a UserWithProfile database
 * relation, from field values, or by clone.
 */
package com.dalrodor.nsposventa.entities;

import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.dalrodor.nsposventa.database.relations.UserWithProfile;
import com.dalrodor.nsposventa.enums.ECatalog;
import com.dalrodor.nsposventa.enums.EPermission;
import com.dalrodor.nsposventa.enums.PermissionType;

/**
 * Entidad de Usuario.
 */
public class UserModel {

    public String UserId;
    public String FirstName;
    public String LastName;
    public String Email;
    public String Phone;
    public String Password;
    public boolean IsActive;
    public String Photo;
    public String MediaFile;
    public String LicenseCode;
    public boolean IsAdmin;

    public String CompanyId;
    public String ProfileId;
    public String AccountProfileId;
    public String AccountUserId;

    /**
     * Profile feeds HasUserPermissionTo through ListPermissions, while AdminProfile feeds the
     * catalog checks through Catalogs, so filling only one of them leaves the other kind of check
     * returning false for non-admins.
     */
    public ProfileModel Profile;
    public ProfileModel AdminProfile;

    public boolean IsSelected;
    public String LicenseDate;
    public CompanyModel Company;

    public UserModel() {
        UserId = "";
    }

    /**
     * A null argument leaves only UserId set to the empty string. Otherwise mUserProfile.user must
     * be non-null, and its fields are copied. The profile and admin profile are wrapped in new
     * ProfileModel objects only when present. AccountProfileId, AccountUserId, IsSelected,
     * LicenseDate and Company keep their defaults.
     */
    public UserModel(UserWithProfile mUserProfile) {

        UserId = "";
        if (mUserProfile != null) {
            UserId = mUserProfile.user.UserId;
            FirstName = mUserProfile.user.FirstName;
            LastName = mUserProfile.user.LastName;
            Email = mUserProfile.user.Email;
            Phone = mUserProfile.user.Phone;
            Password = mUserProfile.user.Password;
            IsActive = mUserProfile.user.IsActive;
            Photo = mUserProfile.user.Photo;
            MediaFile = mUserProfile.user.MediaFile;
            LicenseCode = mUserProfile.user.LicenseCode;
            IsAdmin = mUserProfile.user.IsAdmin;
            CompanyId = mUserProfile.user.CompanyId;
            ProfileId = mUserProfile.user.ProfileId;

            if (mUserProfile.profile != null)
                Profile = new ProfileModel(mUserProfile.profile);

            if (mUserProfile.adminProfile != null)
                AdminProfile = new ProfileModel(mUserProfile.adminProfile);
        }
    }


    /**
     * Sets only UserId and MediaFile; unlike the no-argument constructor, UserId may be null here.
     */
    public UserModel(String userId, String mediaFile) {
        UserId = userId;
        MediaFile = mediaFile;
    }

    /**
     * Profile, AdminProfile and Company stay null, so permission checks fail for a non-admin built
     * this way.
     */
    public UserModel(String UserId, String FirstName, String LastName, String Email, String Phone, String Password, boolean IsActive, String Photo, String MediaFile, String LicenseCode, boolean IsAdmin, String CompanyId, String ProfileId) {
        this.UserId = UserId;
        this.FirstName = FirstName;
        this.LastName = LastName;
        this.Email = Email;
        this.Phone = Phone;
        this.Password = Password;
        this.IsActive = IsActive;
        this.Photo = Photo;
        this.MediaFile = MediaFile;
        this.LicenseCode = LicenseCode;
        this.IsAdmin = IsAdmin;
        this.CompanyId = CompanyId;
        this.ProfileId = ProfileId;
    }

    /**
     * AdminProfile, AccountProfileId and AccountUserId are not taken and stay null.
     */
    public UserModel(String UserId, String FirstName, String LastName, String Email, String Phone, String Password, boolean IsActive, String Photo, String MediaFile, String LicenseCode, boolean IsAdmin, String CompanyId, String ProfileId, boolean isSelected, String licenseDate, ProfileModel profile, CompanyModel company) {
        this.UserId = UserId;
        this.FirstName = FirstName;
        this.LastName = LastName;
        this.Email = Email;
        this.Phone = Phone;
        this.Password = Password;
        this.IsActive = IsActive;
        this.Photo = Photo;
        this.MediaFile = MediaFile;
        this.LicenseCode = LicenseCode;
        this.IsAdmin = IsAdmin;
        this.CompanyId = CompanyId;
        this.ProfileId = ProfileId;
        this.IsSelected = isSelected;
        this.LicenseDate = licenseDate;
        this.Profile = profile;
        this.Company = company;
    }

    /**
     * Admins pass at once. A missing or empty list denies. Otherwise the first permission whose
     * Code equals permission.value decides: true only when it is active. For example, if the list
     * holds that code twice, first inactive then active, the answer is false, because later
     * duplicates are never seen.
     */
    public boolean HasUserPermissionTo(PermissionType permission) {
        if(IsAdmin) { return true; }
        if(Profile == null || Profile.ListPermissions == null || Profile.ListPermissions.size() == 0) { return false; }
        Predicate<PermissionsModel> predicateModel = item -> item.Code == permission.value;
        PermissionsModel permobject = FluentIterable.from(this.Profile.ListPermissions).firstMatch(predicateModel).orNull();
        return permobject != null && permobject.IsActive;
    }

    /**
     * Admins pass at once, and a missing AdminProfile or an empty catalog list denies. The first
     * catalog whose CatalogId matches ECatalog.getCatalogId, ignoring case, is chosen, skipping
     * null entries. Then a permission whose Name matches EPermission.getPermissionName, ignoring
     * case, must exist in it. The matched catalog's Permissions must not be null. Only the
     * presence of the name grants the right; IsActive is not checked, unlike HasUserPermissionTo.
     */
    private boolean HasPermission(ECatalog catalog, EPermission permission) {
        if(this.IsAdmin) { return true; }
        if(this.AdminProfile == null || this.AdminProfile.Catalogs == null || this.AdminProfile.Catalogs.size() == 0) { return false; }

        CatalogModel catalogModel = (CatalogModel) FluentIterable.from(this.AdminProfile.Catalogs).firstMatch(item -> {
            if(item == null) return false;
            return item.CatalogId.equalsIgnoreCase(ECatalog.getCatalogId(catalog));
        }).orNull();

        if(catalogModel == null) return false;

        Predicate<PermissionsModel> predicatePermission = item -> {
            if(item == null) return false;
            return item.Name.equalsIgnoreCase(EPermission.getPermissionName(permission));
        };

        PermissionsModel permissionModel = FluentIterable.from(catalogModel.Permissions).firstMatch(predicatePermission).orNull();

        return permissionModel != null;
    }

    /**
     * This method and the three that follow differ only in the EPermission they pass to
     * HasPermission.
     */
    public boolean HasPermissionToView(ECatalog catalog) { return HasPermission(catalog, EPermission.VIEW); }

    public boolean HasPermissionToEdit(ECatalog catalog) {
        return HasPermission(catalog, EPermission.EDIT);
    }

    public boolean HasPermissionToAdd(ECatalog catalog) {
        return HasPermission(catalog, EPermission.ADD);
    }

    public boolean HasPermissionToDelete(ECatalog catalog) {
        return HasPermission(catalog, EPermission.DELETE);
    }

    /**
     * Null parts are printed as the text "null", so a user with no LastName gives "FirstName
     * null".
     */
    public String GetFullName(){
        return FirstName + " " + LastName;
    }

    /**
     * Profile and Company are replaced by their clone() results when present. AdminProfile,
     * AccountProfileId and AccountUserId are not passed, so the copy loses them and catalog checks
     * on it deny non-admins.
     */
    public UserModel clone(){
        return new UserModel(UserId, FirstName, LastName, Email, Phone, Password, IsActive, Photo, MediaFile, LicenseCode, IsAdmin, CompanyId, ProfileId, IsSelected, LicenseDate, Profile != null ? Profile.clone() : null, Company != null ? Company.clone() : null);
    }
}
