/*
 * Plain data holder for a user account: identity, credentials and tokens, creation and expiration
 * dates, enabled and super-admin flags, application, social network access, keys and a login flag.
 * It has no behavior beyond its two constructors.
 */
package com.dalrodor.nsposventa.entities;

import com.dalrodor.nsposventa.models.SocialNetworkAccess;

import java.util.Date;

public class UserAccountModel {

    public String UserId;
    public String FirstName;
    public String LastName;
    public String Language;
    public String UserName;
    public String Password;
    public String Email;
    /**
     * Date is mutable and the constructor stores the reference it is given, so a later change to
     * the caller's Date also shows here; the same holds for ExpirationDate.
     */
    public Date CreateDate;
    public String UrlOrchestation;
    public String Photo;
    public String TokenSecurity;
    public boolean IsEnabled;
    public String ExpirationKey;
    public Date ExpirationDate;
    public boolean IsSuperAdmin;
    public String Application;
    /**
     * No constructor sets this field, so it starts null and must be assigned directly.
     */
    public SocialNetworkAccess SocialNetworksAccess;
    public String UserKey;
    public String AccountId;

    /**
     * Passed last in the full constructor; the no-argument constructor leaves it false.
     */
    public boolean IsLogged;



    /**
     * Only UserId is preset, to the empty string.
     */
    public UserAccountModel() {
        UserId = "";
    }

    /**
     * Sets every field except SocialNetworksAccess, which stays null.
     */
    public UserAccountModel(String UserId, String FirstName, String LastName, String Language, String UserName, String Password, String Email, Date CreateDate, String UrlOrchestation, String Photo, String TokenSecurity, boolean IsEnabled, String ExpirationKey, Date ExpirationDate, boolean IsSuperAdmin, String Application, String UserKey, String AccountId, boolean IsLogged) {
        this.UserId = UserId;
        this.FirstName = FirstName;
        this.LastName = LastName;
        this.Language = Language;
        this.UserName = UserName;
        this.Password = Password;
        this.Email = Email;
        this.CreateDate = CreateDate;
        this.UrlOrchestation = UrlOrchestation;
        this.Photo = Photo;
        this.TokenSecurity = TokenSecurity;
        this.IsEnabled = IsEnabled;
        this.ExpirationKey = ExpirationKey;
        this.ExpirationDate = ExpirationDate;
        this.IsSuperAdmin = IsSuperAdmin;
        this.Application = Application;
        this.UserKey = UserKey;
        this.AccountId = AccountId;
        this.IsLogged = IsLogged;
    }


}
