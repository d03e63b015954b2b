/*
 * Room result object: an account row with every user-account link sharing its account_id, and
 * every profile whose profile_id equals the account's own profile_id.
 */
package com.dalrodor.nsposventa.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.dalrodor.nsposventa.entities.AccountModel;
import com.dalrodor.nsposventa.entities.ProfileModel;
import com.dalrodor.nsposventa.entities.UserAccountModel;

import java.util.List;

public class AccountWithRelations {
    @Embedded
    public AccountModel account;

    @Relation(parentColumn = "account_id",
            entityColumn = "account_id",
            entity = UserAccountModel.class)
    public List<UserAccountModel> users;

    /**
     * Matches on the account's profile_id column, so the account query must return that column.
     */
    @Relation(parentColumn = "profile_id",
            entityColumn = "profile_id")
    public List<ProfileModel> profiles;
}
