/*
 * Room result object: a profile with every permission row carrying the same profile_id;
 * UserWithProfile nests it for the user's regular profile.
 */
package com.dalrodor.nsposventa.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.dalrodor.nsposventa.entities.PermissionsModel;
import com.dalrodor.nsposventa.entities.ProfileModel;

import java.util.List;

public class ProfileWithPermissions {
    @Embedded
    public ProfileModel profile;

    @Relation(parentColumn = "profile_id",
            entityColumn = "profile_id",
            entity = PermissionsModel.class)
    public List<PermissionsModel> permissions;
}
