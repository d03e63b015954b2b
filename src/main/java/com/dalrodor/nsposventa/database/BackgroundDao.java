/*
 * Declares the Room queries and writes for BackgroundModel rows, returning RxJava types: a Single
 * for the full list, Maybes for lookups by id or URI, and Completables for writes.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalrodor.nsposventa.entities.BackgroundModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

/**
 * Dao for background information.
 */
@Dao
public interface BackgroundDao {
    @Query("SELECT * FROM BackgroundModel")
    Single<List<BackgroundModel>> getAll();

    /**
     * Completes empty when no row matches; a null argument binds NULL, which matches nothing.
     */
    @Query("SELECT  * FROM  BackgroundModel WHERE  BackgroundId=:backgroundId")
    Maybe<BackgroundModel> findById(String backgroundId);

    @Query("SELECT  * FROM  BackgroundModel WHERE  BackgroundUri=:backgroundUri")
    Maybe<BackgroundModel> findByUri(String backgroundUri);

    /**
     * REPLACE means a conflicting existing row is overwritten instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(BackgroundModel... background);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(BackgroundModel background);

    @Delete
    Completable delete(BackgroundModel background);

    /**
     * REPLACE lets an update that hits a constraint conflict overwrite the conflicting row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable updateAll(BackgroundModel... backgrounds);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable update(BackgroundModel background);

    @Query("DELETE FROM BackgroundModel")
    Completable deleteAll();
}
