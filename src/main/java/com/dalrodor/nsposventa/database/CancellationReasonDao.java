/*
 * Declares Room data access for CancellationReasonModel. Both inserts replace a row on key
 * conflict. getAll reads every row once through a Maybe instead of a table-observing stream.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dalrodor.nsposventa.entities.CancellationReasonModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface CancellationReasonDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(List<CancellationReasonModel> cancellationReasons);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(CancellationReasonModel cancellationReason);

    @Delete
    Completable delete(CancellationReasonModel cancellationReason);

    @Query("DELETE FROM CancellationReasonModel")
    Completable deleteAll();

    /**
     * Emits the full list once per subscription; an empty table gives an empty list.
     */
    @Query("SELECT * FROM CancellationReasonModel")
    Maybe<List<CancellationReasonModel>> getAll();
}
