/*
 * Declares the reads and writes for the tax rows of sale lines, stored in SaleDetailTaxModel and
 * linked to SaleDetailsModel through SaleDetailsId. SaleDetailTaxDao_Impl carries out each method.
 * Writes return Completable, and reads return Flowable or Maybe.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalrodor.nsposventa.entities.SaleDetailTaxModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface SaleDetailTaxDao {
    @Query("SELECT * FROM SaleDetailTaxModel")
    Flowable<List<SaleDetailTaxModel>> getAll();

    /**
     * REPLACE means a model whose SaleDetailsTaxId already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(List<SaleDetailTaxModel> saleDetailTaxes);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(SaleDetailTaxModel saleDetailTax);

    @Delete
    Completable delete(SaleDetailTaxModel saleDetailTax);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable updateAll(List<SaleDetailTaxModel> saleDetailTaxes);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable update(SaleDetailTaxModel saleDetailTax);

    @Query("DELETE FROM SaleDetailTaxModel")
    Completable deleteAll();

    /**
     * Removes the taxes of every line of one sale by finding those lines in SaleDetailsModel. If
     * the detail rows are deleted first, the subquery matches nothing and the tax rows stay.
     */
    @Query("DELETE FROM SaleDetailTaxModel WHERE SaleDetailsId IN (SELECT SaleDetailsId FROM SaleDetailsModel WHERE SaleId =?)")
    Completable delete(String saleId);

    @Query("SELECT * FROM SaleDetailTaxModel WHERE SaleDetailsTaxId=?")
    Maybe<SaleDetailTaxModel> findById(String id);

    @Query("SELECT * FROM SaleDetailTaxModel WHERE SaleDetailsId=?")
    Flowable<List<SaleDetailTaxModel>> findBySaleDetailId(String saleDetailId);

    /**
     * Selects exactly the set of rows that delete(String) removes for the same sale id.
     */
    @Query("SELECT * FROM SaleDetailTaxModel WHERE SaleDetailsId IN (SELECT SaleDetailsId FROM SaleDetailsModel WHERE SaleId =?)")
    Maybe<List<SaleDetailTaxModel>> findBySaleId(String saleId);
}
