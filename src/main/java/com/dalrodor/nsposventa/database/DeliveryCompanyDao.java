/*
 * Declares the Room DAO for DeliveryCompanyModel rows: inserts and updates replace conflicting
 * rows, a delete matches by the entity's primary key, and queries return RxJava types that run
 * only when subscribed.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalrodor.nsposventa.entities.delivery.DeliveryCompanyModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface DeliveryCompanyDao {
    // ---------- INSERTS -----------------
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(DeliveryCompanyModel... deliveryCompanyModels);

    /**
     * REPLACE makes inserting an existing key overwrite that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(DeliveryCompanyModel deliveryCompanyModel);
    // ------------------------------------




    // ------------DELETES-----------------
    @Delete
    Completable delete(DeliveryCompanyModel deliveryCompanyModel);
    // ------------------------------------



    // ---------- UPDATES -----------------
    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable updateAll(DeliveryCompanyModel... deliveryCompanyModels);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable update(DeliveryCompanyModel deliveryCompanyModel);
    // ------------------------------------


    // ----------- QUERYS --------------------
    @Query("DELETE FROM deliverycompanymodel")
    Completable deleteAll();

    /**
     * The Flowable re-emits the full list whenever the table changes.
     */
    @Query("SELECT * FROM deliverycompanymodel")
    Flowable<List<DeliveryCompanyModel>> getAll();

    @Query("SELECT * FROM deliverycompanymodel WHERE DeliveryCompanyId = :deliveryCompanyId")
    Maybe<DeliveryCompanyModel> findById(String deliveryCompanyId);

    /**
     * Looks up by CompanyId rather than the row's own DeliveryCompanyId; the Maybe completes empty
     * when nothing matches.
     */
    @Query("SELECT * FROM deliverycompanymodel WHERE CompanyId = :companyId")
    Maybe<DeliveryCompanyModel> findByCompanyId(String companyId);
}
