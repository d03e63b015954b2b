/*
 * Declares Room operations for SatPaymentMethodModel rows: writes return Completable, and reads
 * return Single or Maybe that run on subscription.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalrodor.nsposventa.entities.SatPaymentMethodModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface SatPaymentMethodDao {

    /**
     * REPLACE makes an insert whose key already exists overwrite that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(List<SatPaymentMethodModel> satPaymentMethod);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(SatPaymentMethodModel satPaymentMethod);

    @Delete
    Completable delete(SatPaymentMethodModel satPaymentMethod);

    @Update
    Completable updateAll(SatPaymentMethodModel... satPaymentMethod);

    @Update
    Completable update(SatPaymentMethodModel satPaymentMethod);

    @Query("DELETE FROM SatPaymentMethodModel")
    Completable deleteAll();

    /**
     * Single emits the list once and does not re-emit on later table changes; an empty table gives
     * an empty list.
     */
    @Query("SELECT * FROM SatPaymentMethodModel")
    Single<List<SatPaymentMethodModel>> getAll();

    /**
     * The Maybe completes without a value when no row has this id.
     */
    @Query("SELECT * FROM SatPaymentMethodModel WHERE SatPaymentMethodId=:id")
    Maybe<SatPaymentMethodModel> findById(String id);
}
