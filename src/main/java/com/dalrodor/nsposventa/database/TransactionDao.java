/*
 * Declares the database operations on the TransactionModel table, each returning an RxJava type.
 * Writes return a Completable, getAll returns a Flowable of the whole table, and findById returns
 * a Maybe.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalrodor.nsposventa.entities.TransactionModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface TransactionDao {
    /**
     * Inserts that hit a conflicting row replace it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(List<TransactionModel> transactions);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(TransactionModel transaction);

    @Delete
    Completable delete(TransactionModel transaction);

    /**
     * Deletes by id without needing a full model; :uuid is bound from the parameter of the same
     * name.
     */
    @Query("DELETE FROM TransactionModel WHERE TransactionId=:uuid")
    Completable delete(String uuid);

    @Update
    Completable updateAll(TransactionModel... transaction);

    @Update
    Completable update(TransactionModel transaction);

    @Query("DELETE FROM TransactionModel")
    Completable deleteAll();

    @Query("SELECT * FROM TransactionModel")
    Flowable<List<TransactionModel>> getAll();

    /**
     * Returns an empty Maybe when no row has the given id.
     */
    @Query("SELECT * FROM TransactionModel WHERE TransactionId=:uuid")
    Maybe<TransactionModel> findById(String uuid);
}
