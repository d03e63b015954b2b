/*
 * Declares the reactive contract for storing and querying GroupModel rows: writes return
 * Completable, one-off reads return Maybe, and getAll alone returns a Flowable. Groups and
 * subgroups are listed and searched by text separately, and rows can be found by id, by parent, by
 * company or by an int sync state.
 */
package com.dalrodor.nsposventa.database;

import com.dalrodor.nsposventa.database.relations.GroupWithProducts;
import com.dalrodor.nsposventa.database.relations.SubgroupWithParent;
import com.dalrodor.nsposventa.entities.GroupModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

public interface GroupDao {
    Maybe<List<GroupModel>> getAllGroups();

    Completable insert(GroupModel groupModel);

    Completable insertAll(List<GroupModel> groupModels);

    Completable updateAll(GroupModel... groupModels);

    Completable update(GroupModel groupModel);

    Completable delete(GroupModel groupModel);

    Completable deleteAll();

    Maybe<GroupModel> findById(String id);

    Maybe<List<GroupModel>> getGroupsByIds(List<String> ids);

    Maybe<List<GroupModel>> getGroups();

    Maybe<List<GroupModel>> searchGroups(String text);

    Maybe<List<GroupModel>> getSubGroups();

    Maybe<List<GroupModel>> searchSubGroups(String text);

    Maybe<List<GroupModel>> findByParentGroupId(String id);

    Maybe<List<GroupModel>> searchAllGroups(String text);

    Maybe<List<GroupModel>> getNewGroupsUnsynchronized(int syncState);

    Maybe<List<GroupModel>> getGroupsUnsynchronized(int syncState);

    Maybe<List<SubgroupWithParent>> getNewSubgroupsUnsynchronized(int syncState);

    /**
     * Company reads return GroupWithProducts values instead of bare GroupModel rows, with groups
     * and subgroups fetched by separate methods.
     */
    Maybe<List<GroupWithProducts>> getCompanyGroups(String companyId);

    Maybe<List<GroupWithProducts>> getCompanySubGroups(String companyId);

    Flowable<List<GroupModel>> getAll();
}
