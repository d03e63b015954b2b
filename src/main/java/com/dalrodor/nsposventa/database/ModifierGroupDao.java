/*
 * Declares reactive access to ModifierGroupModel records: writes return Completables, listing by
 * company is a table-watching Flowable, and lookup by id, listing all, text search and both
 * sync-status queries return one-shot Maybes.
 */
package com.dalrodor.nsposventa.database;

import com.dalrodor.nsposventa.entities.ModifierGroupModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

public interface ModifierGroupDao {

    Completable insertAll(List<ModifierGroupModel> groups);

    Completable insert(ModifierGroupModel group);

    Completable delete(ModifierGroupModel group);

    Completable updateAll(ModifierGroupModel... groups);

    Completable update(ModifierGroupModel group);

    Completable deleteAll();

    Flowable<List<ModifierGroupModel>> findByCompanyId(String companyId);

    Maybe<ModifierGroupModel> findById(String id);

    /**
     * Both unsynchronized queries take the same int sync status argument and differ only by name
     * here.
     */
    Maybe<List<ModifierGroupModel>> getModifierGroupsUnsynchronized(int syncStatus);

    Maybe<List<ModifierGroupModel>> getNewModifierGroupsUnsynchronized(int syncStatus);

    Maybe<List<ModifierGroupModel>> getAll();

    Maybe<List<ModifierGroupModel>> search(String value);
}
