/*
 * Declares the Room reads and writes for ProfileModel rows. Inserts and updates replace a row on a
 * key conflict. Whole-table and per-company reads are Flowables that emit again when the table
 * changes. Single-profile lookups are Maybes that complete empty when no profile has the id.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.dalrodor.nsposventa.database.relations.ProfileWithPermissions;
import com.dalrodor.nsposventa.entities.ProfileModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface ProfileDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(List<ProfileModel> profiles);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(ProfileModel profile);

    @Delete
    Completable delete(ProfileModel profile);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable updateAll(List<ProfileModel> profiles);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable update(ProfileModel profile);

    @Query("DELETE FROM ProfileModel")
    Completable deleteAll();

    @Query("SELECT * FROM ProfileModel")
    Flowable<List<ProfileModel>> getAll();

    @Query("SELECT * FROM ProfileModel WHERE ProfileId=:id")
    Maybe<ProfileModel> findById(String id);

    @Transaction
    @Query("SELECT * FROM ProfileModel WHERE ProfileId=:id")
    Maybe<ProfileWithPermissions> findByIdWithPermissions(String id);

    /**
     * Emits an empty list, not an error, when the company has no profiles.
     */
    @Query("SELECT * FROM ProfileModel WHERE CompanyId=:companyId")
    Flowable<List<ProfileModel>> findByCompanyId(String companyId);
}
