/*
 * Declares the Room reads and writes for CurrencyModel rows. Each one returns an RxJava type that
 * does no work until it is subscribed. Inserts and updates overwrite a row when its key conflicts.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalrodor.nsposventa.entities.CurrencyModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface CurrencyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(List<CurrencyModel> currencies);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(CurrencyModel currency);

    @Delete
    Completable delete(CurrencyModel currency);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable updateAll(CurrencyModel... currencies);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable update(CurrencyModel currency);

    @Query("DELETE FROM CurrencyModel")
    Completable deleteAll();

    @Query("SELECT * FROM CurrencyModel WHERE IsEnabled = 1")
    Single<List<CurrencyModel>> getCurrencies();

    /**
     * A row whose IsDefault is NULL also fails the != 1 test, so only enabled rows with a non-NULL
     * IsDefault other than 1 come back.
     */
    @Query("SELECT * FROM CurrencyModel WHERE IsEnabled = 1 And IsDefault != 1")
    Single<List<CurrencyModel>> getCurrenciesWithoutDefault();

    /**
     * Completes empty when no row has this id, instead of emitting null.
     */
    @Query("SELECT * FROM CurrencyModel WHERE CurrencyId=:id LIMIT 1")
    Maybe<CurrencyModel> getCurrency(String id);

    /**
     * If several rows are marked default, which one is returned is not fixed, because the query
     * has no ORDER BY.
     */
    @Query("SELECT * FROM CurrencyModel WHERE IsDefault=1 LIMIT 1")
    Maybe<CurrencyModel> getDefaultCurrency();
}
