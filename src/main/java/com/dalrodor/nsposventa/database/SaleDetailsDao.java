/*
 * Declares the reads and writes for SaleDetailsModel rows, the lines of a sale grouped by SaleId.
 * Inserts and updates replace on conflict. getAll returns a live Flowable, and the single-row and
 * per-sale lookups return a one-shot Maybe.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalrodor.nsposventa.entities.SaleDetailsModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface SaleDetailsDao {
    @Query("SELECT * FROM SaleDetailsModel")
    Flowable<List<SaleDetailsModel>> getAll();

    /**
     * REPLACE overwrites any existing row that has the same key as a model in the list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(List<SaleDetailsModel> saleDetails);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(SaleDetailsModel saleDetails);

    @Delete
    Completable delete(SaleDetailsModel saleDetails);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable updateAll(List<SaleDetailsModel> saleDetails);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable update(SaleDetailsModel saleDetails);

    @Query("DELETE FROM SaleDetailsModel")
    Completable deleteAll();

    /**
     * Removes only the SaleDetailsModel row. Once it is gone, SaleDetailTaxDao's per-sale delete
     * and findBySaleId can no longer reach that line's tax rows.
     */
    @Query("DELETE FROM SaleDetailsModel WHERE SaleDetailsId=?")
    Completable delete(String id);

    @Query("SELECT * FROM SaleDetailsModel WHERE SaleDetailsId=?")
    Maybe<SaleDetailsModel> findById(String id);

    /**
     * Selects lines with the same SaleId test that the subqueries in SaleDetailTaxDao use.
     */
    @Query("SELECT * FROM SaleDetailsModel WHERE SaleId=?")
    Maybe<List<SaleDetailsModel>> findBySaleId(String saleId);
}
