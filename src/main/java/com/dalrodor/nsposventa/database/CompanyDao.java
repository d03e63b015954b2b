/*
 * Declares reactive Room operations on CompanyModel. Writes return Completable, list reads return
 * Flowable, and single lookups return Maybe. getCompanies narrows the list to enabled, visible
 * companies sorted by TradeName, and getCompany loads a company together with its address
 * relation.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.dalrodor.nsposventa.database.relations.CompanyWithAddress;
import com.dalrodor.nsposventa.entities.CompanyModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface CompanyDao {
    /**
     * Rows whose key already exists are replaced, so saving the same list again overwrites instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(List<CompanyModel> companies);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(CompanyModel company);

    @Delete
    Completable delete(CompanyModel company);

    /**
     * REPLACE means a row that conflicts with the updated values is overwritten rather than
     * stopping the update.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable updateAll(CompanyModel... companies);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable update(CompanyModel company);

    @Query("DELETE FROM CompanyModel")
    Completable deleteAll();

    @Query("SELECT * FROM CompanyModel")
    Flowable<List<CompanyModel>> getAll();

    @Query("SELECT * FROM CompanyModel WHERE IsEnabled = 1 AND IsVisible = 1 ORDER BY TradeName")
    Flowable<List<CompanyModel>> getCompanies();

    /**
     * LIMIT 1 caps the result at one row, and the Maybe completes empty when the id is unknown.
     */
    @Query("SELECT * FROM CompanyModel WHERE CompanyId=:id LIMIT 1")
    Maybe<CompanyModel> findById(String id);

    /**
     * The transaction makes the company row and its related address rows be read from one
     * consistent state.
     */
    @Transaction
    @Query("SELECT * FROM CompanyModel WHERE CompanyId=:id")
    Maybe<CompanyWithAddress> getCompany(String id);
}
