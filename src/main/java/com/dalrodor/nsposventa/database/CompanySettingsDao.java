package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalrodor.nsposventa.entities.CompanySettingsModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

/**
 * Data Access Object (DAO) for company settings.
 */
@Dao
public interface CompanySettingsDao {

    /**
     * Inserts company settings.
     *
     * @param companySettings company settings to insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(CompanySettingsModel... companySettings);

    /**
     * Inserts a new company settings.
     *
     * @param companySettings company settings to insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(CompanySettingsModel companySettings);

    /**
     * Deletes specific company settings.
     *
     * @param companySettings company settings to be deleted.
     */
    @Delete
    Completable delete(CompanySettingsModel companySettings);

    /**
     * Updates specific company settings.
     *
     * @param companySettings company settings to be updated.
     */
    @Update
    Completable updateAll(CompanySettingsModel... companySettings);

    /**
     * Updates specific company settings.
     *
     * @param companySettings company settings to be updated.
     */
    @Update
    Completable update(CompanySettingsModel companySettings);

    /**
     * Deletes all company settings.
     */
    @Query("DELETE FROM CompanySettingsModel")
    Completable deleteAll();

    /**
     * Gets all company settings.
     *
     * @return list of company settings.
     */
    @Query("SELECT * FROM CompanySettingsModel")
    Flowable<List<CompanySettingsModel>> getAll();

    /**
     * Gets the first company settings.
     *
     * @return first company settings.
     */
    @Query("SELECT * FROM CompanySettingsModel LIMIT 1")
    Maybe<CompanySettingsModel> getFirst();

    /**
     * Finds a company settings by id.
     *
     * @param id company id to be found.
     * @return company settings, or empty if it could not be found.
     */
    @Query("SELECT * FROM CompanySettingsModel WHERE CompanyId=:id LIMIT 1")
    Maybe<CompanySettingsModel> findById(final String id);

    /**
     * Finds a company settings by company id.
     *
     * @param companyId company id to be found.
     * @return list of company settings.
     */
    @Query("SELECT * FROM CompanySettingsModel WHERE CompanyId=:companyId")
    Flowable<List<CompanySettingsModel>> findByCompanyId(final String companyId);

}
