/*
 * Room result object: a user with two profiles, the regular one with its permissions and the admin
 * one with its catalogs and their permissions.
 */
package com.dalrodor.nsposventa.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.dalrodor.nsposventa.entities.ProfileModel;
import com.dalrodor.nsposventa.entities.UserModel;

public class UserWithProfile {
    @Embedded
    public UserModel user;

    @Relation(parentColumn = "profile_id",
            entityColumn = "profile_id",
            entity = ProfileModel.class)
    public ProfileWithPermissions profile;

    /**
     * Both relations target the profile table's profile_id but read different columns of the user
     * row.
     */
    @Relation(parentColumn = "admin_profile_id",
            entityColumn = "profile_id",
            entity = ProfileModel.class)
    public ProfileWithCatalogs adminProfile;
}
