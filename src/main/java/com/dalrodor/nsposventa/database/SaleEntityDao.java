/*
 * Declares the Room reads and writes for the SaleEntityModel table, and each one returns an RxJava
 * type that does its work only when subscribed. There are three kinds of read: plain rows, rows
 * returned with related child records through the numbered relation classes, and scalar sums or
 * counts. The scalars filter on PositionControllerId, IsSync, IgnoreForCashCut and SaleStatus.
 * Single-row lookups use the SyncId column, and several list reads leave out rows whose SaleStatus
 * is 3 or 4.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.dalrodor.nsposventa.database.relations.SaleWithRelations1;
import com.dalrodor.nsposventa.database.relations.SaleWithRelations10;
import com.dalrodor.nsposventa.database.relations.SaleWithRelations2;
import com.dalrodor.nsposventa.database.relations.SaleWithRelations3;
import com.dalrodor.nsposventa.database.relations.SaleWithRelations4;
import com.dalrodor.nsposventa.database.relations.SaleWithRelations5;
import com.dalrodor.nsposventa.database.relations.SaleWithRelations6;
import com.dalrodor.nsposventa.database.relations.SaleWithRelations7;
import com.dalrodor.nsposventa.database.relations.SaleWithRelations8;
import com.dalrodor.nsposventa.database.relations.SaleWithRelations9;
import com.dalrodor.nsposventa.entities.SaleEntityModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

@Dao
public interface SaleEntityDao {

    @Query("SELECT * FROM SaleEntityModel")
    Single<List<SaleEntityModel>> getAll();

    /**
     * Returns bare rows for the given SyncIds and drops those with SaleStatus 3 or 4. Room expands
     * the list into one placeholder per id, and an id with no matching row is simply absent from
     * the result.
     */
    @Query("SELECT * FROM SaleEntityModel where SyncId IN (:saleIds) AND SaleStatus <> 3 AND SaleStatus <> 4")
    Single<List<SaleEntityModel>> getOnlySalesByIds(List<String> saleIds);

    @Query("SELECT * FROM SaleEntityModel where SyncId IN (:saleIds) AND SaleStatus <> 3 AND SaleStatus <> 4")
    @Transaction
    Single<List<SaleWithRelations9>> getSalesByIds(List<String> saleIds);

    /**
     * Selects a shift's sales that have both IsOnAccount and IgnoreForCashCut equal to 0. Unlike
     * the id lookups, it does not filter on SaleStatus.
     */
    @Query("SELECT * FROM SaleEntityModel where IsOnAccount=0 and IgnoreForCashCut=0 and ShiftSyncId=:shiftId")
    @Transaction
    Single<List<SaleWithRelations8>> getSalesByShiftId(String shiftId);

    /**
     * Completes without a value when no row has this SyncId.
     */
    @Query("SELECT * FROM SaleEntityModel WHERE SyncId=:id")
    Maybe<SaleEntityModel> findById(String id);

    //region Relations
    @Query("select * from SaleEntityModel WHERE SaleEntityModel.SyncId =:id ")
    @Transaction
    Maybe<SaleWithRelations1> findByIdWithRelations1(String id);

    /**
     * Each findByIdWithRelationsN runs the same SyncId lookup. They differ only in the relation
     * class Room fills, and so in which child records come attached.
     */
    @Query("select * from SaleEntityModel WHERE SaleEntityModel.SyncId =:id ")
    @Transaction
    Maybe<SaleWithRelations2> findByIdWithRelations2(String id);

    @Query("select * from SaleEntityModel WHERE SaleEntityModel.SyncId =:id ")
    @Transaction
    Maybe<SaleWithRelations3> findByIdWithRelations3(String id);

    @Query("select * from SaleEntityModel WHERE SaleEntityModel.SyncId =:id ")
    @Transaction
    Maybe<SaleWithRelations4> findByIdWithRelations4(String id);

    @Query("select * from SaleEntityModel WHERE SaleEntityModel.SyncId =:id ")
    @Transaction
    Maybe<SaleWithRelations5> findByIdWithRelations5(String id);

    @Query("select * from SaleEntityModel WHERE SaleEntityModel.SyncId =:id ")
    @Transaction
    Maybe<SaleWithRelations6> findByIdWithRelations6(String id);

    @Query("select * from SaleEntityModel WHERE SaleEntityModel.SyncId =:id ")
    @Transaction
    Maybe<SaleWithRelations7> findByIdWithRelations7(String id);
    //endregion

    @Query("select * from SaleEntityModel WHERE SaleEntityModel.SyncId =:id ")
    @Transaction
    Maybe<SaleWithRelations10> getPendingSale(String id);

    /**
     * Sums Total for the position's sales that are not status 3 or 4, not on account and not
     * ignored for the cash cut. IFNULL turns the NULL sum of an empty match into 0, so the Maybe
     * always emits. For example, sales of 10.5 and 4.5 give 15.0, and no sales give 0.0.
     */
    @Query("SELECT IFNULL(SUM(Total),0) FROM SaleEntityModel WHERE SaleStatus <> 3 AND SaleStatus <> 4 AND PositionControllerId=:posId AND IsOnAccount=0 AND IgnoreForCashCut=0")
    Maybe<Double> getSaleDetailsCount(String posId);

    /**
     * ABORT means that inserting a row whose primary key already exists fails the Completable
     * instead of overwriting the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    Completable insert(SaleEntityModel model);

    /**
     * With ABORT, one conflicting row fails the whole call, and the rows already inserted in that
     * call are rolled back with the transaction.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    Completable insertAll(List<SaleEntityModel> models);

    @Delete
    Completable delete(SaleEntityModel model);

    /**
     * REPLACE means a unique-constraint clash during the update removes the clashing row instead
     * of failing the call.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable update(SaleEntityModel entity);

    /**
     * Sets SaleStatus to 2 for one sale and leaves its other columns untouched. An unknown SyncId
     * updates nothing and the call still completes.
     */
    @Query("UPDATE SaleEntityModel SET SaleStatus=2 WHERE SyncId=:saleSyncId")
    Completable updateSaleInvoiced(final String saleSyncId);

    /**
     * Uses Room's default ABORT strategy, unlike update, so a constraint clash fails the call.
     */
    @Update
    Completable updateAll(List<SaleEntityModel> models);

    @Query("DELETE FROM SaleEntityModel")
    Completable deleteAll();

    /**
     * Deletes by SyncId alone, so the caller does not need to load the entity first. The other
     * delete overload matches on the entity's primary key.
     */
    @Query("DELETE FROM SaleEntityModel WHERE SyncId =:id")
    Completable delete(String id);

    @Query("SELECT * FROM SaleEntityModel WHERE SaleEntityModel.SyncId=:saleId")
    Maybe<SaleEntityModel> findBySaleId(final String saleId);

    /**
     * Returns at most limitSales unsynced rows. With no ORDER BY, the query does not fix which
     * rows come first, and in SQLite a negative limit removes the cap.
     */
    @Query("SELECT * FROM SaleEntityModel where IsSync=0 LIMIT :limitSales")
    Single<List<SaleEntityModel>> getUnsynchronizedSales(int limitSales);

    /**
     * Unlike the id lookups above, this keeps rows of every SaleStatus.
     */
    @Query("SELECT * FROM SaleEntityModel WHERE SyncId IN (:salesSyncIds)")
    Maybe<List<SaleEntityModel>> getSalesBySyncId(List<String> salesSyncIds);

    /**
     * Counts the position's sales that are not ignored for the cash cut and that match any of
     * these: IsSync 0, Folio 0, or SaleStatus 0 or 1. For example, a synced sale with Folio 12 and
     * status 2 is not counted, but the same sale with Folio 0 is.
     */
    @Query("SELECT COUNT(*) FROM SaleEntityModel where IgnoreForCashCut=0 and PositionControllerId=:posId and (IsSync=0 OR Folio=0 OR (SaleStatus = 0 OR SaleStatus = 1))")
    Maybe<Integer> getPendingSalesCount(String posId);

    /**
     * BETWEEN includes both ends, so a sale created exactly at from or at to is counted. Rows with
     * Type 4 are left out.
     */
    @Query("SELECT COUNT(*) FROM SaleEntityModel where Type<>4 AND CreatedAt BETWEEN :from AND :to AND PositionControllerId=:posId")
    Maybe<Integer> getSalesCount(Date from, Date to, String posId);

    @Query("SELECT * FROM SaleEntityModel where SyncId IN (:salesId) AND SaleStatus <> 3 AND SaleStatus <> 4")
    @Transaction
    Single<List<SaleWithRelations10>> getSalesWithChildrenByIds(List<String> salesId);

    /**
     * Matches the exact status given, with no position, sync or id filter.
     */
    @Query("SELECT * FROM SaleEntityModel WHERE SaleStatus = :status")
    @Transaction
    Single<List<SaleWithRelations9>> getOrdersByStatus(int status);

    /**
     * MAX over no rows yields NULL. For a position with no sales, the Maybe therefore completes
     * without a value instead of emitting 0.
     */
    @Query("SELECT MAX(Folio) FROM SaleEntityModel WHERE PositionControllerId=:posId")
    Maybe<Integer> getLastFolio(String posId);

    /**
     * Loads every unsynced sale with its children in one transaction and, unlike
     * getUnsynchronizedSales, has no row limit.
     */
    @Transaction
    @Query("SELECT * FROM SaleEntityModel where IsSync=0")
    Single<List<SaleWithRelations10>> getUnsynchronizedSalesWithChildren();

    @Transaction
    @Query("SELECT * FROM SaleEntityModel")
    Single<List<SaleWithRelations10>> getAllWithChildren();

    /**
     * Counts unsynced rows across all positions, not for one PositionControllerId.
     */
    @Query("SELECT COUNT(*) FROM SaleEntityModel where IsSync=0")
    Maybe<Integer> getNotSync();
}
