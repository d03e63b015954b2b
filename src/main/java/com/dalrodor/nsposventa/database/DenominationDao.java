/*
 * Declares the Room DAO for DenominationModel rows, with replace-on-conflict inserts and updates;
 * every query returns an RxJava type that runs only when subscribed.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalrodor.nsposventa.entities.DenominationModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface DenominationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(DenominationModel... denominationEntities);


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(DenominationModel denominationEntity);

    @Delete
    Completable delete(DenominationModel denominationEntity);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable updateAll(DenominationModel... poSDenominationEntities);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable update(DenominationModel poSDenominationEntity);

    @Query("DELETE FROM denominationmodel")
    Completable deleteAll();

    /**
     * Unlike the Flowable lists of the other DAOs, this Maybe reads the table once per
     * subscription and does not react to later changes.
     */
    @Query("SELECT * FROM denominationmodel")
    Maybe<List<DenominationModel>> getAll();

    /**
     * Takes an int id, and the Maybe completes empty when no denomination matches.
     */
    @Query("SELECT * FROM denominationmodel where denominationmodel.DenominationId = :denominationId")
    Maybe<DenominationModel> findById(int denominationId);
}
