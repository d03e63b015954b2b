/*
 * Room DAO declaring the reads and writes for BalanceModel rows, returned as RxJava types. The
 * Flowable reads emit again when the table changes, the writes run once their Completable is
 * subscribed, and inserts and updates replace on conflict.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalrodor.nsposventa.entities.BalanceModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface BalanceDao {

    @Query("SELECT * FROM BalanceModel")
    Flowable<List<BalanceModel>> getAll();

    /**
     * Filters on LocalShiftId; a null shiftId matches no row, since NULL = NULL is not true in
     * SQL.
     */
    @Query("SELECT * FROM BalanceModel WHERE LocalShiftId=:shiftId")
    public Flowable<List<BalanceModel>> findByShiftId(String shiftId);

    /**
     * REPLACE deletes any existing row with the same key before inserting, so re-inserting a
     * balance overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public Completable insertAll(final List<BalanceModel> balances);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public Completable insert(final BalanceModel item);

    @Delete
    public Completable delete(final BalanceModel item);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public Completable updateAll(final BalanceModel... items);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public Completable update(final BalanceModel item);

    @Query("DELETE FROM BalanceModel")
    public Completable deleteAll();

    @Query("SELECT * FROM BalanceModel WHERE BalanceId=:id Limit 1")
    public Maybe<BalanceModel> findById(String id);
}
