/*
 * Declares the Room queries and writes for CompanyPaymentModel: reads come back as RxJava Flowable
 * or Maybe, and writes as Completables. Lookups go by company id, optionally narrowed to one
 * EPaymentProvider, and inserts replace conflicting rows.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalrodor.nsposventa.entities.CompanyPaymentModel;
import com.dalrodor.nsposventa.enums.EPaymentProvider;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface CompanyPaymentDao {

    /**
     * The Flowable emits the full list again each time the CompanyPaymentModel table changes.
     */
    @Query("SELECT * FROM CompanyPaymentModel")
    Flowable<List<CompanyPaymentModel>> getAll();

    @Query("SELECT * FROM CompanyPaymentModel Where CompanyId = :aCompanyId")
    Maybe<List<CompanyPaymentModel>> getCompanyPayments(String aCompanyId);

    /**
     * Completes empty when no row matches; if several rows match, only one of them is returned.
     */
    @Query("SELECT * FROM CompanyPaymentModel Where CompanyId = :aCompanyId AND PaymentProvider = :aPaymentProvider")
    Maybe<CompanyPaymentModel> getCompanyPayment(String aCompanyId, EPaymentProvider aPaymentProvider);

    /**
     * Uses the same filter as getCompanyPayments but yields one row, so a company with several
     * payment rows gets only one.
     */
    @Query("SELECT * FROM CompanyPaymentModel where CompanyId = :ID")
    Maybe<CompanyPaymentModel> findById(String ID);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(CompanyPaymentModel... products);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(CompanyPaymentModel products);

    @Delete
    Completable delete(CompanyPaymentModel products);

    @Update
    Completable updateAll(CompanyPaymentModel... products);

    @Update
    Completable update(CompanyPaymentModel products);

    @Query("DELETE from CompanyPaymentModel")
    Completable deleteAll();

    /**
     * Removes the rows of every company for the given provider, not just those of one company.
     */
    @Query("DELETE from CompanyPaymentModel Where PaymentProvider = :aPaymentProvider")
    Completable deleteAll(EPaymentProvider aPaymentProvider);

}
