/*
 * Declares data access for the MediaFileModel table, and Room supplies the implementation. Reads
 * come back as Flowable or Maybe and writes as Completable, so nothing runs until subscribed.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalrodor.nsposventa.entities.MediaFileModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface MediaFileDao {

    /**
     * The Flowable re-emits the full list whenever MediaFileModel changes.
     */
    @Query("SELECT * FROM MediaFileModel")
    Flowable<List<MediaFileModel>> getAll();


    @Query("SELECT * FROM MediaFileModel WHERE MediaFileId=:id")
    Maybe<MediaFileModel> findById(String id);

    /**
     * REPLACE removes a row that collides with an inserted one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(MediaFileModel... objects);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(MediaFileModel object);

    @Delete
    Completable delete(MediaFileModel object);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable updateAll(MediaFileModel... objects);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable update(MediaFileModel object);

    @Query("DELETE FROM MediaFileModel")
    Completable deleteAll();
}
