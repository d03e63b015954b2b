/*
 * Declares Room write operations for CompanyInformationModel. Each returns a Completable that does
 * its work only when subscribed, and no read query is declared.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalrodor.nsposventa.entities.CompanyInformationModel;

import io.reactivex.Completable;

import java.util.List;

@Dao
public interface CompanyInformationDao {
    /**
     * Rows whose key already exists are replaced, so writing a full list again overwrites the old
     * rows instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(List<CompanyInformationModel> companyInformation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(CompanyInformationModel companyInformation);

    @Delete
    Completable delete(CompanyInformationModel companyInformation);

    /**
     * REPLACE lets an update overwrite a row that would otherwise cause a conflict.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable updateAll(CompanyInformationModel... companyInformation);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable update(CompanyInformationModel companyInformation);

    /**
     * Clears the whole table in one statement.
     */
    @Query("DELETE FROM CompanyInformationModel")
    Completable deleteAll();
}
