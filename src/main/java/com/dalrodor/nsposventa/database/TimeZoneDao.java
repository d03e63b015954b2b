/*
 * Declares the Room queries for TimeZoneModel rows; Room builds the implementation from the
 * annotations. Writes return Completables, inserts and updates replace conflicting rows, and
 * getAll emits again whenever the table changes.
 */
package com.dalrodor.nsposventa.database;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dalrodor.nsposventa.entities.TimeZoneModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface TimeZoneDao {
    @Query("SELECT * FROM TimeZoneModel")
    public Flowable<List<TimeZoneModel>> getAll();

    /**
     * With no ORDER BY, which row comes back is not defined when the table holds more than one; an
     * empty table completes without a value.
     */
    @Query("SELECT * FROM TimeZoneModel LIMIT 1")
    public Maybe<TimeZoneModel> getTimeZone();

    @Query("SELECT * FROM TimeZoneModel WHERE TimeZoneId=:id")
    public Maybe<TimeZoneModel> findById(String id);

    @Insert(onConflict = REPLACE)
    public Completable insertAll(TimeZoneModel... timeZones);

    @Insert(onConflict = REPLACE)
    public Completable insert(TimeZoneModel timeZone);

    @Delete()
    public Completable delete(TimeZoneModel timeZone);

    @Update(onConflict = REPLACE)
    public Completable updateAll(TimeZoneModel... timeZones);

    @Update(onConflict = REPLACE)
    public Completable update(TimeZoneModel timeZone);

    @Query("DELETE FROM TimeZoneModel")
    public Completable deleteAll();

}
