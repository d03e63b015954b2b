/*
 * Declares the Room reads and writes for SaleRestaurantModel rows, looked up either by their own
 * Id or by the SaleId column. Inserts overwrite a row whose key already exists, while updates keep
 * Room's default abort behaviour.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalrodor.nsposventa.entities.delivery.SaleRestaurantModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface SaleRestaurantDao {
    @Query("SELECT * FROM SaleRestaurantModel")
    Single<List<SaleRestaurantModel>> getAll();

    /**
     * Room expands saleIds into one placeholder per element. The Single emits an empty list when
     * no row matches.
     */
    @Query("SELECT * FROM SaleRestaurantModel where SaleId IN(:saleIds)")
    Single<List<SaleRestaurantModel>> getAllByIds(List<String> saleIds);

    @Query("SELECT * FROM SaleRestaurantModel WHERE Id=:id")
    Maybe<SaleRestaurantModel> findById(String id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(List<SaleRestaurantModel> saleRestaurants);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(SaleRestaurantModel saleRestaurant);

    @Delete
    Completable delete(SaleRestaurantModel saleRestaurant);

    /**
     * Matches the argument against the SaleId column. LIMIT 1 keeps the emitted list to zero or
     * one rows.
     */
    @Query("SELECT * FROM SaleRestaurantModel WHERE SaleId=:saleRestaurantId LIMIT 1")
    Single<List<SaleRestaurantModel>> findBySaleRestaurantId(final String saleRestaurantId);

    /**
     * The default strategy is ABORT, so a constraint clash fails the Completable.
     */
    @Update
    Completable updateAll(SaleRestaurantModel... saleRestaurants);

    @Update
    Completable update(SaleRestaurantModel saleRestaurant);

    @Query("DELETE FROM SaleRestaurantModel")
    Completable deleteAll();
}
