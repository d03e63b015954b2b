/*
 * Declares the Room reads and writes for DeviceCompanyApplicationModel rows, the records that tie
 * a company, an application and a device together. Lookups by one of these three ids return
 * Flowable lists, while lookups of a single row return a Maybe that completes empty when nothing
 * matches. Inserts and updates replace a row on a key conflict.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalrodor.nsposventa.entities.DeviceCompanyApplicationModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface DeviceCompanyApplicationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(DeviceCompanyApplicationModel... deviceCompanyApplications);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(DeviceCompanyApplicationModel deviceCompanyApplication);

    @Delete
    Completable delete(DeviceCompanyApplicationModel deviceCompanyApplication);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable updateAll(DeviceCompanyApplicationModel... deviceCompanyApplications);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable update(DeviceCompanyApplicationModel deviceCompanyApplication);

    @Query("DELETE FROM DeviceCompanyApplicationModel")
    Completable deleteAll();

    /**
     * As a Room Flowable, this emits the current list again whenever the table changes, until it
     * is disposed.
     */
    @Query("SELECT * FROM DeviceCompanyApplicationModel")
    Flowable<List<DeviceCompanyApplicationModel>> getAll();

    /**
     * Completes empty when no row carries this id.
     */
    @Query("SELECT * FROM DeviceCompanyApplicationModel WHERE DeviceCompanyApplicationModelId=:id")
    Maybe<DeviceCompanyApplicationModel> findById(String id);

    @Query("SELECT * FROM DeviceCompanyApplicationModel WHERE CompanyId=:id")
    Flowable<List<DeviceCompanyApplicationModel>> findByCompanyId(String id);

    @Query("SELECT * FROM DeviceCompanyApplicationModel WHERE ApplicationId=:id")
    Flowable<List<DeviceCompanyApplicationModel>> findByApplicationId(String id);

    @Query("SELECT * FROM DeviceCompanyApplicationModel WHERE DeviceId=:id")
    Flowable<List<DeviceCompanyApplicationModel>> findByDeviceId(String id);

    /**
     * All three ids must match. If several rows share the triple, LIMIT 1 returns one of them, and
     * which one is not fixed.
     */
    @Query("SELECT * FROM DeviceCompanyApplicationModel WHERE CompanyId=:companyId And ApplicationId =:applicationId And DeviceId =:deviceId LIMIT 1")
    Maybe<DeviceCompanyApplicationModel> getDeviceCompanyApplication(String companyId, String applicationId, String deviceId);
}
