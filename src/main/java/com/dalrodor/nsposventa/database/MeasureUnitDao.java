/*
 * Declares the Room operations on MeasureUnitModel rows as RxJava types: Completable for writes
 * and deletes, and Maybe for lookups.
 */
package com.dalrodor.nsposventa.database;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dalrodor.nsposventa.entities.MeasureUnitModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface MeasureUnitDao {

    @Delete
    Completable delete(MeasureUnitModel measureUnit);

    @Query("DELETE FROM MeasureUnitModel")
    Completable deleteAll();

    @Query("SELECT * FROM MeasureUnitModel WHERE MeasureUnitId=:id")
    Maybe<MeasureUnitModel> findById(String id);

    /**
     * A Maybe emits one snapshot for each subscription and does not re-query when the table
     * changes.
     */
    @Query("SELECT * FROM MeasureUnitModel")
    Maybe<List<MeasureUnitModel>> getAll();

    /**
     * REPLACE makes an insert that clashes on a unique key overwrite the existing row instead of
     * failing.
     */
    @Insert(onConflict = REPLACE)
    Completable insert(MeasureUnitModel measureUnit);

    @Insert(onConflict = REPLACE)
    Completable insertAll(List<MeasureUnitModel> measureUnits);

    @Update
    Completable update(MeasureUnitModel measureUnit);

    @Update
    Completable updateAll(MeasureUnitModel... measureUnits);

}
