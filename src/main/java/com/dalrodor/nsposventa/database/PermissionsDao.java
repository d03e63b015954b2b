/*
 * Declares the persistence operations for PermissionsModel using RxJava types. The writes return
 * Completables, the lookup by string id returns a Maybe that may complete empty, and getAll
 * returns a Flowable list.
 */
package com.dalrodor.nsposventa.database;

import com.dalrodor.nsposventa.entities.PermissionsModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

public interface PermissionsDao {
    Completable insertAll(List<PermissionsModel> permissionsModels);

    Completable insert(PermissionsModel permissionsModel);

    Completable delete(PermissionsModel permissionsModel);

    Completable updateAll(List<PermissionsModel> permissionsModels);

    Completable update(PermissionsModel permissionsModel);

    Completable deleteAll();

    Maybe<PermissionsModel> findById(String id);

    Flowable<List<PermissionsModel>> getAll();
}
