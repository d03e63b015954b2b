/*
 * Holds one account record: its identifier, creation date, confirmation and enabled flags, a
 * numeric group level and a user key, with a copy method that builds a new instance through the
 * full constructor.
 */
package com.dalrodor.nsposventa.entities;

import java.util.Date;

public class AccountModel {

    //#region properties
    public String AccountId;
    public Date CreateDate;
    public boolean IsAccountConfirmed;
    public boolean IsEnabled;
    public int MaxLevelCompanyGroup;
    public String UserKey;
    //#endregion

    public AccountModel() {
        // Only the identifier gets a value, the empty string; every other field keeps its Java
        // default (null, false or 0).
        AccountId = "";
    }

    public AccountModel(String accountId, Date createDate, boolean isAccountConfirmed, boolean isEnabled, int maxLevelCompanyGroup, String userKey) {
        AccountId = accountId;
        CreateDate = createDate;
        IsAccountConfirmed = isAccountConfirmed;
        IsEnabled = isEnabled;
        MaxLevelCompanyGroup = maxLevelCompanyGroup;
        UserKey = userKey;
    }

    /**
     * Copies field by field, so CreateDate ends up as the same Date object in both instances and
     * changing it through one is seen by the other.
     */
    public AccountModel clone() {
        AccountModel account = new AccountModel(
                this.AccountId,
                this.CreateDate,
                this.IsAccountConfirmed,
                this.IsEnabled,
                this.MaxLevelCompanyGroup,
                this.UserKey
        );
        return account;
    }

}
