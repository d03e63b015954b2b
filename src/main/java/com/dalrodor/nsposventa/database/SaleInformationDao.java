/*
 * Declares the reads and writes for the SaleInformationModel table, keyed by SaleInformationId.
 * Inserts and updates use REPLACE, so a key clash overwrites the stored row instead of failing.
 * getAll is a Flowable that emits the whole table again after each change.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalrodor.nsposventa.entities.SaleInformationModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface SaleInformationDao {

    @Query("SELECT * FROM SaleInformationModel")
    Flowable<List<SaleInformationModel>> getAll();

    @Query("SELECT * FROM SaleInformationModel WHERE SaleInformationId=:id")
    Maybe<SaleInformationModel> findById(String id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(List<SaleInformationModel> salesInformation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(SaleInformationModel saleInformation);

    @Delete
    Completable delete(SaleInformationModel model);

    /**
     * Matches SaleInformationId the same way findById does, but returns the hit inside a list of
     * at most one element. When nothing matches, the Maybe emits an empty list instead of
     * completing empty.
     */
    @Query("SELECT * FROM SaleInformationModel WHERE SaleInformationId=:saleId LIMIT 1")
    Maybe<List<SaleInformationModel>> findBySaleId(final String saleId);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable updateAll(SaleInformationModel... salesInformation);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable update(SaleInformationModel saleInformation);

    @Query("DELETE FROM SaleInformationModel")
    Completable deleteAll();

    @Query("DELETE FROM SaleInformationModel WHERE SaleInformationId =:saleId")
    Completable delete(String saleId);
}
