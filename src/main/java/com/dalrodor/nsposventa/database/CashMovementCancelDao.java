/*
 * Declares the Room data-access contract for CashMovementCancel rows. Inserts replace any row with
 * the same primary key, and updates and deletes match rows by that key. Reads cover a live
 * full-table stream, single-row lookups and a batch of rows that have no synchronizedTerminalId
 * yet. Every write returns a Completable that does nothing until it is subscribed.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.dalrodor.nsposventa.database.relations.CashMovementCancelWithRelations;
import com.dalrodor.nsposventa.entities.cashmovement.CashMovementCancel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface CashMovementCancelDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(List<CashMovementCancel> cashMovementsCancel);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(CashMovementCancel cashMovementCancel);

    @Delete
    Completable delete(CashMovementCancel cashMovementCancel);

    @Update
    Completable updateAll(CashMovementCancel... cashMovementCancels);

    @Update
    Completable update(CashMovementCancel cashMovementCancel);

    @Query("Delete from CashMovementCancel")
    Completable deleteAll();

    @Query("Select * from CashMovementCancel")
    Flowable<List<CashMovementCancel>> getAll();

    /**
     * Returns at most five rows per call. A row stays in this result until its
     * synchronizedTerminalId is set, so repeating the call after marking a batch walks the backlog
     * five rows at a time, and an empty list means none remain.
     */
    @Query("Select * from CashMovementCancel where `synchronizedTerminalId` isnull limit 5")
    Single<List<CashMovementCancelWithRelations>> getAllUnsynchronized();

    @Query("Select * from CashMovementCancel Where Id = :id")
    Maybe<CashMovementCancel> findById(String id);

    @Transaction
    @Query("Select * from CashMovementCancel Where Id = :id")
    Maybe<CashMovementCancelWithRelations> getOneCashMovementCancelWithRelations(String id);

}
