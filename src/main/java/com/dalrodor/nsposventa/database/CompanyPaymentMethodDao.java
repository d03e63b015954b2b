/*
 * Declares the Room data access contract for CompanyPaymentMethodModel rows; Room builds the
 * implementation from these annotations, so each query string must match the table's column names.
 * The writes return Completables that run only when subscribed, and the Flowable queries emit
 * again whenever the table changes.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalrodor.nsposventa.entities.CompanyPaymentMethodModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

/**
This interface represents the crud of CompanyPaymentMethod for Room sqlite table
 */
@Dao
public interface CompanyPaymentMethodDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(CompanyPaymentMethodModel... companyPaymentMethodModels);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(CompanyPaymentMethodModel companyPaymentMethodModel);
    /**
     * With REPLACE, an update that collides with another row on a unique constraint removes that
     * row instead of failing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable updateAll(CompanyPaymentMethodModel... companyPaymentMethodModels);
    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable update(CompanyPaymentMethodModel companyPaymentMethodModel);
    @Delete
    Completable delete(CompanyPaymentMethodModel companyPaymentMethodModel);
    @Query("DELETE FROM CompanyPaymentMethodModel")
    Completable deleteAll(); //delete all table
    @Query("SELECT * FROM CompanyPaymentMethodModel")
    Flowable<List<CompanyPaymentMethodModel>> getAll();
    /**
     * Rows are looked up by company and payment method together; the Maybe completes empty when
     * none matches.
     */
    @Query("SELECT * FROM CompanyPaymentMethodModel WHERE CompanyId=:companyId And PaymentMethod=:paymentMethodId")
    Maybe<CompanyPaymentMethodModel> findById(String companyId, String paymentMethodId);
    /**
     * Only enabled methods are returned, sorted by PaymentMethod.
     */
    @Query("SELECT * FROM CompanyPaymentMethodModel WHERE CompanyId=:companyId AND Enabled = true ORDER BY PaymentMethod")
    Flowable<List<CompanyPaymentMethodModel>> findByCompanyId(String companyId);
    @Query("SELECT * FROM CompanyPaymentMethodModel WHERE PaymentMethod=:paymentMethodId")
    Flowable<List<CompanyPaymentMethodModel>> findByPaymentMethodId(String paymentMethodId);
}
