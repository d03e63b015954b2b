/*
 * Declares storage operations for DatabaseVersion records. getAll returns a Flowable of the full
 * list, single lookups return a Maybe, and every write returns a Completable.
 */
package com.dalrodor.nsposventa.database;

import com.dalrodor.nsposventa.entities.DatabaseVersion;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

public interface DatabaseVersionDao {

    Flowable<List<DatabaseVersion>> getAll();

    Maybe<DatabaseVersion> findById(String entityId);

    Completable insertAll(DatabaseVersion... versions);

    Completable insert(DatabaseVersion version);

    Completable delete(DatabaseVersion version);

    Completable updateAll(DatabaseVersion... versions);

    Completable update(DatabaseVersion version);

    Completable deleteAll();

}
