/*
 * Room result object: a group row with the group whose id equals its parent_group; parent is null
 * when none matches.
 */
package com.dalrodor.nsposventa.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.dalrodor.nsposventa.entities.GroupModel;

public class SubgroupWithParent {
    @Embedded
    public GroupModel subgroup;

    @Relation(parentColumn = "parent_group",
            entityColumn = "id")
    public GroupModel parent;
}
