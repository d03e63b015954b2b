/*
 * Declares the Room data-access contract for CashMovement rows. Inserts replace rows on conflict,
 * and updates and deletes match by primary key. Queries select by shift, by Id, by Uid list and by
 * missing synchronizedTerminalId. Several reads come in pairs whose "Limit" form differs only in
 * capping the row count. The list queries that return relation types are marked @Transaction, so
 * each base row and its related rows are read together.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.dalrodor.nsposventa.database.relations.CashMovementWithRelations;
import com.dalrodor.nsposventa.database.relations.CashMovementWithRelations2;
import com.dalrodor.nsposventa.entities.cashmovement.CashMovement;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface CashMovementDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(List<CashMovement> CashMovements);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(CashMovement CashMovement);

    @Delete
    Completable delete(CashMovement CashMovement);

    @Update
    Completable updateAll(CashMovement... cashMovements);

    @Update
    Completable update(CashMovement cashMovement);

    @Query("Delete from CashMovement")
    Completable deleteAll();

    @Query("Select * from CashMovement")
    Flowable<List<CashMovement>> getAll();

    /**
     * The Flowable emits again whenever the CashMovement table changes, so observers of a shift
     * stay current without polling.
     */
    @Query("Select * from CashMovement where shiftId = :shiftId")
    Flowable<List<CashMovement>> findByShiftId(String shiftId);

    @Query("Select * from CashMovement Where Id = :id")
    Maybe<CashMovementWithRelations> findById(String id);

    /**
     * Filters on the Uid column, not on Id as getCashMovementsByIds does.
     */
    @Query("Select * from CashMovement where Uid in(:ids)")
    Maybe<List<CashMovement>> getCashMovementsBySyncId(List<String> ids);

    /**
     * Same Uid match as above, but returns no more than limit rows.
     */
    @Query("Select * from CashMovement where Uid in(:ids) limit :limit")
    Maybe<List<CashMovement>> getCashMovementsBySyncIdLimit(List<String> ids, int limit);

    @Transaction
    @Query("Select * from CashMovement where Id in(:ids)")
    Single<List<CashMovementWithRelations2>> getCashMovementsByIds(List<String> ids);

    @Transaction
    @Query("Select * from CashMovement where Id in(:ids) limit :limit")
    Single<List<CashMovementWithRelations2>> getCashMovementsByIdsLimit(List<String> ids, int limit);

    /**
     * Returns every unsynchronized row in one list; getAllUnsynchronizedLimit below takes the cap
     * as a parameter instead.
     */
    @Query("Select * from CashMovement where synchronizedTerminalId isnull")
    Single<List<CashMovement>> getAllUnsynchronized();

    @Query("Select * from CashMovement where synchronizedTerminalId isnull limit :limit")
    Single<List<CashMovement>> getAllUnsynchronizedLimit(int limit);

    /**
     * Loads each movement of the shift together with its related rows in one transaction, so the
     * related rows match the movements read.
     */
    @Transaction
    @Query("Select * from CashMovement where shiftId = :shiftId")
    Single<List<CashMovementWithRelations>> getCashMovements(String shiftId);
}
